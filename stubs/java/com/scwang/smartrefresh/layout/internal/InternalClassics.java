/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A row with a spinner and a title, the body of ClassicsHeader and ClassicsFooter.
 */
public abstract class InternalClassics<T extends InternalClassics> extends LinearLayout {
    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;

    protected InternalClassics(Context context, AttributeSet attrs, String title) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(0, padding, 0, padding);
        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        addView(mProgressView, new LayoutParams(dp(20), dp(20)));
        mTitleText = new TextView(context);
        mTitleText.setText(title);
        mTitleText.setPadding(dp(8), 0, 0, 0);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** Colour of the title. */
    public T setAccentColor(int color) {
        mTitleText.setTextColor(color);
        return self();
    }

    /** Background colour. */
    public T setPrimaryColor(int color) {
        setBackgroundColor(color);
        return self();
    }

    /** Title size in dp. */
    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return self();
    }

    /** Spinner size in dp. */
    public T setDrawableProgressSize(float size) {
        LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.width = dp(size);
        params.height = dp(size);
        mProgressView.setLayoutParams(params);
        return self();
    }
}
