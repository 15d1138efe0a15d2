/*
 * Looks up the three views AllFriendActivity needs, stores them in its fields, and nulls them
 * again on unbind. The one-argument constructor searches the activity's whole decor view. Each
 * lookup throws, naming the field, when the id is missing or the view has another type.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

/**
 * Binds AllFriendActivity's title bar, search box and list into its fields and clears them on
 * unbind.
 */
public class AllFriendActivity_ViewBinding implements Unbinder {
  private AllFriendActivity target;

  public AllFriendActivity_ViewBinding(AllFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllFriendActivity_ViewBinding(AllFriendActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", BaseTitleBarNormalLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllFriendActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etSearch = null;
    target.mRecyclerView = null;
  }
}
