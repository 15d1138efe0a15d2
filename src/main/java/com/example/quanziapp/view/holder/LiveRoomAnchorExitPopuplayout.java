/*
 * Full-width popup anchored to the bottom, with a single exit action. Tapping tvExit passes
 * control to whatever IOnClickListenerInterface the caller registered through
 * setIOnClickListenerInterface. The listener must be set before the first tap, because
 * onViewClicked calls it directly.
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
import com.example.quanziapp.constract.IOnClickListenerInterface;

public class LiveRoomAnchorExitPopuplayout extends PopupWindow {
    Activity mContext;
    IOnClickListenerInterface mIOnClickListenerInterface;

    public LiveRoomAnchorExitPopuplayout(Activity context) {
        this.mContext = context;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popuplayout_liveroom_anchor_exit, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.take_photo_anim);
    }

    public void showWindow(View parent) {
        // Slides in from the bottom edge of the parent's window, using the take_photo_anim style
        // set in the constructor.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.tvExit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvExit:
                // The popup is not dismissed here, so closing it is left to the listener.
                mIOnClickListenerInterface.onTrueClick();
                break;
        }
    }

    public void setIOnClickListenerInterface(IOnClickListenerInterface clickListenerInterface) {
        this.mIOnClickListenerInterface = clickListenerInterface;
    }
}
