/*
 * Binds each view field of the detail list's row holder to the view with the matching id in the
 * row layout, and later releases those references. The constructor is reached through
 * ButterKnife.bind in the holder's constructor. It fills all sixteen fields through
 * Utils.findRequiredViewAsType, which throws if an id is missing from the layout or its view has
 * another type. unbind clears the holder reference before nulling the fields, so only the first
 * call succeeds and any later call throws.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ZhiXunDeatilAdaptrer$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private ZhiXunDeatilAdaptrer.ViewHolder target;

  public ZhiXunDeatilAdaptrer$ViewHolder_ViewBinding(ZhiXunDeatilAdaptrer.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the exception thrown when a lookup fails, so a layout
    // change that drops or retypes one of these ids fails here, when the holder is created, not
    // later when a row is bound.
    target.zhixundetailTitle = Utils.findRequiredViewAsType(source, R.id.zhixundetail_title, "field 'zhixundetailTitle'", TextView.class);
    target.zhixundetailHeadimg = Utils.findRequiredViewAsType(source, R.id.zhixundetail_headimg, "field 'zhixundetailHeadimg'", ImageView.class);
    target.zhixundetailName = Utils.findRequiredViewAsType(source, R.id.zhixundetail_name, "field 'zhixundetailName'", TextView.class);
    target.zhixundetailCompany = Utils.findRequiredViewAsType(source, R.id.zhixundetail_company, "field 'zhixundetailCompany'", TextView.class);
    target.zhixundetailAttention = Utils.findRequiredViewAsType(source, R.id.zhixundetail_attention, "field 'zhixundetailAttention'", TextView.class);
    target.zhixundetailTvTimer = Utils.findRequiredViewAsType(source, R.id.zhixundetail_tv_timer, "field 'zhixundetailTvTimer'", TextView.class);
    target.zhixundetailTimer = Utils.findRequiredViewAsType(source, R.id.zhixundetail_timer, "field 'zhixundetailTimer'", TextView.class);
    target.zhixundetailShareImg = Utils.findRequiredViewAsType(source, R.id.zhixundetail_share_img, "field 'zhixundetailShareImg'", ImageView.class);
    target.treeholeShare = Utils.findRequiredViewAsType(source, R.id.treehole_share, "field 'treeholeShare'", TextView.class);
    target.treeholeMessageImg = Utils.findRequiredViewAsType(source, R.id.treehole_message_img, "field 'treeholeMessageImg'", ImageView.class);
    target.zhixundetailMessage = Utils.findRequiredViewAsType(source, R.id.zhixundetail_message, "field 'zhixundetailMessage'", TextView.class);
    target.messageLin = Utils.findRequiredViewAsType(source, R.id.message_lin, "field 'messageLin'", LinearLayout.class);
    target.treeholePraiseImg = Utils.findRequiredViewAsType(source, R.id.treehole_praise_img, "field 'treeholePraiseImg'", ImageView.class);
    target.zhixundetailPraise = Utils.findRequiredViewAsType(source, R.id.zhixundetail_praise, "field 'zhixundetailPraise'", TextView.class);
    // This field is bound to id zhixundetail_recy_item, so the layout must keep that id even
    // though the field name differs from it.
    target.zhixundetailRecy = Utils.findRequiredViewAsType(source, R.id.zhixundetail_recy_item, "field 'zhixundetailRecy'", RecyclerView.class);
    target.zhixubdetailDesc = Utils.findRequiredViewAsType(source, R.id.zhixubdetail_desc, "field 'zhixubdetailDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once; the check below then makes a repeated
    // unbind throw IllegalStateException instead of doing nothing.
    ZhiXunDeatilAdaptrer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views held through these
    // fields.
    target.zhixundetailTitle = null;
    target.zhixundetailHeadimg = null;
    target.zhixundetailName = null;
    target.zhixundetailCompany = null;
    target.zhixundetailAttention = null;
    target.zhixundetailTvTimer = null;
    target.zhixundetailTimer = null;
    target.zhixundetailShareImg = null;
    target.treeholeShare = null;
    target.treeholeMessageImg = null;
    target.zhixundetailMessage = null;
    target.messageLin = null;
    target.treeholePraiseImg = null;
    target.zhixundetailPraise = null;
    target.zhixundetailRecy = null;
    target.zhixubdetailDesc = null;
  }
}
