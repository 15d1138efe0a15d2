/*
 * Lets the user type feedback and send it to the server through the shared presenter, using the
 * FEED_BACKCREATE request code. The title bar's right-hand label is the submit button: a text
 * watcher turns it black while the field has text and deep gray when it is empty. A click with
 * non-empty text sends the request. The result comes back through netSuccess or netFailed and is
 * shown as a toast.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class IssueFeedbackActivity extends BaseMvpActivity {

    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    /**
     * Taken from the title bar in setUpView. The text watcher recolours it, so it is only usable
     * once setUpView has run.
     */
    private TextView rightText;

    public static void jump(Activity activity) {
        //启动意见反馈Activity
        activity.startActivity(new Intent(activity, IssueFeedbackActivity.class));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_issue_feedback;
    }
    @BindView(R.id.et_issue_feedback)
    EditText etIssueFeedback;

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // This must be assigned before the watcher below is added, because onTextChanged writes to
        // rightText.
        rightText = btblTitle.getTvRight();
        //点击“提交”按钮（右上角按钮）响应的事件
        btblTitle.setFlLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and zero-length text as empty. Text made only
                // of spaces passes this check and is submitted as typed.
                if (!TextUtils.isEmpty(etIssueFeedback.getText())) {
                    //点击“提交”按钮，调用请求，将反馈内容提交到服务器
                    mPresenter.getData(AccountModel.NetCode.FEED_BACKCREATE, etIssueFeedback.getText().toString());
                } else {
                    showToast("请输入反馈的内容");
                }
            }
        });

        //监测文本框的非空性
        etIssueFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //文本框不为空时，右上角按钮变色：灰色-->黑色
                if (!TextUtils.isEmpty(s)) {
                    // This only reacts to edits, so the label's colour before the first keystroke
                    // comes from the layout. Typing "a" turns it black, and deleting it back to ""
                    // turns it deep gray.
                    rightText.setTextColor(getResources().getColor(R.color.font_black));
                } else {
                    rightText.setTextColor(getResources().getColor(R.color.font_deep_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void netSuccess(int requestCode, Object[] listResult) {
        // Responses with any other request code are ignored here.
        switch (requestCode) {
            case AccountModel.NetCode.FEED_BACKCREATE://网络请求成功，提示反馈已提交
                showToast("反馈已提交");
                break;
        }
    }

    @Override
    public ICommonModel setModel() {
        // The model created here is the one that serves the FEED_BACKCREATE request sent from the
        // submit click.
        return new AccountModel();
    }

    @Override
    public void netFailed(int requestCode, Throwable e) {
        //网络请求失败，出现“提交失败”提示语
        showToast("提交失败");
        // The "提交失败" toast is shown before the base class handles the failure.
        super.netFailed(requestCode, e);
    }
}
