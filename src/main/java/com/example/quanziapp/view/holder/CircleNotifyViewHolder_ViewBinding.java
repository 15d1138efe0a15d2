/*
 * ButterKnife binding for CircleNotifyViewHolder: the constructor looks up the switcher and the
 * header row by id in source and writes them into the holder's package-private fields, and unbind
 * clears them again.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.HeaderGroupsView;

public class CircleNotifyViewHolder_ViewBinding implements Unbinder {
  private CircleNotifyViewHolder target;

  public CircleNotifyViewHolder_ViewBinding(CircleNotifyViewHolder target) {
    this(target, target);
  }

  public CircleNotifyViewHolder_ViewBinding(CircleNotifyViewHolder target, View source) {
    this.target = target;

    target.vfAdvert = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'vfAdvert'", ViewSwitcher.class);
    target.mHeadersIm = Utils.findRequiredViewAsType(source, R.id.mHeadersIm, "field 'mHeadersIm'", HeaderGroupsView.class);
  }

  @Override
  public void unbind() {
    CircleNotifyViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfAdvert = null;
    target.mHeadersIm = null;
  }
}
