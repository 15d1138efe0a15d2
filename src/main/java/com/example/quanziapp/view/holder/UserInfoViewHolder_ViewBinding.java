/*
 * Connects a UserInfoViewHolder to its layout by looking up eleven views by id and assigning them
 * to the holder's fields. It also gives five views click listeners that all forward to the
 * holder's single onViewClicked method, which switches on the view id. The views that carry
 * listeners are also kept in fields of their own, so that unbind can detach the listeners and drop
 * those references along with the holder's fields.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.FlowTagLayout;

public class UserInfoViewHolder_ViewBinding implements Unbinder {
  private UserInfoViewHolder target;

  /**
   * The clicked views are kept only so unbind can remove their listeners. relayZoom has no holder
   * field, so relayZoomView is its only reference here.
   */
  private View tvToBaseInfoView;

  private View tvEditBaseInfoView;

  private View ivLiveLabelView;

  private View tvLiveLabelView;

  private View relayZoomView;

  public UserInfoViewHolder_ViewBinding(UserInfoViewHolder target) {
    this(target, target);
  }

  public UserInfoViewHolder_ViewBinding(final UserInfoViewHolder target, View source) {
    this.target = target;

    View view;
    target.mFrameLayoutBaseInfo = Utils.findRequiredViewAsType(source, R.id.mFrameLayoutBaseInfo, "field 'mFrameLayoutBaseInfo'", FrameLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    // The view is fetched untyped once and then cast. That way the same object serves as the typed
    // field and as the listener host. The error text names both the field and the method, so a
    // missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.tvToBaseInfo, "field 'tvToBaseInfo' and method 'onViewClicked'");
    target.tvToBaseInfo = Utils.castView(view, R.id.tvToBaseInfo, "field 'tvToBaseInfo'", TextView.class);
    tvToBaseInfoView = view;
    // Butter Knife's debouncing listener filters out a rapid repeat tap before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditBaseInfo, "field 'tvEditBaseInfo' and method 'onViewClicked'");
    target.tvEditBaseInfo = Utils.castView(view, R.id.tvEditBaseInfo, "field 'tvEditBaseInfo'", TextView.class);
    tvEditBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLiveLabel, "field 'ivLiveLabel' and method 'onViewClicked'");
    target.ivLiveLabel = Utils.castView(view, R.id.ivLiveLabel, "field 'ivLiveLabel'", ImageView.class);
    ivLiveLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLiveLabel, "field 'tvLiveLabel' and method 'onViewClicked'");
    target.tvLiveLabel = Utils.castView(view, R.id.tvLiveLabel, "field 'tvLiveLabel'", TextView.class);
    tvLiveLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFlowlayoutAuthLabel = Utils.findRequiredViewAsType(source, R.id.mFlowlayoutAuthLabel, "field 'mFlowlayoutAuthLabel'", FlowTagLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivAuthIcon = Utils.findRequiredViewAsType(source, R.id.ivAuthIcon, "field 'ivAuthIcon'", ImageView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    target.tvUserNumbers = Utils.findRequiredViewAsType(source, R.id.tvUserNumbers, "field 'tvUserNumbers'", TextView.class);
    // relayZoom is only a tap target with no field in the holder, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.relayZoom, "method 'onViewClicked'");
    relayZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayoutBaseInfo = null;
    target.ivArrow = null;
    target.tvToBaseInfo = null;
    target.tvEditBaseInfo = null;
    target.ivLiveLabel = null;
    target.tvLiveLabel = null;
    target.mFlowlayoutAuthLabel = null;
    target.tvUserName = null;
    target.ivAuthIcon = null;
    target.tvAuthStatus = null;
    target.tvUserNumbers = null;

    // The holder's fields are cleared first, but the stored view references are still set at this
    // point, so the listeners can still be detached through them before the references are
    // dropped.
    tvToBaseInfoView.setOnClickListener(null);
    tvToBaseInfoView = null;
    tvEditBaseInfoView.setOnClickListener(null);
    tvEditBaseInfoView = null;
    ivLiveLabelView.setOnClickListener(null);
    ivLiveLabelView = null;
    tvLiveLabelView.setOnClickListener(null);
    tvLiveLabelView = null;
    relayZoomView.setOnClickListener(null);
    relayZoomView = null;
  }
}
