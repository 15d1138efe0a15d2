/*
 * Lays out three ranked user slots, each with an avatar and a name, inside a RelativeLayout, and
 * opens a user's profile when an avatar is tapped. init fills as many slots as there are users, up
 * to three, and keeps the list so that a click can map its slot to a user. Only the two-argument
 * constructor inflates the layout, binds the views and stores the context; the one-argument
 * constructor does none of these.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OpportTop3ViewHolder extends RelativeLayout {
    @BindView(R.id.ivUserHeaderTop1)
    SimpleDraweeView ivUserHeaderTop1;
    @BindView(R.id.tvUserNameTop1)
    TextView tvUserNameTop1;
    @BindView(R.id.tvUserNumbersTagTop1)
    TextView tvUserNumbersTagTop1;
    @BindView(R.id.ivUserHeaderTop2)
    SimpleDraweeView ivUserHeaderTop2;
    @BindView(R.id.tvUserNameTop2)
    TextView tvUserNameTop2;
    @BindView(R.id.tvUserNumbersTagTop2)
    TextView tvUserNumbersTagTop2;
    @BindView(R.id.ivUserHeaderTop3)
    SimpleDraweeView ivUserHeaderTop3;
    @BindView(R.id.tvUserNameTop3)
    TextView tvUserNameTop3;
    @BindView(R.id.tvUserNumbersTagTop3)
    TextView tvUserNumbersTagTop3;
    /**
     * Clicks cast this context to Activity, so the view must be inflated with an activity context.
     */
    private Context mContext;
    private List<UserInfoResult> userList;

    public OpportTop3ViewHolder(Context context) {
        super(context);
    }

    public OpportTop3ViewHolder(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attachToRoot true, so its views become children of this
        // view, and binding against the returned root finds them.
        ButterKnife.bind(this, LayoutInflater.from(context)
                .inflate(R.layout.include_opport_top3_layout, this, true));
        mContext = context;
    }


    /**
     * init never clears a slot; a slot beyond the list size keeps what it showed before, so going
     * from three users to one leaves slots two and three unchanged.
     */
    public void init(List<UserInfoResult> users) {
        userList = users;
        // The branches test counts from largest to smallest, so the user at index i fills slot
        // i+1; for example, a two-user list fills slots one and two only.
        if (users.size() >= 3) {
            ivUserHeaderTop1.setImageURI(users.get(0)
                    .getAvatar());
            tvUserNameTop1.setText(users.get(0)
                    .getNickname());

            ivUserHeaderTop2.setImageURI(users.get(1)
                    .getAvatar());
            tvUserNameTop2.setText(users.get(1)
                    .getNickname());

            ivUserHeaderTop3.setImageURI(users.get(2)
                    .getAvatar());
            tvUserNameTop3.setText(users.get(2)
                    .getNickname());
        } else if (users.size() >= 2) {
            ivUserHeaderTop1.setImageURI(users.get(0)
                    .getAvatar());
            tvUserNameTop1.setText(users.get(0)
                    .getNickname());

            ivUserHeaderTop2.setImageURI(users.get(1)
                    .getAvatar());
            tvUserNameTop2.setText(users.get(1)
                    .getNickname());
        } else if (!users.isEmpty()) {
            ivUserHeaderTop1.setImageURI(users.get(0)
                    .getAvatar());
            tvUserNameTop1.setText(users.get(0)
                    .getNickname());
        }
    }


    @OnClick({R.id.ivUserHeaderTop1, R.id.ivUserHeaderTop2, R.id.ivUserHeaderTop3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivUserHeaderTop1:
                // Each slot checks that the list reaches its index, so tapping an unfilled slot,
                // or any slot before init, does nothing.
                if (userList != null && userList.size() > 0) {
                    PersonalDetailsActivity.forward((Activity) mContext, userList.get(0)
                            .getId());
                }
                break;
            case R.id.ivUserHeaderTop2:
                if (userList != null && userList.size() > 1) {
                    PersonalDetailsActivity.forward((Activity) mContext, userList.get(1)
                            .getId());
                }
                break;
            case R.id.ivUserHeaderTop3:
                if (userList != null && userList.size() > 2) {
                    PersonalDetailsActivity.forward((Activity) mContext, userList.get(2)
                            .getId());
                }
                break;

        }
    }
}
