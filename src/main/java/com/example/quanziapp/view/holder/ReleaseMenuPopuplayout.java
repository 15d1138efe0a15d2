/*
 * A full-screen popup from which the user picks whether to publish a project or a resource, then
 * opens the matching publishing screen. Callers create it with an Activity and call init to size
 * the window and set its animation. They may pass a BusinessResult through setmBusinessResult,
 * then call showMoreWindow to inflate the menu and show it anchored to the bottom of a parent
 * view. Each item closes the popup after acting, and the stored business result is handed on to
 * whichever screen opens.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.opportunity.ReleaseProjectActivity;
import com.example.quanziapp.activity.opportunity.ReleaseResourseActivity;
import com.example.quanziapp.bean.result.BusinessResult;

/**
 * 发布选择
 */
public class ReleaseMenuPopuplayout extends PopupWindow {


    Activity mContext;

    private int mWidth;
    private int mHeight;
    private int statusBarHeight;
    private BusinessResult mBusinessResult;

    public void setmBusinessResult(BusinessResult businessResult) {
        this.mBusinessResult = businessResult;
    }

    public ReleaseMenuPopuplayout(Activity context) {
        mContext = context;
    }

    public void init() {
        setClippingEnabled(false);
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top edge of the visible frame is taken as the status bar height.
        statusBarHeight = frame.top;
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        // The height adds the status bar height to the display height, so a 1920-pixel display
        // with a 72-pixel status bar gives 1992. Turning clipping off lets the window extend that
        // far past the screen bounds.
        mHeight = dm.heightPixels + statusBarHeight;
        setWidth(mWidth);
        setHeight(mHeight);
        setAnimationStyle(R.style.take_photo_anim);
    }

    public void showMoreWindow(View parent) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        // The menu is inflated again on every call and replaces the previous content view, so its
        // listeners are attached anew each time.
        LinearLayout mLinearLayout = (LinearLayout) mLayoutInflater.inflate(R.layout.popuplayout_release_select_menu, null);
        setContentView(mLinearLayout);
        mLinearLayout.setBackgroundResource(R.color.white);


        ImageView ivClose = (ImageView) mLinearLayout.findViewById(R.id.ivClose);
        LinearLayout llayProject = (LinearLayout) mLinearLayout.findViewById(R.id.llayProject);
        LinearLayout llayResours = (LinearLayout) mLinearLayout.findViewById(R.id.llayResours);

        ivClose.setOnClickListener(new onclick());
        llayResours.setOnClickListener(new onclick());
        llayProject.setOnClickListener(new onclick());


        showAnimation(mLinearLayout);
        setOutsideTouchable(true);
        setFocusable(true);

        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void showAnimation(ViewGroup layout) {
    }

    /**
     * A single listener class serves all three menu items and tells them apart by view id.
     */
    class onclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.ivClose) {
                dismiss();

            } else if (i == R.id.llayProject) {
                // A missing business result is replaced by an empty BusinessResult, so the
                // publishing screen is never given null.
                ReleaseProjectActivity.forward(mContext, mBusinessResult == null ? new BusinessResult() : mBusinessResult);
                dismiss();
            } else if (i == R.id.llayResours) {
                ReleaseResourseActivity.forward(mContext, mBusinessResult == null ? new BusinessResult() : mBusinessResult);
                dismiss();


            }
        }

    }
}
