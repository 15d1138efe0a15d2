/*
 * Binds the views of BusinessInfoMoreActivity's layout into the activity's fields and clears them
 * on unbind. Construction does all the lookups at once, and unbind reverses them exactly once.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BusinessInfoMoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. The null left here after unbind is
   * what lets a second unbind be detected.
   */
  private BusinessInfoMoreActivity target;

  public BusinessInfoMoreActivity_ViewBinding(BusinessInfoMoreActivity target) {
    // Searches the whole window's decor view, so this must run after the activity has set its
    // content view; before that, the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessInfoMoreActivity_ViewBinding(BusinessInfoMoreActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // type. A layout that drops or retypes one of these ids fails here, at bind time, instead of
    // later. etAutograph is bound as a TextView.
    target.tvAppbarTitle = Utils.findRequiredViewAsType(source, R.id.tvAppbarTitle, "field 'tvAppbarTitle'", TextView.class);
    target.ivBusinessLogo = Utils.findRequiredViewAsType(source, R.id.ivBusinessLogo, "field 'ivBusinessLogo'", SimpleDraweeView.class);
    target.tvBusinessNumbers = Utils.findRequiredViewAsType(source, R.id.tvBusinessNumbers, "field 'tvBusinessNumbers'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tvBusinessName, "field 'tvBusinessName'", TextView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    target.etAutograph = Utils.findRequiredViewAsType(source, R.id.etAutograph, "field 'etAutograph'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is taken and cleared before the fields are nulled, so a repeated unbind throws
    // instead of running twice.
    BusinessInfoMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppbarTitle = null;
    target.ivBusinessLogo = null;
    target.tvBusinessNumbers = null;
    target.tvBusinessName = null;
    target.tvAuthStatus = null;
    target.etAutograph = null;
    target.tvAddress = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.tvWebsite = null;
  }
}
