/*
 * Binds QRCodeActivity's views and connects three clickable ones to onViewClicked, then undoes
 * both in unbind. The constructor finds each id under the root view, which is the decor view by
 * default, and assigns the matching field. For delete, download and share it also keeps the view
 * in a field of its own and attaches a listener that forwards to target.onViewClicked. unbind
 * clears the activity's fields, then removes those listeners, since each one holds the activity.
 */
package com.example.quanziapp.activity.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  /**
   * Kept here, apart from the activity's field, so unbind can still reach the view to remove its
   * listener after target.rlUserInfoDelete is nulled.
   */
  private View rlUserInfoDeleteView;

  private View qrCodeDownloadView;

  private View qrCodeShareView;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    // The view is found first as a plain View to attach the listener, then cast for the ImageView
    // field. The message names both the field and the method in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.rl_user_info_delete, "field 'rlUserInfoDelete' and method 'onViewClicked'");
    target.rlUserInfoDelete = Utils.castView(view, R.id.rl_user_info_delete, "field 'rlUserInfoDelete'", ImageView.class);
    rlUserInfoDeleteView = view;
    // The debouncing listener passes clicks on to onViewClicked while filtering out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_user_info_head, "field 'ivUserInfoHead'", ImageView.class);
    target.ivUserInfoName = Utils.findRequiredViewAsType(source, R.id.iv_user_info_name, "field 'ivUserInfoName'", TextView.class);
    target.ivUserInfoDesc = Utils.findRequiredViewAsType(source, R.id.iv_user_info_desc, "field 'ivUserInfoDesc'", TextView.class);
    target.ivUserInfoQrCode = Utils.findRequiredViewAsType(source, R.id.iv_user_info_qr_code, "field 'ivUserInfoQrCode'", ImageView.class);
    target.rlUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_user_info_layout, "field 'rlUserInfoLayout'", RelativeLayout.class);
    // qrCodeDownload is declared as a plain View, so no cast step is needed.
    view = Utils.findRequiredView(source, R.id.qr_code_download, "field 'qrCodeDownload' and method 'onViewClicked'");
    target.qrCodeDownload = view;
    qrCodeDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as download: keep the view, assign the field, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.qr_code_share, "field 'qrCodeShare' and method 'onViewClicked'");
    target.qrCodeShare = view;
    qrCodeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUserInfoDelete = null;
    target.ivUserInfoHead = null;
    target.ivUserInfoName = null;
    target.ivUserInfoDesc = null;
    target.ivUserInfoQrCode = null;
    target.rlUserInfoLayout = null;
    target.qrCodeDownload = null;
    target.qrCodeShare = null;

    // Each listener was created with the activity as target, so clearing it stops the view from
    // keeping a reference to that activity.
    rlUserInfoDeleteView.setOnClickListener(null);
    rlUserInfoDeleteView = null;
    qrCodeDownloadView.setOnClickListener(null);
    qrCodeDownloadView = null;
    qrCodeShareView.setOnClickListener(null);
    qrCodeShareView = null;
  }
}
