/*
 * Attaches PublishTreeHoleFragment's six view fields to their views under the given root: header
 * image, name label, editor, counter, picture list and center layout. unbind clears all of them.
 * findRequiredViewAsType throws if any view is missing or has the wrong type, so the layout must
 * contain every one of these ids.
 */
package com.example.quanziapp.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.gldcircle.emoji.widget.EmojiEdittext;

public class PublishTreeHoleFragment_ViewBinding implements Unbinder {
  private PublishTreeHoleFragment target;

  @UiThread
  public PublishTreeHoleFragment_ViewBinding(PublishTreeHoleFragment target, View source) {
    this.target = target;

    target.ivHideHeader = Utils.findRequiredViewAsType(source, R.id.iv_hide_header, "field 'ivHideHeader'", ImageView.class);
    target.ivHideName = Utils.findRequiredViewAsType(source, R.id.iv_hide_name, "field 'ivHideName'", TextView.class);
    target.deetContentInput = Utils.findRequiredViewAsType(source, R.id.deet_content_input, "field 'deetContentInput'", EmojiEdittext.class);
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
    target.rvContentPictures = Utils.findRequiredViewAsType(source, R.id.rv_content_pictures, "field 'rvContentPictures'", RecyclerView.class);
    target.llCenterLayout = Utils.findRequiredViewAsType(source, R.id.ll_center_layout, "field 'llCenterLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTreeHoleFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds views from a destroyed layout.
    target.ivHideHeader = null;
    target.ivHideName = null;
    target.deetContentInput = null;
    target.tvContentNumber = null;
    target.rvContentPictures = null;
    target.llCenterLayout = null;
  }
}
