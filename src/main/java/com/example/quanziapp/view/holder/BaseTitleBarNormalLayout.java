/*
 * A title bar view that inflates the app bar layout into itself, shows a title from the bcTitle
 * XML attribute or from setTitle, and finishes the hosting Activity when the back icon is tapped.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;

public class BaseTitleBarNormalLayout extends LinearLayout {

    @BindView(R.id.tvAppbarTitle)
    TextView tvTitle;

    /**
     * Only the two-argument constructor inflates and binds, so tvTitle is unbound when this or the
     * three-argument constructor is used.
     */
    public BaseTitleBarNormalLayout(Context context) {
        super(context);
    }

    public BaseTitleBarNormalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCenterTitleBarLayout);
        String str = typedArray.getString(R.styleable.BaseCenterTitleBarLayout_bcTitle);
        // A missing or empty bcTitle keeps the layout's own title text; recycling comes after the
        // read, since str was already copied out.
        if (!TextUtils.isEmpty(str)) {
            tvTitle.setText(str);
        }
        typedArray.recycle();
    }

    public BaseTitleBarNormalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.include_base_layout_appbar,this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    @OnClick(R.id.ivAppbarBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAppbarBack:
                // Finishing happens only when the context is an Activity not already finishing;
                // any other context makes the tap a no-op.
                if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing())
                    ((Activity) getContext()).finish();

                break;
        }
    }
}
