/*
 * Looks up the three views of a picture row by id and stores them in the holder's fields, then
 * clears those fields again on unbind.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class DynamicPictureAdapter$PictureHolder_ViewBinding implements Unbinder {
  private DynamicPictureAdapter.PictureHolder target;

  public DynamicPictureAdapter$PictureHolder_ViewBinding(DynamicPictureAdapter.PictureHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and be of the given type; if it is not, the quoted
    // field name is used in the error.
    target.ivCommentContentPicture = Utils.findRequiredViewAsType(source, R.id.iv_comment_content_picture, "field 'ivCommentContentPicture'", ImageView.class);
    target.ivCommentContentPictureRemove = Utils.findRequiredViewAsType(source, R.id.iv_comment_content_picture_remove, "field 'ivCommentContentPictureRemove'", ImageView.class);
    target.flCommentPictureLayout = Utils.findRequiredViewAsType(source, R.id.fl_comment_picture_layout, "field 'flCommentPictureLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DynamicPictureAdapter.PictureHolder target = this.target;
    // A second unbind is rejected: the first call nulls target, so the second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommentContentPicture = null;
    target.ivCommentContentPictureRemove = null;
    target.flCommentPictureLayout = null;
  }
}
