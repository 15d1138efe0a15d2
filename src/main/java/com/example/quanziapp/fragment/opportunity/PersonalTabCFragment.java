/*
 * Shows a paged list of dynamic posts for one circle type, label and id, and opens the matching
 * detail screen when a row's root view is tapped. The type, id and label come from the fragment
 * arguments; setUpView wires the list to the CIRCLE_LIST request and starts the first load, and
 * netSuccess hands each page to the list layout. refreshList lets other code reload only while the
 * list is empty and no empty answer has been seen, using the isRequest flag that netSuccess sets.
 */
package com.example.quanziapp.fragment.opportunity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.IntelligenceDetailActivity;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.model.CircleModel;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class PersonalTabCFragment extends BaseMvpFragment {
    /**
     * Argument keys read in setUpView; a missing entry falls back to -2 for the type and 0 for the
     * id and label.
     */
    public static String CIRCLE_TYPE = "mCircleType";
    public static String MID = "_mId";

    public static String M_LABEL = "mLabel";
    private int type;
    private ResourcesDynamicAdapter mResourcesDynamicAdapter;
    private List<DynamicResult> mDynamicList;

    @BindView(R.id.mRecycleviewDynamic)
    BaseRecycleviewLayout mRecycleviewBase;
    private int mId;
    private int mLabel;

    @Override
    public ICommonModel setModel() {
        return new CircleModel();
    }

    @Override
    public void setUpView() {
        type = getArguments().getInt(CIRCLE_TYPE, -2);
        mId = getArguments().getInt(MID,0);
        mLabel = getArguments().getInt(M_LABEL, 0);
        mDynamicList = new ArrayList<>();
        mRecycleviewBase.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleviewBase.setItemDecoration(new ItemDecoration(getActivity(), getResources().getColor(R.color.default_bgcolor), 0, 8));
        mRecycleviewBase.setLoadingLayoutBg();
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        if (mLabel==0) {//机会-个人-标签页，标签为0时隐藏加入
            mResourcesDynamicAdapter.setIsHideJoin();
        }
        mRecycleviewBase.setAdapter(mResourcesDynamicAdapter);
        mRecycleviewBase.setRefreshEnable(false);
        mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // Each page request sends page, type, label and id, in that order, to CircleModel.
                mPresenter.getData(CircleModel.NetCode.CIRCLE_LIST, page,type, mLabel, mId);
            }

            @Override
            public void onRefreshSuccess(List data) {
                mDynamicList = data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                mDynamicList.addAll(data);
            }
        });

        mRecycleviewBase.onRefresh(null);
        mResourcesDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each root view id picks a detail screen for project, intelligence or ordinary
                // dynamic rows, each opened with the id of the item at the tapped position in
                // mDynamicList. The intelligence screen is started with the application context
                // instead of the activity.
                switch (view.getId()) {
                    case R.id.llayProjectRoot:
                        ProjectDetailsActivity.forward(getActivity(), mDynamicList.get(position).getId());
                        break;
                    case R.id.llayRoot:
                        IntelligenceDetailActivity.jumpActivity(Application1907.get07ApplicationContext(), mDynamicList.get(position).getId());
                        break;
                    case R.id.llayItemRoot:
                        DynamicDetailActivity.jumpActivity(getActivity(), mDynamicList.get(position).getId());
                        break;

                }
            }
        });
    }

    /**
     * Set to 1 once a page comes back empty and never reset, after which refreshList stops
     * reloading.
     */
    private int isRequest;
    /**
     * Reloads only when the list is null or empty and no empty response has arrived; otherwise it
     * just logs. Example: the first load returns 0 items, isRequest becomes 1, and later calls log
     * instead of requesting.
     */
    public void refreshList() {
        if ((mDynamicList == null || mDynamicList.size()==0) && isRequest==0) {
            mRecycleviewBase.onRefresh(null);
        }else {
            LogUtils.e("有值了或请求过了没数据");
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        switch (requestCode) {
            case CircleModel.NetCode.CIRCLE_LIST:
                BaseListResponse response = (BaseListResponse) data[0];
                // Any empty CIRCLE_LIST page sets the flag, including a later load-more page.
                if (((List<DynamicResult>) response.getData()).size()==0) {
                    //没有动态请求过一次，后续不刷新
                    isRequest = 1;
                }
                mRecycleviewBase.setNewData(response);
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable error) {
        super.netFailed(requestCode, error);
        // Every failure, whatever its request code, ends the refresh and shows the layout's error
        // state; CIRCLE_LIST is the only request made here.
        mRecycleviewBase.setRefreshFinish();
        mRecycleviewBase.setLoadingError();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_personal_label_c;
    }

    @Override
    public void clickTab(int position) {

    }
}
