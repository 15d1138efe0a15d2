/*
 * Assigns the nine views of the top-three holder to its fields, and routes taps on its three
 * avatars to onViewClicked through debouncing listeners. Each avatar is found once, cast to
 * SimpleDraweeView, kept for later listener removal and given a listener. The names and tag labels
 * are looked up with type checks. unbind nulls every field and listener, and it fails if called
 * twice.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OpportTop3ViewHolder_ViewBinding implements Unbinder {
  private OpportTop3ViewHolder target;

  private View ivUserHeaderTop1View;

  private View ivUserHeaderTop2View;

  private View ivUserHeaderTop3View;

  public OpportTop3ViewHolder_ViewBinding(OpportTop3ViewHolder target) {
    // The holder itself is the search root, which suits a view that inflated its layout into
    // itself.
    this(target, target);
  }

  public OpportTop3ViewHolder_ViewBinding(OpportTop3ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names both the field and
    // the method that depend on it.
    view = Utils.findRequiredView(source, R.id.ivUserHeaderTop1, "field 'ivUserHeaderTop1' and method 'onViewClicked'");
    // castView throws if the found view is not a SimpleDraweeView.
    target.ivUserHeaderTop1 = Utils.castView(view, R.id.ivUserHeaderTop1, "field 'ivUserHeaderTop1'", SimpleDraweeView.class);
    ivUserHeaderTop1View = view;
    // The listener captures the constructor's target parameter, not the field, so nulling the
    // field in unbind does not detach it; the kept view lets unbind remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and tag labels only receive values, so they are found with a type check and get no
    // listener.
    target.tvUserNameTop1 = Utils.findRequiredViewAsType(source, R.id.tvUserNameTop1, "field 'tvUserNameTop1'", TextView.class);
    target.tvUserNumbersTagTop1 = Utils.findRequiredViewAsType(source, R.id.tvUserNumbersTagTop1, "field 'tvUserNumbersTagTop1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivUserHeaderTop2, "field 'ivUserHeaderTop2' and method 'onViewClicked'");
    target.ivUserHeaderTop2 = Utils.castView(view, R.id.ivUserHeaderTop2, "field 'ivUserHeaderTop2'", SimpleDraweeView.class);
    ivUserHeaderTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNameTop2 = Utils.findRequiredViewAsType(source, R.id.tvUserNameTop2, "field 'tvUserNameTop2'", TextView.class);
    target.tvUserNumbersTagTop2 = Utils.findRequiredViewAsType(source, R.id.tvUserNumbersTagTop2, "field 'tvUserNumbersTagTop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivUserHeaderTop3, "field 'ivUserHeaderTop3' and method 'onViewClicked'");
    target.ivUserHeaderTop3 = Utils.castView(view, R.id.ivUserHeaderTop3, "field 'ivUserHeaderTop3'", SimpleDraweeView.class);
    ivUserHeaderTop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNameTop3 = Utils.findRequiredViewAsType(source, R.id.tvUserNameTop3, "field 'tvUserNameTop3'", TextView.class);
    target.tvUserNumbersTagTop3 = Utils.findRequiredViewAsType(source, R.id.tvUserNumbersTagTop3, "field 'tvUserNumbersTagTop3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets every field be cleared after this.target has been nulled, which is what
    // makes a second call fail.
    OpportTop3ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHeaderTop1 = null;
    target.tvUserNameTop1 = null;
    target.tvUserNumbersTagTop1 = null;
    target.ivUserHeaderTop2 = null;
    target.tvUserNameTop2 = null;
    target.tvUserNumbersTagTop2 = null;
    target.ivUserHeaderTop3 = null;
    target.tvUserNameTop3 = null;
    target.tvUserNumbersTagTop3 = null;

    // The three retained avatar views are the only handle for removing the listeners installed in
    // the constructor.
    ivUserHeaderTop1View.setOnClickListener(null);
    ivUserHeaderTop1View = null;
    ivUserHeaderTop2View.setOnClickListener(null);
    ivUserHeaderTop2View = null;
    ivUserHeaderTop3View.setOnClickListener(null);
    ivUserHeaderTop3View = null;
  }
}
