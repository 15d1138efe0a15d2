/*
 * Binds the WebView and the title bar of WebviewRichTextActivity to their views and clears them on
 * unbind. The short constructor looks them up under the activity's decor view, so the content view
 * must already be set.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

public class WebviewRichTextActivity_ViewBinding implements Unbinder {
  private WebviewRichTextActivity target;

  public WebviewRichTextActivity_ViewBinding(WebviewRichTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewRichTextActivity_ViewBinding(WebviewRichTextActivity target, View source) {
    this.target = target;

    // Both lookups throw when the id is absent or the view has another type.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", WebView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.mTitlebar, "field 'mTitlebar'", BaseTitleBarNormalLayout.class);
  }

  @Override
  public void unbind() {
    WebviewRichTextActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mTitlebar = null;
  }
}
