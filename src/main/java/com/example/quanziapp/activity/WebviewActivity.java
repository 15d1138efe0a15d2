/*
 * Shows one web page in a WebView with a progress bar above it. setUpView configures the settings
 * and both clients before starting the load, so redirects and progress from the first request are
 * already handled. The other base-activity hooks are empty, and setModel returns no model.
 */
package com.example.quanziapp.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class WebviewActivity extends BaseMvpActivity {
    @BindView(R.id.mWebview)
    WebView mWebview;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    @Override
    public void setUpView() {
        // DOM storage and JavaScript are turned on before any load, since settings apply only to
        // pages loaded after they are set.
        mWebview.getSettings().setDomStorageEnabled(true);
        //设置支持javascript脚本
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 70 or more the bar is hidden, and nothing here shows it again. Below 70 it
                // tracks the value, so 45 sets the bar to 45.
                if (newProgress >= 70) {
                    if (mProgressBar.getVisibility() == View.VISIBLE) {
                        // 关闭进度条
                        mProgressBar.setVisibility(View.GONE);
                    }
                } else { // 更新进度条
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        // The mixed content mode setting exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The load starts last, after both clients are in place.
        mWebview.loadUrl("https://www.baidu.com");
    }

    @Override
    public void netSuccess(int requestcode, Object[] t) {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void setUpData() {

    }

}
