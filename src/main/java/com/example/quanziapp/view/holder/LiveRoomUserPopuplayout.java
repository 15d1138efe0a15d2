/*
 * Shows a centered, focusable card with a live-room user's avatar, nickname, fan count and follow
 * count. setUserInfo fills the card and stores the user, and both buttons then read that stored
 * user. The home button opens the user's profile. The add-friend button sends a friend request
 * through ContactUtil, with this popup as the listener for addFriendSuccess, and then closes the
 * card. setUserInfo must run before either button is tapped, because both read anchorBean.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveRoomUserPopuplayout extends PopupWindow implements ContactUtil.FriendListener {
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    Activity mContext;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvFollowNum)
    TextView tvFollowNum;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvUserHome)
    TextView tvUserHome;
    private TCSimpleUserInfo anchorBean;

    public LiveRoomUserPopuplayout(Activity context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_liveroom_userinfo, null);
        setContentView(view);
        ButterKnife.bind(this, view);


        setOutsideTouchable(true);
        // The popup is focusable, so it takes input focus and the back key closes it, as outside
        // touches also do.
        setFocusable(true);

        // The width is fixed at 280 dp, and the height follows the content.
        setWidth(DensityUtil.dip2px(280));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.dialog_center_anim);

    }

    public void setUserInfo(TCSimpleUserInfo anchorBean) {
        this.anchorBean = anchorBean;
        ivUserHeader.setImageURI(anchorBean.avatar);
        tvUserNickname.setText(anchorBean.getNickname());
        // Each count is appended to its label with no separator; for example, 5 fans shows 粉丝5.
        tvFansNum.setText("粉丝" + anchorBean.getFans_num());
        tvFollowNum.setText("关注" + anchorBean.getFollow_num());
    }


    public void showWindow(View parentView) {
        showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }




    @Override
    public void addFriendSuccess(String userId) {
        ToastUtil.showToast("添加成功", 1500);
    }

    @OnClick({R.id.tvUserHome, R.id.tvAddFriend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvUserHome:
                // The id string goes through Integer.valueOf, so it must hold a decimal integer or
                // a NumberFormatException is thrown.
                if (anchorBean.getId() != null) {
                    PersonalDetailsActivity.forward(mContext, Integer.valueOf(anchorBean.id));
                }
                break;
            case R.id.tvAddFriend:
                // The request is keyed by the userid value, and the card closes whether or not a
                // request was sent.
                if (anchorBean.getId() != null) {

                    ContactUtil.addFriend(anchorBean.getUserid(), this);
                }
                dismiss();
                break;
        }
    }
}
