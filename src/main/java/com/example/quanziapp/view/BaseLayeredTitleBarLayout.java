/*
 * Provides a minimal title bar with a back icon and a title, inflated from
 * layout_base_layered_titlebar and bound through ButterKnife in the two-argument constructor.
 * setTitle changes the text, and tapping ib_back finishes the host Activity.
 */
package com.example.quanziapp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;

public class BaseLayeredTitleBarLayout extends LinearLayout {

    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public BaseLayeredTitleBarLayout(Context context) {
        super(context);
    }

    public BaseLayeredTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binds ibBack and tvTitle; setTitle relies on this having run.
        initView();
    }

    public BaseLayeredTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_base_layered_titlebar, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.ib_back})
    public void onViewClicked() {
        // Nothing happens unless the context is an Activity that is not already finishing.
        if (getContext() instanceof Activity) {
            if (!((Activity) getContext()).isFinishing()){
                ((Activity)getContext()).finish();
            }
        }
    }
}
