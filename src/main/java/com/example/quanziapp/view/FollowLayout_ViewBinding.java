/*
 * ButterKnife binding that finds a FollowLayout's icon and text views by id and assigns them to
 * its fields, then clears those fields again on unbind.
 */
package com.example.quanziapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class FollowLayout_ViewBinding implements Unbinder {
  private FollowLayout target;

  public FollowLayout_ViewBinding(FollowLayout target) {
    // The target itself is the view searched, matching FollowLayout's call ButterKnife.bind(this,
    // this).
    this(target, target);
  }

  public FollowLayout_ViewBinding(FollowLayout target, View source) {
    this.target = target;

    target.tvFollowIcon = Utils.findRequiredViewAsType(source, R.id.tvFollowIcon, "field 'tvFollowIcon'", ImageView.class);
    target.tvFollowText = Utils.findRequiredViewAsType(source, R.id.tvFollowText, "field 'tvFollowText'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowLayout target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFollowIcon = null;
    target.tvFollowText = null;
  }
}
