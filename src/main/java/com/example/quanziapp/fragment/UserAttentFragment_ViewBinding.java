/*
 * Butter Knife binding: the constructor finds the required view mRecycleviewAttent and assigns it
 * to the fragment, and unbind sets that field back to null.
 */
package com.example.quanziapp.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class UserAttentFragment_ViewBinding implements Unbinder {
  private UserAttentFragment target;

  public UserAttentFragment_ViewBinding(UserAttentFragment target, View source) {
    this.target = target;

    target.mRecycleviewAttent = Utils.findRequiredViewAsType(source, R.id.mRecycleviewAttent, "field 'mRecycleviewAttent'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    UserAttentFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewAttent = null;
  }
}
