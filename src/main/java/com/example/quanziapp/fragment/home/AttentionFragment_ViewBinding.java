/*
 * Connects AttentionFragment to its layout. The constructor finds each listed view id in the
 * source view, checks its type and stores it in the matching fragment field, and gives the two
 * honey images click listeners that forward to onViewClicked. unbind reverses this once:
 * afterwards the fields are null and the listeners detached, and a second call throws
 * IllegalStateException.
 */
package com.example.quanziapp.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import ezy.ui.layout.LoadingLayout;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  /**
   * Held apart from the fragment fields so unbind can still reach these views to remove their
   * listeners after nulling those fields.
   */
  private View ivHoneyEnterView;

  private View ivHoneyRebackView;

  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so binding either completes or stops at the first bad view.
    target.attentRecy = Utils.findRequiredViewAsType(source, R.id.attent_recy, "field 'attentRecy'", RecyclerView.class);
    target.llAttentLoad = Utils.findRequiredViewAsType(source, R.id.ll_attent_load, "field 'llAttentLoad'", LoadingLayout.class);
    target.srflAttentRefresh = Utils.findRequiredViewAsType(source, R.id.srfl_attent_refresh, "field 'srflAttentRefresh'", SmartRefreshLayout.class);
    target.cfHeader = Utils.findRequiredViewAsType(source, R.id.cf_header, "field 'cfHeader'", ClassicsHeader.class);
    target.tlhHeader = Utils.findRequiredViewAsType(source, R.id.tlh_header, "field 'tlhHeader'", TwoLevelHeader.class);
    target.cfFooter = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cfFooter'", ClassicsFooter.class);
    target.ivHoneyGuide = Utils.findRequiredViewAsType(source, R.id.iv_honey_guide, "field 'ivHoneyGuide'", ImageView.class);
    // The enter image is both a field and a click target. It is found once, cast for the field,
    // and given a debouncing listener that ignores taps arriving right after one it just handled.
    view = Utils.findRequiredView(source, R.id.iv_honey_enter, "field 'ivHoneyEnter' and method 'onViewClicked'");
    target.ivHoneyEnter = Utils.castView(view, R.id.iv_honey_enter, "field 'ivHoneyEnter'", ImageView.class);
    ivHoneyEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clHoneyEnter = Utils.findRequiredViewAsType(source, R.id.cl_honey_enter, "field 'clHoneyEnter'", ConstraintLayout.class);
    // Same pattern for the back image; both clicks end in the single onViewClicked, which switches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.iv_honey_reback, "field 'ivHoneyReBack' and method 'onViewClicked'");
    target.ivHoneyReBack = Utils.castView(view, R.id.iv_honey_reback, "field 'ivHoneyReBack'", ImageView.class);
    ivHoneyRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHoneyAi = Utils.findRequiredViewAsType(source, R.id.iv_honey_ai, "field 'ivHoneyAi'", ImageView.class);
    target.ivHoneyHead = Utils.findRequiredViewAsType(source, R.id.iv_honey_head, "field 'ivHoneyHead'", ImageView.class);
    target.honeyGroup = Utils.findRequiredViewAsType(source, R.id.honey_group, "field 'honeyGroup'", Group.class);
  }

  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    // target doubles as the bound flag: null means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentRecy = null;
    target.llAttentLoad = null;
    target.srflAttentRefresh = null;
    target.cfHeader = null;
    target.tlhHeader = null;
    target.cfFooter = null;
    target.ivHoneyGuide = null;
    target.ivHoneyEnter = null;
    target.clHoneyEnter = null;
    target.ivHoneyReBack = null;
    target.ivHoneyAi = null;
    target.ivHoneyHead = null;
    target.honeyGroup = null;

    // Detaching the listeners drops the fragment references held by the anonymous listener
    // classes.
    ivHoneyEnterView.setOnClickListener(null);
    ivHoneyEnterView = null;
    ivHoneyRebackView.setOnClickListener(null);
    ivHoneyRebackView = null;
  }
}
