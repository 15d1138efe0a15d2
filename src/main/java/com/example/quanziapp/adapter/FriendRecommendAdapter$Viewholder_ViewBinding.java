/*
 * Binds the four views of a friend-recommendation row into a FriendRecommendAdapter.Viewholder in
 * the ButterKnife binding pattern, and releases them on unbind.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class FriendRecommendAdapter$Viewholder_ViewBinding implements Unbinder {
  private FriendRecommendAdapter.Viewholder target;

  public FriendRecommendAdapter$Viewholder_ViewBinding(FriendRecommendAdapter.Viewholder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view is not of the given type.
    target.item2HeadImg = Utils.findRequiredViewAsType(source, R.id.item2_head_img, "field 'item2HeadImg'", ImageView.class);
    target.item2Name = Utils.findRequiredViewAsType(source, R.id.item2_name, "field 'item2Name'", TextView.class);
    target.item2Company = Utils.findRequiredViewAsType(source, R.id.item2_company, "field 'item2Company'", TextView.class);
    target.item2AddFriend = Utils.findRequiredViewAsType(source, R.id.item2_add_friend, "field 'item2AddFriend'", Button.class);
  }

  @Override
  public void unbind() {
    FriendRecommendAdapter.Viewholder target = this.target;
    // unbind may run only once, because a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item2HeadImg = null;
    target.item2Name = null;
    target.item2Company = null;
    target.item2AddFriend = null;
  }
}
