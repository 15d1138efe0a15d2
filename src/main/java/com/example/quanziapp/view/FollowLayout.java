/*
 * A follow button that shows whether one user is followed, sends a follow or unfollow request
 * through a CommonPresenter when clicked, and keeps every attached instance in step through
 * EventBus. setFollowusr must be called before clicks do anything. onSuccess updates this view and
 * posts a UserFollowEvent. Each registered FollowLayout receives that event in onPraiseEvent and
 * refreshes its button if it shows the same user id. Registration follows attach to and detach
 * from the window.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.event.dynamic.UserFollowEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
        自定义关注按钮控件
 */
public class FollowLayout extends FrameLayout implements ICommonView, View.OnClickListener {
    @BindView(R.id.tvFollowIcon)
    ImageView tvFollowIcon;
    @BindView(R.id.tvFollowText)
    TextView tvFollowText;
    /**
     * Set to this view in the two-argument constructor; notFollow and alreadyFollow use it to
     * toggle the selected state.
     */
    FrameLayout llFollowLayout;
    public CommonPresenter mPresenter;
    /**
     * The user this button acts on; it is null until setFollowusr, and onClick and onPraiseEvent
     * do nothing while it is null.
     */
    private UserDynamicResult followUser;

    public FollowLayout(Context context) {
        super(context);
    }

    public FollowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The child views must be inflated into this layout before ButterKnife binds tvFollowIcon
        // and tvFollowText, since binding finds them among these children.
        inflate(getContext(), R.layout.view_follow, this);
        ButterKnife.bind(this, this);
        setBackground(getResources().getDrawable(R.drawable.shape_attent_border_false));
        // DensityUtil.dip2px converts the sizes so the button keeps a 54 by 24 dp minimum on any
        // screen density.
        setMinimumWidth(DensityUtil.dip2px(54));
        setMinimumHeight(DensityUtil.dip2px(24));
        setPadding(DensityUtil.dip2px(8), 0, DensityUtil.dip2px(8), 0);
        llFollowLayout = this;
    }

    public FollowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFollowusr(UserDynamicResult followUser) {
        this.followUser = followUser;
        // The logged-in user's own id counts as already followed, so the button is hidden for
        // them, because alreadyFollow sets GONE.
        if(followUser.getIs_followed() == 1 || followUser.getId() == Application1907.getLoginUser().getId()) {
            alreadyFollow();
        } else {
            notFollow();
        }
        setOnClickListener(this);
    }

    public void notFollow() {
        // Shows the button unselected, with the icon and the follow label in the btn_end colour.
        setVisibility(VISIBLE);
        llFollowLayout.setSelected(false);
        tvFollowIcon.setVisibility(VISIBLE);
        tvFollowText.setText(getContext().getString(R.string.follow));
        tvFollowText.setTextColor(getContext().getResources().getColor(R.color.btn_end));
    }

    public void alreadyFollow() {
        // A followed state hides the whole button; the selected flag, icon and label are still set
        // so the state is right if the view is shown again.
        setVisibility(GONE);
        llFollowLayout.setSelected(true);
        tvFollowIcon.setVisibility(GONE);
        tvFollowText.setText(getContext().getString(R.string.already_follow));
        tvFollowText.setTextColor(getContext().getResources().getColor(R.color.font_shallow_gray));
    }

    @Override
    public void onSuccess(int requestCode, Object[] result) {
        BaseResponse baseResponse = (BaseResponse) result[0];
        // Any error object or nonzero code ends here without touching the UI or posting an event.
        if (baseResponse.getError() != null||baseResponse.getCode() !=0 ) {
            return;
        }
        switch (requestCode) {
            case AccountModel.NetCode.USER_FOLLOW://关注
                // result[1] is read as an array whose first element is the user; its flag is set
                // to 1 before the id check, so the posted event carries the new state.
                UserDynamicResult followUser = (UserDynamicResult) ((Object[]) result[1])[0];
                followUser.setIs_followed(1);
                // The id check stops a reply from changing this button once it has been bound to a
                // different user.
                if (this.followUser.getId() == followUser.getId()) {
                    alreadyFollow();
                }
                // Every registered FollowLayout, this one included, gets the event on the main
                // thread through onPraiseEvent.
                EventBus.getDefault().post(UserFollowEvent.getInstance(followUser, true));
                break;
            case AccountModel.NetCode.USER_CANCEL_FOLLOW://取消关注
                UserDynamicResult unFollowUser = (UserDynamicResult) ((Object[]) result[1])[0];
                unFollowUser.setIs_followed(0);
                if (this.followUser.getId() == unFollowUser.getId()) {
                    notFollow();
                }
                EventBus.getDefault().post(UserFollowEvent.getInstance(unFollowUser, false));
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        // Logs the request code and the error message, with a fixed text when the error or its
        // message is missing.
        LogUtil.errorLog("睚眦", "net work error: " + requestCode + "error content"
                + (error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "不明错误类型"));
    }

    @Override
    public void onClick(View v) {
        // The presenter is created on the first click and reused after that.
        if (null == mPresenter) {
            mPresenter = new CommonPresenter(this, new AccountModel());
        }
        if (followUser != null) {
            // The current flag picks the request: 1 sends an unfollow, and any other value sends a
            // follow, both with the user's id and the user object.
            if (followUser.getIs_followed() == 1) {
                mPresenter.getData(AccountModel.NetCode.USER_CANCEL_FOLLOW, followUser.getId(), followUser);
            } else {
                mPresenter.getData(AccountModel.NetCode.USER_FOLLOW, followUser.getId(), followUser);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseEvent(UserFollowEvent event) {
        UserDynamicResult userDynamicResult = event.getUserDynamicResult();
        // Only events for the same user id change this button; copying the flag means the next
        // click sends the matching request.
        if (userDynamicResult != null && followUser != null && userDynamicResult.getId() == followUser.getId()) {
            followUser.setIs_followed(userDynamicResult.getIs_followed());
            if (followUser.getIs_followed() == 1) {
                alreadyFollow();
            } else {
                notFollow();
            }
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means only views in a window receive
        // follow events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
