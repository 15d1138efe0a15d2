/*
 * Binds the view fields and click handlers of UserAuthQiyeActivity to its inflated layout and
 * releases them again. The constructor looks up the title bar by id and stores it on the activity.
 * It then finds the three clickable rows and routes each one through a debouncing listener to the
 * activity's single onViewClicked, which tells them apart by view id. The row views are kept in
 * private fields only so unbind can detach their listeners, and unbind can succeed once per
 * instance.
 */
package com.example.quanziapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

public class UserAuthQiyeActivity_ViewBinding implements Unbinder {
  private UserAuthQiyeActivity target;

  private View relyQiyeView;

  private View relyQuanboView;

  private View relyAuthorView;

  @UiThread
  public UserAuthQiyeActivity_ViewBinding(UserAuthQiyeActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthQiyeActivity_ViewBinding(final UserAuthQiyeActivity target, View source) {
    this.target = target;

    target.mTitleRoot = Utils.findRequiredViewAsType(source, R.id.mTitleRoot, "field 'mTitleRoot'", BaseTitleBarNormalLayout.class);
    View view;
    // A row missing from the layout makes findRequiredView throw here, naming the handler in the
    // message, so layout changes fail at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.relyQiye, "method 'onViewClicked'");
    relyQiyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyQuanbo, "method 'onViewClicked'");
    relyQuanboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyAuthor, "method 'onViewClicked'");
    relyAuthorView = view;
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
    UserAuthQiyeActivity target = this.target;
    // A second call fails here before any field is touched, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRoot = null;

    relyQiyeView.setOnClickListener(null);
    relyQiyeView = null;
    relyQuanboView.setOnClickListener(null);
    relyQuanboView = null;
    relyAuthorView.setOnClickListener(null);
    relyAuthorView = null;
  }
}
