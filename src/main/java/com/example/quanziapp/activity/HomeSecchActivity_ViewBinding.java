/*
 * A ButterKnife view binder for HomeSecchActivity. Its constructor finds each bound id in the
 * source view and stores the typed view in the matching activity field. unbind later sets those
 * fields back to null and lets the binder be used only once.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeSecchActivity_ViewBinding implements Unbinder {
  private HomeSecchActivity target;

  public HomeSecchActivity_ViewBinding(HomeSecchActivity target) {
    // With no source view given, the lookup runs over the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSecchActivity_ViewBinding(HomeSecchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or of another type, and the quoted field
    // name appears in that error.
    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", ImageView.class);
    target.secchLittle = Utils.findRequiredViewAsType(source, R.id.secch_little, "field 'secchLittle'", ImageView.class);
    target.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", EditText.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicatorSearch, "field 'mIndicator'", MagicIndicator.class);
    target.mSearchPager = Utils.findRequiredViewAsType(source, R.id.sccerch_pager, "field 'mSearchPager'", ViewPager.class);
    target.sccerchLine = Utils.findRequiredViewAsType(source, R.id.sccerch_line, "field 'sccerchLine'", LinearLayout.class);
    target.hotRecy = Utils.findRequiredViewAsType(source, R.id.hot_recy, "field 'hotRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSecchActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBack = null;
    target.secchLittle = null;
    target.edText = null;
    target.tvText = null;
    target.mIndicator = null;
    target.mSearchPager = null;
    target.sccerchLine = null;
    target.hotRecy = null;
  }
}
