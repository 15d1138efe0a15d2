/*
 * Binds mRecycleviewIntroduce to its layout view on construction, throwing if the id is missing or
 * of the wrong type. unbind clears the field and throws if called a second time.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ProjectIntroduceActivity_ViewBinding implements Unbinder {
  private ProjectIntroduceActivity target;

  @UiThread
  public ProjectIntroduceActivity_ViewBinding(ProjectIntroduceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectIntroduceActivity_ViewBinding(ProjectIntroduceActivity target, View source) {
    this.target = target;

    target.mRecycleviewIntroduce = Utils.findRequiredViewAsType(source, R.id.mRecycleviewIntroduce, "field 'mRecycleviewIntroduce'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewIntroduce = null;
  }
}
