/*
 * Assigns CircleLiveBigShotActivity's paged list layout from the view found under the
 * mRecycleviewLive id, and clears that field on unbind().
 */
package com.example.quanziapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class CircleLiveBigShotActivity_ViewBinding implements Unbinder {
  private CircleLiveBigShotActivity target;

  public CircleLiveBigShotActivity_ViewBinding(CircleLiveBigShotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleLiveBigShotActivity_ViewBinding(CircleLiveBigShotActivity target, View source) {
    this.target = target;

    // The field name differs from the layout id (mRecycleviewLive); a missing id or wrong class
    // throws here.
    target.mBaseRecycleviewLive = Utils.findRequiredViewAsType(source, R.id.mRecycleviewLive, "field 'mBaseRecycleviewLive'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    CircleLiveBigShotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind() throw.
    this.target = null;

    target.mBaseRecycleviewLive = null;
  }
}
