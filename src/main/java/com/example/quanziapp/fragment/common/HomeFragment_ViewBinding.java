/*
 * Connects HomeFragment to its inflated layout. The constructor finds seven views by id, stores
 * each in the matching fragment field, and makes taps on the search icon call onViewClicked
 * through a debounced listener. Unbind runs once, nulling every field and detaching that listener;
 * a missing id or a second unbind throws.
 */
package com.example.quanziapp.fragment.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.MoveGifImageView;
import com.example.quanziapp.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The search icon, kept so unbind can remove its listener after the fragment's field is cleared.
   */
  private View viewContactsSearch;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Looked up without a type check because the field is a plain View; HomeFragment later casts
    // its layout params to LinearLayout's.
    target.mViewAppbarStatus = Utils.findRequiredView(source, R.id.viewActionBar, "field 'mViewAppbarStatus'");
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicatorHome, "field 'mIndicator'", MagicIndicator.class);
    target.mhomePager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mhomePager'", NoScrollViewPager.class);
    target.mhomeCompile = Utils.findRequiredViewAsType(source, R.id.home_compile, "field 'mhomeCompile'", ImageView.class);
    target.mgivHoney = Utils.findRequiredViewAsType(source, R.id.mgiv_honey, "field 'mgivHoney'", MoveGifImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    // One lookup feeds both the typed field and the click listener, which drops taps that follow
    // the previous one too quickly.
    view = Utils.findRequiredView(source, R.id.iv_contacts_search, "field 'ivContactsSearch' and method 'onViewClicked'");
    target.ivContactsSearch = Utils.castView(view, R.id.iv_contacts_search, "field 'ivContactsSearch'", ImageView.class);
    viewContactsSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an exception instead of a second pass over
    // cleared fields.
    this.target = null;

    target.mViewAppbarStatus = null;
    target.mIndicator = null;
    target.mhomePager = null;
    target.mhomeCompile = null;
    target.mgivHoney = null;
    target.titleBar = null;
    target.ivContactsSearch = null;

    viewContactsSearch.setOnClickListener(null);
    viewContactsSearch = null;
  }
}
