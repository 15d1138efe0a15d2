/*
 * Binds CircleAllActivity's annotated view fields and its create-button click, and clears them
 * again in unbind. Each view is looked up by id under the source view and cast to its field type
 * through the required-view helpers, so a missing id fails at bind time instead of leaving a null
 * field. The create text view gets a debouncing listener that forwards to onViewClicked, and that
 * view is kept so unbind can detach it.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

public class CircleAllActivity_ViewBinding implements Unbinder {
  private CircleAllActivity target;

  private View tvAllCircleCreateView;

  public CircleAllActivity_ViewBinding(CircleAllActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CircleAllActivity_ViewBinding(final CircleAllActivity target, View source) {
    this.target = target;

    View view;
    target.bctlAllCircleTitle = Utils.findRequiredViewAsType(source, R.id.bctl_all_circle_title, "field 'bctlAllCircleTitle'", BaseCenterTitleBarLayout.class);
    target.etAllCircleSearch = Utils.findRequiredViewAsType(source, R.id.et_all_circle_search, "field 'etAllCircleSearch'", EditText.class);
    target.flAllCircleSearchLayout = Utils.findRequiredViewAsType(source, R.id.fl_all_circle_search_layout, "field 'flAllCircleSearchLayout'", FrameLayout.class);
    target.rvAllCircleTagList = Utils.findRequiredViewAsType(source, R.id.rv_all_circle_tag_list, "field 'rvAllCircleTagList'", RecyclerView.class);
    target.rrvAllCircleList = Utils.findRequiredViewAsType(source, R.id.rrv_all_circle_list, "field 'rrvAllCircleList'", RefreshRecycleView.class);
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_all_circle_create, "field 'tvAllCircleCreate' and method 'onViewClicked'");
    target.tvAllCircleCreate = Utils.castView(view, R.id.tv_all_circle_create, "field 'tvAllCircleCreate'", TextView.class);
    tvAllCircleCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAllCircleCreateLayout = Utils.findRequiredViewAsType(source, R.id.rl_all_circle_create_layout, "field 'rlAllCircleCreateLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CircleAllActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bctlAllCircleTitle = null;
    target.etAllCircleSearch = null;
    target.flAllCircleSearchLayout = null;
    target.rvAllCircleTagList = null;
    target.rrvAllCircleList = null;
    target.tvAllCircleCreate = null;
    target.rlAllCircleCreateLayout = null;

    // Detaches the listener so the view no longer refers back to the activity.
    tvAllCircleCreateView.setOnClickListener(null);
    tvAllCircleCreateView = null;
  }
}
