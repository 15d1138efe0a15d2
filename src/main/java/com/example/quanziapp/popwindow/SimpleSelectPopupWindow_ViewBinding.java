package com.example.quanziapp.popwindow;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Binds the menu's row container; TypeSelectWindow binds through this class.
 */
public class SimpleSelectPopupWindow_ViewBinding implements Unbinder {
  private SimpleSelectPopupWindow target;

  public SimpleSelectPopupWindow_ViewBinding(SimpleSelectPopupWindow target, View source) {
    this.target = target;

    target.llaySimpleList = Utils.findRequiredViewAsType(source, R.id.llaySimpleList, "field 'llaySimpleList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SimpleSelectPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llaySimpleList = null;
  }
}
