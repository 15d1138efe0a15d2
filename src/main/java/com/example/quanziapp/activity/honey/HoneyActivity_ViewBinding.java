/*
 * Connects HoneyActivity's view fields to views found under a root view, and routes clicks on five
 * of those views to onViewClicked. The one-argument constructor uses the activity window's decor
 * view as the root, so the activity's layout must already be set. Each clickable view is also kept
 * in a field here, so unbind can detach its listener after the activity's fields are cleared.
 * unbind undoes every binding and can succeed only once.
 */
package com.example.quanziapp.activity.honey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.banner.TBannerHolder;

public class HoneyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as already released.
   */
  private HoneyActivity target;

  private View llHoneyVipLayoutView;

  private View llHoneyFunctionChangeWriteView;

  private View llHoneyFunctionTranslateView;

  private View llHoneyFunctionAssistantView;

  private View tvWavMoreView;

  @UiThread
  public HoneyActivity_ViewBinding(HoneyActivity target) {
    // The decor view is the top of the activity window, so every view in the content layout is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoneyActivity_ViewBinding(final HoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.bnHoneyAdvert = Utils.findRequiredViewAsType(source, R.id.bn_honey_advert, "field 'bnHoneyAdvert'", TBannerHolder.class);
    // For a clickable view the lookup and the cast are split. That lets the untyped view be stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_honey_vip_layout, "field 'llHoneyVipLayout' and method 'onViewClicked'");
    target.llHoneyVipLayout = Utils.castView(view, R.id.ll_honey_vip_layout, "field 'llHoneyVipLayout'", LinearLayout.class);
    llHoneyVipLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_honey_function_change_write, "field 'llHoneyFunctionChangeWrite' and method 'onViewClicked'");
    target.llHoneyFunctionChangeWrite = Utils.castView(view, R.id.ll_honey_function_change_write, "field 'llHoneyFunctionChangeWrite'", LinearLayout.class);
    llHoneyFunctionChangeWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_honey_function_translate, "field 'llHoneyFunctionTranslate' and method 'onViewClicked'");
    target.llHoneyFunctionTranslate = Utils.castView(view, R.id.ll_honey_function_translate, "field 'llHoneyFunctionTranslate'", LinearLayout.class);
    llHoneyFunctionTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_honey_function_assistant, "field 'llHoneyFunctionAssistant' and method 'onViewClicked'");
    target.llHoneyFunctionAssistant = Utils.castView(view, R.id.ll_honey_function_assistant, "field 'llHoneyFunctionAssistant'", LinearLayout.class);
    llHoneyFunctionAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without listeners. The list's row clicks come from its adapter
    // instead.
    target.rlHoneyFunctionLayout = Utils.findRequiredViewAsType(source, R.id.rl_honey_function_layout, "field 'rlHoneyFunctionLayout'", RelativeLayout.class);
    target.rvHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'rvHistoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_wav_more, "field 'tvWavMore' and method 'onViewClicked'");
    target.tvWavMore = Utils.castView(view, R.id.tv_wav_more, "field 'tvWavMore'", TextView.class);
    tvWavMoreView = view;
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
    HoneyActivity target = this.target;
    // A second call throws, because the first call set target to null before releasing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btblTitle = null;
    target.bnHoneyAdvert = null;
    target.llHoneyVipLayout = null;
    target.llHoneyFunctionChangeWrite = null;
    target.llHoneyFunctionTranslate = null;
    target.llHoneyFunctionAssistant = null;
    target.rlHoneyFunctionLayout = null;
    target.rvHistoryList = null;
    target.tvWavMore = null;

    // Each anonymous listener captures the activity. Clearing only the fields would leave the
    // views still holding those listeners, so they are removed here too.
    llHoneyVipLayoutView.setOnClickListener(null);
    llHoneyVipLayoutView = null;
    llHoneyFunctionChangeWriteView.setOnClickListener(null);
    llHoneyFunctionChangeWriteView = null;
    llHoneyFunctionTranslateView.setOnClickListener(null);
    llHoneyFunctionTranslateView = null;
    llHoneyFunctionAssistantView.setOnClickListener(null);
    llHoneyFunctionAssistantView = null;
    tvWavMoreView.setOnClickListener(null);
    tvWavMoreView = null;
  }
}
