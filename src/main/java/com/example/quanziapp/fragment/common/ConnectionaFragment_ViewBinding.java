/*
 * Connects a ConnectionaFragment to its inflated layout. The constructor looks up each view by id
 * in source and stores it in the matching field of target. Six of those views (search, add and the
 * four checked layouts) also get a debouncing click listener that passes the clicked view to
 * target.onViewClicked. Each of those six is kept in its own field so unbind can detach the
 * listener. unbind clears every target field and listener, and works only once.
 */
package com.example.quanziapp.fragment.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.MuiltViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ConnectionaFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private ConnectionaFragment target;

  /**
   * These view fields are read only by unbind, to detach the click listeners set in the
   * constructor.
   */
  private View view7f0a0347;

  private View view7f0a0342;

  private View view7f0a03c5;

  private View view7f0a03c8;

  private View view7f0a03c9;

  private View view7f0a03c6;

  public ConnectionaFragment_ViewBinding(final ConnectionaFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is missing from source, so a layout without
    // any of these views fails here instead of leaving a null field.
    target.viewActionBar = Utils.findRequiredView(source, R.id.viewActionBar, "field 'viewActionBar'");
    target.miContactsNavigation = Utils.findRequiredViewAsType(source, R.id.mi_contacts_navigation, "field 'miContactsNavigation'", MagicIndicator.class);
    // The description string appears only in the error message, naming both the field and the
    // handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_contacts_search, "field 'ivContactsSearch' and method 'onViewClicked'");
    target.ivContactsSearch = Utils.castView(view, R.id.iv_contacts_search, "field 'ivContactsSearch'", ImageView.class);
    view7f0a0347 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted reset runs,
    // and that pause is shared by all such listeners, so a fast double tap on two buttons fires
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same handler, each passing the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contacts_add, "field 'ivContactsAdd' and method 'onViewClicked'");
    target.ivContactsAdd = Utils.castView(view, R.id.iv_contacts_add, "field 'ivContactsAdd'", ImageView.class);
    view7f0a0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContactsNavigationLayout = Utils.findRequiredViewAsType(source, R.id.rl_contacts_navigation_layout, "field 'rlContactsNavigationLayout'", RelativeLayout.class);
    target.tvContactsAll = Utils.findRequiredViewAsType(source, R.id.tv_contacts_all, "field 'tvContactsAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contacts_all_checked, "field 'llContactsAllChecked' and method 'onViewClicked'");
    target.llContactsAllChecked = Utils.castView(view, R.id.ll_contacts_all_checked, "field 'llContactsAllChecked'", LinearLayout.class);
    view7f0a03c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContactsFriend = Utils.findRequiredViewAsType(source, R.id.tv_contacts_friend, "field 'tvContactsFriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contacts_friend_checked, "field 'llContactsFriendChecked' and method 'onViewClicked'");
    target.llContactsFriendChecked = Utils.castView(view, R.id.ll_contacts_friend_checked, "field 'llContactsFriendChecked'", LinearLayout.class);
    view7f0a03c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContactsGroupChat = Utils.findRequiredViewAsType(source, R.id.tv_contacts_group_chat, "field 'tvContactsGroupChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contacts_group_chat_checked, "field 'llContactsGroupChatChecked' and method 'onViewClicked'");
    target.llContactsGroupChatChecked = Utils.castView(view, R.id.ll_contacts_group_chat_checked, "field 'llContactsGroupChatChecked'", LinearLayout.class);
    view7f0a03c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContactsBusinessCard = Utils.findRequiredViewAsType(source, R.id.tv_contacts_business_card, "field 'tvContactsBusinessCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_contacts_business_card_checked, "field 'llContactsBusinessCardChecked' and method 'onViewClicked'");
    target.llContactsBusinessCardChecked = Utils.castView(view, R.id.ll_contacts_business_card_checked, "field 'llContactsBusinessCardChecked'", LinearLayout.class);
    view7f0a03c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MuiltViewPager is bound by type, so a view of another class under this id fails the cast
    // here.
    target.mvpContactsContent = Utils.findRequiredViewAsType(source, R.id.mvp_contacts_content, "field 'mvpContactsContent'", MuiltViewPager.class);
  }

  @Override
  public void unbind() {
    ConnectionaFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.viewActionBar = null;
    target.miContactsNavigation = null;
    target.ivContactsSearch = null;
    target.ivContactsAdd = null;
    target.rlContactsNavigationLayout = null;
    target.tvContactsAll = null;
    target.llContactsAllChecked = null;
    target.tvContactsFriend = null;
    target.llContactsFriendChecked = null;
    target.tvContactsGroupChat = null;
    target.llContactsGroupChatChecked = null;
    target.tvContactsBusinessCard = null;
    target.llContactsBusinessCardChecked = null;
    target.mvpContactsContent = null;

    // Removing each listener drops the anonymous listener's reference back to target before the
    // field is cleared.
    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
    view7f0a0342.setOnClickListener(null);
    view7f0a0342 = null;
    view7f0a03c5.setOnClickListener(null);
    view7f0a03c5 = null;
    view7f0a03c8.setOnClickListener(null);
    view7f0a03c8 = null;
    view7f0a03c9.setOnClickListener(null);
    view7f0a03c9 = null;
    view7f0a03c6.setOnClickListener(null);
    view7f0a03c6 = null;
  }
}
