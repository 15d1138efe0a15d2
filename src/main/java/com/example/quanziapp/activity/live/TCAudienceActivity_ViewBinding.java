package com.example.quanziapp.activity.live;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Binds the single recommendation layout of the audience screen; layout must be set before
 * constructing.
 */
public class TCAudienceActivity_ViewBinding implements Unbinder {
  private TCAudienceActivity target;

  public TCAudienceActivity_ViewBinding(TCAudienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TCAudienceActivity_ViewBinding(TCAudienceActivity target, View source) {
    this.target = target;

    target.llayRecomment = Utils.findRequiredViewAsType(source, R.id.llayRecomment, "field 'llayRecomment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TCAudienceActivity target = this.target;
    // Unbinding twice throws; the fields are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayRecomment = null;
  }
}
