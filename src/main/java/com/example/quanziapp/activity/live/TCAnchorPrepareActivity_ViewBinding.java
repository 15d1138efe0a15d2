/*
 * Finds eleven required views of the anchor preparation screen under one root view and stores each
 * one in a field of the activity. unbind later sets those fields back to null. Construction must
 * run after the activity's layout is in place, and unbind may run only once per binding.
 */
package com.example.quanziapp.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.livetools.weight.TCCustomSwitch;

/**
 * Holds the activity between construction and unbind. The null check in unbind relies on this
 * field being set only in the constructor.
 */
public class TCAnchorPrepareActivity_ViewBinding implements Unbinder {
  private TCAnchorPrepareActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup below fails.
   */
  public TCAnchorPrepareActivity_ViewBinding(TCAnchorPrepareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the given class. The quoted string names the field in that error, so binding stops at the
   * first missing view.
   */
  public TCAnchorPrepareActivity_ViewBinding(TCAnchorPrepareActivity target, View source) {
    this.target = target;

    target.tvLiveDesNum = Utils.findRequiredViewAsType(source, R.id.tvLiveDesNum, "field 'tvLiveDesNum'", TextView.class);
    target.tvLiveTitleNum = Utils.findRequiredViewAsType(source, R.id.tvLiveTitleNum, "field 'tvLiveTitleNum'", TextView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.anchor_tv_desc, "field 'mEtDesc'", EditText.class);
    target.mLiveClass = Utils.findRequiredViewAsType(source, R.id.anchor_tv_class, "field 'mLiveClass'", TextView.class);
    target.mTCCustomSwitchLive = Utils.findRequiredViewAsType(source, R.id.mTCCustomSwitchLive, "field 'mTCCustomSwitchLive'", TCCustomSwitch.class);
    target.mTCCustomSwitchTime = Utils.findRequiredViewAsType(source, R.id.mTCCustomSwitchTime, "field 'mTCCustomSwitchTime'", TCCustomSwitch.class);
    target.relyDateTime = Utils.findRequiredViewAsType(source, R.id.relyDateTimeSelect, "field 'relyDateTime'", RelativeLayout.class);
    target.tvTools = Utils.findRequiredViewAsType(source, R.id.tvTools, "field 'tvTools'", TextView.class);
    target.tvArgument = Utils.findRequiredViewAsType(source, R.id.tvArgument, "field 'tvArgument'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tvDatetime, "field 'tvDatetime'", TextView.class);
    target.relyLiveType = Utils.findRequiredViewAsType(source, R.id.relyLiveType, "field 'relyLiveType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TCAnchorPrepareActivity target = this.target;
    // A second unbind sees the null left by the previous call and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping references to views after unbind.
    target.tvLiveDesNum = null;
    target.tvLiveTitleNum = null;
    target.mEtDesc = null;
    target.mLiveClass = null;
    target.mTCCustomSwitchLive = null;
    target.mTCCustomSwitchTime = null;
    target.relyDateTime = null;
    target.tvTools = null;
    target.tvArgument = null;
    target.tvDatetime = null;
    target.relyLiveType = null;
  }
}
