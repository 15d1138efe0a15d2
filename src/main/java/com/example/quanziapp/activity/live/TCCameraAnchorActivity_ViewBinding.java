/*
 * Copies the preview view and the anchor bar's four views into TCCameraAnchorActivity by id. It
 * also attaches a click listener to the back icon that calls the activity's onViewClicked. The
 * back view is kept in a field so that unbind can remove that listener. Unbind nulls the five
 * fields, detaches the listener and may run only once; a second call throws.
 */
package com.example.quanziapp.activity.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the preview and the anchor bar of the push screen and routes the back click to
 * onViewClicked; layout must be set before constructing.
 */
public class TCCameraAnchorActivity_ViewBinding implements Unbinder {
  private TCCameraAnchorActivity target;

  private View ivBackView;

  public TCCameraAnchorActivity_ViewBinding(TCCameraAnchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TCCameraAnchorActivity_ViewBinding(final TCCameraAnchorActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tvLiveTitle, "field 'tvLiveTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    // The back icon is looked up without a cast, since only its click is needed.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener filters rapid repeat taps, so one press does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TCCameraAnchorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.ivUserHeader = null;
    target.tvUserName = null;
    target.tvLiveTitle = null;
    target.tvLocation = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
