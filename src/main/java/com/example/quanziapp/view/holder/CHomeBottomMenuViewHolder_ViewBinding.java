/*
 * Binds the six views a CHomeBottomMenuViewHolder uses and gives five of them a debounced click
 * listener that calls the holder's onViewClicked, which tells them apart by id. ivAttent is only
 * bound as a field and gets no listener. Each clicked view is stored here as well, so unbind() can
 * null the holder's fields and then detach each listener.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CHomeBottomMenuViewHolder_ViewBinding implements Unbinder {
  private CHomeBottomMenuViewHolder target;

  /**
   * One reference per clickable view, kept only so unbind() can remove its listener; ivAttent has
   * none because it is not clickable here.
   */
  private View tvContactView;
  private View tvAddFriendView;
  private View llayCollectRootView;
  private View llayCollectMoreView;
  private View tvMenuToolsView;

  public CHomeBottomMenuViewHolder_ViewBinding(CHomeBottomMenuViewHolder target) {
    // The holder is its own view tree, so the ids are looked up inside it.
    this(target, target);
  }

  public CHomeBottomMenuViewHolder_ViewBinding(final CHomeBottomMenuViewHolder target, View source
  ) {
    this.target = target;

    View view;
    // The view is found once as a plain View because it serves two uses: cast into the field and
    // given a listener. The description names both for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvContact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tvContact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    // ButterKnife's debouncing listener ignores repeat taps until the next main-thread frame, so a
    // double tap on the tools button sends one join request or opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddFriend, "field 'tvAddFriend' and method 'onViewClicked'");
    target.tvAddFriend = Utils.castView(view, R.id.tvAddFriend, "field 'tvAddFriend'", TextView.class);
    tvAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found and cast in a single call because this view needs no listener.
    target.ivAttent = Utils.findRequiredViewAsType(source, R.id.ivAttent, "field 'ivAttent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayCollectRoot, "field 'llayCollectRoot' and method 'onViewClicked'");
    target.llayCollectRoot = Utils.castView(view, R.id.llayCollectRoot, "field 'llayCollectRoot'", LinearLayout.class);
    llayCollectRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayCollectMore, "field 'llayCollectMore' and method 'onViewClicked'");
    target.llayCollectMore = Utils.castView(view, R.id.llayCollectMore, "field 'llayCollectMore'", LinearLayout.class);
    llayCollectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMenuTools is bound with the rest in both modes, since the holder shows or labels it
    // depending on which init method runs.
    view = Utils.findRequiredView(source, R.id.tvMenuTools, "field 'tvMenuTools' and method 'onViewClicked'");
    target.tvMenuTools = Utils.castView(view, R.id.tvMenuTools, "field 'tvMenuTools'", TextView.class);
    tvMenuToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CHomeBottomMenuViewHolder target = this.target;
    // A second unbind() throws before it touches the view references, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the holder first, then clears the holder's own view fields.
    this.target = null;

    target.tvContact = null;
    target.tvAddFriend = null;
    target.ivAttent = null;
    target.llayCollectRoot = null;
    target.llayCollectMore = null;
    target.tvMenuTools = null;

    // Removing each listener releases the anonymous class's hold on target, so the clickable views
    // stop keeping the holder reachable; each view reference is then dropped.
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
    llayCollectRootView.setOnClickListener(null);
    llayCollectRootView = null;
    llayCollectMoreView.setOnClickListener(null);
    llayCollectMoreView = null;
    tvMenuToolsView.setOnClickListener(null);
    tvMenuToolsView = null;
  }
}
