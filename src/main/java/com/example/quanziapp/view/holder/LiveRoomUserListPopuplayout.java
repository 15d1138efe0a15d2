/*
 * Shows a full-width, bottom-anchored popup that lists the audience of the live room named by
 * room_no, with paging and a total count. The first opening builds the list and its adapter; later
 * openings only ask the list layout to refresh. Pages are requested through CommonPresenter with
 * the LIVEROOM_AUDIENCES_NUM code. The reply comes back to onSuccess, which gives it to the list
 * layout and writes the total into the header. release dismisses the popup and clears the
 * presenter.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.adapter.LiveroomUsersAdapter;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveRoomAudienceInfo;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomUserListPopuplayout extends PopupWindow implements ICommonView {
    @BindView(R.id.mRecycleviewLiveUsers)
    BaseRecycleviewLayout mRecycleviewLiveUsers;
    @BindView(R.id.tvNumbers)
    TextView              tvNumbers;
    private Activity                mContext;
    private LiveroomUsersAdapter    mLiveroomUsersAdapter;
    /**
     * This list is given to the adapter and is read by position on item clicks; the refresh and
     * load-more callbacks replace it or append to it.
     */
    private List<LiveRoomAudienceInfo> mUsers              = new ArrayList<>();
    private String                  room_no;
    public  CommonPresenter         mPresenter;

    public LiveRoomUserListPopuplayout(Activity mContext, String room_no) {
        this.mContext = mContext;
        this.room_no = room_no;
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.popuplayout_liveroom_user_list, null);
        setContentView(view);
        ButterKnife.bind(this, view);


        setOutsideTouchable(true);
        // The popup is not focusable, so it does not take window focus from the activity beneath
        // it; only outside touches close it.
        setFocusable(false);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is fixed at 353 dp, converted to pixels; the width spans the window.
        setHeight(DensityUtil.dip2px(353));
        setAnimationStyle(R.style.take_photo_anim);


        // This popup is passed as the presenter's view, so network results come back through
        // onSuccess and onFailed.
        mPresenter = new CommonPresenter<>(this, new LiveModel());

    }


    public void showMoreWindow(View view, int navHeight) {

        LogUtil.errorLog("导航高度"+navHeight);
        // The popup is anchored to the bottom edge of the decor view and raised by navHeight
        // pixels; for example, 0 sits flush with the bottom, and 120 clears a 120-pixel bar.
        showAtLocation(mContext.getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, navHeight);
        
        // A null adapter means initUsers has not run yet; after the first opening, each show only
        // reloads the data.
        if (mLiveroomUsersAdapter == null) {
            //初始化
            initUsers();
        } else {
            //刷新
            mRecycleviewLiveUsers.onRefresh(null);
        }
    }

    public void release() {
        dismiss();
        mPresenter.clear();
    }


    @Override
    public void onSuccess(int flag, Object[] args) {
        // Only the audience response is handled, and args[0] must be a BaseListResponse or the
        // cast fails.
        if (flag == LiveModel.NetCode.LIVEROOM_AUDIENCES_NUM) {
            BaseListResponse liveRoomAudienceInfo = (BaseListResponse) args[0];
            mRecycleviewLiveUsers.setNewData(liveRoomAudienceInfo);
            // The header shows the total from the response meta; for example, a total of 12 gives
            // 观众（12）.
            tvNumbers.setText("观众（"+liveRoomAudienceInfo.getMeta().getTotal() + "）");


        }
    }

    @Override
    public void onFailed(int flag, Throwable e) {

    }


    /**
     * Sets up the list layout once; the empty and loading states both use the same layout
     * resource.
     */
    private void initUsers() {
        mRecycleviewLiveUsers.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleviewLiveUsers.setLoadingEmptyLayout(R.layout.liveroom_recomment_empty_layout);
        mRecycleviewLiveUsers.setLoadingLoaddingLayout(R.layout.liveroom_recomment_empty_layout);
        mRecycleviewLiveUsers.setRecycleviewHas();
        mRecycleviewLiveUsers.setFocusable(false);
        mRecycleviewLiveUsers.setmSmartPrimaryColors();
        mLiveroomUsersAdapter = new LiveroomUsersAdapter(mUsers);
        mRecycleviewLiveUsers.setAdapter(mLiveroomUsersAdapter);
        mRecycleviewLiveUsers.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // Each page request carries the room number; the result arrives later in
                // onSuccess, not through this callback.
                mPresenter.getData(LiveModel.NetCode.LIVEROOM_AUDIENCES_NUM, page, room_no);


            }

            @Override
            public void onRefreshSuccess(List data) {
                // A refresh points mUsers at the new page data and a load-more appends to it, so
                // item clicks read whichever list mUsers holds at that moment.
                mUsers = data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                mUsers.addAll(data);
            }
        });
        mRecycleviewLiveUsers.setOnRefresh();

        mLiveroomUsersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relyUserRoot:
                        // The position indexes mUsers, so the opened profile belongs to the entry
                        // at that index in the current list.
                        PersonalDetailsActivity.forward(mContext, mUsers.get(position)
                                .getUser_id());
                        break;
                }
            }
        });

    }
}
