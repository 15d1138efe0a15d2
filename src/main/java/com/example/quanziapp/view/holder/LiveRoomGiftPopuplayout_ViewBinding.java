/*
 * Attaches LiveRoomGiftPopuplayout to its content view. It fills the tvPrice, mViewPager and
 * mRadioGroup fields and routes clicks on tvRecharge and tvSendGift to onViewClicked through
 * debouncing listeners. unbind reverses all of this and can run only once.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class LiveRoomGiftPopuplayout_ViewBinding implements Unbinder {
  private LiveRoomGiftPopuplayout target;

  private View tvRechargeView;

  private View tvSendGiftView;

  @UiThread
  public LiveRoomGiftPopuplayout_ViewBinding(final LiveRoomGiftPopuplayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message. A layout mismatch therefore shows up as soon as the popup is built.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused for the second button, while each button gets its own
    // field so that unbind can remove both listeners.
    view = Utils.findRequiredView(source, R.id.tvSendGift, "method 'onViewClicked'");
    tvSendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomGiftPopuplayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields cleared, any popup method that touches them after unbind fails with a
    // NullPointerException.
    target.tvPrice = null;
    target.mViewPager = null;
    target.mRadioGroup = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvSendGiftView.setOnClickListener(null);
    tvSendGiftView = null;
  }
}
