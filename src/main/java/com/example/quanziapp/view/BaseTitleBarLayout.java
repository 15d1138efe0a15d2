/*
 * Implements a title bar with a back icon, a title and a FrameLayout container, inflating
 * layout_base_titlebar and binding its views in the two-argument constructor. Callers put content
 * into the container with setFlLayout and receive taps on it through the listener given to
 * setFlLayoutClickListener. onViewClicked dispatches by view id and finishes the host Activity for
 * ib_back.
 */
package com.example.quanziapp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;

public class BaseTitleBarLayout extends LinearLayout {

    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Receives fl_layout taps; it stays null until set, and while it is null those taps do
     * nothing.
     */
    private View.OnClickListener clickListener;

    public BaseTitleBarLayout(Context context) {
        super(context);
    }

    public BaseTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_base_titlebar, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setFlLayout(View view) {
        // Adds without clearing, so each call stacks another child in the FrameLayout on top of
        // the earlier ones.
        flLayout.addView(view);
    }

    public void setFlLayoutClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @OnClick({R.id.ib_back, R.id.fl_layout})
    public void onViewClicked(View view) {
        // Both ids share this handler, and the view passed in by the click listener picks the
        // branch.
        switch (view.getId()) {
            case R.id.ib_back:
                if (getContext() instanceof Activity){
                    if (!((Activity)getContext()).isFinishing()){
                        ((Activity)getContext()).finish();
                    }
                }
                break;
            case R.id.fl_layout:
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            default:
                break;

        }
    }
}
