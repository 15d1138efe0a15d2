/*
 * Inflates the notice layout into this view and sets a background image on it. The inflated root
 * is this layout itself because attachToRoot is true. It binds no annotated fields and holds no
 * data, and only the two-argument constructor does this work.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.quanziapp.R;

public class UserNoticeViewHolder extends RelativeLayout {

    private Context mContext;

    public UserNoticeViewHolder(Context context) {
        super(context);
    }

    public UserNoticeViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.include_user_notice_layout, this, true);
        view.setBackgroundResource(R.mipmap.icon_personal_notify_bg);
        mContext = context;
        ButterKnife.bind(this, view);
    }
}
