/*
 * Ties CreateSelectFriendActivity's annotated view fields to the views of its layout, routes taps
 * on the next button to onViewClicked, and undoes both on unbind.
 */
package com.example.quanziapp.activity.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class CreateSelectFriendActivity_ViewBinding implements Unbinder {
  private CreateSelectFriendActivity target;

  private View rvFriendSelectNextView;

  public CreateSelectFriendActivity_ViewBinding(CreateSelectFriendActivity target) {
    // Uses the window's decor view as the root, so this only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public CreateSelectFriendActivity_ViewBinding(final CreateSelectFriendActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.etFriendSelectSearch = Utils.findRequiredViewAsType(source, R.id.et_friend_select_search, "field 'etFriendSelectSearch'", EditText.class);
    target.rvFriendSelectList = Utils.findRequiredViewAsType(source, R.id.rv_friend_select_list, "field 'rvFriendSelectList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_friend_select_next, "field 'rvFriendSelectNext' and method 'onViewClicked'");
    target.rvFriendSelectNext = Utils.castView(view, R.id.rv_friend_select_next, "field 'rvFriendSelectNext'", TextView.class);
    // Kept so unbind can detach the click listener even after the activity's field is cleared.
    rvFriendSelectNextView = view;
    // DebouncingOnClickListener ignores a rapid repeat click, on top of the activity's own button
    // disabling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlFriendSelectTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_friend_select_title_bar, "field 'rlFriendSelectTitleBar'", BaseCenterTitleBarLayout.class);
    target.rlFriendSelectSearch = Utils.findRequiredViewAsType(source, R.id.rl_friend_select_search, "field 'rlFriendSelectSearch'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CreateSelectFriendActivity target = this.target;
    // A second unbind is an error, caught because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFriendSelectSearch = null;
    target.rvFriendSelectList = null;
    target.rvFriendSelectNext = null;
    target.rlFriendSelectTitleBar = null;
    target.rlFriendSelectSearch = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rvFriendSelectNextView.setOnClickListener(null);
    rvFriendSelectNextView = null;
  }
}
