/*
 * Binds the detail screen's views and click handlers by hand. The constructor looks up each
 * required view by resource id, casts it into the target field, and attaches a debouncing listener
 * that forwards to onViewClicked on the six clickable views. It keeps those six views in fields so
 * that unbind can detach their listeners and clear every field on the target. The binding holds
 * the target until unbind runs, and unbind may run only once.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.CollectLayout;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.FollowLayout;

import ezy.ui.layout.LoadingLayout;

public class CircleActiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how a second unbind is detected.
   */
  private CircleActiveDetailsActivity target;

  /**
   * The six View fields below keep the clickable views so that unbind can remove their listeners
   * even after the target's fields are nulled.
   */
  private View view7f0a081d;

  private View view7f0a031d;

  private View view7f0a08a7;

  private View view7f0a0849;

  private View view7f0a081a;

  private View view7f0a081f;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public CircleActiveDetailsActivity_ViewBinding(CircleActiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleActiveDetailsActivity_ViewBinding(final CircleActiveDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which must be found as a plain View first so that the same
    // object can be both cast into the field and given a listener.
    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type. A layout
    // change therefore fails at bind time rather than with a later null field.
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvActiveContent = Utils.findRequiredViewAsType(source, R.id.tv_active_content, "field 'tvActiveContent'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    target.tvActivePosition = Utils.findRequiredViewAsType(source, R.id.tv_active_position, "field 'tvActivePosition'", TextView.class);
    // The description string names both the field and the method, so a missing view reports which
    // of them needed it.
    view = Utils.findRequiredView(source, R.id.tv_active_navigation, "field 'tvActiveNavigation' and method 'onViewClicked'");
    target.tvActiveNavigation = Utils.castView(view, R.id.tv_active_navigation, "field 'tvActiveNavigation'", TextView.class);
    view7f0a081d = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick runs. Every clickable
    // view forwards to the single onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ltlActiveTag = Utils.findRequiredViewAsType(source, R.id.ltl_active_tag, "field 'ltlActiveTag'", FlowTagLayout.class);
    target.rvActivePlace = Utils.findRequiredViewAsType(source, R.id.rv_active_place, "field 'rvActivePlace'", RecyclerView.class);
    target.ivProviderHead = Utils.findRequiredViewAsType(source, R.id.iv_provider_head, "field 'ivProviderHead'", ImageView.class);
    target.ivProviderDesc = Utils.findRequiredViewAsType(source, R.id.iv_provider_desc, "field 'ivProviderDesc'", TextView.class);
    target.rvActiveParticipant = Utils.findRequiredViewAsType(source, R.id.rv_active_participant, "field 'rvActiveParticipant'", RecyclerView.class);
    // Same find, cast, store and listen sequence as the navigation view, here for the organizer
    // avatar that opens a profile.
    view = Utils.findRequiredView(source, R.id.iv_active_organizer_head, "field 'ivActiveOrganizerHead' and method 'onViewClicked'");
    target.ivActiveOrganizerHead = Utils.castView(view, R.id.iv_active_organizer_head, "field 'ivActiveOrganizerHead'", ImageView.class);
    view7f0a031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveOrganizerName = Utils.findRequiredViewAsType(source, R.id.iv_active_organizer_name, "field 'ivActiveOrganizerName'", TextView.class);
    target.ivActiveOrganizerDesc = Utils.findRequiredViewAsType(source, R.id.iv_active_organizer_desc, "field 'ivActiveOrganizerDesc'", TextView.class);
    target.flFollow = Utils.findRequiredViewAsType(source, R.id.fl_follow, "field 'flFollow'", FollowLayout.class);
    target.tvCommentHotSort = Utils.findRequiredViewAsType(source, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort'", TextView.class);
    target.tvCommentTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_comment_time_sort, "field 'tvCommentTimeSort'", TextView.class);
    target.llCommentSortLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_sort_layout, "field 'llCommentSortLayout'", LinearLayout.class);
    // tv_more gets the shared listener like the other clickable views, so its taps also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f0a08a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clActiveCollect = Utils.findRequiredViewAsType(source, R.id.cl_active_collect, "field 'clActiveCollect'", CollectLayout.class);
    // The contact button is bound like the others even when bindData later hides it; a hidden view
    // receives no taps.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view7f0a0849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The apply button's listener also goes to onViewClicked, where the end or join request is
    // chosen.
    view = Utils.findRequiredView(source, R.id.tv_active_apply, "field 'tvActiveApply' and method 'onViewClicked'");
    target.tvActiveApply = Utils.castView(view, R.id.tv_active_apply, "field 'tvActiveApply'", TextView.class);
    view7f0a081a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", LoadingLayout.class);
    target.tvActiveOrganizerNumber = Utils.findRequiredViewAsType(source, R.id.tv_active_organizer_number, "field 'tvActiveOrganizerNumber'", TextView.class);
    // The last clickable view; its stored reference completes the six that unbind must clear.
    view = Utils.findRequiredView(source, R.id.tv_active_participant_all, "field 'tvActiveParticipantAll' and method 'onViewClicked'");
    target.tvActiveParticipantAll = Utils.castView(view, R.id.tv_active_participant_all, "field 'tvActiveParticipantAll'", TextView.class);
    view7f0a081f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleActiveDetailsActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views alive after it is unbound; any
    // later use of a field there will hit null.
    target.btblTitle = null;
    target.tvActiveTitle = null;
    target.tvActiveContent = null;
    target.tvActiveTime = null;
    target.tvActivePosition = null;
    target.tvActiveNavigation = null;
    target.ltlActiveTag = null;
    target.rvActivePlace = null;
    target.ivProviderHead = null;
    target.ivProviderDesc = null;
    target.rvActiveParticipant = null;
    target.ivActiveOrganizerHead = null;
    target.ivActiveOrganizerName = null;
    target.ivActiveOrganizerDesc = null;
    target.flFollow = null;
    target.tvCommentHotSort = null;
    target.tvCommentTimeSort = null;
    target.llCommentSortLayout = null;
    target.tvMore = null;
    target.clActiveCollect = null;
    target.tvContact = null;
    target.tvActiveApply = null;
    target.flContent = null;
    target.tvActiveOrganizerNumber = null;
    target.tvActiveParticipantAll = null;

    // Listeners are removed before the references are dropped, so no anonymous listener still
    // holds the target through its captured reference.
    view7f0a081d.setOnClickListener(null);
    view7f0a081d = null;
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
    view7f0a08a7.setOnClickListener(null);
    view7f0a08a7 = null;
    view7f0a0849.setOnClickListener(null);
    view7f0a0849 = null;
    view7f0a081a.setOnClickListener(null);
    view7f0a081a = null;
    view7f0a081f.setOnClickListener(null);
    view7f0a081f = null;
  }
}
