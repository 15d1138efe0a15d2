/*
 * Shows one tree-hole post by id, with its comment list below it. setUpData sends the detail
 * request with code 4149. netSuccess handles that response: it fills the header through a
 * TreeHoldHolder, hides the loading layout and wires the comment list, whose RefreshHandler then
 * loads comments with code 4147 and the current sortType. The sort tabs rewrite the stored primary
 * request and run it again, and comments published elsewhere arrive through EventBus and go into
 * the same list the adapter reads. Until the detail response arrives, sharing and incoming
 * comments are ignored, and sorting waits until primaryData exists.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.dynamic.CommentAdapter;
import com.example.quanziapp.adapter.holder.TreeHoldHolder;
import com.example.quanziapp.base.BaseMvpActivity;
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

public class TreeHoleDetailActivity extends BaseMvpActivity<AccountModel> {


    @BindView(R.id.tl_tree_hole_title)
    BaseCenterTitleBarLayout tlTreeHoleTitle;
    @BindView(R.id.bcl_tree_hole_bottom)
    BottomCommentLayout bclTreeHoleBottom;
    @BindView(R.id.tv_comment_hot_sort)
    TextView tvCommentHotSort;
    @BindView(R.id.tv_comment_time_sort)
    TextView tvCommentTimeSort;
    @BindView(R.id.rrv_comment_list)
    RefreshRecycleView rrvCommentList;
    @BindView(R.id.ll_dynamic_load)
    LoadingLayout llDynamicLoad;
    /**
     * Stays null until the 4149 response arrives; the share click and the comment event both check
     * it before use.
     */
    private CommonDynamicResult dynamicResult;
    private int id;
    private CommentAdapter commentAdapter;
    /**
     * The same list instance is handed to CommentAdapter, so it is only changed in place (clear,
     * addAll, add) and then notifyDataSetChanged is called; assigning a new list would leave the
     * adapter showing the old one.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();
    /**
     * The primary comment request built in addRequestData, kept so the sort tabs can change its
     * parameters and request again; it is null until addRequestData has run.
     */
    RefreshData primaryData;
    /**
     * Value 1 selects the hot-sort tab and 2 the time-sort tab in refreshPrimarySuccess; it is
     * sent as the third request parameter.
     */
    private int sortType = 1;

    @Override
    public AccountModel setModel() {
        return new AccountModel();
    }


    public static void jumpActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, TreeHoleDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * This variant sets FLAG_ACTIVITY_NEW_TASK because starting an activity from a non-Activity
     * context requires it; the Activity variant does not set it.
     */
    public static void jumpActivity(Context context, int id) {
        Intent intent = new Intent(context, TreeHoleDetailActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//普通的Intent、PandingIntent跳转Activity
        context.startActivity(intent);
    }


    @Override
    public int setLayoutId() {
        return R.layout.treehole_detaila_ctivity;
    }

    @Override
    public void setUpView() {

        // A tap on the title bar shares the post only after dynamicResult has loaded; earlier taps
        // do nothing.
        tlTreeHoleTitle.setFlLayoutClickListener(v -> {
            if (dynamicResult != null) {
                OneKeyShareUtil.share(dynamicResult);
            }

        });
    }

    @Override
    public void setUpData() {
        // A missing extra yields 0, and the request is still sent with that id.
        id = getIntent().getIntExtra("id", 0);
        mPresenter.getData(AccountModel.NetCode.DYNAMIC_DETAIL, id);
    }

    @Override
    public void netSuccess(int requestCode, Object[] results) {
        if (requestCode == AccountModel.NetCode.DYNAMIC_DETAIL) {
            // This is an unchecked cast: the 4149 request must deliver, as its first result, a
            // BaseResponse wrapping a CommonDynamicResult.
            BaseResponse<CommonDynamicResult> commonDynamicResultBaseResponse = ((BaseResponse<CommonDynamicResult>) results[0]);
            dynamicResult = commonDynamicResultBaseResponse.getData();
            bindView();
            llDynamicLoad.setVisibility(View.GONE);
            // The adapter is built only here because it needs the loaded dynamicResult; it shares
            // commentBeanList with this activity.
            commentAdapter = new CommentAdapter(getApplicationContext(), dynamicResult, commentBeanList, true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            this.rrvCommentList.setLayoutManager(layoutManager);

            this.rrvCommentList.setAdapter(commentAdapter);

            rrvCommentList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
                @Override
                public List<RefreshData> addRequestData() {
                    List<RefreshData> requestData = new ArrayList<>();
                    // The request is rebuilt with the current id and sortType every time this
                    // runs, and stored in primaryData so onViewClicked can later overwrite its
                    // parameters.
                    primaryData = new RefreshData<>()
                            .setPrimary(true)
                            .setRequestCode(AccountModel.NetCode.COMMENT_LIST)
                            .setRequestParams(id,0, sortType);
                    requestData.add(primaryData);

                    return requestData;
                }

                @Override
                public void refreshSuccess(List<RefreshData> refreshData) {
                }

                @Override
                public void refreshPrimarySuccess(RefreshData refreshData) {
                    CommentListResult response = (CommentListResult) refreshData.getResponse();
                    List<CommentBean> comment = response.getComment();
                    // A primary refresh replaces the whole list, so after a sort switch only the
                    // newly returned comments are shown.
                    commentBeanList.clear();
                    commentBeanList.addAll(comment);
                    commentAdapter.notifyDataSetChanged();
                    // showEmpty is called only for an empty result; a non-empty result does not
                    // call showContent here.
                    if (commentBeanList.size() == 0) {
                        rrvCommentList.showEmpty();
                    }

                    // Tab selection follows sortType at the moment the response is handled, so the
                    // highlight changes only after comments in the new order have arrived.
                    if (sortType == 1) {
                        tvCommentHotSort.setSelected(true);
                        tvCommentTimeSort.setSelected(false);
                    } else {
                        tvCommentHotSort.setSelected(false);
                        tvCommentTimeSort.setSelected(true);
                    }
                }

                @Override
                public void refreshRelevanceSuccess(RefreshData refreshData) {

                }

                @Override
                public void loadSuccess(RefreshData refreshData) {
                    // Load-more appends to the existing list without clearing it, so the list
                    // grows by each returned batch.
                    CommentListResult response = (CommentListResult) refreshData.getResponse();

                    List<CommentBean> comment = response.getComment();

                    commentBeanList.addAll(comment);
                    commentAdapter.notifyDataSetChanged();

                }

            });

            // Starts the first comment load once the handler is installed; the sort tabs later
            // call request again on this same handler.
            this.rrvCommentList.request();


        }

    }

    @Override
    public void netFailed(int requestCode, Throwable throwable) {
        super.netFailed(requestCode, throwable);
        // Only a failed detail request shows the toast and closes the screen; other request codes
        // get only the base handling.
        if (requestCode == AccountModel.NetCode.DYNAMIC_DETAIL) {
            showToast("没有此详情");
            this.finish();
        }
    }

    private void bindView() {
        // The post header is an included layout bound through the TreeHoldHolder used for list
        // items; setShowDetail(true) comes first so the flag is set when bindDynamicItem runs.
        View view = findViewById(R.id.in_tree_hole_layout);
        TreeHoldHolder treeHoldHolder = new TreeHoldHolder(view);
        treeHoldHolder.setShowDetail(true);
        treeHoldHolder.bindDynamicItem(dynamicResult);
        bclTreeHoleBottom.setBottomDetail(dynamicResult);
    }

    @OnClick({R.id.tv_comment_hot_sort, R.id.tv_comment_time_sort})
    public void onViewClicked(View view) {
        // Clicks before primaryData exists are dropped because there is no request to change yet.
        // For example, tapping the time tab sets sortType to 2, rewrites the parameters to (id, 0,
        // 2) and requests again; refreshPrimarySuccess then replaces the list and selects the time
        // tab.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate, and onDestroy unregisters before super, so
        // this activity receives PublishCommentEvent only while it is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Events are delivered on the main thread, so the handler can change the list and adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishCommentEvent(PublishCommentEvent publishCommentEvent) {
        CommentBean commentBean = publishCommentEvent.getCommentBean();
        if (dynamicResult != null) {
            // Only comments on this post are taken. Top-level comments (reply_id 0) go to the
            // front of the list; replies are not added, but they still trigger showContent and a
            // full adapter refresh.
            if (commentBean.getTopic_news_id() == dynamicResult.getId()) {

                if (commentBean.getReply_id() == 0) {
                    commentBeanList.add(0, commentBean);
                }
                rrvCommentList.showContent();
                commentAdapter.notifyDataSetChanged();
            }
        }

    }
}
