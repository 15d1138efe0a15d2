/*
 * Binds the two views of an AtTagAdapter.ViewHolder. The constructor looks up the tag-name text
 * and the cancel icon in the row view by id, and fails if either is missing or of the wrong type.
 * unbind clears both fields again.
 */
package com.example.quanziapp.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class AtTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AtTagAdapter.ViewHolder target;

  @UiThread
  public AtTagAdapter$ViewHolder_ViewBinding(AtTagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.ivTagCancel = Utils.findRequiredViewAsType(source, R.id.iv_tag_cancel, "field 'ivTagCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    AtTagAdapter.ViewHolder target = this.target;
    // unbind may run only once. The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.ivTagCancel = null;
  }
}
