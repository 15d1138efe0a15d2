/*
 * Edits one profile text value and hands it back to the caller over EventBus instead of through a
 * result intent. forward passes the current text and a type code from 0 to 10. setUpView turns
 * that code into a label for the title and the hint. On confirm, the input is checked and the type
 * is mapped to an event code that carries the text. The page has no model and makes no network
 * calls.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.utils.Validator;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
文本编辑页面
 */
public class UserTextEditActivity extends BaseMvpActivity {
    @BindView(R.id.mTitlebar)
    BaseTitleBarNormalLayout mTitlebar;
    @BindView(R.id.tvAppbarToolsRight)
    TextView tvAppbarToolsRight;
    @BindView(R.id.etUpdateNickname)
    EditText etUpdateTxts;

    /**
     * Label for the current type. For unknown codes it is empty, leaving only the fixed prefix in
     * the title and the hint.
     */
    private String title;

    private int mTextType;

    public static String TEXTS = "texts";
    public static String TEXT_TYPE = "texts_type";

    /**
     * name is the current value put up for editing, and type selects which profile field it is.
     */
    public static void forward(Context mContext, String name, int type) {
        Intent intent = new Intent(mContext, UserTextEditActivity.class);
        intent.putExtra(TEXTS, name);
        intent.putExtra(TEXT_TYPE, type);
        mContext.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_text_edit;
    }

    @Override
    public void setUpData() {
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        // The right toolbar action acts as the confirm button, so it is made visible here.
        tvAppbarToolsRight.setVisibility(View.VISIBLE);
        mTextType = getIntent().getIntExtra(TEXT_TYPE, 0);
        if (mTextType == 0) { //昵称
            title = "昵称";
        } else if (mTextType == 1) { //学历
            title = "学历";
        } else if (mTextType == 2) { //学校
            title = "学校";
        } else if (mTextType == 3) { //职业状态
            title = "职业状态";
        } else if (mTextType == 4) { //职业/岗位
            title = "职业/岗位";
        } else if (mTextType == 5) { //单位
            title = "单位";
        } else if (mTextType == 6) { //部门
            title = "部门";
        } else if (mTextType == 7) { //职业方向
            title = "职业方向";
        } else if (mTextType == 8) { //邮箱
            title = "邮箱";
        } else if (mTextType == 9) { //手机号
            title = "手机号";
        } else if (mTextType == 10) { //官网
            title = "官网";
        } else {
            title = "";
        }
        mTitlebar.setTitle("编辑" + title);
        etUpdateTxts.setText(getIntent().getStringExtra(TEXTS));
        etUpdateTxts.setHint("请填写" + title);
    }

    @OnClick({R.id.ivClearName, R.id.tvAppbarToolsRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClearName:
                etUpdateTxts.setText("");
                break;
            case R.id.tvAppbarToolsRight:
                // Only an empty string is rejected here, with a prompt naming the field.
                if (etUpdateTxts.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写" + title);
                    return;
                }
                // Types 8 and 9 also need a format check through Validator before anything is
                // sent.
                if (mTextType == 8) {
                    if (!Validator.isEmail(etUpdateTxts.getText().toString())) {
                        ToastUtil.showToast("请填写正确邮箱", 1500);
                        return;
                    }
                }

                if (mTextType == 9) {
                    if (!Validator.isMobile(etUpdateTxts.getText().toString())) {
                        ToastUtil.showToast("请填写正确手机号", 1500);
                        return;
                    }
                }

                // Types 0 to 7 map to type plus one, so type 4 sends event 5. Types 8, 9 and 10
                // map to 19, 50 and 51, and an unknown type sends event 0.
                int eventType = 0;
                if (mTextType == 0) { //昵称
                    eventType = 1;
                } else if (mTextType == 1) { //学历
                    eventType = 2;
                } else if (mTextType == 2) { //学校
                    eventType = 3;
                } else if (mTextType == 3) { //职业状态
                    eventType = 4;
                } else if (mTextType == 4) { //职业/岗位
                    eventType = 5;
                } else if (mTextType == 5) { //单位
                    eventType = 6;
                } else if (mTextType == 6) { //部门
                    eventType = 7;
                } else if (mTextType == 7) { //职业方向
                    eventType = 8;
                } else if (mTextType == 8) { //邮箱
                    eventType = 19;
                } else if (mTextType == 9) { //手机号
                    eventType = 50;
                } else if (mTextType == 10) { //官网
                    eventType = 51;
                }
                // Hides the keyboard before the event is sent and the page closes.
                KeyboardktUtils.hideKeyboard(etUpdateTxts);
                // The page finishes right after posting, so whoever handles this event code must
                // already be registered to receive the text.
                EventBusUtil.sendEvent(new Event(eventType, etUpdateTxts.getText().toString()));
                finish();
                break;
        }
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
    }

    /**
     * The handler does nothing. If the base class registers this page because isRegisterEventBus
     * returns true, EventBus needs at least one subscriber method, and this one provides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
