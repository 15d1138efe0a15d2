package com.example.quanziapp.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.view.holder.CheckAuthViewHolder;

import razerdp.basepopup.BasePopupWindow;

/**
 * "我要发布" sheet of a circle's bottom bar, shown at the bottom of the screen: 发布机遇 (handed to
 * OnClickOpportInterface, which opens the release menu for this circle), 发布活动 (circle leaders
 * only) and 发布圈播, both for this circle and checked by CheckAuthViewHolder, and 取消.
 */
public class PublishTypePopupWindow extends BasePopupWindow implements View.OnClickListener {

    private final int mTopicId;
    private final TextView mOpport;
    private final TextView mActivity;
    private final TextView mLive;
    private OnClickOpportInterface mOnClickOpportInterface;

    public PublishTypePopupWindow(Context context, int topicId, int isCircleLeader) {
        super(context);
        mTopicId = topicId;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mOpport = addRow(root, "发布机遇", Color.parseColor("#333333"));
        mActivity = addRow(root, "发布活动", Color.parseColor("#333333"));
        mActivity.setVisibility(isCircleLeader == 1 ? View.VISIBLE : View.GONE);
        mLive = addRow(root, "发布圈播", Color.parseColor("#333333"));
        addRow(root, "取消", Color.parseColor("#999999"));
        setContentView(root);
        setPopupGravity(Gravity.BOTTOM);
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
    }

    public void setOnClickOpportInterface(OnClickOpportInterface onClickOpportInterface) {
        mOnClickOpportInterface = onClickOpportInterface;
    }

    private TextView addRow(LinearLayout root, String text, int color) {
        Context context = root.getContext();
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
        row.setPadding(0, padding, 0, padding);
        row.setOnClickListener(this);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        UserInfoResult user = Application1907.getLoginUser();
        if (v == mOpport) {
            if (mOnClickOpportInterface != null) {
                mOnClickOpportInterface.onClickResult();
            }
        } else if (v == mActivity && user != null) {
            CheckAuthViewHolder.getInstance().gotoCircleActivity(user, getContext(), mTopicId);
        } else if (v == mLive && user != null) {
            CheckAuthViewHolder.getInstance().gotoLive(user, getContext(), mTopicId);
        }
    }

    /**
     * Called when 发布机遇 is chosen.
     */
    public interface OnClickOpportInterface {
        void onClickResult();
    }
}
