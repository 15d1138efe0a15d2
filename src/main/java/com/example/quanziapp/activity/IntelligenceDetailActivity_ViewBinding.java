/*
 * Connects IntelligenceDetailActivity's annotated fields and click method to views found under a
 * root view. Each field is looked up by id as a required view of the declared type. The three
 * clickable views are also kept here and given a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind undoes all of this: it clears the target, nulls every field and detaches
 * the three listeners, so the binding can be cleared only once.
 */
package com.example.quanziapp.activity;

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
import com.example.quanziapp.view.BottomCommentLayout;
import com.example.quanziapp.view.CollectLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.FollowLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.ShareLayout;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import ezy.ui.layout.LoadingLayout;

public class IntelligenceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private IntelligenceDetailActivity target;

  /**
   * Holds the clickable author-head view so unbind can remove its listener after the matching
   * activity field has been nulled.
   */
  private View view7f0a0362;

  /**
   * Holds the hot-sort view so that its listener can be detached in unbind.
   */
  private View view7f0a0841;

  /**
   * Holds the time-sort view so that its listener can be detached in unbind.
   */
  private View view7f0a0846;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public IntelligenceDetailActivity_ViewBinding(IntelligenceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligenceDetailActivity_ViewBinding(final IntelligenceDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which needs both the typed field cast and a click listener.
    View view;
    target.tlIntelligenceTitle = Utils.findRequiredViewAsType(source, R.id.tl_intelligence_title, "field 'tlIntelligenceTitle'", BaseCenterTitleBarLayout.class);
    target.tvIntelligenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_title, "field 'tvIntelligenceTitle'", TextView.class);
    // Lookup and cast are split so that one view object fills the field, gets the listener and is
    // kept for unbind; a missing view fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_intelligence_author_head, "field 'ivIntelligenceAuthorHead' and method 'onViewClicked'");
    target.ivIntelligenceAuthorHead = Utils.castView(view, R.id.iv_intelligence_author_head, "field 'ivIntelligenceAuthorHead'", ImageView.class);
    view7f0a0362 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIntelligenceAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_author_name, "field 'tvIntelligenceAuthorName'", TextView.class);
    target.tvIntelligenceTime = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_time, "field 'tvIntelligenceTime'", TextView.class);
    target.tvIntelligenceFollow = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_follow, "field 'tvIntelligenceFollow'", FollowLayout.class);
    target.rvIntelligenceContent = Utils.findRequiredViewAsType(source, R.id.rv_intelligence_content, "field 'rvIntelligenceContent'", RecyclerView.class);
    target.slShareLayout = Utils.findRequiredViewAsType(source, R.id.sl_share_layout, "field 'slShareLayout'", ShareLayout.class);
    target.clCollectLayout = Utils.findRequiredViewAsType(source, R.id.cl_collect_layout, "field 'clCollectLayout'", CollectLayout.class);
    target.clCommentLayout = Utils.findRequiredViewAsType(source, R.id.cl_comment_layout, "field 'clCommentLayout'", CommentLayout.class);
    target.plPraiseLayout = Utils.findRequiredViewAsType(source, R.id.pl_praise_layout, "field 'plPraiseLayout'", PraiseLayout.class);
    target.rvIntelligenceCircleRecommend = Utils.findRequiredViewAsType(source, R.id.rv_intelligence_circle_recommend, "field 'rvIntelligenceCircleRecommend'", RecyclerView.class);
    target.llIntelligenceCircleRecommendLayout = Utils.findRequiredViewAsType(source, R.id.ll_intelligence_circle_recommend_layout, "field 'llIntelligenceCircleRecommendLayout'", LinearLayout.class);
    target.brIntelligenceAdvert = Utils.findRequiredViewAsType(source, R.id.br_intelligence_advert, "field 'brIntelligenceAdvert'", Banner.class);
    target.rvIntelligenceArticle = Utils.findRequiredViewAsType(source, R.id.rv_intelligence_article, "field 'rvIntelligenceArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort' and method 'onViewClicked'");
    target.tvCommentHotSort = Utils.castView(view, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort'", TextView.class);
    view7f0a0841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_time_sort, "field 'tvCommentTimeSort' and method 'onViewClicked'");
    target.tvCommentTimeSort = Utils.castView(view, R.id.tv_comment_time_sort, "field 'tvCommentTimeSort'", TextView.class);
    view7f0a0846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCommentSortLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_sort_layout, "field 'llCommentSortLayout'", LinearLayout.class);
    target.rrvCommentList = Utils.findRequiredViewAsType(source, R.id.rrv_comment_list, "field 'rrvCommentList'", RefreshRecycleView.class);
    target.bclIntelligenceBottom = Utils.findRequiredViewAsType(source, R.id.bcl_intelligence_bottom, "field 'bclIntelligenceBottom'", BottomCommentLayout.class);
    target.alIntelligenceAppBar = Utils.findRequiredViewAsType(source, R.id.al_intelligence_app_bar, "field 'alIntelligenceAppBar'", AppBarLayout.class);
    target.llDynamicLoad = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_load, "field 'llDynamicLoad'", LoadingLayout.class);
  }

  /**
   * Order matters: the target is cleared first, then every field, then the listeners are removed
   * through the views kept here, because the activity fields are already null by that point.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntelligenceDetailActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlIntelligenceTitle = null;
    target.tvIntelligenceTitle = null;
    target.ivIntelligenceAuthorHead = null;
    target.tvIntelligenceAuthorName = null;
    target.tvIntelligenceTime = null;
    target.tvIntelligenceFollow = null;
    target.rvIntelligenceContent = null;
    target.slShareLayout = null;
    target.clCollectLayout = null;
    target.clCommentLayout = null;
    target.plPraiseLayout = null;
    target.rvIntelligenceCircleRecommend = null;
    target.llIntelligenceCircleRecommendLayout = null;
    target.brIntelligenceAdvert = null;
    target.rvIntelligenceArticle = null;
    target.tvCommentHotSort = null;
    target.tvCommentTimeSort = null;
    target.llCommentSortLayout = null;
    target.rrvCommentList = null;
    target.bclIntelligenceBottom = null;
    target.alIntelligenceAppBar = null;
    target.llDynamicLoad = null;

    // Clearing the listeners drops each listener's reference to the target activity; the kept view
    // references are then released.
    view7f0a0362.setOnClickListener(null);
    view7f0a0362 = null;
    view7f0a0841.setOnClickListener(null);
    view7f0a0841 = null;
    view7f0a0846.setOnClickListener(null);
    view7f0a0846 = null;
  }
}
