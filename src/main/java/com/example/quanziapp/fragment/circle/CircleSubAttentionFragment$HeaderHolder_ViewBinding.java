/*
 * Fills the eight view fields of a CircleSubAttentionFragment.HeaderHolder from the inflated
 * header view and sets them to null again on unbind. Each lookup passes the field's name in its
 * description, so a missing or wrongly typed view is reported under that name. The holder's
 * constructor starts this binding through ButterKnife.bind, so the fields are ready as soon as the
 * holder exists.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.MuiltViewPager;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.UserJoinCircleViewHolder;

public class CircleSubAttentionFragment$HeaderHolder_ViewBinding implements Unbinder {
  private CircleSubAttentionFragment.HeaderHolder target;

  public CircleSubAttentionFragment$HeaderHolder_ViewBinding(CircleSubAttentionFragment.HeaderHolder target,
      View source) {
    this.target = target;

    target.relyEveryDay = Utils.findRequiredViewAsType(source, R.id.relyEveryDay, "field 'relyEveryDay'", RelativeLayout.class);
    target.relyCircleNews = Utils.findRequiredViewAsType(source, R.id.relyCircleNews, "field 'relyCircleNews'", RelativeLayout.class);
    target.relyCircleAll = Utils.findRequiredViewAsType(source, R.id.relyCircleAll, "field 'relyCircleAll'", RelativeLayout.class);
    target.mCircleNotifyHolder = Utils.findRequiredViewAsType(source, R.id.mCircleNotifyHolder, "field 'mCircleNotifyHolder'", CircleNotifyViewHolder.class);
    // The pager field is bound to the id viewPager, not to an id that matches its field name.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", MuiltViewPager.class);
    target.mJoinViewHolder = Utils.findRequiredViewAsType(source, R.id.mJoinViewHolder, "field 'mJoinViewHolder'", UserJoinCircleViewHolder.class);
    target.mRvResources = Utils.findRequiredViewAsType(source, R.id.mRvResources, "field 'mRvResources'", RecyclerView.class);
    target.mJoinViewHolderHot = Utils.findRequiredViewAsType(source, R.id.mJoinViewHolderHot, "field 'mJoinViewHolderHot'", UserJoinCircleViewHolder.class);
  }

  @Override
  public void unbind() {
    CircleSubAttentionFragment.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call to unbind reaches the check above and throws.
    this.target = null;

    target.relyEveryDay = null;
    target.relyCircleNews = null;
    target.relyCircleAll = null;
    target.mCircleNotifyHolder = null;
    target.mViewPager = null;
    target.mJoinViewHolder = null;
    target.mRvResources = null;
    target.mJoinViewHolderHot = null;
  }
}
