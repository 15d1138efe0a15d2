/*
 * Copies twelve views of the user-details layout into UserInfoMoreActivity's fields by id, and
 * unbind later sets them back to null. The one-argument constructor searches the window's decor
 * view; the two-argument one searches any given root. Either constructor must run after the layout
 * is in place, because each lookup throws an exception naming the field when the id is missing or
 * the view is of another type. Unbind may run only once: it drops the target first, so a second
 * call throws.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of UserInfoMoreActivity's layout into the activity's fields and clears them on
 * unbind.
 */
public class UserInfoMoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private UserInfoMoreActivity target;

  public UserInfoMoreActivity_ViewBinding(UserInfoMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoMoreActivity_ViewBinding(UserInfoMoreActivity target, View source) {
    this.target = target;

    // Each lookup casts to the class given. ivUserHeader must be a SimpleDraweeView in the layout,
    // and every other view a TextView.
    target.tvAppbarTitle = Utils.findRequiredViewAsType(source, R.id.tvAppbarTitle, "field 'tvAppbarTitle'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.etAutograph = Utils.findRequiredViewAsType(source, R.id.etAutograph, "field 'etAutograph'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tvExperience, "field 'tvExperience'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoMoreActivity target = this.target;
    // A second unbind stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds views of a layout it has finished
    // with.
    target.tvAppbarTitle = null;
    target.ivUserHeader = null;
    target.tvNickname = null;
    target.tvAuthStatus = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvAddress = null;
    target.tvEmail = null;
    target.tvCard = null;
    target.etAutograph = null;
    target.tvEducation = null;
    target.tvExperience = null;
  }
}
