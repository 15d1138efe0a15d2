/*
 * Connects FileOperationDialog's three text fields to their views and routes their clicks into
 * onViewClicked through debouncing listeners. Each clickable view is kept so that unbind can
 * remove its listener; unbind also nulls the fields and throws if called twice.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class FileOperationDialog_ViewBinding implements Unbinder {
  private FileOperationDialog target;

  private View tvFileRenameView;

  private View tvFileDeleteView;

  private View tvFileCancelView;

  public FileOperationDialog_ViewBinding(FileOperationDialog target) {
    // Looks up views from the decor view, so the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public FileOperationDialog_ViewBinding(final FileOperationDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, so one lookup serves both the field and the listener; the
    // lookup throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_file_rename, "field 'tvFileRename' and method 'onViewClicked'");
    target.tvFileRename = Utils.castView(view, R.id.tv_file_rename, "field 'tvFileRename'", TextView.class);
    tvFileRenameView = view;
    // Debouncing ignores repeat taps that arrive before it re-enables on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_delete, "field 'tvFileDelete' and method 'onViewClicked'");
    target.tvFileDelete = Utils.castView(view, R.id.tv_file_delete, "field 'tvFileDelete'", TextView.class);
    tvFileDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_cancel, "field 'tvFileCancel' and method 'onViewClicked'");
    target.tvFileCancel = Utils.castView(view, R.id.tv_file_cancel, "field 'tvFileCancel'", TextView.class);
    tvFileCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileOperationDialog target = this.target;
    // Guards against a second unbind, when the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fields keeps the dialog from holding views after unbind.
    target.tvFileRename = null;
    target.tvFileDelete = null;
    target.tvFileCancel = null;

    // Listeners are removed so the views no longer call into the dialog.
    tvFileRenameView.setOnClickListener(null);
    tvFileRenameView = null;
    tvFileDeleteView.setOnClickListener(null);
    tvFileDeleteView = null;
    tvFileCancelView.setOnClickListener(null);
    tvFileCancelView = null;
  }
}
