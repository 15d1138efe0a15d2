/*
 * Bottom share panel for a live room. Each target button either shares the room's name and
 * thumbnail through OneKeyShareUtil or shows a not-yet-available toast. The room details are fixed
 * at construction and read on every click.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveRoomDetailsResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.OneKeyShareUtil;
import com.example.quanziapp.utils.ToastUtil;

public class LiveRoomSharePopuplayout extends PopupWindow {
    private Activity mContext;
    private LiveRoomDetailsResult mLiveRoomDetailsResult;

    public LiveRoomSharePopuplayout(Activity context, LiveRoomDetailsResult liveRoomDetailsResult) {
        this.mContext = context;
        this.mLiveRoomDetailsResult = liveRoomDetailsResult;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popuplayout_liveroom_share, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setOutsideTouchable(true);
        // Without focus, the activity underneath keeps input while the panel is up; the height is
        // fixed at 185 dp.
        setFocusable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtil.dip2px(185));
        setAnimationStyle(R.style.take_photo_anim);
    }

    public void showMoreWindow(View parent, int height) {
        LogUtil.errorLog("导航高度"+height);
        // Anchors to the activity's decor view rather than the parent, and height lifts the panel
        // above the bottom edge by that many pixels.
        this.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, height);
    }


    @OnClick({R.id.tvFriends, R.id.tvQQ, R.id.tvWeibo, R.id.tvWechat, R.id.tvWechatCircle})
    public void onViewClicked(View view) {
        // Friends and Weibo only show a toast. QQ, WeChat and WeChat Moments send the same name,
        // empty second argument, fixed greeting and thumbnail, differing only in the target. The
        // panel stays open after a share.
        switch (view.getId()) {
            case R.id.tvFriends:
                ToastUtil.showToast("开发中..敬请期待!");
                break;
            case R.id.tvQQ:

                OneKeyShareUtil.shareToQQ(mLiveRoomDetailsResult.getName(), "", "欢迎前来参观", mLiveRoomDetailsResult.getThumb());
                break;
            case R.id.tvWeibo:
                ToastUtil.showToast("开发中..敬请期待!");
                break;
            case R.id.tvWechat:
                OneKeyShareUtil.shareToWechat(mLiveRoomDetailsResult.getName(), "", "欢迎前来参观", mLiveRoomDetailsResult.getThumb());
                break;
            case R.id.tvWechatCircle:
                OneKeyShareUtil.shareToWechatMoments(mLiveRoomDetailsResult.getName(), "", "欢迎前来参观", mLiveRoomDetailsResult.getThumb());
                break;
        }
    }

    /**
     * Only dismisses the window; the room details stay referenced.
     */
    public void release(){
        dismiss();
    }
}
