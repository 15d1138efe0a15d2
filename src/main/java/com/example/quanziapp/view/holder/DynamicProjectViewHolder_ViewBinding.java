/*
 * Binds DynamicProjectViewHolder's eight view fields from the source layout and sends clicks on
 * ivUserHeader and tvUserName to onViewClicked. unbind clears every field and both listeners, and
 * it can run only once.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DynamicProjectViewHolder_ViewBinding implements Unbinder {
  private DynamicProjectViewHolder target;

  /**
   * These two view references are kept only so that unbind can remove their click listeners.
   */
  private View userHeaderView;
  private View userNameView;

  @UiThread
  public DynamicProjectViewHolder_ViewBinding(DynamicProjectViewHolder target) {
    // The holder is itself the layout container, so it is passed as both the target and the
    // source.
    this(target, target);
  }

  @UiThread
  public DynamicProjectViewHolder_ViewBinding(final DynamicProjectViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts the view in one step, and throws with the field name
    // if the id is missing or the view has the wrong type.
    target.ivUserInfoExpand = Utils.findRequiredViewAsType(source, R.id.ivUserInfoExpand, "field 'ivUserInfoExpand'", ImageView.class);
    target.ivProjectLogo = Utils.findRequiredViewAsType(source, R.id.ivProjectLogo, "field 'ivProjectLogo'", SimpleDraweeView.class);
    target.tvDynamicProjectName = Utils.findRequiredViewAsType(source, R.id.tvDynamicProjectName, "field 'tvDynamicProjectName'", TextView.class);
    // Clickable views are found and cast in separate steps so that the plain View can be stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ivUserHeader, "field 'ivUserHeader' and method 'onViewClicked'");
    target.ivUserHeader = Utils.castView(view, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    userHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAuthIcon is bound to the view whose id is tvUserLevel, and it is cast to an ImageView.
    target.ivAuthIcon = Utils.findRequiredViewAsType(source, R.id.tvUserLevel, "field 'ivAuthIcon'", ImageView.class);
    target.ivUserVip = Utils.findRequiredViewAsType(source, R.id.ivUserVip, "field 'ivUserVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    userNameView = view;
    // As with the avatar, a debouncing listener drops a click that comes right after one that was
    // already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tvDatetime, "field 'tvDatetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicProjectViewHolder target = this.target;
    // A second unbind throws here instead of reaching the listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserInfoExpand = null;
    target.ivProjectLogo = null;
    target.tvDynamicProjectName = null;
    target.ivUserHeader = null;
    target.ivAuthIcon = null;
    target.ivUserVip = null;
    target.tvUserName = null;
    target.tvDatetime = null;

    // Removing the listeners stops the views from calling into the holder after unbind.
    userHeaderView.setOnClickListener(null);
    userHeaderView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
  }
}
