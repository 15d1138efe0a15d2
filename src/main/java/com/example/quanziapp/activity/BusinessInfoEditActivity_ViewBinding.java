/*
 * Connects BusinessInfoEditActivity to its layout. It looks up each annotated view by id, stores
 * it in the activity's fields and attaches click listeners that forward to onViewClicked. Required
 * lookups throw if the layout lacks a view, so a missing id fails at bind time rather than later.
 * The listeners are DebouncingOnClickListener, which drops a repeat click arriving right after
 * another. unbind reverses the work: it clears the activity's fields and removes each listener.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The target is kept only until unbind. After that a second unbind throws.
 */
public class BusinessInfoEditActivity_ViewBinding implements Unbinder {
  private BusinessInfoEditActivity target;

  /**
   * The view fields below are held only so unbind can detach their click listeners. Views that are
   * click-only have no matching field on the activity.
   */
  private View ivBusinessLogoView;

  private View relyNumbersView;

  private View relyBusinessNameView;

  private View relyAddressView;

  private View relyMobileView;

  private View relyEmailView;

  private View relyWebsiteView;

  private View tvToolsView;

  public BusinessInfoEditActivity_ViewBinding(BusinessInfoEditActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessInfoEditActivity_ViewBinding(final BusinessInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // The logo is both a field and a click target, so one lookup serves both. The message names
    // the field and the method to report whichever binding fails.
    view = Utils.findRequiredView(source, R.id.ivBusinessLogo, "field 'ivBusinessLogo' and method 'onViewClicked'");
    target.ivBusinessLogo = Utils.castView(view, R.id.ivBusinessLogo, "field 'ivBusinessLogo'", SimpleDraweeView.class);
    ivBusinessLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten views from here on are bound as fields only, with a type check and no listener.
    target.ivAuthArrow = Utils.findRequiredViewAsType(source, R.id.ivAuthArrow, "field 'ivAuthArrow'", ImageView.class);
    target.tvBusinessNumbers = Utils.findRequiredViewAsType(source, R.id.tvBusinessNumbers, "field 'tvBusinessNumbers'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tvBusinessName, "field 'tvBusinessName'", TextView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    target.tvSignNums = Utils.findRequiredViewAsType(source, R.id.tvSignNums, "field 'tvSignNums'", TextView.class);
    target.etAutograph = Utils.findRequiredViewAsType(source, R.id.etAutograph, "field 'etAutograph'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", TextView.class);
    // The remaining views are looked up for clicks only. They are kept in this class and are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.relyNumbers, "method 'onViewClicked'");
    relyNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyBusinessName, "method 'onViewClicked'");
    relyBusinessNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyAddress, "method 'onViewClicked'");
    relyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyMobile, "method 'onViewClicked'");
    relyMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyEmail, "method 'onViewClicked'");
    relyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyWebsite, "method 'onViewClicked'");
    relyWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTools, "method 'onViewClicked'");
    tvToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessInfoEditActivity target = this.target;
    // A second call fails instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields releases every view reference that binding gave the activity.
    target.ivBusinessLogo = null;
    target.ivAuthArrow = null;
    target.tvBusinessNumbers = null;
    target.tvBusinessName = null;
    target.tvAuthStatus = null;
    target.tvSignNums = null;
    target.etAutograph = null;
    target.tvAddress = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.tvWebsite = null;

    // Removing each listener drops the inner listener's hold on the activity. The stored view is
    // then released as well.
    ivBusinessLogoView.setOnClickListener(null);
    ivBusinessLogoView = null;
    relyNumbersView.setOnClickListener(null);
    relyNumbersView = null;
    relyBusinessNameView.setOnClickListener(null);
    relyBusinessNameView = null;
    relyAddressView.setOnClickListener(null);
    relyAddressView = null;
    relyMobileView.setOnClickListener(null);
    relyMobileView = null;
    relyEmailView.setOnClickListener(null);
    relyEmailView = null;
    relyWebsiteView.setOnClickListener(null);
    relyWebsiteView = null;
    tvToolsView.setOnClickListener(null);
    tvToolsView = null;
  }
}
