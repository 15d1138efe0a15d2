/*
 * Connects a FriendHolder to its row views. The constructor finds the back image and the inner
 * RecyclerView by id and stores them in the holder's fields; unbind clears those fields again.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class AttentionPagerAdapter$FriendHolder_ViewBinding implements Unbinder {
  private AttentionPagerAdapter.FriendHolder target;

  public AttentionPagerAdapter$FriendHolder_ViewBinding(AttentionPagerAdapter.FriendHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.backAttentionItem2 = Utils.findRequiredViewAsType(source, R.id.back_attention_item2, "field 'backAttentionItem2'", ImageView.class);
    target.item2Recy = Utils.findRequiredViewAsType(source, R.id.item2_recy, "field 'item2Recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttentionPagerAdapter.FriendHolder target = this.target;
    // The target is nulled before the fields, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backAttentionItem2 = null;
    target.item2Recy = null;
  }
}
