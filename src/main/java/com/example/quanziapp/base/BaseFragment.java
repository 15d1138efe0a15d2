/*
 * Base fragment providing a reusable progress dialog, a transparent status bar through an
 * ImmersionBar made in onCreate, and list and refresh wiring that reports 101 for refresh and 102
 * for load-more to a DataListener. It also offers log, toast and colour lookup helpers that use
 * the host activity or context.
 */
package com.example.quanziapp.base;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.quanziapp.R;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ProgressDialog;
import com.example.quanziapp.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseFragment extends Fragment {
    private ProgressDialog mProgressDialog;
    private ImmersionBar mImmersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so setActionBarTransparent works only after that point.
        mImmersionBar = ImmersionBar.with(this);
    }

    public void showDialog(){
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity(), "");
        }
        mProgressDialog.show();
    }
    /**
     * The message is used only when the dialog is first created; unlike the activity version, a
     * later call with a different message still shows the old one.
     */
    public void showDialog(String content){
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity(), content);
        }
        mProgressDialog.show();
    }
    public void dismissDialog(){
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * True means dark status bar text.
     */
    public void setActionBarTransparent(boolean darkFont) {
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.statusBarDarkFont(darkFont);
        mImmersionBar.init();
    }

    public int getActionbarHeight() {
        return ImmersionBar.getStatusBarHeight(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initRecyclerView(RecyclerView recyclerView,
                                 SmartRefreshLayout smartRefreshLayout, DataListener dataListener) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        if (smartRefreshLayout != null && dataListener != null) {
            // Only wired when both the layout and the listener are non-null, with 101 for refresh
            // and 102 for load-more.
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> dataListener.dataType(101));
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> dataListener.dataType(102));
        }
    }
    
    public void showLog(final Object content) {
        LogUtil.errorLog("\u775a\u7726", content.toString());
    }
    
    public void showToast(final Object toast) {
        ToastUtil.showToast(toast.toString());
    }

    /**
     * Despite the name, this only resolves a colour resource id to a colour int and needs the
     * fragment to be attached to a context.
     */
    public int setColor(int color) {
        return ContextCompat.getColor(getContext(), color);
    }
}
