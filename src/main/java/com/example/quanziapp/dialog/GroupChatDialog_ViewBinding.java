/*
 * Binds GroupChatDialog's four view fields from a source view and attaches one debounced click
 * listener to the confirm button, which calls the dialog's no-argument onViewClicked. unbind nulls
 * the fields, detaches that listener and clears the target, so it can succeed only once.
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

public class GroupChatDialog_ViewBinding implements Unbinder {
  private GroupChatDialog target;

  private View addFriendGroupSureView;

  @UiThread
  public GroupChatDialog_ViewBinding(GroupChatDialog target) {
    // Without an explicit source, views are looked up from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatDialog_ViewBinding(final GroupChatDialog target, View source) {
    this.target = target;

    View view;
    target.addChatGroup = Utils.findRequiredViewAsType(source, R.id.add_chat_group, "field 'addChatGroup'", TextView.class);
    target.addChatGroupHint = Utils.findRequiredViewAsType(source, R.id.add_chat_group_hint, "field 'addChatGroupHint'", TextView.class);
    target.addChatGroupEdit = Utils.findRequiredViewAsType(source, R.id.add_chat_group_edit, "field 'addChatGroupEdit'", EditText.class);
    // A required lookup, so a layout without this id throws here instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.add_friend_group_sure, "field 'addFriendGroupSure' and method 'onViewClicked'");
    target.addFriendGroupSure = Utils.castView(view, R.id.add_friend_group_sure, "field 'addFriendGroupSure'", TextView.class);
    addFriendGroupSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatDialog target = this.target;
    // A repeat call throws, because the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addChatGroup = null;
    target.addChatGroupHint = null;
    target.addChatGroupEdit = null;
    target.addFriendGroupSure = null;

    addFriendGroupSureView.setOnClickListener(null);
    addFriendGroupSureView = null;
  }
}
