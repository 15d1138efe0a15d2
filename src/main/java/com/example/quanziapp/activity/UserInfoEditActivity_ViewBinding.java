/*
 * Fills thirteen view fields of UserInfoEditActivity from its layout and gives each of thirteen
 * clickable views a debouncing listener that calls onViewClicked. The click ids live in CLICKS and
 * their views in clickViews at the same index, so unbind can walk the array to detach every
 * listener. The avatar id appears in both sets: it is stored in ivUserHeader and is also
 * clickable.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the personal profile editor's rows and lists, and routes the avatar, save and row taps to
 * onViewClicked.
 */
public class UserInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * To add a clickable view, only its id needs adding here: clickViews is sized from this array
   * and both loops follow its length. Every id must exist in the layout, or binding throws.
   */
  private static final int[] CLICKS = {R.id.ivUserHeader, R.id.tvTools, R.id.relyAddress, R.id.relyAge,
      R.id.relyCard, R.id.tvEducationAdd, R.id.relyEducation, R.id.relyEmail, R.id.tvExperienceAdd,
      R.id.relyExperience, R.id.relyNickname, R.id.relyRealname, R.id.relySex};

  private UserInfoEditActivity target;

  /**
   * Slot i holds the view found for CLICKS[i]; all slots are non-null after the constructor, which
   * unbind relies on.
   */
  private View[] clickViews = new View[CLICKS.length];

  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    // These lookups also check the view's class, so a plain ImageView under ivUserHeader, for
    // example, would fail here.
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tvRealname, "field 'tvRealname'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.etAutograph = Utils.findRequiredViewAsType(source, R.id.etAutograph, "field 'etAutograph'", EditText.class);
    target.tvSignNums = Utils.findRequiredViewAsType(source, R.id.tvSignNums, "field 'tvSignNums'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.mRecycleviewEducation = Utils.findRequiredViewAsType(source, R.id.mRecycleviewEducation, "field 'mRecycleviewEducation'", RecyclerView.class);
    target.mRecycleviewExperience = Utils.findRequiredViewAsType(source, R.id.mRecycleviewExperience, "field 'mRecycleviewExperience'", RecyclerView.class);
    // Every click goes to the one handler, which tells the views apart by id.
    for (int i = 0; i < CLICKS.length; i++) {
      View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    UserInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivUserHeader = null;
    target.tvAuthStatus = null;
    target.tvNickname = null;
    target.tvRealname = null;
    target.tvCard = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvEmail = null;
    target.etAutograph = null;
    target.tvSignNums = null;
    target.tvAddress = null;
    target.mRecycleviewEducation = null;
    target.mRecycleviewExperience = null;

    // Listeners are cleared as well as the references, so the views no longer call into the
    // activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
