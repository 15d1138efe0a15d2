/*
 * A tappable label that shares a post. The constructors build a centred grey 12sp "分享" label and
 * make the layout its own click listener. setShareDynamic stores the post, and onClick passes the
 * stored post to OneKeyShareUtil.share, so taps before a post is set do nothing.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.utils.OneKeyShareUtil;

/**
 * 分享组件: the "分享" button under a post (dynamic, article, resource or circle info, all
 * CommonDynamicResult); a tap opens the share picker for the post last set.
 */
public class ShareLayout extends LinearLayout implements View.OnClickListener {

    /**
     * The post set last by setShareDynamic; null until the first call, and onClick skips sharing
     * while it is null.
     */
    private CommonDynamicResult dynamic;

    public ShareLayout(Context context) {
        this(context, null);
    }

    public ShareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextView label = new TextView(context);
        label.setText("分享");
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(Color.parseColor("#999999"));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The listener is on the layout, not the label, so a tap anywhere in the row's bounds
        // reaches onClick.
        setOnClickListener(this);
    }

    public void setShareDynamic(CommonDynamicResult dynamic) {
        this.dynamic = dynamic;
    }

    @Override
    public void onClick(View v) {
        if (dynamic != null) {
            OneKeyShareUtil.share(dynamic);
        }
    }
}
