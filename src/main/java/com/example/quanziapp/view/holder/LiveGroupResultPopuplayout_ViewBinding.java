/*
 * Connects LiveGroupResultPopuplayout to its inflated content view. It looks up the popup's two
 * result TextViews and routes clicks on tvTrue to onViewClicked; unbind reverses both steps.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class LiveGroupResultPopuplayout_ViewBinding implements Unbinder {
  private LiveGroupResultPopuplayout target;

  private View tvTrueView;

  @UiThread
  public LiveGroupResultPopuplayout_ViewBinding(final LiveGroupResultPopuplayout target, View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvResultTxt = Utils.findRequiredViewAsType(source, R.id.tvResultTxt, "field 'tvResultTxt'", TextView.class);
    // The tvTrue view is kept in a field so that unbind can remove its listener. The debouncing
    // listener drops rapid repeat clicks before it forwards one.
    view = Utils.findRequiredView(source, R.id.tvTrue, "method 'onViewClicked'");
    tvTrueView = view;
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
    LiveGroupResultPopuplayout target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvResultTxt = null;

    tvTrueView.setOnClickListener(null);
    tvTrueView = null;
  }
}
