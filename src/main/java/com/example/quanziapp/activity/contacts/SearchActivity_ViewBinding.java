/*
 * Finds SearchActivity's views inside a root view by id and stores them in the activity's fields.
 * The cancel text also gets a debounced click listener that calls the activity's no-argument
 * onViewClicked. unbind nulls those fields, detaches the listener and throws if it runs a second
 * time.
 */
package com.example.quanziapp.activity.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can detach the cancel view's listener.
   */
  private View tvSearchCancelView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the window's decor view, so the layout must be set before binding or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.flSearchLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_layout, "field 'flSearchLayout'", FrameLayout.class);
    View view;
    // The raw view is looked up first so that one instance is cast into the field, remembered, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since this is the only click binding the activity has.
        target.onViewClicked();
      }
    });
    target.ivContactsListEmpty = Utils.findRequiredViewAsType(source, R.id.iv_contacts_list_empty, "field 'ivContactsListEmpty'", ImageView.class);
    target.tvContactsListEmpty = Utils.findRequiredViewAsType(source, R.id.tv_contacts_list_empty, "field 'tvContactsListEmpty'", TextView.class);
    target.lvSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.lv_search_history_list, "field 'lvSearchHistoryList'", ListView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.rlSearchList = Utils.findRequiredViewAsType(source, R.id.rl_search_list, "field 'rlSearchList'", RefreshRecycleView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Fails if the bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.flSearchLayout = null;
    target.tvSearchCancel = null;
    target.ivContactsListEmpty = null;
    target.tvContactsListEmpty = null;
    target.lvSearchHistoryList = null;
    target.llSearchHistory = null;
    target.rlSearchList = null;

    // Detaching the listener stops the cancel view from calling back into the activity after
    // teardown.
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
  }
}
