/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Refresh container: one content child, plus an optional RefreshHeader child (shown above the
 * content while Refreshing, or over the whole layout in TwoLevel) and ClassicsFooter child (shown
 * below it while Loading). autoRefresh()/autoLoadMore() enter the state and then, on the main
 * looper, call the listener; finishRefresh/finishLoadMore return to None. With auto load-more on,
 * scrolling a RecyclerView of the content to its end calls autoLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private int mReboundDuration = 300;
    private RecyclerView mScrollWatched;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private SimpleMultiPurposeListener mMultiPurposeListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    /** Starts a refresh as if pulled down; false when disabled or busy. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Refreshing);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Refreshing && mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /** Starts loading the next page as if scrolled to the end; false when disabled, busy or no more data. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Loading);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Loading && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored here and the state simply returns to None; the real layout
     * passes it to the header so that it can show whether the refresh succeeded or failed.
     */
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** State changes are immediate here; the duration is only kept. */
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    /** Opens or closes the second floor of a TwoLevelHeader (called by TwoLevelHeader). */
    public void setTwoLevelOpen(boolean open) {
        if (open && mState != RefreshState.TwoLevel) {
            setState(RefreshState.TwoLevel);
        } else if (!open && mState == RefreshState.TwoLevel) {
            setState(RefreshState.TwoLevelFinish);
            setState(RefreshState.None);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        View header = findHeader();
        View footer = findFooter();
        if (header != null) {
            header.setVisibility(offset() > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            footer.setVisibility(offset() < 0 ? VISIBLE : INVISIBLE);
        }
        requestLayout();
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
            if (header != null) {
                int height = refreshHeight(header);
                int offset = Math.max(offset(), 0);
                mMultiPurposeListener.onHeaderMoving((RefreshHeader) header, false,
                        height == 0 ? 0 : offset / (float) height, offset, height, 0);
            }
        }
    }

    /** How far the content is pushed down (header shown) or up (footer shown) in this state. */
    private int offset() {
        switch (mState) {
            case Refreshing:
                return refreshHeight(findHeader());
            case TwoLevel:
                return getHeight();
            case Loading:
                View footer = findFooter();
                return footer == null ? 0 : -footer.getMeasuredHeight();
            default:
                return 0;
        }
    }

    /** Height shown while refreshing: the inner RefreshHeader of a TwoLevelHeader, else the header itself. */
    private static int refreshHeight(View header) {
        if (header == null) {
            return 0;
        }
        if (header instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) header;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof RefreshHeader) {
                    return group.getChildAt(i).getMeasuredHeight();
                }
            }
        }
        return header.getMeasuredHeight();
    }

    private View findHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Only a ClassicsFooter child counts as the footer here, while the real layout accepts any
     * RefreshFooter as its footer.
     */
    private View findFooter() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader || child instanceof ClassicsFooter) {
            child.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int offset = offset();
        View header = findHeader();
        View footer = findFooter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childLeft = getPaddingLeft() + lp.leftMargin;
            int childTop;
            if (child == header) {
                childTop = getPaddingTop() + Math.max(offset, 0) - child.getMeasuredHeight();
            } else if (child == footer) {
                childTop = getHeight() - getPaddingBottom() + Math.min(offset, 0);
            } else {
                childTop = getPaddingTop() + lp.topMargin + offset;
            }
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        watchScroll();
    }

    /** Hooks auto load-more on the first RecyclerView of the content. */
    private void watchScroll() {
        if (mScrollWatched != null) {
            return;
        }
        mScrollWatched = findRecyclerView(this);
        if (mScrollWatched != null) {
            mScrollWatched.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup && !(child instanceof RefreshHeader) && !(child instanceof ClassicsFooter)) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
