/*
 * Right-edge panel of recommended live rooms, filled with a paged list fetched through
 * CommonPresenter for the given room number and live type. BaseRecycleviewLayout asks for pages
 * through the DataHelper, and the presenter's reply comes back through onSuccess, which hands it
 * to the list layout. The refresh and load-more callbacks maintain mRecordList, which the item
 * click reads to open the tapped room. release dismisses the panel and clears the presenter.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.UserLiveAdapter;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.DisplayUtil;
import com.example.quanziapp.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LiveRoomRecommentPopuplayout extends PopupWindow implements ICommonView {

    private List<LiveInfoResult> mRecordList = new ArrayList<>();
    private UserLiveAdapter mUserLiveAdapter;
    private CheckLiveViewHolder mCheckLiveViewHolder;
    private IOnLiveClickInterface mOnClickInterface;
    /**
     * Room number and live type are sent with every page request.
     */
    private String room_no;
    private int live_type;
    public CommonPresenter mPresenter;

    public LiveRoomRecommentPopuplayout(Activity context, int navHeight,String room_no,int live_type) {
        this.mContext = context;
        this.room_no = room_no;
        this.live_type = live_type;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popuplayout_liveroom_recomment, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setOutsideTouchable(true);
        setFocusable(false);
        // With clipping off, the window may extend past the screen. Its height is the display
        // height plus navHeight, for example 1920 + 126 = 2046 pixels, so it also covers the
        // navigation-bar area.
        setClippingEnabled(false);
        setWidth(DensityUtil.dip2px(190));
        setHeight(DisplayUtil.heightPixels+navHeight);
        setAnimationStyle(R.style.liveroom_recomment_anim);
        // Created before initRecomment, because the DataHelper registered there calls the
        // presenter from loadData.
        mPresenter = new CommonPresenter<>(this,new LiveModel());
        initRecomment();
    }

    public void showWindow(View parent) {
        this.showAtLocation(parent, Gravity.RIGHT, 0, 0);
    }

    private void initRecomment() {
        // A one-column grid with 5 dp spacing, so the items stack as a single vertical list.
        mBaseRecycleviewLive.setLayoutManager(new GridLayoutManager(mContext, 1));
        //添加条目间距
        mBaseRecycleviewLive.setItemGridDecoration(new GridSpacingItemDecoration(1, UIUtil.dip2px(mContext, 5), true));
        //空布局
        mBaseRecycleviewLive.setLoadingEmptyLayout(R.layout.liveroom_recomment_empty_layout);
        // The loading state reuses the empty layout.
        mBaseRecycleviewLive.setLoadingLoaddingLayout(R.layout.liveroom_recomment_empty_layout);
        mBaseRecycleviewLive.setRecycleviewHas();
        mBaseRecycleviewLive.setFocusable(false);
        mBaseRecycleviewLive.setRecommentClipTo();
        mBaseRecycleviewLive.setmSmartPrimaryColors();
        //数据配置
        mUserLiveAdapter = new UserLiveAdapter(mRecordList);
        mBaseRecycleviewLive.setAdapter(mUserLiveAdapter);

        mBaseRecycleviewLive.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                mPresenter.getData(LiveModel.NetCode.LIVEROOM_RECOMMENT,page,room_no,live_type);
            }

            @Override
            public void onRefreshSuccess(List list) {
                // A refresh replaces the list reference, while load-more appends to the current
                // one. Item clicks therefore index into whichever list the latest refresh set.
                mRecordList = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                mRecordList.addAll(list);
            }
        });
        mBaseRecycleviewLive.setOnRefresh();

        mUserLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llayRoot:
                    case R.id.relyChildRoot:
                        // The room viewer is created on the first tap and reused for later ones.
                        if (mCheckLiveViewHolder == null) {
                            mCheckLiveViewHolder = new CheckLiveViewHolder(mContext);
                        }
                        // Opens the room at the tapped position, then closes the panel and
                        // notifies the caller; setOnClickInterface must be called before any tap.
                        mCheckLiveViewHolder.watchLive(mRecordList.get(position));
                        dismiss();
                        mOnClickInterface.onLiveClick();
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestId, Object[] args) {
        // Only responses tagged LIVEROOM_RECOMMENT are handled, and args[0] must be a
        // BaseListResponse.
        if (requestId == LiveModel.NetCode.LIVEROOM_RECOMMENT) {
            BaseListResponse response = (BaseListResponse) args[0];
            mBaseRecycleviewLive.setNewData(response);
        }
    }

    @Override
    public void onFailed(int requestId, Throwable args) {

    }

    public void netFailed(int requestId, Throwable args) {
        // Stops the pull and load-more indicators first so they do not keep spinning, then shows
        // the error state.
        if (requestId == LiveModel.NetCode.LIVEROOM_RECOMMENT) {
            //处理上拉下拉刷新
            mBaseRecycleviewLive.setRefreshFinish();
            //加载异常
            mBaseRecycleviewLive.setLoadingError();
        }
    }

    public void release() {
        dismiss();
        mPresenter.clear();
    }

    /**
     * Declared after its uses, this field is filled by ButterKnife.bind in the constructor before
     * initRecomment reads it.
     */
    @BindView(R.id.mRecycleviewLiveRecomment)
    BaseRecycleviewLayout mBaseRecycleviewLive;
    Activity mContext;

    public void setOnClickInterface(IOnLiveClickInterface onClickInterface) {
        this.mOnClickInterface = onClickInterface;
    }

    public interface IOnLiveClickInterface {
        void onLiveClick();
    }
}
