/*
 * Assigns the RecyclerView with id rv_contacts_all_list in source to ContactsAllFragment's
 * rvContactsAllList, failing if the view is absent or of another type. unbind clears that field
 * and throws IllegalStateException if called a second time.
 */
package com.example.quanziapp.fragment.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ContactsAllFragment_ViewBinding implements Unbinder {
  private ContactsAllFragment target;

  public ContactsAllFragment_ViewBinding(ContactsAllFragment target, View source) {
    this.target = target;

    target.rvContactsAllList = Utils.findRequiredViewAsType(source, R.id.rv_contacts_all_list, "field 'rvContactsAllList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactsAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContactsAllList = null;
  }
}
