/*
 * Shows a paged list of the logged-in user's own posts in one category, chosen by the idenType
 * extra, and lets the user open an item or delete it from a bottom menu. setUpView sets the title
 * and wires the adapter. It also installs a DataHelper that asks the presenter for request 26 for
 * each page, then starts the first refresh. netSuccess handles the replies: code 26 feeds the list
 * layout, and code 28 confirms a deletion started from the popup menu. currentPosition links the
 * row-menu tap to the delete callback, so a menu tap must come before onItemDeleteClick.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.activity.opportunity.PromotionCarActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;
import com.example.quanziapp.view.holder.DynamicMenuViewHolder;

import java.util.ArrayList;
import java.util.List;

/*
发布列表页面
 */
public class UserReleaseListActivity extends BaseMvpActivity implements DynamicMenuViewHolder.IOnDynamicItemClickInterface {
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;
    @BindView(R.id.mTitlebar)
    BaseTitleBarNormalLayout mTitlebar;

    /**
     * onRefreshSuccess replaces this reference with the list it receives, while onLoadMoreSuccess
     * appends to whatever list it currently holds.
     */
    private List<DynamicResult> mDynamicList;
    private ResourcesDynamicAdapter mResourcesDynamicAdapter;
    private DynamicMenuViewHolder mDynamicMenuViewHolder;
    /**
     * Row whose menu was opened last. Both the delete request and the removal on success read it.
     */
    private int currentPosition;

    /**
     * Category code from the intent. Values 1 to 5 and -1 pick a title, and the code is also sent
     * with each page request and with the deletion event.
     */
    private int iden_type;
    public static String IDEN_TYPE = "idenType";


    /**
     * The category goes in under IDEN_TYPE. setUpView reads it back with a default of 0, which
     * matches no title branch.
     */
    public static void forward(Activity activity, int iden_type) {
        Intent intent = new Intent(activity, UserReleaseListActivity.class);
        intent.putExtra(IDEN_TYPE, iden_type);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_release_list;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        // Any code other than 1 to 5 or -1 leaves the title bar's own default title unchanged.
        iden_type = getIntent().getIntExtra(IDEN_TYPE, 0);
        if (iden_type == 1) {
            mTitlebar.setTitle("我发布的动态");
        } else if (iden_type == 2) {
            mTitlebar.setTitle("我发布的文章");
        } else if (iden_type == 3) {
            mTitlebar.setTitle("我发布的树洞");
        } else if (iden_type == 4) {
            mTitlebar.setTitle("我发布的问题");
        } else if (iden_type == 5) {
            mTitlebar.setTitle("我发布的资源");
        } else if (iden_type == -1) {
            mTitlebar.setTitle("我发布的项目");
        }
        mDynamicList = new ArrayList<>();
        mRecycleviewBase.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecycleviewBase.setItemDecoration(new ItemDecoration(mActivity, getResources().getColor(R.color.default_bgcolor), 0f, 8f));
        mRecycleviewBase.setLoadingLayoutBg();

        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        mResourcesDynamicAdapter.setToolsMenuTrue();
        mRecycleviewBase.setAdapter(mResourcesDynamicAdapter);
        mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // Request 26 carries the page number, the category and the logged-in user's id;
                // the reply comes back to netSuccess under the same code.
                mPresenter.getData(MineModel.NetCode.USER_DYNAMIC_LIST, page, iden_type, Application1907.getLoginUser().getId());
            }

            @Override
            public void onRefreshSuccess(List list) {
                mDynamicList = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                mDynamicList.addAll(list);
            }
        });
        // Runs after setDataHelper, so the refresh it starts already has a helper to load with.
        mRecycleviewBase.setOnRefresh();
        mResourcesDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child id opens a different page: intelligence detail, dynamic detail or
                // project detail. The two expand icons open the menu instead.
                switch (view.getId()) {
                    case R.id.llayRoot:
                        IntelligenceDetailActivity.jumpActivity(Application1907.get07ApplicationContext(), mDynamicList.get(position).getId());
                        break;
                    case R.id.llayItemRoot:
                        DynamicDetailActivity.jumpActivity(mActivity, mDynamicList.get(position).getId());
                        break;
                    case R.id.drop_img:
                    case R.id.ivUserInfoExpand:
                        LogUtil.errorLog("list.size" + mDynamicList.size());
                        // The delete callback carries no position, so the tapped row is stored
                        // before the popup opens.
                        currentPosition = position;
                        setBottomPopupMenu();
                        break;
                    case R.id.llayProjectRoot:
                        ProjectDetailsActivity.forward(mActivity, mDynamicList.get(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * Builds the menu holder on first use and reuses it afterwards. The category code is passed
     * each time the menu is shown.
     */
    private void setBottomPopupMenu() {
        if (mDynamicMenuViewHolder == null) {
            mDynamicMenuViewHolder = new DynamicMenuViewHolder(mActivity);
            mDynamicMenuViewHolder.setIOnDynamicItemClickInterface(this);
        }
        mDynamicMenuViewHolder.showMoreWindow(this.getRootView(mActivity), iden_type, getNavBarHeight());
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        dismissDialog();
        switch (requestCode) {
            case MineModel.NetCode.USER_DYNAMIC_LIST:
                // The list response is handed whole to the layout, which fills the adapter.
                BaseListResponse res = (BaseListResponse) result[0];
                mRecycleviewBase.setNewData(res);
                break;
            case MineModel.NetCode.DYNAMIC_DELETE:
                // Removes the row through the adapter, and shows the empty state if no rows
                // remain. It then posts event 52 with the category code over EventBus so
                // subscribers can react to the deletion.
                mResourcesDynamicAdapter.remove(currentPosition);
                if (mDynamicList.size() == 0) {
                    mRecycleviewBase.setEmpty();
                }
                Event dynamicResultEvent = new Event(52);
                dynamicResultEvent.setData(iden_type);
                EventBusUtil.sendEvent(dynamicResultEvent);
                break;
        }
    }


    @Override
    public void netFailed(int requestCode, Throwable e) {
        // For every request code: base handling first, then the progress dialog a delete may have
        // opened is dismissed, then a generic error toast is shown.
        super.netFailed(requestCode, e);
        dismissDialog();
        ToastUtil.showToast("服务器错误或网络出现状况", 1500);
    }

    @Override
    public void onItemDeleteClick() {
        showDialog();
        // Sends request 28 with the id of the row at currentPosition. netSuccess or netFailed
        // later dismisses the dialog shown just above.
        mPresenter.getData(MineModel.NetCode.DYNAMIC_DELETE, mDynamicList.get(currentPosition).getId());
    }

    @Override
    public void onItemCarClick() {
        // Opens PromotionCarActivity without passing which item was chosen.
        startActivity(new Intent(this, PromotionCarActivity.class));
    }
}
