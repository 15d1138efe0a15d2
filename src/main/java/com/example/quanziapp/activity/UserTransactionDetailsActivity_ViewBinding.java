/*
 * Binds the transaction details screen's single list view to its activity field and clears it
 * again. The one-argument constructor looks the view up under the activity window's decor view,
 * while the two-argument form accepts any root. A second call to unbind throws
 * IllegalStateException, because target is already null by then.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class UserTransactionDetailsActivity_ViewBinding implements Unbinder {
  private UserTransactionDetailsActivity target;

  public UserTransactionDetailsActivity_ViewBinding(UserTransactionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserTransactionDetailsActivity_ViewBinding(UserTransactionDetailsActivity target,
      View source) {
    this.target = target;

    target.mBaseRecycleview = Utils.findRequiredViewAsType(source, R.id.mBaseRecycleview, "field 'mBaseRecycleview'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    UserTransactionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseRecycleview = null;
  }
}
