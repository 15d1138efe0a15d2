/*
 * Binds ten views of a UserBaseInfoViewHolder by id and assigns each to the matching holder field,
 * then sets those fields back to null in unbind. The one-argument constructor uses the holder
 * itself as the lookup root, so the holder's own view tree must already contain every id before
 * binding.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserBaseInfoViewHolder_ViewBinding implements Unbinder {
  private UserBaseInfoViewHolder target;

  public UserBaseInfoViewHolder_ViewBinding(UserBaseInfoViewHolder target) {
    this(target, target);
  }

  /**
   * Each lookup uses Butter Knife's required lookup, so a missing id or a view of the wrong class
   * fails right here, with the quoted field name in the error, instead of leaving a null field.
   */
  public UserBaseInfoViewHolder_ViewBinding(UserBaseInfoViewHolder target, View source) {
    this.target = target;

    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tvRenzheng, "field 'tvRenzheng'", TextView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tvJieshao, "field 'tvJieshao'", TextView.class);
    target.llayAuch = Utils.findRequiredViewAsType(source, R.id.llayAuch, "field 'llayAuch'", LinearLayout.class);
    target.llayUserInfo2 = Utils.findRequiredViewAsType(source, R.id.llayUserInfo2, "field 'llayUserInfo2'", LinearLayout.class);
    target.llayResours = Utils.findRequiredViewAsType(source, R.id.llayResours, "field 'llayResours'", LinearLayout.class);
    target.llayLocation = Utils.findRequiredViewAsType(source, R.id.llayLocation, "field 'llayLocation'", LinearLayout.class);
    target.llayJieshao = Utils.findRequiredViewAsType(source, R.id.llayJieshao, "field 'llayJieshao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserBaseInfoViewHolder target = this.target;
    // The first unbind sets target to null, so a second call lands here and throws rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRenzheng = null;
    target.tvAuthStatus = null;
    target.tvUserInfo = null;
    target.tvLocation = null;
    target.tvJieshao = null;
    target.llayAuch = null;
    target.llayUserInfo2 = null;
    target.llayResours = null;
    target.llayLocation = null;
    target.llayJieshao = null;
  }
}
