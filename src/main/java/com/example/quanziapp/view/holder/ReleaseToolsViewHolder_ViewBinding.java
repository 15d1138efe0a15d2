/*
 * Connects a ReleaseToolsViewHolder to the views inside a layout and sends taps on nine of them to
 * its single onViewClicked handler. The constructor finds each required view by id, casts it to
 * the field's declared type and writes it into the holder. Clickable views also get a debouncing
 * click listener, and a reference to each is kept in a private field here. unbind later reverses
 * both steps, so it may run only once and only after the constructor has finished.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.livetools.weight.TCCustomSwitch;

/**
 * One instance serves one bound holder. The target field also acts as the bound-or-cleared flag
 * that unbind checks.
 */
public class ReleaseToolsViewHolder_ViewBinding implements Unbinder {
  private ReleaseToolsViewHolder target;

  /**
   * Each of the nine private View fields keeps the exact view that received a click listener. Four
   * of them (relyCity, relyCommission, relyMore, relyCircle) are never stored on the holder, so
   * unbind could not reach them any other way.
   */
  private View relyIndustryView;

  private View relyServiceView;

  private View btnPovertyView;

  private View relyLogoView;

  private View relyIntroduceView;

  private View relyCityView;

  private View relyCommissionView;

  private View relyMoreView;

  private View relyCircleView;

  /**
   * Searches the holder itself for every id. This requires ReleaseToolsViewHolder to be a View
   * whose children include every id looked up below.
   */
  public ReleaseToolsViewHolder_ViewBinding(ReleaseToolsViewHolder target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id. A missing id makes findRequiredView throw with the
   * quoted description, and a view of the wrong class makes castView throw, so the layout and the
   * field types must agree.
   */
  public ReleaseToolsViewHolder_ViewBinding(final ReleaseToolsViewHolder target, View source) {
    this.target = target;

    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tvCommission, "field 'tvCommission'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    View view;
    // Each clickable field is found once as a plain View and then cast, so one reference serves
    // both the holder field and the listener.
    view = Utils.findRequiredView(source, R.id.relyIndustry, "field 'relyIndustry' and method 'onViewClicked'");
    target.relyIndustry = Utils.castView(view, R.id.relyIndustry, "field 'relyIndustry'", RelativeLayout.class);
    relyIndustryView = view;
    // Every listener forwards to the same onViewClicked, which must tell the sources apart by view
    // id. The debouncing base class drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyService, "field 'relyService' and method 'onViewClicked'");
    target.relyService = Utils.castView(view, R.id.relyService, "field 'relyService'", RelativeLayout.class);
    relyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tvLogo, "field 'tvLogo'", TextView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tvCircle, "field 'tvCircle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPoverty, "field 'btnPoverty' and method 'onViewClicked'");
    // Cast to the custom switch class. Taps on it are routed through this click listener like the
    // other rows.
    target.btnPoverty = Utils.castView(view, R.id.btnPoverty, "field 'btnPoverty'", TCCustomSwitch.class);
    btnPovertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view55 and view6 are bound as plain Views with no listener.
    target.view55 = Utils.findRequiredView(source, R.id.view55, "field 'view55'");
    view = Utils.findRequiredView(source, R.id.relyLogo, "field 'relyLogo' and method 'onViewClicked'");
    target.relyLogo = Utils.castView(view, R.id.relyLogo, "field 'relyLogo'", RelativeLayout.class);
    relyLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    view = Utils.findRequiredView(source, R.id.relyIntroduce, "field 'relyIntroduce' and method 'onViewClicked'");
    target.relyIntroduce = Utils.castView(view, R.id.relyIntroduce, "field 'relyIntroduce'", RelativeLayout.class);
    relyIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is wanted here, so the view is not assigned to any holder field.
    view = Utils.findRequiredView(source, R.id.relyCity, "method 'onViewClicked'");
    relyCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyCommission, "method 'onViewClicked'");
    relyCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyMore, "method 'onViewClicked'");
    relyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyCircle, "method 'onViewClicked'");
    relyCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, so a second call fails at once with
    // IllegalStateException.
    ReleaseToolsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every holder field the constructor set, so the holder no longer references the
    // layout's views.
    target.tvCommission = null;
    target.tvIndustry = null;
    target.relyIndustry = null;
    target.relyService = null;
    target.tvService = null;
    target.tvIntroduce = null;
    target.tvLogo = null;
    target.tvCircle = null;
    target.tvCity = null;
    target.btnPoverty = null;
    target.view55 = null;
    target.relyLogo = null;
    target.view6 = null;
    target.relyIntroduce = null;

    // Detaches each listener before dropping the reference, so the view stops calling into the
    // holder through its anonymous listener.
    relyIndustryView.setOnClickListener(null);
    relyIndustryView = null;
    relyServiceView.setOnClickListener(null);
    relyServiceView = null;
    btnPovertyView.setOnClickListener(null);
    btnPovertyView = null;
    relyLogoView.setOnClickListener(null);
    relyLogoView = null;
    relyIntroduceView.setOnClickListener(null);
    relyIntroduceView = null;
    relyCityView.setOnClickListener(null);
    relyCityView = null;
    relyCommissionView.setOnClickListener(null);
    relyCommissionView = null;
    relyMoreView.setOnClickListener(null);
    relyMoreView = null;
    relyCircleView.setOnClickListener(null);
    relyCircleView = null;
  }
}
