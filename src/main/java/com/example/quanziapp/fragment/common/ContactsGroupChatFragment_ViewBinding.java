/*
 * Wires a contacts group-chat fragment to its inflated layout. The constructor looks up the
 * unread-count text, the group-application row and the group list by id and stores them in the
 * fragment's fields. Taps on the row are sent to the fragment's onViewClicked. Unbind reverses
 * this once, clearing the fields and the row's listener; a missing id or a second unbind throws.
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

public class ContactsGroupChatFragment_ViewBinding implements Unbinder {
  private ContactsGroupChatFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same row it was set on, after the
   * fragment's field has been cleared.
   */
  private View viewContactsGroupApplication;

  public ContactsGroupChatFragment_ViewBinding(final ContactsGroupChatFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvUnreadNumber = Utils.findRequiredViewAsType(source, R.id.tv_unread_number, "field 'tvUnreadNumber'", TextView.class);
    // Fetched as a plain View first because one lookup serves both the typed field and the click
    // listener; the message names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_contacts_group_application, "field 'tvContactsGroupApplication' and method 'onViewClicked'");
    target.tvContactsGroupApplication = Utils.castView(view, R.id.tv_contacts_group_application, "field 'tvContactsGroupApplication'", RelativeLayout.class);
    viewContactsGroupApplication = view;
    // The debouncing listener drops taps that come too quickly after one another, so a double tap
    // does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvContactsGroupList = Utils.findRequiredViewAsType(source, R.id.rv_contacts_group_list, "field 'rvContactsGroupList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactsGroupChatFragment target = this.target;
    // Clearing target first makes the binding single-use: a repeated unbind finds null here and
    // fails instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnreadNumber = null;
    target.tvContactsGroupApplication = null;
    target.rvContactsGroupList = null;

    viewContactsGroupApplication.setOnClickListener(null);
    viewContactsGroupApplication = null;
  }
}
