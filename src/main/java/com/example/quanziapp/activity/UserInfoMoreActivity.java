/*
 * Shows a user's profile read-only from a UserInfoResult passed as a Serializable extra. forward
 * adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a context that is not an activity.
 * setUpView reads the extra once and fills every view. textOf turns null strings into empty text,
 * the verification value picks both a label and a colour style, and education and work items each
 * become one line per entry. The screen has no model, so the network callbacks do nothing.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.UserEducationResult;
import com.example.quanziapp.bean.result.UserExperienceResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.utils.DateTimeHelper;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A read-only view of a personal user's full profile (base info, education and work experience),
 * passed in as a serialized UserInfoResult.
 */
public class UserInfoMoreActivity extends BaseMvpActivity {

    @BindView(R.id.tvAppbarTitle)
    TextView tvAppbarTitle;
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvCard)
    TextView tvCard;
    @BindView(R.id.etAutograph)
    TextView etAutograph;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.tvExperience)
    TextView tvExperience;

    private UserInfoResult mUserInfo;

    public static void forward(Context context, UserInfoResult mUserInfo) {
        Intent intent = new Intent(context, UserInfoMoreActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("USER_BEAN", mUserInfo);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        // Everything shown comes with the extra, so this screen makes no requests.
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_info_more;
    }

    @Override
    public void setUpView() {
        // The key must match the USER_BEAN used in forward.
        mUserInfo = (UserInfoResult) getIntent().getSerializableExtra("USER_BEAN");
        // The title prefers the real name and falls back to the nickname.
        tvAppbarTitle.setText(mUserInfo.getTrue_name() != null && !mUserInfo.getTrue_name().isEmpty() ?
                mUserInfo.getTrue_name() : mUserInfo.getNickname());
        ivUserHeader.setImageURI(mUserInfo.getAvatar());
        tvNickname.setText(textOf(mUserInfo.getNickname()));
        // Sex 0 shows 未知, 1 shows 男, and any other value, such as 2, shows 女.
        tvSex.setText(mUserInfo.getSex() == 0 ? "未知" : mUserInfo.getSex() == 1 ? "男" : "女");
        // 年龄由生日算出，生日为空时不显示
        if (mUserInfo.getBirthday() != null && !mUserInfo.getBirthday().isEmpty()) {
            // The birthday is parsed by DateTimeHelper.getDate. The age is joined to "" to make a
            // String, because setText(int) would instead look up a resource id.
            tvAge.setText("" + DateTimeHelper.getAgeByBirthday(DateTimeHelper.getDate(mUserInfo.getBirthday())));
        }
        tvAddress.setText(textOf(mUserInfo.getProvince()));
        tvEmail.setText(textOf(mUserInfo.getEmail()));
        // Company and station share this row, separated by a space; if both are null the row holds
        // only that space.
        tvCard.setText(textOf(mUserInfo.getCompany()) + " " + textOf(mUserInfo.getStation()));
        etAutograph.setText(textOf(mUserInfo.getSignature()));

        // 初始化实名状态
        if (mUserInfo.getVerified() == -1) {
            // Besides -1, 0 and 1, any other value, such as 2, falls to 审核中; only 1 gets the
            // verified colours.
            tvAuthStatus.setText("被驳回");
            initRealnameStatus(false);
        } else if (mUserInfo.getVerified() == 0) {
            tvAuthStatus.setText("未实名");
            initRealnameStatus(false);
        } else if (mUserInfo.getVerified() == 1) {
            tvAuthStatus.setText("已实名");
            initRealnameStatus(true);
        } else {
            tvAuthStatus.setText("审核中");
            initRealnameStatus(false);
        }

        // 教育经历：一行一条
        StringBuilder education = new StringBuilder();
        if (mUserInfo.getStudy() != null) {
            for (UserEducationResult item : mUserInfo.getStudy()) {
                // Each entry becomes "school layer  start - end" followed by a newline; null parts
                // print as empty.
                education.append(textOf(item.getSchool())).append(" ").append(textOf(item.getLayer()))
                        .append("  ").append(textOf(item.getBtm())).append(" - ").append(textOf(item.getEtm())).append("\n");
            }
        }
        // trim removes the last newline; no entries, or a null list, shows 暂无.
        tvEducation.setText(education.length() > 0 ? education.toString().trim() : "暂无");
        // 工作经历：一行一条
        StringBuilder experience = new StringBuilder();
        if (mUserInfo.getWork() != null) {
            for (UserExperienceResult item : mUserInfo.getWork()) {
                // Same line layout as education, with company and station in place of school and
                // layer.
                experience.append(textOf(item.getCompany())).append(" ").append(textOf(item.getStation()))
                        .append("  ").append(textOf(item.getBtm())).append(" - ").append(textOf(item.getEtm())).append("\n");
            }
        }
        tvExperience.setText(experience.length() > 0 ? experience.toString().trim() : "暂无");
    }

    private static String textOf(String s) {
        // StringBuilder.append would write the word null for a null String, so null maps to empty;
        // non-null text is returned unchanged.
        return s == null ? "" : s;
    }

    private void initRealnameStatus(boolean isRealname) {
        // true selects the verified colour and background; every other status shares the gray
        // ones.
        if (isRealname) {
            tvAuthStatus.setTextColor(mActivity.getResources().getColor(R.color.user_auth_status_true));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_true);
        } else {
            tvAuthStatus.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_false);
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int what, Object[] result) {

    }
}
