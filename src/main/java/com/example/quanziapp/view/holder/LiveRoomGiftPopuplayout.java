/*
 * Bottom panel for picking and sending a gift in a live room. showGiftList builds a paged adapter
 * with one radio-button indicator per page, and the adapter reports taps back through
 * onItemChecked, which keeps the picked gift. currentGlod starts from the logged-in user's gold
 * and changes through updateGold. The send button checks that a gift is picked and that the
 * balance covers it. It then hands the gift to the registered IOnLiveRoomSendGiftClick and closes.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.UserRechargeActivity;
import com.example.quanziapp.adapter.LiveGiftPagerAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.LiveroomGiftResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;

import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 赠送礼物
 */
public class LiveRoomGiftPopuplayout extends PopupWindow implements LiveGiftPagerAdapter.ActionListener {

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    /**
     * Balance used for the affordability check; updateGold keeps it in step with what tvPrice
     * shows.
     */
    private int currentGlod;

    private Activity mContext;
    private LiveroomGiftResult mGiftBean;
    IOnLiveRoomSendGiftClick mIOnLiveRoomSendGiftClick;
    private LiveGiftPagerAdapter mLiveGiftPagerAdapter;


    public LiveRoomGiftPopuplayout(Activity context) {
        this.mContext = context;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popuplayout_liveroom_gift_root, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setOutsideTouchable(true);
        // The window does not take focus, so the activity underneath keeps key input while the
        // panel is shown.
        setFocusable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtil.dip2px(353));
        setAnimationStyle(R.style.take_photo_anim);
        initView();
    }

    public void showMoreWindow(View parent, int height) {
        LogUtil.errorLog("导航高度"+height);
        // Anchors to the activity's decor view rather than the passed parent, using height as a
        // bottom offset. For example, passing a 96-pixel navigation-bar height lifts the panel 96
        // pixels above the bottom edge.
        this.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, height);
    }

    private void initView() {
        currentGlod = Application1907.getLoginUser().getGold();
        tvPrice.setText(currentGlod + "");

        // Keeps up to five pages on each side of the current one alive, so swiping does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(5);//设置预加载的界面数

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with swiping: page 2 checks the third radio button.
                // This relies on showGiftList having added one button per page, in page order.
                if (mRadioGroup != null) {
                    (((RadioButton) mRadioGroup.getChildAt(position))).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @OnClick({R.id.tvRecharge, R.id.tvSendGift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRecharge:
                mContext.startActivity(new Intent(mContext, UserRechargeActivity.class));
                break;
            case R.id.tvSendGift:

                // Send is refused with a toast when no gift is picked, including after the picked
                // gift was unchecked.
                if (mGiftBean == null) {
                    ToastUtil.showToast("请选择礼物");
                    return;
                }
                // A price equal to the balance is allowed: with 100 gold, a price of 100 passes
                // and 101 does not. currentGlod is not reduced here; after construction only
                // updateGold changes it.
                if (mGiftBean.getPrice() > currentGlod) {
                    ToastUtil.showToast("余额不足");
                    return;
                }
                mIOnLiveRoomSendGiftClick.sendGift(mGiftBean);
                dismiss();
                break;
        }
    }

    /**
     * 更新余额
     *
     * @param i
     */
    public void updateGold(int i) {
        this.currentGlod = i;
        tvPrice.setText("" + i);
    }

    /**
     * 礼物列表
     *
     * @param phoneTypeStyles
     */
    public void showGiftList(List<LiveroomGiftResult> phoneTypeStyles) {
        // Only the first call builds the adapter and the indicators, so later calls with a new
        // list change nothing that is shown.
        if (mLiveGiftPagerAdapter == null) {
            mLiveGiftPagerAdapter = new LiveGiftPagerAdapter(mContext, phoneTypeStyles);
            mLiveGiftPagerAdapter.setActionListener(this);//实现点击事件
            mViewPager.setAdapter(mLiveGiftPagerAdapter);

            LayoutInflater inflater = LayoutInflater.from(mContext);
            //添加点
            final int pageCount = mLiveGiftPagerAdapter.getCount();
            for (int i = 0; i < pageCount; i++) {
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_gift_indicator, mRadioGroup, false);
                // Gives each indicator a distinct id of 10000 plus its page index, so the
                // RadioGroup can track the checked one; three pages yield 10000, 10001 and 10002.
                radioButton.setId(10000 + i);

                // The first dot starts checked to match the ViewPager, which opens on page 0.
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                mRadioGroup.addView(radioButton);
            }

        }
    }

    /**
     * 点击回调
     *
     * @param mGiftBean
     */
    @Override
    public void onItemChecked(LiveroomGiftResult mGiftBean) {
        LogUtils.e("点击的item" + mGiftBean.getName());
        // An unchecked gift leaves nothing picked.
        this.mGiftBean = mGiftBean.isChecked() ? mGiftBean : null;
    }

    public void setIOnLiveRoomSendGiftClick(IOnLiveRoomSendGiftClick mIOnLiveRoomSendGiftClick) {
        this.mIOnLiveRoomSendGiftClick = mIOnLiveRoomSendGiftClick;
    }


    public interface IOnLiveRoomSendGiftClick {
        void sendGift(LiveroomGiftResult giftBean);
    }


    /**
     * Only dismisses the window; the adapter and the send listener stay referenced.
     */
    public void release() {
        dismiss();
    }
}
