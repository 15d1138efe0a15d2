/*
 * Looks up the three header views of CircleActiveFragment.HeadHolder by id in a source view and
 * assigns them to the holder's fields, and unbind later sets those fields back to null.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleActiveFragment$HeadHolder_ViewBinding implements Unbinder {
  private CircleActiveFragment.HeadHolder target;

  public CircleActiveFragment$HeadHolder_ViewBinding(CircleActiveFragment.HeadHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class, so the header layout must contain all three ids with matching types.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvConvenerAll = Utils.findRequiredViewAsType(source, R.id.tv_convener_all, "field 'tvConvenerAll'", TextView.class);
    target.mRecycleviewPersonnel = Utils.findRequiredViewAsType(source, R.id.mRecycleviewPersonnel, "field 'mRecycleviewPersonnel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleActiveFragment.HeadHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.tvConvenerAll = null;
    target.mRecycleviewPersonnel = null;
  }
}
