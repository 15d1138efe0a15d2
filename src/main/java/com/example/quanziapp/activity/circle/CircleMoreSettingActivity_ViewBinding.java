/*
 * Wires the two clickable rows of CircleMoreSettingActivity to onViewClicked. Each row is kept in
 * a field so that unbind can remove its listener and release it.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleMoreSettingActivity_ViewBinding implements Unbinder {
  private CircleMoreSettingActivity target;

  private View memberManagerView;

  private View jiesanView;

  public CircleMoreSettingActivity_ViewBinding(CircleMoreSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleMoreSettingActivity_ViewBinding(final CircleMoreSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the row is not in the layout, and the message names onViewClicked as the method
    // that needs it.
    view = Utils.findRequiredView(source, R.id.relyMemberManager, "method 'onViewClicked'");
    memberManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's switch on its id picks the action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJiesan, "method 'onViewClicked'");
    jiesanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the field directly; once target is null, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the row's reference to the activity before the field is cleared.
    memberManagerView.setOnClickListener(null);
    memberManagerView = null;
    jiesanView.setOnClickListener(null);
    jiesanView = null;
  }
}
