/*
 * Wires the audience screen's views to its activity in two ways. Eleven views are assigned to
 * activity fields. Six views, including ivBack and btn_share, which have no field, get debounced
 * listeners that all forward to the activity's single onViewClicked. The constructor keeps each
 * clickable view in a private field so that unbind can detach its listener without looking it up
 * again. unbind clears the activity fields first, then removes the listeners, and fails if called
 * twice.
 */
package com.example.quanziapp.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views of the audience screen and routes the header, follow, back, share, gift and
 * recommendation clicks to onViewClicked; layout must be set before constructing.
 */
public class TCAudienceActivity_ViewBinding implements Unbinder {
  private TCAudienceActivity target;

  /**
   * These six references exist only so unbind can remove listeners. For ivBack and btn_share they
   * are the only references kept anywhere.
   */
  private View ivUserHeaderView;
  private View btnFollowView;
  private View ivBackView;
  private View btnShareView;
  private View tvGiftView;
  private View llayRecommentView;

  public TCAudienceActivity_ViewBinding(TCAudienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it directly rather than reading
   * this.target. That is why unbind must remove the listeners themselves.
   */
  public TCAudienceActivity_ViewBinding(final TCAudienceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view serves as both a field and
    // a click source. The description mentions both in any failure message.
    view = Utils.findRequiredView(source, R.id.llayRecomment, "field 'llayRecomment' and method 'onViewClicked'");
    target.llayRecomment = Utils.castView(view, R.id.llayRecomment, "field 'llayRecomment'", LinearLayout.class);
    llayRecommentView = view;
    // A DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been reset. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the six
        // sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.ivUserHeader, "field 'ivUserHeader' and method 'onViewClicked'");
    target.ivUserHeader = Utils.castView(view, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    ivUserHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tvLiveTitle, "field 'tvLiveTitle'", TextView.class);
    target.tvAudienceNum = Utils.findRequiredViewAsType(source, R.id.tvAudienceNum, "field 'tvAudienceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", TextView.class);
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChat = Utils.findRequiredViewAsType(source, R.id.etChat, "field 'etChat'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGift, "field 'tvGift' and method 'onViewClicked'");
    target.tvGift = Utils.castView(view, R.id.tvGift, "field 'tvGift'", TextView.class);
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is bound only for its click. No activity field receives it, which is why unbind nulls
    // no target field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TCAudienceActivity target = this.target;
    // Reading target into a local before nulling it lets the rest of unbind work, and a repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayRecomment = null;
    target.mVideoView = null;
    target.mCover = null;
    target.ivUserHeader = null;
    target.tvUserName = null;
    target.tvLiveTitle = null;
    target.tvAudienceNum = null;
    target.btnFollow = null;
    target.etChat = null;
    target.tvSend = null;
    target.tvGift = null;

    // Removing each listener drops the captured activity reference held by the view. These fields
    // are always set, since the constructor assigns all six or throws before an instance exists.
    llayRecommentView.setOnClickListener(null);
    llayRecommentView = null;
    ivUserHeaderView.setOnClickListener(null);
    ivUserHeaderView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
