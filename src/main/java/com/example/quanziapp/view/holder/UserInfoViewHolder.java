/*
 * A custom RelativeLayout that inflates the profile header, fills it from a UserInfoResult and
 * routes taps on its labels. init runs the real-name, follow-count and base-info steps in that
 * order, then colors the live label from the anchor flag. Each of those three steps can also be
 * called later with isUpdate true, which replaces the stored mUserBean. initBaseInfo puts a
 * personal or a business detail panel into mFrameLayoutBaseInfo, depending on account type.
 * onViewClicked reads mUserBean, so init must run before the bound labels are tapped.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.BusinessInfoEditActivity;
import com.example.quanziapp.activity.BusinessInfoMoreActivity;
import com.example.quanziapp.activity.UserInfoEditActivity;
import com.example.quanziapp.activity.UserInfoMoreActivity;
import com.example.quanziapp.activity.UserLiveActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.utils.UserIconUtils;
import com.example.quanziapp.view.FlowTagLayout;

public class UserInfoViewHolder extends RelativeLayout {

    @BindView(R.id.mFrameLayoutBaseInfo)
    FrameLayout mFrameLayoutBaseInfo;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvToBaseInfo)
    TextView tvToBaseInfo;
    @BindView(R.id.tvEditBaseInfo)
    TextView tvEditBaseInfo;
    @BindView(R.id.ivLiveLabel)
    ImageView ivLiveLabel;
    @BindView(R.id.tvLiveLabel)
    TextView tvLiveLabel;
    @BindView(R.id.mFlowlayoutAuthLabel)
    FlowTagLayout mFlowlayoutAuthLabel;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivAuthIcon)
    ImageView ivAuthIcon;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tvUserNumbers)
    TextView tvUserNumbers;
    /**
     * Last user shown; onViewClicked reads its id, anchor flag and account type.
     */
    private UserInfoResult mUserBean;
    private Context mContext;
    /**
     * True while the detail frame is expanded; it starts true in the attribute constructor and
     * flips on every relayZoom tap.
     */
    private boolean isZoom;

    /**
     * These panels are created lazily on the first initBaseInfo call for their account type.
     * Non-null means the panel was already added to the frame.
     */
    private UserBaseInfoViewHolder mRelyUserBaseInfo;
    private BusinessBaseInfoViewHolder mRelyBusinessBaseInfo;

    /**
     * This constructor inflates nothing and binds no views, and it leaves mContext null, so init
     * and the click handler rely on the two-argument constructor.
     */
    public UserInfoViewHolder(Context context) {
        super(context);
    }

    public UserInfoViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true the layout is added under this view, so ButterKnife.bind finds
        // the ids in this view's own tree.
        View view = LayoutInflater.from(context).inflate(R.layout.include_user_base_info, this, true);
        ButterKnife.bind(this, view);
        mContext = context;
        isZoom = true;
    }

    public void init(UserInfoResult userBean) {
        this.mUserBean = userBean;
        initRealname(userBean, false);
        initFollowNums(userBean, false);
        initBaseInfo(userBean, false);
        // Only is_anchor equal to 1 gets the colored live icon and text; any other value gets the
        // gray variant.
        if (userBean.getIs_anchor() == 1)//是否是主播，认证了才是主播
        {
            ivLiveLabel.setBackgroundResource(R.mipmap.user_auth_live_true);
            tvLiveLabel.setTextColor(mContext.getResources().getColor(R.color.live_grade_txt));
        } else {
            ivLiveLabel.setBackgroundResource(R.mipmap.user_auth_live_false);
            tvLiveLabel.setTextColor(mContext.getResources().getColor(R.color.font_gray));
        }
    }

    public void initFollowNums(UserInfoResult userBean, boolean isUpdate) {
        if (isUpdate) {
            this.mUserBean = userBean;
        }

        // fromHtml renders both counts inside a colored font tag. For example, follow 3 and fans
        // 12 gives "3 WO关注｜12 关注WO" with the 3 and the 12 drawn in that color.
        tvUserNumbers.setText(Html.fromHtml("<font color='#F54B64'> " + userBean.getFollow_num() + "</font> WO关注｜<font color='#F54B64'>" + userBean.getFans_num() + "</font> 关注WO"));
    }

    /**
     * Hides the edit link and shows the view-details link instead; nothing in this class switches
     * them back.
     */
    public void setEditFable() {
        tvEditBaseInfo.setVisibility(GONE);
        tvToBaseInfo.setVisibility(VISIBLE);
    }

    //实名信息
    public void initRealname(UserInfoResult userBean, boolean isUpdate) {
        if (isUpdate)
            mUserBean = userBean;

        // Only -1, 0 and 1 are handled by value; any other code counts as under review. The name
        // is written there only when true_name is non-empty. In the -1 and 0 branches tvUserName
        // is left with whatever text it already had.
        if (userBean.getVerified() == -1)//被驳回用户
        {
            tvAuthStatus.setText("被驳回");
            initRealnameStatus(false);
        } else if (userBean.getVerified() == 0)//未实名用户
        {
            tvAuthStatus.setText("未实名");
            initRealnameStatus(false);
        } else if (userBean.getVerified() == 1)//已经实名成功的用户
        {
            tvUserName.setText(userBean.getTrue_name());
            tvAuthStatus.setText("已实名");
            initRealnameStatus(true);
        } else if (userBean.getTrue_name() != null && !userBean.getTrue_name().isEmpty())//审核中用户
        {
            tvUserName.setText(userBean.getTrue_name());
            tvAuthStatus.setText("审核中");
            initRealnameStatus(false);
        } else {
            tvAuthStatus.setText("审核中");
            initRealnameStatus(false);
        }
        // The icon type is the account type only for verified users, and -1 otherwise. For
        // example, verified 0 with account_type 1 calls getAuthIcon(-1).
        int type = -1;
        if (userBean.getVerified() == 1) {
            type = userBean.getAccount_type();
        }
        ivAuthIcon.setBackgroundResource(UserIconUtils.getAuthIcon(type));
    }

    /**
     * True gives the verified colors.
     */
    private void initRealnameStatus(boolean isAuth) {
        if (isAuth) {
            tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color.user_auth_status_true));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_true);
        } else {
            tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color.font_gray));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_false);
        }
    }


    /**
     * Account type 0 selects the personal panel and 1 or 2 the business panel. Any other value
     * leaves the frame as it was.
     */
    public void initBaseInfo(UserInfoResult userBean, boolean isUpdate) {
        if (isUpdate) {
            mUserBean = userBean;
        }
        if (userBean.getAccount_type() == 0) {
            if (mRelyUserBaseInfo == null) {
                // The panel is inflated without a parent and then added. removeAllViews first
                // clears whatever panel the frame held, so only one panel is shown at a time.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_baseinfo_user,
                        null);
                mRelyUserBaseInfo = view.findViewById(R.id.relyUserBaseInfo);

                mFrameLayoutBaseInfo.removeAllViews();
                mFrameLayoutBaseInfo.addView(view);
            }
            // The panel's init runs on every call, so an update refreshes the existing panel
            // without inflating it again.
            mRelyUserBaseInfo.init(userBean);
        } else if (userBean.getAccount_type() == 1 ||
                userBean.getAccount_type() == 2) {
            if (mRelyBusinessBaseInfo == null) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_baseinfo_business,
                        null);
                mRelyBusinessBaseInfo = view.findViewById(R.id.relyBusinessBaseInfo);

                mFrameLayoutBaseInfo.removeAllViews();
                mFrameLayoutBaseInfo.addView(view);
            }
            mRelyBusinessBaseInfo.init(userBean);
        }
    }

    /**
     * tvLiveLabel is in this list and shares the ivLiveLabel case below.
     */
    @OnClick({R.id.tvToBaseInfo, R.id.tvEditBaseInfo, R.id.ivLiveLabel, R.id.tvLiveLabel, R.id.relayZoom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLiveLabel:
            case R.id.tvLiveLabel:
                // Your own profile opens the live page in mode 0. Another user's profile opens it
                // in mode 1 only when they are an anchor; otherwise a toast is shown.
                if (mUserBean.getId() == Application1907.getLoginUser().getId())
                    UserLiveActivity.forward(mContext, mUserBean.getId(), 0);
                else if (mUserBean.getIs_anchor() == 1)
                    UserLiveActivity.forward(mContext, mUserBean.getId(), 1);
                else
                    ToastUtil.showToast("Ta还未认证主播");
                break;
            // Toggles the frame's visibility and turns the arrow to -90 degrees when collapsed or
            // 90 degrees when expanded.
            case R.id.relayZoom:
                if (isZoom) {
                    isZoom = false;
                    mFrameLayoutBaseInfo.setVisibility(GONE);
                    ivArrow.setRotation(-90);//缩起来

                } else {
                    isZoom = true;
                    mFrameLayoutBaseInfo.setVisibility(VISIBLE);
                    ivArrow.setRotation(90);//展开
                }
                break;
            case R.id.tvEditBaseInfo:
                // Account type 0 opens the personal editor; every other value, including 1 and 2,
                // opens the business editor.
                if (mUserBean.getAccount_type() == 0) {
                    mContext.startActivity(new Intent(mContext, UserInfoEditActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, BusinessInfoEditActivity.class));
                }
                break;
            case R.id.tvToBaseInfo:
                // When no user has been set, this branch does nothing.
                if (mUserBean != null) {
                    if (mUserBean.getAccount_type() == 0) {
                        UserInfoMoreActivity.forward(mContext, mUserBean);
                    } else {
                        BusinessInfoMoreActivity.forward(mContext, mUserBean);
                    }
                }
                break;
        }


    }
}
