/*
 * Detail screen for one post: it loads the post, shows it as a header, then lists its comments,
 * which can be sorted by hot or by time. setUpData sends the DYNAMIC_DETAIL request using the id
 * from the intent. When that succeeds, netSuccess fills the header, builds the comment adapter and
 * starts the refreshable list. The list's RefreshHandler builds the COMMENT_LIST request; a
 * refresh replaces the shared commentBeanList, while loading more appends to it. The sort buttons
 * change sortType and request again. An EventBus subscription puts newly published top-level
 * comments at the top of the list.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.dynamic.CommentAdapter;
import com.example.quanziapp.adapter.holder.DynamicHolder;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.dynamic.CommentListResult;
import com.example.quanziapp.event.dynamic.PublishCommentEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.OneKeyShareUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.BottomCommentLayout;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//动态详情
public class DynamicDetailActivity extends BaseMvpActivity {

    @BindView(R.id.tl_dynamic_title)
    BaseCenterTitleBarLayout tlDynamicTitle;
    @BindView(R.id.tv_comment_hot_sort)
    TextView tvCommentHotSort;
    @BindView(R.id.tv_comment_time_sort)
    TextView tvCommentTimeSort;
    @BindView(R.id.ll_comment_sort_layout)
    LinearLayout llCommentSortLayout;
    @BindView(R.id.rrv_comment_list)
    RefreshRecycleView rrvCommentList;
    @BindView(R.id.ll_dynamic_load)
    LoadingLayout llDynamicLoad;
    @BindView(R.id.bcl_dynamic_bottom)
    BottomCommentLayout bclDynamicBottom;

    /**
     * Shared backing list of the adapter: refresh replaces its contents, paging and events add to
     * it, and the list object itself is never swapped.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();
    /**
     * Post id from the intent extra; stays 0 when the extra is absent.
     */
    private int id;
    /**
     * Null until the detail request succeeds; sharing and comment events are ignored until then.
     */
    private CommonDynamicResult dynamicResult;
    private CommentAdapter commentAdapter;
    /**
     * Created lazily by addRequestData, so it stays null until the first comment request is built.
     */
    RefreshData primaryData;
    /**
     * 1 sorts by hot and 2 sorts by time, as set by the two sort buttons.
     */
    private int sortType = 1;

    public static void jumpActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, DynamicDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, which is why only
     * this overload sets it.
     */
    public static void jumpActivity(Context context, int id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so publish events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void setUpView() {
        rrvCommentList.setEmpty(R.layout.loadinglayout_empty_dynamic_comment);
        // The handler is installed here, but no request runs until netSuccess calls request() on
        // the list.
        rrvCommentList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                List<RefreshData> list = new ArrayList<>();
                // Rebuilt on each request with the current sortType, and the new object is stored
                // so the sort buttons can change its params later.
                primaryData = new RefreshData<>()
                        .setPrimary(true)
                        .setRequestCode(AccountModel.NetCode.COMMENT_LIST)
                        .setRequestParams(id, 0, sortType);
                list.add(primaryData);
                return list;
            }

            @Override
            public void refreshSuccess(List<RefreshData> list) {

            }

            @Override
            public void refreshPrimarySuccess(RefreshData data) {
                // Runs only after netSuccess has created commentAdapter, since the list is first
                // requested there.
                CommentListResult response = (CommentListResult) data.getResponse();
                List<CommentBean> comment = response.getComment();
                commentBeanList.clear();
                commentBeanList.addAll(comment);
                commentAdapter.notifyDataSetChanged();
                if (commentBeanList.size() == 0) {
                    rrvCommentList.showEmpty();
                }
                // Marks the button that matches the sort that was just loaded; sortType 2 selects
                // the time button.
                if (sortType == 1) {
                    tvCommentHotSort.setSelected(true);
                    tvCommentTimeSort.setSelected(false);
                } else {
                    tvCommentHotSort.setSelected(false);
                    tvCommentTimeSort.setSelected(true);
                }
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData data) {

            }

            @Override
            public void loadSuccess(RefreshData data) {
                // Paging adds to the end of the current list instead of clearing it.
                CommentListResult response = (CommentListResult) data.getResponse();
                List<CommentBean> comment = response.getComment();
                commentBeanList.addAll(comment);
                commentAdapter.notifyDataSetChanged();
            }
        });

        tlDynamicTitle.setFlLayoutClickListener(v -> {
            // Sharing needs the loaded post, so taps before the detail arrives do nothing.
            if (dynamicResult != null) {//分享
                OneKeyShareUtil.share(dynamicResult);
            }
        });
    }

    @Override
    public void setUpData() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        // The comment list waits for this response, because the adapter needs the post.
        mPresenter.getData(AccountModel.NetCode.DYNAMIC_DETAIL, id);
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        switch (requestCode) {
            case AccountModel.NetCode.DYNAMIC_DETAIL://内容详情
                BaseResponse response = (BaseResponse) result[0];
                // The response data is cast to CommonDynamicResult; the adapter and the header
                // below both depend on it.
                dynamicResult = (CommonDynamicResult) response.getData();
                bindView();
                // Hides the loading overlay once the header is filled.
                llDynamicLoad.setVisibility(View.GONE);
                commentAdapter = new CommentAdapter(getApplicationContext(), dynamicResult, commentBeanList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rrvCommentList.setLayoutManager(linearLayoutManager);
                rrvCommentList.setAdapter(commentAdapter);
                // Starts the first comment load, which calls addRequestData and then
                // refreshPrimarySuccess.
                rrvCommentList.request();
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        super.onFailed(requestCode, error);
        // Only a failed detail load closes the screen; other failures are left to the base class.
        if (requestCode == AccountModel.NetCode.DYNAMIC_DETAIL) {
            showToast("没有此详情");
            finish();
        }
    }

    private void bindView() {
        // Reuses the list-item holder on the included header layout, in detail mode.
        View dynamicItem = findViewById(R.id.in_dynamic_layout);
        DynamicHolder dynamicHolder = new DynamicHolder(dynamicItem);
        dynamicHolder.setShowDetail(true);
        dynamicHolder.bindDynamicItem(dynamicResult);
        bclDynamicBottom.setBottomDetail(dynamicResult);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishCommentEvent(PublishCommentEvent event) {
        CommentBean commentBean = event.getCommentBean();
        // The null check also covers commentAdapter, which is created right after dynamicResult is
        // set.
        if (dynamicResult != null) {
            if (commentBean.getTopic_news_id() == dynamicResult.getId()) {
                // Only top-level comments (reply_id 0) are inserted. Replies still refresh the
                // adapter and bring the list out of the empty state.
                if (commentBean.getReply_id() == 0) {
                    commentBeanList.add(0, commentBean);
                }
                rrvCommentList.showContent();
                commentAdapter.notifyDataSetChanged();
            }
        }

    }

    @OnClick({R.id.tv_comment_hot_sort, R.id.tv_comment_time_sort})
    public void onViewClicked(View view) {
        // Sort taps before the first comment request are ignored because primaryData is still
        // null.
        if (primaryData != null) {
            switch (view.getId()) {
                case R.id.tv_comment_hot_sort:
                    sortType = 1;
                    primaryData.setRequestParams(id, 0, sortType);
                    rrvCommentList.request();
                    break;
                case R.id.tv_comment_time_sort:
                    sortType = 2;
                    primaryData.setRequestParams(id, 0, sortType);
                    rrvCommentList.request();
                    break;
            }
        }
    }
}
