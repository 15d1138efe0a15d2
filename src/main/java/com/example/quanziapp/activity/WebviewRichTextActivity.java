/*
 * Shows one of nine text pages whose HTML comes from the server. forward puts an index from 0 to 8
 * in the intent. setUpView turns that index into a title and a key and asks the presenter for
 * request 22 with the key. netSuccess then loads the returned HTML into the WebView.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.UserArgumentResult;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

import java.util.HashMap;

/**
 * description: 富文本类页面
 */
public class WebviewRichTextActivity extends BaseMvpActivity {
    @BindView(R.id.mWebview)
    WebView mWebview;
    @BindView(R.id.mTitlebar)
    BaseTitleBarNormalLayout mTitlebar;
    /**
     * Key of the int extra; forward writes it and setUpView reads it back.
     */
    public static String ARGUMENT_TITLE = "argument_title";
    private int currentIndex;
    private HashMap<Integer, String> argumentMap;

    /**
     * Only an index from 0 to 8 yields both a title and a page.
     */
    public static void forward(Context context, int currentIndex) {
        Intent intent = new Intent(context, WebviewRichTextActivity.class);
        intent.putExtra(ARGUMENT_TITLE, currentIndex);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        // Maps each index to its request key. The title branches below use the same indices, so a
        // new page needs an entry here and a branch there.
        argumentMap = new HashMap<>();
        argumentMap.put(0, "register-protocol");
        argumentMap.put(1, "anchor-protocol");
        argumentMap.put(2, "about-us");
        argumentMap.put(3, "pay-protocol");
        argumentMap.put(4, "vip-protocol");
        argumentMap.put(5, "service-protocol");
        argumentMap.put(6, "enterprise_certification");
        argumentMap.put(7, "policy-policy");
        argumentMap.put(8, "service-treaty");
        // -1 is the default when the extra is absent, and it skips both the title and the request.
        currentIndex = getIntent().getIntExtra(ARGUMENT_TITLE, -1);
        if (currentIndex == 0) {
            mTitlebar.setTitle("注册协议");
        } else if (currentIndex == 1) {
            mTitlebar.setTitle("圈子主播协议");
        } else if (currentIndex == 2) {
            mTitlebar.setTitle("关于我们");
        } else if (currentIndex == 3) {
            mTitlebar.setTitle("用户充值协议");
        } else if (currentIndex == 4) {
            mTitlebar.setTitle("圈子会员协议");
        } else if (currentIndex == 5) {
            mTitlebar.setTitle("金圈服务协议ol");
        } else if (currentIndex == 6) {
            mTitlebar.setTitle("企业认证服务协议");
        } else if (currentIndex == 7) {
            mTitlebar.setTitle("隐私协议");
        } else if (currentIndex == 8) {
            mTitlebar.setTitle("服务协议");
        }
        //请求对应的数据
        if (currentIndex != -1) {
            // An index outside 0 to 8, other than -1, leaves the title unset and sends a null key,
            // because HashMap.get returns null for an absent key.
            mPresenter.getData(MineModel.NetCode.USER_ARGUMENT, argumentMap.get(currentIndex));
        }

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    public void netSuccess(int requestcode, Object[] t) {
        if (requestcode == MineModel.NetCode.USER_ARGUMENT) {
            // Only the first element of t is read; its data holds the page text. For index 2, for
            // example, this is the content fetched under the key about-us.
            UserArgumentResult result = (UserArgumentResult) ((BaseResponse) t[0]).getData();
            String html = result.getContent();
            // loadData reads the text as a data URL, where % and # would be taken as escapes
            // and the fragment mark.
            mWebview.loadData(html.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", "UTF-8");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_webview_rich_text;

    }

    @Override
    public void setUpData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy runs after super.onDestroy to free the WebView when the page closes.
        mWebview.destroy();
    }
}
