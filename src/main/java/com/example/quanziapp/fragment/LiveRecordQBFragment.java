/*
 * Shows a user's live-broadcast records in a two-column grid, paged through BaseRecycleviewLayout
 * and a MineModel presenter. Type, tab index and user id come from the arguments and are sent with
 * every page request. A tap on an item toggles its checked flag in edit mode, or opens it through
 * CheckLiveViewHolder otherwise. Edit mode can only be switched on when currentIndex is 0.
 * deleteLiveRecord sends the history ids of the checked items as a JSON array and reloads the list
 * when the request succeeds.
 */
package com.example.quanziapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.UserLiveAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveRecordQBFragment extends BaseMvpFragment {

    /**
     * Argument keys read in setUpView; callers put int values under them.
     */
    public static String MTYPE = "mType";
    public static String CURRENT_INDEX = "currentIndex";
    public static String USER_ID = "userId";

    private int mType;
    private int currentIndex;//currentIndex=0时列表可编辑
    @BindView(R.id.mBaseRecycleviewLiveQb)
    BaseRecycleviewLayout mBaseRecycleviewLive;
    private UserLiveAdapter mUserLiveAdapter;
    private List<LiveInfoResult> mRecordList = new ArrayList<>();
    private boolean isEdit;
    /**
     * 0 means no user was given, and loadData then uses the logged-in user's id.
     */
    private int userId;
    private CheckLiveViewHolder mCheckLiveViewHolder;

    @Override
    public void clickTab(int position) {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_live_record_qb;
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpView() {
        // An arguments bundle must be set before setUpView runs; a missing key reads as 0.
        mType = getArguments().getInt(MTYPE, 0);
        currentIndex = getArguments().getInt(CURRENT_INDEX, 0);
        userId = getArguments().getInt(USER_ID, 0);
        mBaseRecycleviewLive.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBaseRecycleviewLive.setRecycleviewHas();
        mBaseRecycleviewLive.setFocusable(false);
        mBaseRecycleviewLive.setRecycleviewClipTo();
        mUserLiveAdapter = new UserLiveAdapter(mRecordList);
        mBaseRecycleviewLive.setAdapter(mUserLiveAdapter);
        // loadData asks for a page, a refresh replaces the list reference, and loading more
        // appends to it.
        mBaseRecycleviewLive.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // Example: with userId 0 and the logged-in user's id 42, the request is (page, 42,
                // currentIndex, mType).
                mPresenter.getData(MineModel.NetCode.USER_LIVE_RECORD_NEW, page, userId == 0 ? Application1907.getLoginUser().getId() : userId, currentIndex, mType);
            }

            @Override
            public void onRefreshSuccess(List items) {
                // After a refresh mRecordList is the list passed in, so later taps and deletions
                // read from that list.
                mRecordList = items;
            }

            @Override
            public void onLoadMoreSuccess(List items) {
                mRecordList.addAll(items);
            }
        });
        // Starts the first load as soon as the view is set up.
        mBaseRecycleviewLive.setOnRefresh();
        mUserLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both root views are handled the same way.
                switch (view.getId()) {
                    case R.id.llayRoot:
                    case R.id.relyChildRoot:
                        // In edit mode a tap only flips the checked flag and redraws that one
                        // cell.
                        if (isEdit) {
                            mRecordList.get(position).setChecked(!mRecordList.get(position).isChecked());
                            mUserLiveAdapter.notifyItemChanged(position);
                        } else {
                            // The viewer is created on first use and reused for later taps.
                            if (mCheckLiveViewHolder == null) {
                                mCheckLiveViewHolder = new CheckLiveViewHolder(getActivity());
                            }
                            mCheckLiveViewHolder.watchLive(mRecordList.get(position));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Ignored unless currentIndex is 0, so for example a call with currentIndex 1 changes nothing;
     * otherwise every cell is redrawn in the new mode.
     */
    public void setEdit(boolean edit) {
        if (currentIndex == 0) {
            isEdit = edit;
            mUserLiveAdapter.setEdit(edit);
            mUserLiveAdapter.notifyDataSetChanged();
        }
    }

    public void deleteLiveRecord() {
        // With an empty list nothing happens and no message is shown.
        if (mRecordList.size() > 0) {
            List<Integer> mHistoryIdList = new ArrayList<>();
            for (LiveInfoResult bean : mRecordList) {
                if (bean.isChecked()) {
                    mHistoryIdList.add(bean.getHistory_id());
                }
            }
            // When no item is checked, only a toast is shown and no request is sent.
            if (mHistoryIdList.size() == 0) {
                ToastUtil.showToast("请选择直播");
                return;
            }
            // The dialog is dismissed when the delete request succeeds or fails.
            showDialog();
            // Example: checked history ids 5 and 9 become the text [5,9].
            String content = JSON.toJSONString(mHistoryIdList);
            mPresenter.getData(MineModel.NetCode.USER_LIVE_RECORD_DELETE, content);
        }
    }

    @Override
    public void netSuccess(int requestCode, Object[] o) {
        switch (requestCode) {
            case MineModel.NetCode.USER_LIVE_RECORD_NEW://回放历史
                BaseListResponse<List<LiveInfoResult>> baseResponse39 = (BaseListResponse<List<LiveInfoResult>>) o[0];
                // The whole response goes to the layout, which fills the list through the
                // DataHelper callbacks.
                mBaseRecycleviewLive.setNewData(baseResponse39);
                break;
            case MineModel.NetCode.USER_LIVE_RECORD_DELETE://删除历史
                dismissDialog();
                // Reloads the list the same way as at setup, so deleted records disappear.
                mBaseRecycleviewLive.setOnRefresh();
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable throwable) {
        // The base handling runs first, then cleanup for the request that failed.
        super.netFailed(requestCode, throwable);
        switch (requestCode) {
            case MineModel.NetCode.USER_LIVE_RECORD_NEW://回放历史
                // Ends the refresh indicator before showing the error state.
                mBaseRecycleviewLive.setRefreshFinish();
                mBaseRecycleviewLive.setLoadingError();
                break;
            case MineModel.NetCode.USER_LIVE_RECORD_DELETE://删除历史
                dismissDialog();
                break;
        }
    }
}
