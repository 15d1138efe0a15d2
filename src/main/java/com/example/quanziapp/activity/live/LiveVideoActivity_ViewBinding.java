/*
 * Connects LiveVideoActivity to its layout: the constructor finds each required view by id, stores
 * the typed views in the activity's fields and sends clicks on six of them to onViewClicked. Views
 * that are bound only for clicks are kept in this object's own fields, so that unbind can detach
 * their listeners. unbind clears the activity's view fields and all six listeners, and a second
 * call throws.
 */
package com.example.quanziapp.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.VideoLoadingBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private LiveVideoActivity target;

  /**
   * Kept only so unbind can remove each click listener.
   */
  private View ivUserHeaderView;
  private View btnFollowView;
  private View ivBackView;
  private View mBtnVideoStatusView;
  private View btnShareView;
  private View llayRecommentView;

  public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
    // Without a given root, views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ivUserHeader, "field 'ivUserHeader' and method 'onViewClicked'");
    // castView checks that the found view is a SimpleDraweeView before storing it.
    target.ivUserHeader = Utils.castView(view, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    ivUserHeaderView = view;
    // The debouncing listener drops further clicks until the main thread has moved past the
    // current one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tvLiveTitle, "field 'tvLiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onViewClicked'");
    target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", ImageView.class);
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mBgImageView'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'ivPlay'", ImageView.class);
    target.mLlaySeekbarRoot = Utils.findRequiredViewAsType(source, R.id.llaySeekbarRoot, "field 'mLlaySeekbarRoot'", LinearLayout.class);
    target.mSeekBarVideo = Utils.findRequiredViewAsType(source, R.id.mSeekBarVideo, "field 'mSeekBarVideo'", SeekBar.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tvVideoTime, "field 'tvVideoTime'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.video_loading, "field 'mLoading'", VideoLoadingBar.class);
    // The back, status, share and recommend views are bound for clicks only and get no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnVideoStatus, "method 'onViewClicked'");
    mBtnVideoStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayRecomment, "method 'onViewClicked'");
    llayRecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveVideoActivity target = this.target;
    // A second unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views; code that runs afterwards
    // must check them, as release does for mVideoView.
    target.ivUserHeader = null;
    target.tvUserName = null;
    target.tvLiveTitle = null;
    target.mBtnFollow = null;
    target.mBgImageView = null;
    target.ivPlay = null;
    target.mLlaySeekbarRoot = null;
    target.mSeekBarVideo = null;
    target.tvVideoTime = null;
    target.mVideoView = null;
    target.mLoading = null;

    // Removing each listener stops the views from calling back into the activity.
    ivUserHeaderView.setOnClickListener(null);
    ivUserHeaderView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    mBtnVideoStatusView.setOnClickListener(null);
    mBtnVideoStatusView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    llayRecommentView.setOnClickListener(null);
    llayRecommentView = null;
  }
}
