/*
 * A compound view showing a user's profile: nickname, a verification badge, and optional email,
 * official phone, website and signature rows. The XML constructor inflates and binds the layout;
 * init then fills it from a UserInfoResult, choosing badge text and style from the verified code
 * and hiding each optional row whose value is null or empty.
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

public class BusinessBaseInfoViewHolder extends RelativeLayout {

    @BindView(R.id.tvFullname)
    TextView tvFullname;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvOfficialNet)
    TextView tvOfficialNet;
    @BindView(R.id.tvJieshao)
    TextView tvJieshao;
    @BindView(R.id.llayEmail)
    LinearLayout llayEmail;
    @BindView(R.id.llayMobile)
    LinearLayout llayMobile;
    @BindView(R.id.llayOfficialNet)
    LinearLayout llayOfficialNet;
    @BindView(R.id.llayAuch)
    LinearLayout llayAuch;
    @BindView(R.id.llayJieshao)
    LinearLayout llayJieshao;

    /**
     * Kept for resource lookups in initRealnameStatus; only the two-argument constructor sets it.
     */
    private Context mContext;

    public BusinessBaseInfoViewHolder(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates, binds and stores the context, so init needs the view to come
     * from XML.
     */
    public BusinessBaseInfoViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this layout itself, so the white background is
        // applied to the holder.
        View view= LayoutInflater.from(context).inflate(R.layout.include_business_baseinfo_layout,this,true);
        view.setBackgroundResource(R.color.white);
        ButterKnife.bind(this,view);
        mContext = context;
    }


    /**
     * Verified codes map to badges: -1 shows rejected, 0 unverified, 1 verified, and any other
     * value, for example 2, shows under review; only 1 gets the verified style.
     */
    public void init(UserInfoResult userInfo) {
        tvFullname.setText(userInfo.getNickname());
        if (userInfo.getVerified()==-1){
            tvAuthStatus.setText("被驳回");
            initRealnameStatus(false);
        }else if (userInfo.getVerified()==0){
            tvAuthStatus.setText("未认证");
             initRealnameStatus(false);
        }else if (userInfo.getVerified()==1){
            tvAuthStatus.setText("已认证");
            initRealnameStatus(true);
        }else {
            tvAuthStatus.setText("审核中");
            initRealnameStatus(false);
        }
        // Each optional row is set both ways, visible with text or gone, so calling init again for
        // another user leaves no row from the previous one.
        if (userInfo.getEmail()!=null&&!userInfo.getEmail().isEmpty()){
            llayEmail.setVisibility(VISIBLE);
            tvEmail.setText(userInfo.getEmail());
        }else {
            llayEmail.setVisibility(GONE);
        }
        if (userInfo.getOfficial_mobile()!=null&&!userInfo.getOfficial_mobile().isEmpty()){
            llayMobile.setVisibility(VISIBLE);
            tvMobile.setText(userInfo.getOfficial_mobile());
        }else {
            llayMobile.setVisibility(GONE);
        }
        if (userInfo.getOfficial_website()!=null&&!userInfo.getOfficial_website().isEmpty()){
            llayOfficialNet.setVisibility(VISIBLE);
            tvOfficialNet.setText(userInfo.getOfficial_website());
        }else {
            llayOfficialNet.setVisibility(GONE);
        }
        if (userInfo.getSignature()!=null&&!userInfo.getSignature().isEmpty()){
            llayJieshao.setVisibility(VISIBLE);
            tvJieshao.setText(userInfo.getSignature());
        }else {
            llayJieshao.setVisibility(GONE);
        }
    }

    /**
     * Sets both text color and background together, so the badge never mixes the verified and
     * unverified styles.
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
}
