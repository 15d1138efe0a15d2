/*
 * Connects PublishArticleFragment to its inflated layout. The constructor looks up seventeen views
 * by id, casts each one to its widget type and stores it on the fragment's fields. Five of those
 * views are containers that act as buttons, and each routes its clicks to the fragment's
 * onViewClicked(View). unbind() undoes all of this. It must be called exactly once after
 * construction; a second call throws.
 */
package com.example.quanziapp.fragment.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.gldcircle.emoji.widget.EmojiEdittext;

public class PublishArticleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PublishArticleFragment target;

  /**
   * This field and the four *View fields below keep the clickable views, so unbind can still
   * detach their listeners after the fragment's own fields have been set to null.
   */
  private View llMainBodyContentEditView;

  private View llPictureEditView;

  private View rlPayLayoutView;

  private View rlIndustryLayoutView;

  private View relyCircleView;

  @UiThread
  public PublishArticleFragment_ViewBinding(final PublishArticleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tvTitleLimit = Utils.findRequiredViewAsType(source, R.id.tv_title_limit, "field 'tvTitleLimit'", TextView.class);
    target.cbSourceAuthor = Utils.findRequiredViewAsType(source, R.id.cb_source_author, "field 'cbSourceAuthor'", CheckBox.class);
    target.tvSourceAuthorHint = Utils.findRequiredViewAsType(source, R.id.tv_source_author_hint, "field 'tvSourceAuthorHint'", TextView.class);
    target.etTitleContentEdit = Utils.findRequiredViewAsType(source, R.id.et_title_content_edit, "field 'etTitleContentEdit'", EmojiEdittext.class);
    target.tvIntroductionLimit = Utils.findRequiredViewAsType(source, R.id.tv_introduction_limit, "field 'tvIntroductionLimit'", TextView.class);
    target.etIntroductionContentEdit = Utils.findRequiredViewAsType(source, R.id.et_introduction_content_edit, "field 'etIntroductionContentEdit'", EmojiEdittext.class);
    target.tvMainBodyLimit = Utils.findRequiredViewAsType(source, R.id.tv_main_body_limit, "field 'tvMainBodyLimit'", TextView.class);
    target.tvMainBodyContentEditHint = Utils.findRequiredViewAsType(source, R.id.tv_main_body_content_edit_hint, "field 'tvMainBodyContentEditHint'", TextView.class);
    // Clickable views are found and cast in two steps because the raw View is also kept in a field
    // of this class and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_main_body_content_edit, "field 'llMainBodyContentEdit' and method 'onViewClicked'");
    target.llMainBodyContentEdit = Utils.castView(view, R.id.ll_main_body_content_edit, "field 'llMainBodyContentEdit'", LinearLayout.class);
    llMainBodyContentEditView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables. Every one
    // of the five listeners passes the clicked view, so onViewClicked(View) can tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPictureEditHint = Utils.findRequiredViewAsType(source, R.id.tv_picture_edit_hint, "field 'tvPictureEditHint'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_picture_edit, "field 'llPictureEdit' and method 'onViewClicked'");
    target.llPictureEdit = Utils.castView(view, R.id.ll_picture_edit, "field 'llPictureEdit'", FrameLayout.class);
    llPictureEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_layout, "field 'rlPayLayout' and method 'onViewClicked'");
    target.rlPayLayout = Utils.castView(view, R.id.rl_pay_layout, "field 'rlPayLayout'", RelativeLayout.class);
    rlPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvIndustryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_industry_layout, "field 'rlIndustryLayout' and method 'onViewClicked'");
    target.rlIndustryLayout = Utils.castView(view, R.id.rl_industry_layout, "field 'rlIndustryLayout'", RelativeLayout.class);
    rlIndustryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tvCircle, "field 'tvCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relyCircle, "field 'relyCircle' and method 'onViewClicked'");
    target.relyCircle = Utils.castView(view, R.id.relyCircle, "field 'relyCircle'", RelativeLayout.class);
    relyCircleView = view;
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
    PublishArticleFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding a reference to the fragment.
    this.target = null;

    target.tvTitleLimit = null;
    target.cbSourceAuthor = null;
    target.tvSourceAuthorHint = null;
    target.etTitleContentEdit = null;
    target.tvIntroductionLimit = null;
    target.etIntroductionContentEdit = null;
    target.tvMainBodyLimit = null;
    target.tvMainBodyContentEditHint = null;
    target.llMainBodyContentEdit = null;
    target.tvPictureEditHint = null;
    target.ivPicture = null;
    target.llPictureEdit = null;
    target.rlPayLayout = null;
    target.tvIndustryName = null;
    target.rlIndustryLayout = null;
    target.tvCircle = null;
    target.relyCircle = null;

    // Removing the listeners drops the anonymous callbacks, which each capture the fragment.
    llMainBodyContentEditView.setOnClickListener(null);
    llMainBodyContentEditView = null;
    llPictureEditView.setOnClickListener(null);
    llPictureEditView = null;
    rlPayLayoutView.setOnClickListener(null);
    rlPayLayoutView = null;
    rlIndustryLayoutView.setOnClickListener(null);
    rlIndustryLayoutView = null;
    relyCircleView.setOnClickListener(null);
    relyCircleView = null;
  }
}
