/*
 * A title bar view that inflates its layout into itself, shows a title from the bcTitle XML
 * attribute or from setTitle, and finishes the hosting Activity when the cancel text is tapped.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;

public class BaseTitleBarCancleLayout extends RelativeLayout {

    @BindView(R.id.tvTitleName)
    TextView tvTitle;

    /**
     * Only the two-argument constructor inflates and binds, so through this one and the
     * three-argument one tvTitle stays unbound.
     */
    public BaseTitleBarCancleLayout(Context context) {
        super(context);
    }

    public BaseTitleBarCancleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCenterTitleBarLayout);
        String str = typedArray.getString(R.styleable.BaseCenterTitleBarLayout_bcTitle);
        // The array is recycled once the string is read; its value is kept in str.
        typedArray.recycle();
        // A missing or empty bcTitle keeps whatever text the inflated layout already shows.
        if (!TextUtils.isEmpty(str)) {
            tvTitle.setText(str);
        }
    }

    public BaseTitleBarCancleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.include_titlebar_cancle_layout,this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    @OnClick(R.id.tvCancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // Finishing happens only when the context is an Activity that is not already
                // finishing; with any other context the tap does nothing.
                if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing())
                    ((Activity) getContext()).finish();

                break;
        }
    }
}
