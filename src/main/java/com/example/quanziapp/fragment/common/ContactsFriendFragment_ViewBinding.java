/*
 * Attaches the friends page's list, unread label and add row to the fragment's fields, and sends a
 * tap on the add row to the fragment's onViewClicked. The add row is also kept in a separate
 * field, so unbind can remove its listener after the fragment's fields are cleared.
 */
package com.example.quanziapp.fragment.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Binds the friend list, the unread badge and the new-friends row, whose click opens the
 * applications; unbind releases them.
 */
public class ContactsFriendFragment_ViewBinding implements Unbinder {
  private ContactsFriendFragment target;

  private View viewContactsFriendAdd;

  public ContactsFriendFragment_ViewBinding(final ContactsFriendFragment target, View source) {
    this.target = target;

    View view;
    target.rvContactsFriendList = Utils.findRequiredViewAsType(source, R.id.rv_contacts_friend_list, "field 'rvContactsFriendList'", RecyclerView.class);
    target.tvUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_unread_number, "field 'tvUnreadNumber'", TextView.class);
    // The row is first found as a plain View so it can be both cast into the field and given the
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_contacts_friend_add, "field 'tvContactsFriendAdd' and method 'onViewClicked'");
    target.tvContactsFriendAdd = Utils.castView(view, R.id.tv_contacts_friend_add, "field 'tvContactsFriendAdd'", RelativeLayout.class);
    viewContactsFriendAdd = view;
    // DebouncingOnClickListener ignores taps that come in quick succession after the first, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsFriendFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContactsFriendList = null;
    target.tvUnreadNumber = null;
    target.tvContactsFriendAdd = null;

    // Removing the listener drops the view's hold on the fragment through target.
    viewContactsFriendAdd.setOnClickListener(null);
    viewContactsFriendAdd = null;
  }
}
