/*
 * Implements ButterKnife's Unbinder for IntelligencePagerAdapter.HoneyHolder: the constructor
 * looks up two ImageViews and one TextView by id inside the row and assigns them to the holder,
 * and unbind sets the same three fields back to null.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class IntelligencePagerAdapter$HoneyHolder_ViewBinding implements Unbinder {
  private IntelligencePagerAdapter.HoneyHolder target;

  @UiThread
  public IntelligencePagerAdapter$HoneyHolder_ViewBinding(IntelligencePagerAdapter.HoneyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the found view is not of the stated
    // class, naming the field in the message.
    target.item3Applog = Utils.findRequiredViewAsType(source, R.id.item3_applog, "field 'item3Applog'", ImageView.class);
    target.attentionItem3Timer = Utils.findRequiredViewAsType(source, R.id.attention_item3_timer, "field 'attentionItem3Timer'", TextView.class);
    target.attertionItem3App = Utils.findRequiredViewAsType(source, R.id.attertion_item3_app, "field 'attertionItem3App'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligencePagerAdapter.HoneyHolder target = this.target;
    // target doubles as the "still bound" flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item3Applog = null;
    target.attentionItem3Timer = null;
    target.attertionItem3App = null;
  }
}
