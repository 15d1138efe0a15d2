/*
 * Lists users in a vertical, paged list. The "position" argument chooses the list: 0 loads the
 * followed users (USER_ATTENT), any other value loads the fans (USER_ATTENT_ME). A tap on tvAttent
 * sends a follow or unfollow request for that row and stores the row in currentPosition. On
 * success the row's followed flag is set and a UserFollowEvent is posted on EventBus. The row is
 * then removed in the followed list or redrawn in the fans list. A loading dialog is shown on each
 * tap and dismissed on any result.
 */
package com.example.quanziapp.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.UserAttentAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.event.dynamic.UserFollowEvent;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAttentFragment extends BaseMvpFragment {
    /**
     * 0 selects the followed-users list; any other value selects the fans list.
     */
    private int currentIndex;
    /**
     * netSuccess applies follow results to this row, which is the row of the most recent tap.
     */
    private int currentPosition;
    @BindView(R.id.mRecycleviewAttent)
    BaseRecycleviewLayout mRecycleviewAttent;
    private UserAttentAdapter mBHomeMemberAdapter;
    private List<UserDynamicResult> membersList = new ArrayList<>();

    @Override
    public void clickTab(int position) {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_user_attent_layout;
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
        // A missing "position" argument reads as 0, the followed-users list.
        currentIndex = getArguments().getInt("position", 0);
        mRecycleviewAttent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleviewAttent.setItemDecoration(new ItemDecoration(getActivity(), getResources().getColor(R.color.default_bgcolor), 0, 1));
        mBHomeMemberAdapter = new UserAttentAdapter(membersList);
        mRecycleviewAttent.setAdapter(mBHomeMemberAdapter);
        mRecycleviewAttent.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // The same page request goes to one of two endpoints, chosen by the tab index.
                if (currentIndex == 0) {
                    mPresenter.getData(MineModel.NetCode.USER_ATTENT, page);
                } else {
                    mPresenter.getData(MineModel.NetCode.USER_ATTENT_ME, page);
                }
            }

            @Override
            public void onRefreshSuccess(List items) {
                // After a refresh membersList is the list passed in, and taps and results index
                // into it.
                membersList = items;
            }

            @Override
            public void onLoadMoreSuccess(List items) {
                membersList.addAll(items);
            }
        });
        // Starts the first load as soon as the view is set up.
        mRecycleviewAttent.setOnRefresh();
        mBHomeMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentPosition = position;
                switch (view.getId()) {
                    case R.id.tvAttent:
                        showDialog();
                        // In the followed list every tap unfollows. In the fans list the request
                        // depends on is_followed: 1 unfollows, any other value follows.
                        if (currentIndex == 0) {
                            mPresenter.getData(MineModel.NetCode.ATTENT_CANCLE_USER, membersList.get(position).getId(), membersList.get(position));
                        } else {
                            if (membersList.get(position).getIs_followed() == 1) {
                                mPresenter.getData(MineModel.NetCode.ATTENT_CANCLE_USER, membersList.get(position).getId(), membersList.get(position));
                            } else {
                                mPresenter.getData(MineModel.NetCode.ATTENT_USER, membersList.get(position).getId(), membersList.get(position));
                            }
                        }
                        break;
                }
            }
        });
    }

    public void refreshList() {
        mRecycleviewAttent.setOnRefresh();
    }

    @Override
    public void netSuccess(int requestCode, Object[] o) {
        // Dismissed for every request code, list loads included.
        dismissDialog();
        switch (requestCode) {
            case MineModel.NetCode.USER_ATTENT://获取关注
                BaseListResponse<List<UserDynamicResult>> baseResponse35 = (BaseListResponse<List<UserDynamicResult>>) o[0];
                mRecycleviewAttent.setNewData(baseResponse35);
                break;
            case MineModel.NetCode.USER_ATTENT_ME://获取粉丝
                BaseListResponse<List<UserDynamicResult>> baseResponse36 = (BaseListResponse<List<UserDynamicResult>>) o[0];
                // Each fan entry gets item type 1 before the list is handed over; an empty page
                // skips the loop.
                if (baseResponse36.getData().size() > 0) {
                    for (UserDynamicResult mResult : baseResponse36.getData()) {
                        mResult.setItemType(1);
                    }
                }
                mRecycleviewAttent.setNewData(baseResponse36);
                break;
            case MineModel.NetCode.ATTENT_USER://添加关注
                // The user object is read from the first element of the Object array in o[1], then
                // marked as followed.
                UserDynamicResult resultAdd = (UserDynamicResult) ((Object[]) o[1])[0];
                resultAdd.setIs_followed(1);
                // true marks a follow in the posted event, and false marks an unfollow in the
                // branch below.
                EventBus.getDefault().post(UserFollowEvent.getInstance(resultAdd, true));
                membersList.set(currentPosition, resultAdd);
                mBHomeMemberAdapter.notifyItemChanged(currentPosition);
                break;
            case MineModel.NetCode.ATTENT_CANCLE_USER://取消关注
                UserDynamicResult resultDelete = (UserDynamicResult) ((Object[]) o[1])[0];
                resultDelete.setIs_followed(0);
                EventBus.getDefault().post(UserFollowEvent.getInstance(resultDelete, false));
                // In the followed list an unfollowed user is removed; in the fans list the row
                // stays and is redrawn with flag 0.
                if (currentIndex == 0) {
                    mBHomeMemberAdapter.remove(currentPosition);
                } else {
                    membersList.set(currentPosition, resultDelete);
                    mBHomeMemberAdapter.notifyItemChanged(currentPosition);
                }
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable throwable) {
        super.netFailed(requestCode, throwable);
        // For list loads the refresh indicator is stopped and the error state shown; follow
        // requests only lose the dialog.
        dismissDialog();
        switch (requestCode) {
            case MineModel.NetCode.USER_ATTENT://获取关注
            case MineModel.NetCode.USER_ATTENT_ME://获取粉丝
                mRecycleviewAttent.setRefreshFinish();
                mRecycleviewAttent.setLoadingError();
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Receives every Event on the main thread, but the body is empty, so posted events change
     * nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

}
