/*
 * Lets the logged-in user send a paid quick-contact request, with a written message, to another
 * user whose id arrives in the launch intent. The screen shows the recipient's profile, fetched
 * with request code 65816, beside the sender's own card. The sender's card is read from
 * Application1907.getLoginUser() on every resume. Sending is gated in onViewClicked: a non-empty
 * message, VIP status and a balance of at least 10 are checked in that order before request 66835
 * goes out. On success the balance from the response is written back to the cached login user and
 * the screen closes. On any failure the button and progress dialog are reset.
 */
package com.example.quanziapp.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.BusinessInfoEditActivity;
import com.example.quanziapp.activity.UserInfoEditActivity;
import com.example.quanziapp.activity.UserRechargeActivity;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.bean.result.contacts.PushCardResult;
import com.example.quanziapp.dialog.SimpleContentDialog;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.SoftKeyBoardListener;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class QuickContactSendActivity extends BaseMvpActivity implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener, TextWatcher {
    @BindView(R.id.rl_title_layout)
    BaseCenterTitleBarLayout rlTitleLayout;
    @BindView(R.id.iv_contact_user_head)
    ImageView ivContactUserHead;
    @BindView(R.id.iv_contact_user_name)
    TextView ivContactUserName;
    @BindView(R.id.iv_contact_user_desc)
    TextView ivContactUserDesc;
    @BindView(R.id.iv_contacts_user_head)
    ImageView ivContactsUserHead;
    @BindView(R.id.tv_contacts_user_name)
    TextView tvContactsUserName;
    @BindView(R.id.tv_contacts_user_desc)
    TextView tvContactsUserDesc;
    @BindView(R.id.iv_contacts_user_qr)
    ImageView ivContactsUserQr;
    @BindView(R.id.tv_contacts_user_phone)
    TextView tvContactsUserPhone;
    @BindView(R.id.tv_contacts_user_email)
    TextView tvContactsUserEmail;
    @BindView(R.id.tv_contacts_user_signature)
    TextView tvContactsUserSignature;
    @BindView(R.id.iv_contacts_user_card_layout)
    RelativeLayout ivContactsUserCardLayout;
    @BindView(R.id.tv_contact_quick_hint)
    TextView tvContactQuickHint;
    @BindView(R.id.et_contact_replenish)
    EditText etContactReplenish;
    @BindView(R.id.tv_contact_limit)
    TextView tvContactLimit;
    @BindView(R.id.tv_contact_quick)
    TextView tvContactQuick;
    /**
     * Recipient's user id; 0 means the extra was absent.
     */
    private int to_user_id;

    public static void contactSend(Context context, int to_user_id) {
        Intent intent = new Intent(context, QuickContactSendActivity.class);
        intent.putExtra("to_user_id", to_user_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void setUpView() {
        initDataSource();

        // %1$d is filled with the current balance, so getGold must return an integral type. For
        // example, a balance of 25 puts 25 in the second highlighted number. The fixed 10 matches
        // the minimum that onViewClicked checks before sending.
        String hint = "单次需 <font color='#F54B64'>10</font> 圈币，当前余额 <font color='#F54B64'>%1$d</font> 圈币";
        hint = String.format(hint, Application1907.getLoginUser().getGold());
        tvContactQuickHint.setText(Html.fromHtml(hint));

        rlTitleLayout.setRightText("");

        // Starts the counter at 0 against the 100 shown as the limit; onTextChanged keeps it
        // current.
        tvContactLimit.setText(getString(R.string.dynamic_content_limit, 0, 100));

        // Registers this activity for keyboard show and hide callbacks, which hide the hint and
        // send button while typing.
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(this);

        etContactReplenish.addTextChangedListener(this);
    }

    /**
     * A missing extra reads as 0 and closes the screen. finish only schedules the close, so the
     * rest of setUpView still runs.
     */
    private void initDataSource() {
        to_user_id = getIntent().getIntExtra("to_user_id", 0);

        if (to_user_id == 0) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebinding on every resume picks up profile changes made in the edit screen that the
        // signature tap opens.
        bindMeData();
    }

    private void bindMeData() {
        GlideUtil.loadRoundImage(ivContactsUserHead, Application1907.getLoginUser().getAvatar(), 2, -1);
        tvContactsUserName.setText(Application1907.getLoginUser().getTrue_name());
        String station = "职业";
        String company = "公司";
        // Both labels start as placeholders. If getStation throws, both stay; if getCompany
        // throws, the real station is shown with the company placeholder. Null results are shown
        // as returned.
        try {
            station = Application1907.getLoginUser().getStation();
            company = Application1907.getLoginUser().getCompany();
        } catch (Exception e){
            // keep the default labels
        }
        tvContactsUserDesc.setText(station + " | " + company);
        tvContactsUserPhone.setText(Application1907.getLoginUser().getMobile());
        tvContactsUserEmail.setText(Application1907.getLoginUser().getEmail());
        // An empty or null signature hides its row, and a later non-empty one shows it again on
        // the next resume.
        if(TextUtils.isEmpty(Application1907.getLoginUser().getSignature())){
            tvContactsUserSignature.setVisibility( View.GONE);
        }else {
            tvContactsUserSignature.setVisibility(View.VISIBLE);
            tvContactsUserSignature.setText(Application1907.getLoginUser().getSignature());
        }
    }

    @Override
    public void setUpData() {
        // Loads the recipient's profile, which the 65816 case in netSuccess handles.
        mPresenter.getData(AccountModel.NetCode.USER_INFO, to_user_id);
    }

    @Override
    public void netSuccess(int requestCode, Object[] net) {
        switch (requestCode) {
            case AccountModel.NetCode.USER_INFO:
                // Fills the recipient header, which is separate from the sender card bound in
                // bindMeData. The station and company fallback works as in bindMeData, except that
                // the company placeholder is set only in the catch.
                BaseResponse<UserInfoResult> baseResponse0 = (BaseResponse<UserInfoResult>) net[0];
                UserInfoResult data = baseResponse0.getData();
                GlideUtil.loadRoundHeadImage(ivContactUserHead, data.getAvatar());
                ivContactUserName.setText(data.getTrue_name());
                String station = "职业";
                String company;
                try {
                    station = data.getStation();
                    company = data.getCompany();
                } catch (Exception e) {
                    company = "公司";
                }
                ivContactUserDesc.setText(station + " | " + company);
                break;
            case AccountModel.NetCode.CREATE_PUSH_CARD:
                BaseResponse<PushCardResult> baseResponse1 = (BaseResponse<PushCardResult>) net[0];
                PushCardResult data1 = baseResponse1.getData();
                // Stores the balance returned after sending in the cached login user, so the next
                // balance check and the hint use the new value.
                Application1907.getLoginUser().setGold(data1.getGold());
                tvContactQuick.setEnabled(true);
                showToast("发送成功");
                finish();
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        // Runs for every request code, including the 65816 profile load. It re-enables the send
        // button and dismisses the progress dialog shown before 66835.
        super.onFailed(requestCode, error);
        tvContactQuick.setEnabled(true);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_quick_contact_send;
    }

    @OnClick({R.id.iv_contacts_user_qr, R.id.tv_contact_quick, R.id.tv_contacts_user_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_contacts_user_qr:
                // Opens the QR screen built from the logged-in user's id.
                QRCodeActivity.generateUserCode(this, Application1907.getLoginUser().getId() + "");
                break;
            case R.id.tv_contact_quick:
                Editable replenishEditable = etContactReplenish.getText();
                // Checks run in this order: empty message, then VIP status, then balance. Only a
                // VIP with at least 10 reaches the request: a VIP with 9 sees the recharge dialog,
                // and one with 10 sends.
                if (!TextUtils.isEmpty(replenishEditable)) {
                    String replenish = replenishEditable.toString();
                    // Non-VIP users are offered membership instead of sending, whatever their
                    // balance.
                    if (!Application1907.isVip()) {
                        SimpleContentDialog simpleContentDialog = new SimpleContentDialog(this, "极速联系", "开通会员，可赠极速联系券X5\n可立即联系对方，多读到通知和阅读回执");
                        simpleContentDialog.setLeftButton("放弃联系");
                        simpleContentDialog.setRightButton("开通会员");
                        simpleContentDialog.setButtonListener(new SimpleContentDialog.ButtonListener() {
                            @Override
                            public boolean onRightClickListener() {
                                // Opens the membership purchase screen.
                                UserVipRechargeActivity.jump(QuickContactSendActivity.this);
                                return false;
                            }

                            @Override
                            public boolean onLeftClickListener() {
                                return false;
                            }
                        });
                        simpleContentDialog.show();
                    } else {
                        if (Application1907.getLoginUser().getGold() < 10) {
                            SimpleContentDialog simpleContentDialog = new SimpleContentDialog(this, "当前余额不足", "单次极速联系需 10 圈币，账号余额不足 10 圈币，请充值后再操作");
                            simpleContentDialog.setLeftButton("放弃联系");
                            simpleContentDialog.setRightButton("充值");
                            simpleContentDialog.setButtonListener(new SimpleContentDialog.ButtonListener() {
                                @Override
                                public boolean onRightClickListener() {
                                    // Opens the recharge screen; the balance shown here is
                                    // refreshed only by a later send, not on return.
                                    startActivity(new Intent(QuickContactSendActivity.this, UserRechargeActivity.class));
                                    return false;
                                }

                                @Override
                                public boolean onLeftClickListener() {
                                    return false;
                                }
                            });
                            simpleContentDialog.show();
                        } else {
                            // The button stays disabled and the progress dialog stays up until
                            // netSuccess or onFailed. The request carries the sender id, the
                            // recipient id and the message.
                            tvContactQuick.setEnabled(false);
                            showDialog();
                            mPresenter.getData(AccountModel.NetCode.CREATE_PUSH_CARD, Application1907.getLoginUser().getId(), to_user_id, replenish);
                        }
                    }
                } else {
                    showToast("请详细描述您的需求（个人优势、项目需求、项目介绍等）");
                }
                break;
            case R.id.tv_contacts_user_signature:
                // Account type 0 opens the personal profile editor; any other value opens the
                // business one.
                if (Application1907.getLoginUser().getAccount_type() == 0) {
                    startActivity(new Intent(mActivity, UserInfoEditActivity.class));
                } else {
                    startActivity(new Intent(mActivity, BusinessInfoEditActivity.class));
                }
                break;
        }
    }

    @Override
    public void keyBoardShow(int height) {
        tvContactQuickHint.setVisibility(View.GONE);
        tvContactQuick.setVisibility(View.GONE);
    }

    @Override
    public void keyBoardHide(int height) {
        tvContactQuickHint.setVisibility(View.VISIBLE);
        tvContactQuick.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length against 100. For example, 37 typed characters pass 37 and 100
        // as the two format arguments.
        tvContactLimit.setText(getString(R.string.dynamic_content_limit, s.length(), 100));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
