/*
 * Binds PersonalTabCFragment's mRecycleviewBase field to the view with id mRecycleviewDynamic,
 * whose field and id names differ, and clears that field again on unbind.
 */
package com.example.quanziapp.fragment.opportunity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class PersonalTabCFragment_ViewBinding implements Unbinder {
  private PersonalTabCFragment target;

  public PersonalTabCFragment_ViewBinding(PersonalTabCFragment target, View source) {
    this.target = target;

    target.mRecycleviewBase = Utils.findRequiredViewAsType(source, R.id.mRecycleviewDynamic, "field 'mRecycleviewBase'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    PersonalTabCFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewBase = null;
  }
}
