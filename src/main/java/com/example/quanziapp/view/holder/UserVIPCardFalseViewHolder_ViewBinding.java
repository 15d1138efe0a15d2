/*
 * Binding helper for UserVIPCardFalseViewHolder: the constructor looks up the two required
 * TextViews by id in the source view and assigns them to the holder's fields, and unbind nulls
 * them once, so the holder stops referencing those views.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserVIPCardFalseViewHolder_ViewBinding implements Unbinder {
  private UserVIPCardFalseViewHolder target;

  public UserVIPCardFalseViewHolder_ViewBinding(UserVIPCardFalseViewHolder target) {
    this(target, target);
  }

  public UserVIPCardFalseViewHolder_ViewBinding(UserVIPCardFalseViewHolder target, View source) {
    this.target = target;

    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tvVipType, "field 'tvVipType'", TextView.class);
    // A missing view, or one that is not a TextView, makes findRequiredViewAsType throw at bind
    // time.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UserVIPCardFalseViewHolder target = this.target;
    // Unbinding twice fails here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipType = null;
    target.tvContent = null;
  }
}
