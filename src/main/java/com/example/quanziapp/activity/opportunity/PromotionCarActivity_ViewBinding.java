/*
 * Looks up the views of PromotionCarActivity's layout into its fields and forwards taps on the pay
 * button to onViewClicked, and unbind undoes both. Every lookup is required, and the one-argument
 * constructor searches the window's decor view, so the layout must already be set. The pay view is
 * found once and cast for its field. It is also kept so that unbind can remove its listener.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.FlowTagLayout;

public class PromotionCarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private PromotionCarActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View promotionCarProjectPayView;

  public PromotionCarActivity_ViewBinding(PromotionCarActivity target) {
    // Searches the whole window, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionCarActivity_ViewBinding(final PromotionCarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.vfAdvert = Utils.findRequiredViewAsType(source, R.id.vf_advert, "field 'vfAdvert'", ViewSwitcher.class);
    target.promotionCarProjectIamge = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_iamge, "field 'promotionCarProjectIamge'", ImageView.class);
    target.promotionCarProjectName = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_name, "field 'promotionCarProjectName'", TextView.class);
    target.promotionCarProjectDesc = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_desc, "field 'promotionCarProjectDesc'", TextView.class);
    target.promotionCarProjectUpNumber = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_up_number, "field 'promotionCarProjectUpNumber'", TextView.class);
    target.promotionCarProjectUpProgress = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_up_progress, "field 'promotionCarProjectUpProgress'", SeekBar.class);
    target.promotionCarProjectUpItem = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_up_item, "field 'promotionCarProjectUpItem'", FlowTagLayout.class);
    target.promotionCarProjectUpTime = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_up_time, "field 'promotionCarProjectUpTime'", FlowTagLayout.class);
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    target.promotionCarProjectAgreement = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_agreement, "field 'promotionCarProjectAgreement'", TextView.class);
    // Found once as a plain View and cast afterwards, because the same view serves both the field
    // and the click binding.
    view = Utils.findRequiredView(source, R.id.promotion_car_project_pay, "field 'promotionCarProjectPay' and method 'onViewClicked'");
    target.promotionCarProjectPay = Utils.castView(view, R.id.promotion_car_project_pay, "field 'promotionCarProjectPay'", TextView.class);
    promotionCarProjectPayView = view;
    // The debouncing listener drops taps that arrive before the main thread has run again after
    // the last accepted one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.promotionCarProjectIssue = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_issue, "field 'promotionCarProjectIssue'", TextView.class);
    target.promotionCarProjectUpText = Utils.findRequiredViewAsType(source, R.id.promotion_car_project_up_text, "field 'promotionCarProjectUpText'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionCarActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btblTitle = null;
    target.vfAdvert = null;
    target.promotionCarProjectIamge = null;
    target.promotionCarProjectName = null;
    target.promotionCarProjectDesc = null;
    target.promotionCarProjectUpNumber = null;
    target.promotionCarProjectUpProgress = null;
    target.promotionCarProjectUpItem = null;
    target.promotionCarProjectUpTime = null;
    target.rvPayType = null;
    target.promotionCarProjectAgreement = null;
    target.promotionCarProjectPay = null;
    target.promotionCarProjectIssue = null;
    target.promotionCarProjectUpText = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    promotionCarProjectPayView.setOnClickListener(null);
    promotionCarProjectPayView = null;
  }
}
