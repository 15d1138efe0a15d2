package com.example.quanziapp.fragment.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Binds the card list of the 名片 page; unbind releases it.
 */
public class ContactsCardFragment_ViewBinding implements Unbinder {
  private ContactsCardFragment target;

  public ContactsCardFragment_ViewBinding(ContactsCardFragment target, View source) {
    this.target = target;

    target.rvContactsCardList = Utils.findRequiredViewAsType(source, R.id.rv_contacts_card_list, "field 'rvContactsCardList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactsCardFragment target = this.target;
    // A second unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContactsCardList = null;
  }
}
