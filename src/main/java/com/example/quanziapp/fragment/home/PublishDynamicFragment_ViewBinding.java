/*
 * Connects PublishDynamicFragment to its inflated layout. The constructor looks up nine views by
 * id, casts them and assigns them to the fragment's fields, and sends clicks on the circle cancel
 * icon to onViewClicked(). unbind() clears the fields and that one listener, and may be called
 * only once.
 */
package com.example.quanziapp.fragment.home;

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
import com.example.quanziapp.view.FlowTagLayout;
import com.gldcircle.emoji.widget.EmojiEdittext;

public class PublishDynamicFragment_ViewBinding implements Unbinder {
  private PublishDynamicFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's field is set to null.
   */
  private View ivCircleSyncCancelView;

  @UiThread
  public PublishDynamicFragment_ViewBinding(final PublishDynamicFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.deetContentInput = Utils.findRequiredViewAsType(source, R.id.deet_content_input, "field 'deetContentInput'", EmojiEdittext.class);
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
    target.flContentAiter = Utils.findRequiredViewAsType(source, R.id.fl_content_aiter, "field 'flContentAiter'", FlowTagLayout.class);
    target.flContentRelevance = Utils.findRequiredViewAsType(source, R.id.fl_content_relevance, "field 'flContentRelevance'", FlowTagLayout.class);
    target.rvContentPictures = Utils.findRequiredViewAsType(source, R.id.rv_content_pictures, "field 'rvContentPictures'", RecyclerView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_circle_sync_cancel, "field 'ivCircleSyncCancel' and method 'onViewClicked'");
    target.ivCircleSyncCancel = Utils.castView(view, R.id.iv_circle_sync_cancel, "field 'ivCircleSyncCancel'", ImageView.class);
    ivCircleSyncCancelView = view;
    // The debouncing listener drops rapid repeat taps. The click is forwarded without the view,
    // matching the no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llCircleLayout = Utils.findRequiredViewAsType(source, R.id.ll_circle_layout, "field 'llCircleLayout'", LinearLayout.class);
    target.llCenterLayout = Utils.findRequiredViewAsType(source, R.id.ll_center_layout, "field 'llCenterLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDynamicFragment target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deetContentInput = null;
    target.tvContentNumber = null;
    target.flContentAiter = null;
    target.flContentRelevance = null;
    target.rvContentPictures = null;
    target.tvCircleName = null;
    target.ivCircleSyncCancel = null;
    target.llCircleLayout = null;
    target.llCenterLayout = null;

    // Removing the listener drops the anonymous callback that captures the fragment.
    ivCircleSyncCancelView.setOnClickListener(null);
    ivCircleSyncCancelView = null;
  }
}
