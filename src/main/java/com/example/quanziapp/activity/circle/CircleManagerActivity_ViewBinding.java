/*
 * Binds CircleManagerActivity's three topic views and sends clicks on its five setting rows to
 * onViewClicked. Each clickable row is kept in its own field so that unbind can detach its
 * listener. unbind also nulls the activity's view fields and clears the target, so a second call
 * is rejected.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CircleManagerActivity_ViewBinding implements Unbinder {
  private CircleManagerActivity target;

  private View memberManagerView;

  private View groupChatView;

  private View groupSendView;

  private View groupLimitsView;

  private View moreView;

  public CircleManagerActivity_ViewBinding(CircleManagerActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CircleManagerActivity_ViewBinding(final CircleManagerActivity target, View source) {
    this.target = target;

    // view is reused for each clickable row in turn; each row is copied to its own field before
    // the next lookup overwrites it.
    View view;
    target.ivTopicLogo = Utils.findRequiredViewAsType(source, R.id.ivTopicLogo, "field 'ivTopicLogo'", SimpleDraweeView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    target.tvTopicDesc = Utils.findRequiredViewAsType(source, R.id.tvTopicDesc, "field 'tvTopicDesc'", TextView.class);
    // If the id is absent this throws, and the message names the method that needs the row.
    view = Utils.findRequiredView(source, R.id.relyMemberManager, "method 'onViewClicked'");
    memberManagerView = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can switch on its id;
    // the same pattern repeats for the other four rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyGroupChat, "method 'onViewClicked'");
    groupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyGroupSend, "method 'onViewClicked'");
    groupSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyGroupLimits, "method 'onViewClicked'");
    groupLimitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyMore, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleManagerActivity target = this.target;
    // Fails on a second call, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopicLogo = null;
    target.tvTopicName = null;
    target.tvTopicDesc = null;

    // Removing each listener drops the row's reference to the target before the field is cleared.
    memberManagerView.setOnClickListener(null);
    memberManagerView = null;
    groupChatView.setOnClickListener(null);
    groupChatView = null;
    groupSendView.setOnClickListener(null);
    groupSendView = null;
    groupLimitsView.setOnClickListener(null);
    groupLimitsView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
