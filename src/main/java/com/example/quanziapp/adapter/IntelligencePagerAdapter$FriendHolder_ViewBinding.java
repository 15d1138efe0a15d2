/*
 * Implements ButterKnife's Unbinder for IntelligencePagerAdapter.FriendHolder: the constructor
 * finds three required child views of the row by id and writes them into the holder's fields, and
 * unbind sets those fields back to null so the holder no longer points at the views.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class IntelligencePagerAdapter$FriendHolder_ViewBinding implements Unbinder {
  private IntelligencePagerAdapter.FriendHolder target;

  @UiThread
  public IntelligencePagerAdapter$FriendHolder_ViewBinding(IntelligencePagerAdapter.FriendHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // so the row layout must contain all three.
    target.tvInterestTitle = Utils.findRequiredViewAsType(source, R.id.tv_interest_title, "field 'tvInterestTitle'", TextView.class);
    target.backAttentionItem2 = Utils.findRequiredViewAsType(source, R.id.back_attention_item2, "field 'backAttentionItem2'", ImageView.class);
    target.item2Recy = Utils.findRequiredViewAsType(source, R.id.item2_recy, "field 'item2Recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligencePagerAdapter.FriendHolder target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInterestTitle = null;
    target.backAttentionItem2 = null;
    target.item2Recy = null;
  }
}
