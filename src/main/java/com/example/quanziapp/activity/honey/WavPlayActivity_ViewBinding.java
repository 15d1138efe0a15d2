/*
 * Connects WavPlayActivity's annotated fields to the views in its layout and sends clicks on six
 * of them to onViewClicked. The constructor finds each required view by id, casts it to the
 * field's type and stores it on the activity. Clickable views are also kept here so unbind can
 * detach their listeners. unbind clears the activity fields and the listeners, and it may be
 * called only once.
 */
package com.example.quanziapp.activity.honey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class WavPlayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the marker that rejects a second unbind.
   */
  private WavPlayActivity target;

  private View ivWavPlayBtnView;

  private View tvPlaySpeedView;

  private View tvWavTranslateView;

  private View tvWavClipView;

  private View tvWavCopyView;

  private View tvWavShareView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public WavPlayActivity_ViewBinding(WavPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the quoted field description when the id is missing or the view has the
   * wrong type, so a layout mismatch surfaces while binding.
   */
  public WavPlayActivity_ViewBinding(final WavPlayActivity target, View source) {
    this.target = target;

    View view;
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The description names both the field and the click method, so an error points to either use.
    view = Utils.findRequiredView(source, R.id.iv_wav_play_btn, "field 'ivWavPlayBtn' and method 'onViewClicked'");
    target.ivWavPlayBtn = Utils.castView(view, R.id.iv_wav_play_btn, "field 'ivWavPlayBtn'", ImageView.class);
    ivWavPlayBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, and all six listeners forward to the same onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPlayDuration = Utils.findRequiredViewAsType(source, R.id.tv_play_duration, "field 'tvPlayDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tvPlaySpeed' and method 'onViewClicked'");
    target.tvPlaySpeed = Utils.castView(view, R.id.tv_play_speed, "field 'tvPlaySpeed'", TextView.class);
    tvPlaySpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPlaySchedule = Utils.findRequiredViewAsType(source, R.id.tv_play_schedule, "field 'tvPlaySchedule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wav_translate, "field 'tvWavTranslate' and method 'onViewClicked'");
    target.tvWavTranslate = Utils.castView(view, R.id.tv_wav_translate, "field 'tvWavTranslate'", TextView.class);
    tvWavTranslateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wav_clip, "field 'tvWavClip' and method 'onViewClicked'");
    target.tvWavClip = Utils.castView(view, R.id.tv_wav_clip, "field 'tvWavClip'", TextView.class);
    tvWavClipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wav_copy, "field 'tvWavCopy' and method 'onViewClicked'");
    target.tvWavCopy = Utils.castView(view, R.id.tv_wav_copy, "field 'tvWavCopy'", TextView.class);
    tvWavCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wav_share, "field 'tvWavShare' and method 'onViewClicked'");
    target.tvWavShare = Utils.castView(view, R.id.tv_wav_share, "field 'tvWavShare'", TextView.class);
    tvWavShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvContentNumber is bound without a click listener, so it has no stored view to clear in
    // unbind.
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    WavPlayActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btblTitle = null;
    target.tvContent = null;
    target.line = null;
    target.ivWavPlayBtn = null;
    target.tvPlayDuration = null;
    target.tvPlaySpeed = null;
    target.tvPlaySchedule = null;
    target.tvWavTranslate = null;
    target.tvWavClip = null;
    target.tvWavCopy = null;
    target.tvWavShare = null;
    target.tvContentNumber = null;

    // Listeners are removed so the views no longer hold callbacks referencing the activity.
    ivWavPlayBtnView.setOnClickListener(null);
    ivWavPlayBtnView = null;
    tvPlaySpeedView.setOnClickListener(null);
    tvPlaySpeedView = null;
    tvWavTranslateView.setOnClickListener(null);
    tvWavTranslateView = null;
    tvWavClipView.setOnClickListener(null);
    tvWavClipView = null;
    tvWavCopyView.setOnClickListener(null);
    tvWavCopyView = null;
    tvWavShareView.setOnClickListener(null);
    tvWavShareView = null;
  }
}
