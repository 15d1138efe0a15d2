/*
 * Shows a user's profile summary inside a RelativeLayout that inflates its own layout. init fills
 * a combined nickname, sex and age line, plus optional signature, province, and
 * position-and-company rows, the last with a verification badge. initRealnameStatus styles that
 * badge. init reads the bound views and the context, so it needs an instance whose layout has been
 * inflated and bound.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.utils.DateTimeHelper;

import me.jessyan.autosize.utils.LogUtils;

public class UserBaseInfoViewHolder extends RelativeLayout {

    private Context mContext;

    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.llayUserInfo2)
    LinearLayout llayUserInfo2;
    @BindView(R.id.tvRenzheng)
    TextView tvRenzheng;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.llayAuch)
    LinearLayout llayAuch;
    @BindView(R.id.tvJieshao)
    TextView tvJieshao;
    @BindView(R.id.llayJieshao)
    LinearLayout llayJieshao;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.llayLocation)
    LinearLayout llayLocation;
    @BindView(R.id.llayResours)
    LinearLayout llayResours;


    public UserBaseInfoViewHolder(Context context) {
        super(context);
    }

    /**
     * Binding runs on the inflated root, so the fields are ready as soon as the constructor
     * returns.
     */
    public UserBaseInfoViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.include_user_baseinfo_layout, this, true);
        view.setBackgroundResource(R.color.white);
        ButterKnife.bind(this, view);
        mContext = context;
    }


    /**
     * Fills the profile block. Signature, province and company rows are hidden when their value is
     * null or empty. A null or empty birthday leaves the age part out.
     */
    public void init(UserInfoResult userInfoResult) {

        // userInfoResult must be non-null, since it is dereferenced at once.
        if (userInfoResult.getSignature() == null || userInfoResult.getSignature().isEmpty()) {
            llayJieshao.setVisibility(GONE);
        } else {
            llayJieshao.setVisibility(VISIBLE);
            tvJieshao.setText(userInfoResult.getSignature());
        }
        if (userInfoResult.getProvince() == null || userInfoResult.getProvince().isEmpty()) {
            llayLocation.setVisibility(GONE);
        } else {
            llayLocation.setVisibility(VISIBLE);
            tvLocation.setText(userInfoResult.getProvince());
        }

        // Logs the raw sex value at error level on every call.
        LogUtils.e("修改用户性别"+userInfoResult.getSex());
        String sexStr;
        // Sex code 1 maps to 男, 2 to 女, and any other value, 0 included, to 未知.
        if (userInfoResult.getSex()==1){
            sexStr="男";
        }else if (userInfoResult.getSex()==2){
            sexStr="女";
        }else {
            sexStr="未知";
        }


        // Example: nickname "abc", sex 2 and no birthday give "abc｜女". With a birthday, the age
        // DateTimeHelper computes from the parsed date is added after another separator.
        if (userInfoResult.getBirthday() == null || userInfoResult.getBirthday().isEmpty()) {
            tvUserInfo.setText(userInfoResult.getNickname() + "｜" + sexStr );
        } else {
            tvUserInfo.setText(userInfoResult.getNickname() + "｜" + sexStr + "｜" + DateTimeHelper.getAgeByBirthday(DateTimeHelper.getDate(userInfoResult.getBirthday())));
        }

        if (userInfoResult.getCompany() == null || userInfoResult.getCompany().isEmpty()) {
            llayAuch.setVisibility(GONE);
        } else {
            llayAuch.setVisibility(VISIBLE);
            // Station and company are joined with two spaces on one line.
            tvRenzheng.setText(userInfoResult.getStation() + "  " + userInfoResult.getCompany());
            // Work status -1 shows 被驳回, 0 shows 未认证, 1 shows 已认证, and any other value shows 审核中.
            // Only 1 gets the verified styling.
            if (userInfoResult.getWorkStatus()==-1){
                tvAuthStatus.setText("被驳回");
                initRealnameStatus(false);
            }else if (userInfoResult.getWorkStatus() == 0) {
                tvAuthStatus.setText("未认证");
                initRealnameStatus(false);

            } else if (userInfoResult.getWorkStatus() == 1) {
                tvAuthStatus.setText("已认证");
                initRealnameStatus(true);


            }else {
                tvAuthStatus.setText("审核中");
                initRealnameStatus(false);
            }
        }



    }



    /**
     * Sets text colour and background drawable together, so the badge never mixes the two styles.
     * mContext must already be set, which the two-argument constructor does.
     */
    private void initRealnameStatus(boolean isReal) {
        if (isReal) {
            tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color.user_auth_status_true));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_true);
        } else {
            tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color.font_gray));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_false);

        }

    }
}
