/* Stand-in for ezy LoadingLayout (not served by any registry): only the members this app calls. */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows one of four states: its first child (the content), or a loading, empty or error view
 * built on first use. The loading and empty views are the layouts given to setLoading and setEmpty, else "暂无数据". The error
 * view's "重试" button carries the app's id named retry_button (if the app defines one) and calls
 * the retry listener.
 */
public class LoadingLayout extends FrameLayout {
    private View mContent;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private TextView mRetryButton;
    private int mEmptyLayoutId;
    private int mLoadingLayoutId;
    private View.OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmpty(int layoutId) {
        if (mEmptyLayoutId == layoutId) {
            return;
        }
        mEmptyLayoutId = layoutId;
        if (mEmptyView != null) {
            boolean shown = mEmptyView.getVisibility() == VISIBLE;
            removeView(mEmptyView);
            mEmptyView = null;
            if (shown) {
                showEmpty();
            }
        }
    }

    public void setLoading(int layoutId) {
        mLoadingLayoutId = layoutId;
        if (mLoadingView != null) {
            removeView(mLoadingView);
            mLoadingView = null;
        }
    }

    public void setRetryListener(View.OnClickListener listener) {
        mRetryListener = listener;
        if (mRetryButton != null) {
            mRetryButton.setOnClickListener(listener);
        }
    }

    public void showContent() {
        show(content());
    }

    public void showLoading() {
        if (mLoadingView == null && mLoadingLayoutId != 0) {
            mLoadingView = add(LayoutInflater.from(getContext()).inflate(mLoadingLayoutId, this, false));
        } else if (mLoadingView == null) {
            LinearLayout loading = column();
            loading.addView(new ProgressBar(getContext()));
            loading.addView(text("加载中..."));
            mLoadingView = add(loading);
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = add(mEmptyLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(mEmptyLayoutId, this, false)
                    : text("暂无数据"));
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            LinearLayout error = column();
            error.addView(text("加载失败"));
            mRetryButton = text("重试");
            int id = getResources().getIdentifier("retry_button", "id", getContext().getPackageName());
            mRetryButton.setId(id != 0 ? id : View.generateViewId());
            mRetryButton.setOnClickListener(mRetryListener);
            error.addView(mRetryButton);
            mErrorView = add(error);
        }
        show(mErrorView);
    }

    /** The first child that is not a state view. */
    private View content() {
        if (mContent == null && getChildCount() > 0) {
            View first = getChildAt(0);
            if (first != mLoadingView && first != mEmptyView && first != mErrorView) {
                mContent = first;
            }
        }
        return mContent;
    }

    private void show(View target) {
        View content = content();
        View[] views = {content, mLoadingView, mEmptyView, mErrorView};
        for (View view : views) {
            if (view != null) {
                view.setVisibility(view == target ? VISIBLE : GONE);
            }
        }
    }

    private View add(View view) {
        content();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private LinearLayout column() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        return column;
    }

    private TextView text(String value) {
        TextView text = new TextView(getContext());
        text.setText(value);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        return text;
    }
}
