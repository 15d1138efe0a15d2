/*
 * Binds the views of the UserAuthBusinessActivity layout to the activity's fields and routes every
 * click on them to the activity's single onViewClicked method. The constructor looks up each id
 * under the given root, so it must run after the activity's content view is set. unbind reverses
 * that work. The views fall into three groups: input and text fields that are only assigned, clear
 * icons that are both assigned and clickable, and rows and links that are only clickable. Every
 * clickable view is also kept in a private field so unbind can detach its listener.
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

public class UserAuthBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private UserAuthBusinessActivity target;

  /**
   * Each view field like this one keeps a clicked view so unbind can remove its listener. For
   * click-only views such as relyIndustry, these fields are the binding's only handle to them.
   */
  private View view7f0a02f1;

  private View view7f0a02f0;

  private View view7f0a02e1;

  private View view7f0a02c7;

  private View view7f0a02fb;

  private View view7f0a0589;

  private View view7f0a0592;

  private View view7f0a0591;

  private View view7f0a0586;

  private View view7f0a0565;

  private View view7f0a05a5;

  private View view7f0a0785;

  private View view7f0a0735;

  private View view7f0a0724;

  private View view7f0a03ea;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window. The activity's layout must already be set, or the required lookups below fail.
   */
  public UserAuthBusinessActivity_ViewBinding(UserAuthBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source in a fixed order. A missing required view stops binding with an
   * exception whose message includes the quoted description, so a layout change that drops one of
   * these ids breaks the screen at bind time.
   */
  public UserAuthBusinessActivity_ViewBinding(final UserAuthBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.etBusinessName, "field 'etBusinessName'", EditText.class);
    target.etBusinessShortName = Utils.findRequiredViewAsType(source, R.id.etBusinessShortName, "field 'etBusinessShortName'", EditText.class);
    target.etBusinessDesc = Utils.findRequiredViewAsType(source, R.id.etBusinessDesc, "field 'etBusinessDesc'", EditText.class);
    // Clear icons need both a field and a click handler. The view is fetched once untyped for the
    // listener and then cast to ImageView for the field, and the cast fails if the layout uses a
    // different type.
    view = Utils.findRequiredView(source, R.id.ivLicenseClear, "field 'ivLicenseClear' and method 'onViewClicked'");
    target.ivLicenseClear = Utils.castView(view, R.id.ivLicenseClear, "field 'ivLicenseClear'", ImageView.class);
    // Kept so unbind can later clear this listener.
    view7f0a02f1 = view;
    // The debouncing listener drops taps that arrive in quick succession and hands each accepted
    // tap to onViewClicked with the tapped view. The activity must therefore switch on the view id
    // to tell the fifteen clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLetterClear, "field 'ivLetterClear' and method 'onViewClicked'");
    target.ivLetterClear = Utils.castView(view, R.id.ivLetterClear, "field 'ivLetterClear'", ImageView.class);
    view7f0a02f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivICPClear, "field 'ivICPClear' and method 'onViewClicked'");
    target.ivICPClear = Utils.castView(view, R.id.ivICPClear, "field 'ivICPClear'", ImageView.class);
    view7f0a02e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBrandClear, "field 'ivBrandClear' and method 'onViewClicked'");
    target.ivBrandClear = Utils.castView(view, R.id.ivBrandClear, "field 'ivBrandClear'", ImageView.class);
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOthreClear, "field 'ivOthreClear' and method 'onViewClicked'");
    target.ivOthreClear = Utils.castView(view, R.id.ivOthreClear, "field 'ivOthreClear'", ImageView.class);
    view7f0a02fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contact inputs and the labels of the selector rows are plain field bindings with no
    // listener, so unbind only needs to null them.
    target.etContactsName = Utils.findRequiredViewAsType(source, R.id.etContactsName, "field 'etContactsName'", EditText.class);
    target.etContactsMobile = Utils.findRequiredViewAsType(source, R.id.etContactsMobile, "field 'etContactsMobile'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tvLicense, "field 'tvLicense'", TextView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'tvLetter'", TextView.class);
    target.tvICP = Utils.findRequiredViewAsType(source, R.id.tvICP, "field 'tvICP'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    // From here on the rows and links are only clickable. They get no target field, so the private
    // field is the sole reference kept to each.
    view = Utils.findRequiredView(source, R.id.relyIndustry, "method 'onViewClicked'");
    view7f0a0589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyLicense, "method 'onViewClicked'");
    view7f0a0592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyLetter, "method 'onViewClicked'");
    view7f0a0591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyICP, "method 'onViewClicked'");
    view7f0a0586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyBrand, "method 'onViewClicked'");
    view7f0a0565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyOthre, "method 'onViewClicked'");
    view7f0a05a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookLicense, "method 'onViewClicked'");
    view7f0a0785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownloadLetter, "method 'onViewClicked'");
    view7f0a0735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommite, "method 'onViewClicked'");
    view7f0a0724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayArgument, "method 'onViewClicked'");
    view7f0a03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields and detaches all fifteen listeners so the views no longer call
   * back into the activity. It may run only once.
   */
  @Override
  public void unbind() {
    UserAuthBusinessActivity target = this.target;
    // A second call finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so even a failure further down leaves the binding marked as
    // cleared.
    this.target = null;

    target.etBusinessName = null;
    target.etBusinessShortName = null;
    target.etBusinessDesc = null;
    target.ivLicenseClear = null;
    target.ivLetterClear = null;
    target.ivICPClear = null;
    target.ivBrandClear = null;
    target.ivOthreClear = null;
    target.etContactsName = null;
    target.etContactsMobile = null;
    target.tvIndustry = null;
    target.tvLicense = null;
    target.tvLetter = null;
    target.tvICP = null;
    target.tvBrand = null;
    target.tvOther = null;

    // Each listener is removed before its field is dropped. Nulling the field alone would leave
    // the view still calling onViewClicked on the old activity.
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
    view7f0a02e1.setOnClickListener(null);
    view7f0a02e1 = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
    view7f0a02fb.setOnClickListener(null);
    view7f0a02fb = null;
    view7f0a0589.setOnClickListener(null);
    view7f0a0589 = null;
    view7f0a0592.setOnClickListener(null);
    view7f0a0592 = null;
    view7f0a0591.setOnClickListener(null);
    view7f0a0591 = null;
    view7f0a0586.setOnClickListener(null);
    view7f0a0586 = null;
    view7f0a0565.setOnClickListener(null);
    view7f0a0565 = null;
    view7f0a05a5.setOnClickListener(null);
    view7f0a05a5 = null;
    view7f0a0785.setOnClickListener(null);
    view7f0a0785 = null;
    view7f0a0735.setOnClickListener(null);
    view7f0a0735 = null;
    view7f0a0724.setOnClickListener(null);
    view7f0a0724 = null;
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
  }
}
