/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Header with a second floor: its RefreshHeader child (e.g. a ClassicsHeader) sits at its bottom
 * and shows while refreshing; openTwoLevel shows the whole header over the layout.
 */
public class TwoLevelHeader extends FrameLayout implements RefreshHeader {

    public TwoLevelHeader(Context context) {
        super(context);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                child.offsetTopAndBottom(getHeight() - getPaddingBottom() - child.getBottom());
            }
        }
    }

    /** Opens the second floor; the layout goes to RefreshState.TwoLevel. */
    public TwoLevelHeader openTwoLevel(boolean widthOnTwoLevelListener) {
        if (getParent() instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) getParent()).setTwoLevelOpen(true);
        }
        return this;
    }

    /** Closes the second floor; the layout passes TwoLevelFinish back to None. */
    public TwoLevelHeader finishTwoLevel() {
        if (getParent() instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) getParent()).setTwoLevelOpen(false);
        }
        return this;
    }
}
