/*
 * Builds a title bar with a left back control, a centred title, a right-hand text or icon and a
 * clickable container, inflating its layout and binding the child views through ButterKnife in the
 * two-argument constructor. That constructor then reads the BaseCenterTitleBarLayout styleable
 * attributes and decides which left and right controls are shown, and colours the title and the
 * bar background. Setters change the title, side texts and container content afterwards.
 * onViewClicked finishes the host Activity for either back control and forwards container taps to
 * the listener stored by setFlLayoutClickListener.
 */
package com.example.quanziapp.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;

public class BaseCenterTitleBarLayout extends LinearLayout {

    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    LinearLayout flLayout;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Listener for fl_layout taps; it stays null until setFlLayoutClickListener is called, and
     * while it is null, taps on the container do nothing.
     */
    private View.OnClickListener clickListener;

    public BaseCenterTitleBarLayout(Context context) {
        super(context);
    }

    public BaseCenterTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the attribute handling below, because that code writes to the child
        // views that initView inflates and binds.
        initView();

        //获取自定义属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCenterTitleBarLayout);

        String leftText = typedArray.getString(R.styleable.BaseCenterTitleBarLayout_bcLeftText);
        String rightText = typedArray.getString(R.styleable.BaseCenterTitleBarLayout_bcRightText);
        String centerText = typedArray.getString(R.styleable.BaseCenterTitleBarLayout_bcTitle);
        // Falls back to the font_black colour resource when bcTitleColor is not set; the
        // background below falls back to white the same way.
        int centerColor = typedArray.getColor(R.styleable.BaseCenterTitleBarLayout_bcTitleColor, getResources().getColor(R.color.font_black));

        Drawable leftIcon = typedArray.getDrawable(R.styleable.BaseCenterTitleBarLayout_bcLeftIcon);
        Drawable rightIcon = typedArray.getDrawable(R.styleable.BaseCenterTitleBarLayout_bcRightIcon);
        int backgroundColor = typedArray.getColor(R.styleable.BaseCenterTitleBarLayout_bcTitleBackground, getResources().getColor(R.color.white));
        // Recycled only after every attribute has been copied into locals, since the TypedArray
        // must not be read after recycle.
        typedArray.recycle();

        //标题栏左侧文字处理
        if (!TextUtils.isEmpty(leftText)) {
            tvBack.setText(leftText);
            tvBack.setVisibility(VISIBLE);
            ibBack.setVisibility(GONE);
        }

        //标题栏左侧图片处理
        if (leftIcon != null) {
            ibBack.setImageDrawable(leftIcon);
            ibBack.setVisibility(VISIBLE);
            tvBack.setVisibility(GONE);
        }

        //中间标题栏处理
        if (!TextUtils.isEmpty(centerText)) {
            tvTitle.setText(centerText);
        }
        // Applied even when no title text is given, so a title set later through setTitle keeps
        // this colour.
        tvTitle.setTextColor(centerColor);

        //标题栏右侧文字处理
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setVisibility(VISIBLE);
            ivRight.setVisibility(GONE);
        }

        //标题栏右侧图片处理
        if (rightIcon != null) {
            ivRight.setImageDrawable(rightIcon);
            ivRight.setVisibility(VISIBLE);
            tvRight.setVisibility(GONE);
        }

        //标题栏背景色处理
        getChildAt(0).setBackgroundColor(backgroundColor);
    }

    public BaseCenterTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_base_center_titlebar, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setLeftText(String string) {
        tvBack.setText(string);

        // Switches the left side to text mode, hiding the icon whatever the attributes chose.
        ibBack.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);
    }

    public void setRightText(String string) {
        tvRight.setText(string);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void setFlLayout(View view) {
        // Clears earlier content first, so repeated calls leave only the newest view in the
        // container.
        flLayout.removeAllViews();
        flLayout.addView(view);
    }

    /**
     * Exposes the right-hand TextView so callers can style it or attach their own click handling;
     * tv_right is not among the ids this class handles in onViewClicked.
     */
    public TextView getTvRight() {
        return tvRight;
    }

    public void setFlLayoutClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @OnClick({R.id.ib_back, R.id.tv_back, R.id.fl_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
            case R.id.tv_back:
                // Closes the screen only when the view was inflated with an Activity context and
                // that Activity is not already finishing; in any other context a back tap does
                // nothing.
                if (getContext() instanceof Activity){
                    if (!((Activity) getContext()).isFinishing())
                        ((Activity) getContext()).finish();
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
