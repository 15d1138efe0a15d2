/*
 * Binds the eight view fields of `DynamicUserViewHolder` by id from a source view and clears them
 * again on `unbind`, following ButterKnife's binding pattern.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.FollowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class DynamicUserViewHolder_ViewBinding implements Unbinder {
  private DynamicUserViewHolder target;

  public DynamicUserViewHolder_ViewBinding(DynamicUserViewHolder target) {
    // With a single argument the holder itself is the root searched for every id.
    this(target, target);
  }

  public DynamicUserViewHolder_ViewBinding(DynamicUserViewHolder target, View source) {
    this.target = target;

    target.ivUserInfoExpand = Utils.findRequiredViewAsType(source, R.id.ivUserInfoExpand, "field 'ivUserInfoExpand'", ImageView.class);
    // The auth icon field is looked up under the tvUserLevel id, matching the holder's annotation;
    // `findRequiredViewAsType` throws if the view is missing or of the wrong type, so the layout
    // must match these ids and classes.
    target.ivAuthIcon = Utils.findRequiredViewAsType(source, R.id.tvUserLevel, "field 'ivAuthIcon'", ImageView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.ivUserVip = Utils.findRequiredViewAsType(source, R.id.ivUserVip, "field 'ivUserVip'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tvUserDesc, "field 'tvUserDesc'", TextView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    // `FollowLayout` must be the class found at ftlUserFollow, or the lookup fails.
    target.mFollowLayout = Utils.findRequiredViewAsType(source, R.id.ftlUserFollow, "field 'mFollowLayout'", FollowLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first, so its fields can still be cleared after the instance
    // reference is nulled.
    DynamicUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing makes a repeated `unbind` throw instead of running
    // again.
    this.target = null;

    target.ivUserInfoExpand = null;
    target.ivAuthIcon = null;
    target.ivUserHeader = null;
    target.ivUserVip = null;
    target.tvUserName = null;
    target.tvUserDesc = null;
    target.tvAuthStatus = null;
    target.mFollowLayout = null;
  }
}
