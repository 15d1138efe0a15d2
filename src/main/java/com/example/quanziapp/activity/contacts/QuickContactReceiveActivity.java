/*
 * Shows a contact card that another user pushed to the current user, and lets the user keep it,
 * dismiss it or add the sender as a friend. The card id arrives in the launch intent. setUpData
 * asks the presenter for the card with request code 66839, and netSuccess binds the first returned
 * card to the views and caches it in pushCardResult. The buttons then send follow-up requests
 * (66840, 66841) that reuse the cached card, and their outcomes are announced to other screens
 * through EventBus events.
 */
package com.example.quanziapp.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.bean.result.contacts.PushCardResult;
import com.example.quanziapp.event.contacts.PushCardDeleteEvent;
import com.example.quanziapp.event.contacts.VisitCardAddEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuickContactReceiveActivity extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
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
    @BindView(R.id.tv_contacts_card_desc)
    TextView tvContactsCardDesc;
    @BindView(R.id.tv_not_interest)
    TextView tvNotInterest;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;

    /**
     * Card id from the launch intent; 0 means the extra was absent.
     */
    private int quickId;
    /**
     * Stays null until the 66839 response arrives, which is why every click handler checks it
     * before use.
     */
    private PushCardResult pushCardResult;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void quickReceive(Context context, int quickId) {
        Intent intent = new Intent(context, QuickContactReceiveActivity.class);
        intent.putExtra("quickId", quickId);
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
        ivContactsUserCardLayout.setBackgroundResource(R.mipmap.contacts_card_other_back);
    }

    /**
     * A missing extra reads as 0 and closes the screen. finish only schedules the close, so the
     * remaining steps of setUpView still run.
     */
    private void initDataSource() {
        quickId = getIntent().getIntExtra("quickId", 0);
        if (quickId == 0) {
            finish();
        }
    }

    @Override
    public void setUpData() {
        // Request code 66839 must match the netSuccess case that reads the result.
        mPresenter.getData(AccountModel.NetCode.VISIT_CARD_INFO, quickId);
    }

    @Override
    public void netSuccess(int requestCode, Object[] net) {
        switch (requestCode) {
            case AccountModel.NetCode.VISIT_CARD_INFO:
                BaseResponse<List<PushCardResult>> baseResponse0 = (BaseResponse<List<PushCardResult>>) net[0];
                List<PushCardResult> data = baseResponse0.getData();
                // Assumes the list holds at least one card. Only the first is used, and it is
                // cached for the button handlers.
                pushCardResult = data.get(0);
                bindData(pushCardResult);
                break;
            case AccountModel.NetCode.JOIN_VISIT_CARD:
                showToast("已放入名片夹");
                // Posts the cached card to listeners, and re-enables tvRight, which the click
                // handler disabled before sending.
                EventBus.getDefault().post(new VisitCardAddEvent(pushCardResult));
                tvRight.setEnabled(true);
                break;
            case AccountModel.NetCode.DEL_PUSH_CARD:
                // Announces the removal with the cached card before the screen closes.
                EventBus.getDefault().post(new PushCardDeleteEvent(pushCardResult));
                finish();
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        super.onFailed(requestCode, error);
        switch (requestCode) {
            case AccountModel.NetCode.JOIN_VISIT_CARD:
                tvRight.setEnabled(true);
                break;
            case AccountModel.NetCode.DEL_PUSH_CARD:
                tvNotInterest.setEnabled(true);
                break;
        }
    }

    /**
     * Does nothing for a null card; a non-null card is assumed to carry a non-null user.
     */
    private void bindData(PushCardResult pushCardResult) {
        if (pushCardResult != null) {
            UserInfoResult user = pushCardResult.getUser();
            GlideUtil.loadRoundImage(ivContactsUserHead, user.getAvatar(), 2, -1);
            tvContactsUserName.setText(user.getTrue_name());
            String station = "职业";
            String company;
            // If getStation throws, both placeholders stay. If getCompany throws, the user's
            // station is shown with the company placeholder. A null from either getter is shown as
            // returned.
            try {
                station = user.getStation();
                company = user.getCompany();
            } catch (Exception e) {
                company = "公司";
            }
            tvContactsUserDesc.setText(station + " | " + company);
            tvContactsUserPhone.setText(user.getMobile());
            tvContactsUserEmail.setText(user.getEmail());
            // An empty or null signature hides its row. Setting VISIBLE explicitly restores a row
            // that was hidden earlier.
            if (TextUtils.isEmpty(user.getSignature())) {
                tvContactsUserSignature.setVisibility(View.GONE);
            } else {
                tvContactsUserSignature.setVisibility(View.VISIBLE);
                tvContactsUserSignature.setText(user.getSignature());
            }
            tvContactsCardDesc.setText(pushCardResult.getContent());
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_quick_contact_receive;
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_contacts_user_qr, R.id.tv_not_interest, R.id.tv_add_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen; QR taps are received but do nothing.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Disabled until the 66840 result or failure arrives, which blocks duplicate
                // sends. The request is keyed by the sender's user id.
                if (pushCardResult != null) {
                    tvRight.setEnabled(false);
                    mPresenter.getData(AccountModel.NetCode.JOIN_VISIT_CARD, pushCardResult.getUser().getId());
                }
                break;
            case R.id.iv_contacts_user_qr:
                break;
            case R.id.tv_not_interest:
                if (pushCardResult != null) {
                    tvNotInterest.setEnabled(false);
                    // Unlike the keep request, this one passes the card's own id, not the sender's
                    // id.
                    mPresenter.getData(AccountModel.NetCode.DEL_PUSH_CARD, pushCardResult.getId());
                }
                break;
            case R.id.tv_add_friend:
                if (pushCardResult != null) {
                    // The sender id is passed as a string. The outcome is reported only by toast
                    // and changes no state here.
                    ContactUtil.addFriend(pushCardResult.getUser().getId() + "", new ContactUtil.FriendListener() {
                        @Override
                        public void addFriendSuccess(String userId) {
                            showToast("添加成功");
                        }

                        @Override
                        public void addFriendFail() {
                            showToast("添加失败");
                        }
                    });
                }
                break;
        }
    }
}
