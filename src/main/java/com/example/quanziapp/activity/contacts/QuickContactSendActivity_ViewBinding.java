/*
 * Finds the views of a QuickContactSendActivity inside a root view by resource id and stores each
 * one in the matching activity field. Three of them (the QR image, the signature text and the
 * quick-contact text) also get a debounced click listener, and all three listeners call the same
 * target.onViewClicked(View). The activity therefore has to tell them apart by the view it is
 * handed. unbind undoes everything: it clears every field, detaches the three listeners and may
 * succeed only once per binding.
 */
package com.example.quanziapp.activity.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

/**
 * Binding object between the activity and its layout; constructing it performs the lookups, and
 * unbind releases them.
 */
public class QuickContactSendActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; set to null by unbind, which is how a second
   * unbind is detected.
   */
  private QuickContactSendActivity target;

  /**
   * Raw clickable view kept only so unbind can remove its listener; the two fields below serve the
   * same purpose for their views.
   */
  private View ivContactsUserQrView;

  private View tvContactsUserSignatureView;

  private View tvContactQuickView;

  public QuickContactSendActivity_ViewBinding(QuickContactSendActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public QuickContactSendActivity_ViewBinding(final QuickContactSendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is absent from the layout or the
    // view has the wrong type; the quoted text names the field in that error.
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", BaseCenterTitleBarLayout.class);
    target.ivContactUserHead = Utils.findRequiredViewAsType(source, R.id.iv_contact_user_head, "field 'ivContactUserHead'", ImageView.class);
    target.ivContactUserName = Utils.findRequiredViewAsType(source, R.id.iv_contact_user_name, "field 'ivContactUserName'", TextView.class);
    target.ivContactUserDesc = Utils.findRequiredViewAsType(source, R.id.iv_contact_user_desc, "field 'ivContactUserDesc'", TextView.class);
    target.tvContactLimit = Utils.findRequiredViewAsType(source, R.id.tv_contact_limit, "field 'tvContactLimit'", TextView.class);
    target.etContactReplenish = Utils.findRequiredViewAsType(source, R.id.et_contact_replenish, "field 'etContactReplenish'", EditText.class);
    target.ivContactsUserHead = Utils.findRequiredViewAsType(source, R.id.iv_contacts_user_head, "field 'ivContactsUserHead'", ImageView.class);
    target.tvContactsUserName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_name, "field 'tvContactsUserName'", TextView.class);
    target.tvContactsUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_desc, "field 'tvContactsUserDesc'", TextView.class);
    // The view is found and cast in two steps so the same instance can be stored, cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_contacts_user_qr, "field 'ivContactsUserQr' and method 'onViewClicked'");
    target.ivContactsUserQr = Utils.castView(view, R.id.iv_contacts_user_qr, "field 'ivContactsUserQr'", ImageView.class);
    ivContactsUserQrView = view;
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvContactsUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_phone, "field 'tvContactsUserPhone'", TextView.class);
    target.tvContactsUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_email, "field 'tvContactsUserEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contacts_user_signature, "field 'tvContactsUserSignature' and method 'onViewClicked'");
    target.tvContactsUserSignature = Utils.castView(view, R.id.tv_contacts_user_signature, "field 'tvContactsUserSignature'", TextView.class);
    tvContactsUserSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivContactsUserCardLayout = Utils.findRequiredViewAsType(source, R.id.iv_contacts_user_card_layout, "field 'ivContactsUserCardLayout'", RelativeLayout.class);
    target.tvContactQuickHint = Utils.findRequiredViewAsType(source, R.id.tv_contact_quick_hint, "field 'tvContactQuickHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_quick, "field 'tvContactQuick' and method 'onViewClicked'");
    target.tvContactQuick = Utils.castView(view, R.id.tv_contact_quick, "field 'tvContactQuick'", TextView.class);
    tvContactQuickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickContactSendActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves no view references in the activity after teardown.
    target.rlTitleLayout = null;
    target.ivContactUserHead = null;
    target.ivContactUserName = null;
    target.ivContactUserDesc = null;
    target.tvContactLimit = null;
    target.etContactReplenish = null;
    target.ivContactsUserHead = null;
    target.tvContactsUserName = null;
    target.tvContactsUserDesc = null;
    target.ivContactsUserQr = null;
    target.tvContactsUserPhone = null;
    target.tvContactsUserEmail = null;
    target.tvContactsUserSignature = null;
    target.ivContactsUserCardLayout = null;
    target.tvContactQuickHint = null;
    target.tvContactQuick = null;

    // Listeners are detached first and the references dropped afterwards, so these views can no
    // longer call into the activity.
    ivContactsUserQrView.setOnClickListener(null);
    ivContactsUserQrView = null;
    tvContactsUserSignatureView.setOnClickListener(null);
    tvContactsUserSignatureView = null;
    tvContactQuickView.setOnClickListener(null);
    tvContactQuickView = null;
  }
}
