/*
 * Connects a RelationProjectViewHolder to its views. The constructor looks up the project name
 * text view and the clickable container by id, stores the text view on the target, and routes
 * container taps to onViewClicked. unbind clears these links again.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class RelationProjectViewHolder_ViewBinding implements Unbinder {
  private RelationProjectViewHolder target;

  private View mProjectViewHolder;

  public RelationProjectViewHolder_ViewBinding(RelationProjectViewHolder target) {
    this(target, target);
  }

  public RelationProjectViewHolder_ViewBinding(final RelationProjectViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mProjectViewHolder, "method 'onViewClicked'");
    mProjectViewHolder = view;
    // The debouncing listener forwards each accepted tap through doClick with the tapped view, so
    // the target's switch can match its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RelationProjectViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;

    mProjectViewHolder.setOnClickListener(null);
    mProjectViewHolder = null;
  }
}
