/*
 * Wires FriendGroupDialog's annotated fields and click handlers to views found in a source view,
 * and undoes that wiring in unbind. The confirm and cancel buttons both route to
 * onViewClicked(View), which switches on the clicked id. A click on the source view itself goes to
 * the no-argument onViewClicked. Each listener is a ButterKnife DebouncingOnClickListener, so a
 * rapid repeat click is dropped instead of firing the handler twice.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class FriendGroupDialog_ViewBinding implements Unbinder {
  private FriendGroupDialog target;

  private View addFriendGroupSureView;
  private View addFriendGroupCancelView;
  private View viewSource;

  @UiThread
  public FriendGroupDialog_ViewBinding(FriendGroupDialog target) {
    // Used when no source is given; views are then looked up from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendGroupDialog_ViewBinding(final FriendGroupDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the source or the view has the wrong type,
    // so the layout must contain every bound id.
    target.addFriendGroup = Utils.findRequiredViewAsType(source, R.id.add_friend_group, "field 'addFriendGroup'", TextView.class);
    target.addFriendGroupHint = Utils.findRequiredViewAsType(source, R.id.add_friend_group_hint, "field 'addFriendGroupHint'", TextView.class);
    target.addFriendGroupEdit = Utils.findRequiredViewAsType(source, R.id.add_friend_group_edit, "field 'addFriendGroupEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_friend_group_sure, "field 'addFriendGroupSure' and method 'onViewClicked'");
    target.addFriendGroupSure = Utils.castView(view, R.id.add_friend_group_sure, "field 'addFriendGroupSure'", TextView.class);
    // Each clicked view is kept so that unbind can detach its listener after the dialog fields are
    // nulled.
    addFriendGroupSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_friend_group_cancel, "field 'addFriendGroupCancel' and method 'onViewClicked'");
    target.addFriendGroupCancel = Utils.castView(view, R.id.add_friend_group_cancel, "field 'addFriendGroupCancel'", TextView.class);
    addFriendGroupCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendGroupDialog target = this.target;
    // A second unbind fails fast, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFriendGroup = null;
    target.addFriendGroupHint = null;
    target.addFriendGroupEdit = null;
    target.addFriendGroupSure = null;
    target.addFriendGroupCancel = null;
    target.divideLine = null;

    // Removing the listeners stops later clicks from reaching the dialog through these views.
    addFriendGroupSureView.setOnClickListener(null);
    addFriendGroupSureView = null;
    addFriendGroupCancelView.setOnClickListener(null);
    addFriendGroupCancelView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
