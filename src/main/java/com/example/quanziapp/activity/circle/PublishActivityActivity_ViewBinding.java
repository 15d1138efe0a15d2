/*
 * Fills PublishActivityActivity's view fields with views looked up by resource id under a root
 * view, and sends clicks on five rows to the activity's single onViewClicked handler. The
 * constructor looks up the views one after another and casts each one to its field's type. A
 * missing view or a wrong type throws and stops binding at that point. The five clickable views
 * are also kept in this object's own fields. unbind must run at most once after a successful
 * construction: it nulls every bound field, removes the five click listeners and drops the
 * activity reference.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.FlowTagLayout;

public class PublishActivityActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second call is detected.
   */
  private PublishActivityActivity target;

  /**
   * The start-time row, stored so unbind can remove its click listener. The following four fields
   * do the same for the end-time, position, industry and circle rows.
   */
  private View viewStarttimeLayout;

  private View viewEndtimeLayout;

  private View viewPositionLayout;

  private View viewIndustryLayout;

  private View viewCircle;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs. Otherwise the required lookups find nothing and throw.
   */
  public PublishActivityActivity_ViewBinding(PublishActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root that contains all the listed ids can be passed as source. If a lookup fails partway,
   * the activity is left with the earlier fields set and the later ones untouched.
   */
  public PublishActivityActivity_ViewBinding(final PublishActivityActivity target, View source) {
    this.target = target;

    // Reused for each clickable row, so that one looked-up instance is cast into the activity
    // field, saved for unbind and given a listener.
    View view;
    target.tvActivityInitiator = Utils.findRequiredViewAsType(source, R.id.tv_activity_initiator, "field 'tvActivityInitiator'", TextView.class);
    target.rlActivityInitiatorLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_initiator_layout, "field 'rlActivityInitiatorLayout'", RelativeLayout.class);
    target.tvActivityThemeLimit = Utils.findRequiredViewAsType(source, R.id.tv_activity_theme_limit, "field 'tvActivityThemeLimit'", TextView.class);
    target.etActivityThemeContentEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_theme_content_edit, "field 'etActivityThemeContentEdit'", EditText.class);
    target.rlActivityThemeLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_theme_layout, "field 'rlActivityThemeLayout'", RelativeLayout.class);
    target.tvActivityStarttime = Utils.findRequiredViewAsType(source, R.id.tv_activity_starttime, "field 'tvActivityStarttime'", TextView.class);
    // The description names both the field and the handler, so the exception for a missing view
    // reports every use of that id.
    view = Utils.findRequiredView(source, R.id.rl_activity_starttime_layout, "field 'rlActivityStarttimeLayout' and method 'onViewClicked'");
    target.rlActivityStarttimeLayout = Utils.castView(view, R.id.rl_activity_starttime_layout, "field 'rlActivityStarttimeLayout'", RelativeLayout.class);
    viewStarttimeLayout = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before its shared re-enable
    // has run on the main thread. A quick double tap therefore reaches onViewClicked once. Every
    // row passes the clicked view to the same handler, so the activity must tell rows apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityEndtime = Utils.findRequiredViewAsType(source, R.id.tv_activity_endtime, "field 'tvActivityEndtime'", TextView.class);
    // The end-time row is wired the same way as the start-time row, and so are the position,
    // industry and circle rows further down.
    view = Utils.findRequiredView(source, R.id.rl_activity_endtime_layout, "field 'rlActivityEndtimeLayout' and method 'onViewClicked'");
    target.rlActivityEndtimeLayout = Utils.castView(view, R.id.rl_activity_endtime_layout, "field 'rlActivityEndtimeLayout'", RelativeLayout.class);
    viewEndtimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityIntroduceLimit = Utils.findRequiredViewAsType(source, R.id.tv_activity_introduce_limit, "field 'tvActivityIntroduceLimit'", TextView.class);
    target.etActivityIntroduceContentEdit = Utils.findRequiredViewAsType(source, R.id.et_activity_introduce_content_edit, "field 'etActivityIntroduceContentEdit'", EditText.class);
    target.rlActivityIntroduceLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_introduce_layout, "field 'rlActivityIntroduceLayout'", RelativeLayout.class);
    target.cbActivityUsePlace = Utils.findRequiredViewAsType(source, R.id.cb_activity_use_place, "field 'cbActivityUsePlace'", CheckBox.class);
    target.rlActivityUsePlaceLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_use_place_layout, "field 'rlActivityUsePlaceLayout'", RelativeLayout.class);
    target.tvActivityPosition = Utils.findRequiredViewAsType(source, R.id.tv_activity_position, "field 'tvActivityPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_position_layout, "field 'rlActivityPositionLayout' and method 'onViewClicked'");
    target.rlActivityPositionLayout = Utils.castView(view, R.id.rl_activity_position_layout, "field 'rlActivityPositionLayout'", RelativeLayout.class);
    viewPositionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityPositionDetailLimit = Utils.findRequiredViewAsType(source, R.id.tv_activity_position_detail_limit, "field 'tvActivityPositionDetailLimit'", TextView.class);
    // The cast follows the view's class in the layout, not the field's prefix: this tv field
    // receives an EditText.
    target.tvActivityPositionDetailEdit = Utils.findRequiredViewAsType(source, R.id.tv_activity_position_detail_edit, "field 'tvActivityPositionDetailEdit'", EditText.class);
    target.rlActivityPositionDetailLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_position_detail_layout, "field 'rlActivityPositionDetailLayout'", RelativeLayout.class);
    // Also cast by the layout's class. This rl field is a RecyclerView, tvActivityStarttimeLogo
    // and tvActivityEndtimeLogo are ImageViews, and rtlActivityFacilityTag is an EditText.
    // Changing a view's class in the layout without changing the field type makes castView throw
    // here.
    target.rlActivityPositionPictureLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_position_picture_layout, "field 'rlActivityPositionPictureLayout'", RecyclerView.class);
    target.rtlActivityFacility = Utils.findRequiredViewAsType(source, R.id.rtl_activity_facility, "field 'rtlActivityFacility'", FlowTagLayout.class);
    target.rlActivityFacilityLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_facility_layout, "field 'rlActivityFacilityLayout'", LinearLayout.class);
    target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvIndustryName'", TextView.class);
    target.ivIndustryGoTag = Utils.findRequiredViewAsType(source, R.id.iv_industry_go_tag, "field 'ivIndustryGoTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_industry_layout, "field 'rlIndustryLayout' and method 'onViewClicked'");
    target.rlIndustryLayout = Utils.castView(view, R.id.rl_industry_layout, "field 'rlIndustryLayout'", RelativeLayout.class);
    viewIndustryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The management checkbox and its label are only bound and get no listener here. Any reaction
    // to toggling must be set up by the activity itself.
    target.cbManagement = Utils.findRequiredViewAsType(source, R.id.cb_management, "field 'cbManagement'", CheckBox.class);
    target.tvManagement = Utils.findRequiredViewAsType(source, R.id.tv_management, "field 'tvManagement'", TextView.class);
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.tvActivityStarttimeLogo = Utils.findRequiredViewAsType(source, R.id.tv_activity_starttime_logo, "field 'tvActivityStarttimeLogo'", ImageView.class);
    target.tvActivityEndtimeLogo = Utils.findRequiredViewAsType(source, R.id.tv_activity_endtime_logo, "field 'tvActivityEndtimeLogo'", ImageView.class);
    target.rtlActivityFacilityTag = Utils.findRequiredViewAsType(source, R.id.rtl_activity_facility_tag, "field 'rtlActivityFacilityTag'", EditText.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tvCircle, "field 'tvCircle'", TextView.class);
    // The circle row is the fifth and last view given a click listener. All five must be released
    // in unbind.
    view = Utils.findRequiredView(source, R.id.relyCircle, "field 'relyCircle' and method 'onViewClicked'");
    target.relyCircle = Utils.castView(view, R.id.relyCircle, "field 'relyCircle'", RelativeLayout.class);
    viewCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local variable so the field clears below still reach the activity after
    // this.target has been nulled.
    PublishActivityActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a call made while this is running fails the null
    // check above.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be garbage-collected if the activity object
    // outlives it. Activity code that reads these fields after unbind gets null.
    target.tvActivityInitiator = null;
    target.rlActivityInitiatorLayout = null;
    target.tvActivityThemeLimit = null;
    target.etActivityThemeContentEdit = null;
    target.rlActivityThemeLayout = null;
    target.tvActivityStarttime = null;
    target.rlActivityStarttimeLayout = null;
    target.tvActivityEndtime = null;
    target.rlActivityEndtimeLayout = null;
    target.tvActivityIntroduceLimit = null;
    target.etActivityIntroduceContentEdit = null;
    target.rlActivityIntroduceLayout = null;
    target.cbActivityUsePlace = null;
    target.rlActivityUsePlaceLayout = null;
    target.tvActivityPosition = null;
    target.rlActivityPositionLayout = null;
    target.tvActivityPositionDetailLimit = null;
    target.tvActivityPositionDetailEdit = null;
    target.rlActivityPositionDetailLayout = null;
    target.rlActivityPositionPictureLayout = null;
    target.rtlActivityFacility = null;
    target.rlActivityFacilityLayout = null;
    target.tvIndustryName = null;
    target.ivIndustryGoTag = null;
    target.rlIndustryLayout = null;
    target.cbManagement = null;
    target.tvManagement = null;
    target.btblTitle = null;
    target.contentLayout = null;
    target.tvActivityStarttimeLogo = null;
    target.tvActivityEndtimeLogo = null;
    target.rtlActivityFacilityTag = null;
    target.tvCircle = null;
    target.relyCircle = null;

    // Each anonymous listener captures target, so the views would keep the activity reachable if
    // it stayed attached. The five saved views cannot be null here, because a constructor that
    // returned has set all of them.
    viewStarttimeLayout.setOnClickListener(null);
    viewStarttimeLayout = null;
    viewEndtimeLayout.setOnClickListener(null);
    viewEndtimeLayout = null;
    viewPositionLayout.setOnClickListener(null);
    viewPositionLayout = null;
    viewIndustryLayout.setOnClickListener(null);
    viewIndustryLayout = null;
    viewCircle.setOnClickListener(null);
    viewCircle = null;
  }
}
