/*
 * Shows a centred, fixed-width popup that reports why creating a group failed, turning a numeric
 * result code into a message. The caller builds it with an Activity, calls setResultInfo to fill
 * the two texts, then calls showWindow; the confirm button closes it.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.utils.DensityUtil;

public class LiveGroupResultPopuplayout extends PopupWindow implements ContactUtil.FriendListener {
    Activity mContext;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvResultTxt)
    TextView tvResultTxt;

    public LiveGroupResultPopuplayout(Activity context) {
        this.mContext = context;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_liveroom_group_result, null);
        setContentView(contentView);
        // Binding has to come after the content view is inflated, so that tvResult and tvResultTxt
        // are filled before setResultInfo writes to them.
        ButterKnife.bind(this, contentView);
        setOutsideTouchable(true);
        setFocusable(true);
        // Width is 280 dp converted to pixels, and the height follows the content.
        setWidth(DensityUtil.dip2px(280));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.dialog_center_anim);
    }

    /**
     * type 为 0 时显示创建失败信息
     *
     * @param type
     */
    public void setResultInfo(int type, int resultCode) {
        // Only type 0 changes the texts; any other type leaves what the layout or an earlier call
        // set. Codes 10016 and 10037 show the same limit message and -1 has its own message. Any
        // unlisted code, such as 500, falls through to the generic failure text.
        if (type == 0) {
            if (resultCode == -1) {
                tvResultTxt.setText("Top榜3人员数量不足");
            } else if (resultCode == 10016) {
                tvResultTxt.setText("可创建的群组数已达上限");
            } else if (resultCode == 10037) {
                tvResultTxt.setText("可创建的群组数已达上限");
            } else if (resultCode == 10038) {
                tvResultTxt.setText("群成员数量超过限制");
            } else {
                tvResultTxt.setText("创建失败,未知原因");
            }
            tvResult.setText("圈中圈群组创建失败");
        }
    }

    /**
     * Centred in the parent's window with no offset.
     */
    public void showWindow(View parent) {
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.tvTrue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTrue:
                dismiss();
                break;
        }
    }
}
