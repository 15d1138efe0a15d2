/*
 * Links CommentDialog's annotated view fields and its onViewClicked handler to views in a layout.
 * The one-argument constructor searches the dialog window's decor view. The two-argument
 * constructor looks up each id under source, assigns the field, and on clickable ids installs a
 * listener that forwards to onViewClicked. Each view that receives a listener is also kept in a
 * field so that unbind can detach it. unbind nulls the target's fields, and calling it a second
 * time throws.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private CommentDialog target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View imgCloseView;

  private View ivHeadImgView;

  private View etCommentPublishView;

  private View tvCommentHotSortView;

  private View tvCommentTimeSortView;

  private View ivCollectView;

  private View ivPraiseView;

  public CommentDialog_ViewBinding(CommentDialog target) {
    // Needs the dialog's window to exist, because the views are looked up from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted text goes into that
    // error message.
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.tvCollectNumber = Utils.findRequiredViewAsType(source, R.id.tv_collect_number, "field 'tvCollectNumber'", TextView.class);
    target.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.ll_collect_layout, "field 'llCollectLayout'", LinearLayout.class);
    target.tvPraiseNumber = Utils.findRequiredViewAsType(source, R.id.tv_praise_number, "field 'tvPraiseNumber'", TextView.class);
    target.llPraiseLayout = Utils.findRequiredViewAsType(source, R.id.ll_praise_layout, "field 'llPraiseLayout'", LinearLayout.class);
    // Reused for each clickable view in turn.
    View view;
    // Looked up once and then cast, so a single lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    ivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_comment_publish, "field 'etCommentPublish' and method 'onViewClicked'");
    target.etCommentPublish = Utils.castView(view, R.id.et_comment_publish, "field 'etCommentPublish'", TextView.class);
    etCommentPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort' and method 'onViewClicked'");
    target.tvCommentHotSort = Utils.castView(view, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort'", TextView.class);
    tvCommentHotSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_time_sort, "field 'tvCommentTimeSort' and method 'onViewClicked'");
    target.tvCommentTimeSort = Utils.castView(view, R.id.tv_comment_time_sort, "field 'tvCommentTimeSort'", TextView.class);
    tvCommentTimeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are fields only and get no listener.
    target.treeholeCommentPopRecy = Utils.findRequiredViewAsType(source, R.id.treehole_comment_pop_recy, "field 'treeholeCommentPopRecy'", RecyclerView.class);
    target.srflCommentRefresh = Utils.findRequiredViewAsType(source, R.id.srfl_comment_refresh, "field 'srflCommentRefresh'", SmartRefreshLayout.class);
    // iv_collect has no field in the dialog; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_collect, "method 'onViewClicked'");
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_praise, like iv_collect, is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_praise, "method 'onViewClicked'");
    ivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDialog target = this.target;
    // Guards against a second unbind, since the stored views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the dialog from holding on to views after unbind.
    target.tvCommentNumber = null;
    target.tvCollectNumber = null;
    target.llCollectLayout = null;
    target.tvPraiseNumber = null;
    target.llPraiseLayout = null;
    target.imgClose = null;
    target.ivHeadImg = null;
    target.etCommentPublish = null;
    target.tvCommentHotSort = null;
    target.tvCommentTimeSort = null;
    target.treeholeCommentPopRecy = null;
    target.srflCommentRefresh = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    etCommentPublishView.setOnClickListener(null);
    etCommentPublishView = null;
    tvCommentHotSortView.setOnClickListener(null);
    tvCommentHotSortView = null;
    tvCommentTimeSortView.setOnClickListener(null);
    tvCommentTimeSortView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivPraiseView.setOnClickListener(null);
    ivPraiseView = null;
  }
}
