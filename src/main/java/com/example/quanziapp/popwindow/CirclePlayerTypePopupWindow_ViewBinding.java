/*
 * Binds the five views of CirclePlayerTypePopupWindow from its layout and attaches debounced click
 * listeners to the two row layouts and ivClose, each forwarding to onViewClicked. The clickable
 * views are also kept in private fields. This lets unbind detach their listeners after the
 * target's own fields have been cleared.
 */
package com.example.quanziapp.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CirclePlayerTypePopupWindow_ViewBinding implements Unbinder {
  private CirclePlayerTypePopupWindow target;

  private View viewLlayCirclePlayer;

  private View viewLlayCircleMiddleCircle;

  private View viewIvClose;

  public CirclePlayerTypePopupWindow_ViewBinding(CirclePlayerTypePopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.tvToCirclePlayer = Utils.findRequiredViewAsType(source, R.id.tvToCirclePlayer, "field 'tvToCirclePlayer'", TextView.class);
    // findRequiredView followed by castView keeps an untyped view for the listener and a typed
    // LinearLayout for the target field. Either step throws if the id is missing or the type
    // differs.
    view = Utils.findRequiredView(source, R.id.llayCirclePlayer, "field 'llayCirclePlayer' and method 'onViewClicked'");
    target.llayCirclePlayer = Utils.castView(view, R.id.llayCirclePlayer, "field 'llayCirclePlayer'", LinearLayout.class);
    viewLlayCirclePlayer = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvToCircleMiddleCircle = Utils.findRequiredViewAsType(source, R.id.tvToCircleMiddleCircle, "field 'tvToCircleMiddleCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayCircleMiddleCircle, "field 'llayCircleMiddleCircle' and method 'onViewClicked'");
    target.llayCircleMiddleCircle = Utils.castView(view, R.id.llayCircleMiddleCircle, "field 'llayCircleMiddleCircle'", LinearLayout.class);
    viewLlayCircleMiddleCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CirclePlayerTypePopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw before it reaches the listener fields,
    // which would already be null.
    this.target = null;

    target.tvToCirclePlayer = null;
    target.llayCirclePlayer = null;
    target.tvToCircleMiddleCircle = null;
    target.llayCircleMiddleCircle = null;
    target.ivClose = null;

    // Removing the listeners stops later clicks from calling onViewClicked on a target whose bound
    // fields are now null.
    viewLlayCirclePlayer.setOnClickListener(null);
    viewLlayCirclePlayer = null;
    viewLlayCircleMiddleCircle.setOnClickListener(null);
    viewLlayCircleMiddleCircle = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
