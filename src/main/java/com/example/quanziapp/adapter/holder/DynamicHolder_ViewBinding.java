/*
 * Looks up DynamicHolder's twelve bound views by id in the row, checking each view's class, and
 * clears them on unbind. The picture grid field is left alone; only the ViewStub that produces it
 * is bound here.
 */
package com.example.quanziapp.adapter.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.CircleLabelLayout;
import com.example.quanziapp.view.CollectLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.ShareLayout;
import com.example.quanziapp.view.holder.DynamicTypeViewHolder;
import com.example.quanziapp.view.holder.DynamicUserViewHolder;
import com.gldcircle.emoji.widget.EmojiTextview;

public class DynamicHolder_ViewBinding implements Unbinder {
  private DynamicHolder target;

  /**
   * All twelve lookups are required: the first missing id or wrong class throws, so the row layout
   * must contain every id, including detail-only views such as cl_collect_layout and
   * mDynamictypeHolder.
   */
  public DynamicHolder_ViewBinding(DynamicHolder target, View source) {
    this.target = target;

    target.mUserInfoViewHolder = Utils.findRequiredViewAsType(source, R.id.mUserInfoViewHolder, "field 'mUserInfoViewHolder'", DynamicUserViewHolder.class);
    target.tvDynamicDesc = Utils.findRequiredViewAsType(source, R.id.tvDynamicDesc, "field 'tvDynamicDesc'", EmojiTextview.class);
    target.tvDynamicTime = Utils.findRequiredViewAsType(source, R.id.tvDynamicTime, "field 'tvDynamicTime'", TextView.class);
    target.mFlowlayoutLabel = Utils.findRequiredViewAsType(source, R.id.mFlowlayoutLabel, "field 'mFlowlayoutLabel'", FlowTagLayout.class);
    target.slShareLayout = Utils.findRequiredViewAsType(source, R.id.sl_share_layout, "field 'slShareLayout'", ShareLayout.class);
    target.clCommentLayout = Utils.findRequiredViewAsType(source, R.id.cl_comment_layout, "field 'clCommentLayout'", CommentLayout.class);
    target.plPraiseLayout = Utils.findRequiredViewAsType(source, R.id.pl_praise_layout, "field 'plPraiseLayout'", PraiseLayout.class);
    target.cllCircleLabelLayout = Utils.findRequiredViewAsType(source, R.id.cll_circle_label_layout, "field 'cllCircleLabelLayout'", CircleLabelLayout.class);
    // The stub is stored before it is inflated; after DynamicHolder inflates it, the stub leaves
    // the view tree but this field still refers to it.
    target.vsImageNine = Utils.findRequiredViewAsType(source, R.id.vs_image_nine, "field 'vsImageNine'", ViewStub.class);
    target.clCollectLayout = Utils.findRequiredViewAsType(source, R.id.cl_collect_layout, "field 'clCollectLayout'", CollectLayout.class);
    // Custom holder views are found like any other view, and the found view must be of this class
    // or a subclass.
    target.mDynamictypeHolder = Utils.findRequiredViewAsType(source, R.id.mDynamictypeHolder, "field 'mDynamictypeHolder'", DynamicTypeViewHolder.class);
    // This is the toolbar row whose height detail mode shrinks to 10dp.
    target.circleDynamicToolsLayout = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_tools_layout, "field 'circleDynamicToolsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling target before clearing makes a repeated unbind throw.
    DynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The inflated grid, the stored item and the listener in DynamicHolder keep their values; only
    // these twelve fields are cleared.
    target.mUserInfoViewHolder = null;
    target.tvDynamicDesc = null;
    target.tvDynamicTime = null;
    target.mFlowlayoutLabel = null;
    target.slShareLayout = null;
    target.clCommentLayout = null;
    target.plPraiseLayout = null;
    target.cllCircleLabelLayout = null;
    target.vsImageNine = null;
    target.clCollectLayout = null;
    target.mDynamictypeHolder = null;
    target.circleDynamicToolsLayout = null;
  }
}
