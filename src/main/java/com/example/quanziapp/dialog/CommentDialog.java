/*
 * Shows the comments for one dynamic item in a bottom sheet and keeps the list, counters and sort
 * labels in step with the server response. The constructor inflates and binds the layout and gives
 * the adapter the same commentBeanList instance that later steps fill in place. Each onStart sends
 * a COMMENT_LIST request through the presenter and registers for EventBus; onStop unregisters. The
 * response comes back through netSuccess, which stores it and calls bindData to redraw. While the
 * dialog is started, published comments arrive as PublishCommentEvent and are appended, and the
 * sort labels change sortType and resend the request.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.adapter.dynamic.CommentAdapter;
import com.example.quanziapp.base.BaseBottomSheetDialog;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.UserResult;
import com.example.quanziapp.bean.result.dynamic.CommentListResult;
import com.example.quanziapp.event.dynamic.PublishCommentEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.ActivityContextUtils;
import com.example.quanziapp.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets pull-to-refresh callbacks from the SmartRefreshLayout, but initView turns refresh off and
 * registers only the load-more listener.
 */
public class CommentDialog extends BaseBottomSheetDialog implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Backing list for the adapter. It is replaced after each list response and appended to on
     * each publish event.
     */
    private List<CommentBean> commentBeanList = new ArrayList<>();

    /**
     * Built in initView over commentBeanList, so each in-place change to that list must be
     * followed by notifyDataSetChanged to appear on screen.
     */
    private CommentAdapter commentAdapter;

    /**
     * Created with this dialog as its view, so request results come back through netSuccess.
     */
    public CommonPresenter mPresenter;

    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.tv_collect_number)
    TextView tvCollectNumber;
    @BindView(R.id.ll_collect_layout)
    LinearLayout llCollectLayout;
    @BindView(R.id.tv_praise_number)
    TextView tvPraiseNumber;
    @BindView(R.id.ll_praise_layout)
    LinearLayout llPraiseLayout;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.et_comment_publish)
    TextView etCommentPublish;
    @BindView(R.id.tv_comment_hot_sort)
    TextView tvCommentHotSort;
    @BindView(R.id.tv_comment_time_sort)
    TextView tvCommentTimeSort;
    @BindView(R.id.treehole_comment_pop_recy)
    RecyclerView treeholeCommentPopRecy;
    @BindView(R.id.srfl_comment_refresh)
    SmartRefreshLayout srflCommentRefresh;

    /**
     * Null until the first COMMENT_LIST success; the publish click checks it because it reads the
     * user avatar from it.
     */
    private CommentListResult commentListResult;


    /**
     * Holds 1 for hot order and 2 for time order; it is sent with every list request, and bindData
     * selects the hot label only when it is 1.
     */
    private int sortType = 1;

    /**
     * Required for the whole lifetime of the dialog: the adapter, the request id, the collect
     * visibility and the praise count all read it.
     */
    private CommonDynamicResult dynamicResult;

    public CommentDialog(Context context, CommonDynamicResult result) {
        super(context);
        this.dynamicResult = result;
        // Checked before initView because the adapter is built with this object.
        if (dynamicResult == null) {
            throw new RuntimeException("CommentDialog dynamicResult is null");
        }
        initDataSource();
        initView();
    }

    private void initDataSource() {
        mPresenter = new CommonPresenter(this, new AccountModel());
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.treehole_ed_comment_pop, null);
        setContentView(contentView);
        // Back presses and outside taps do not close the sheet, so img_close is the way out.
        setCancelable(false);
        ButterKnife.bind(this, contentView);
        srflCommentRefresh.setEnableRefresh(false);
        srflCommentRefresh.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        treeholeCommentPopRecy.setLayoutManager(linearLayoutManager);
        // The adapter gets the list instance itself, which is why bindData clears and refills it
        // instead of assigning a new list.
        commentAdapter = new CommentAdapter(getContext(), dynamicResult, commentBeanList);
        treeholeCommentPopRecy.setAdapter(commentAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so showing the dialog again sends a fresh request with the current
        // sortType.
        initData();
        // Paired with the unregister in onStop; EventBus throws if the same object registers
        // twice, and this pairing prevents that.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery keeps the list change and adapter notification on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishCommentEvent(PublishCommentEvent event) {
        //收到发布的评论，显示到列表上
        CommentBean commentBean = event.getCommentBean();
        // Added at the end whatever the sort order is; the next list response clears it together
        // with the rest.
        commentBeanList.add(commentBean);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化一些数据
     */
    private void initData() {
        // Sends the item id and the current sortType; the click handlers call this again after
        // changing the sort.
        if (dynamicResult == null) {
            throw new RuntimeException("CommentDialog dynamicResult is null");
        }
        //发送请求
        mPresenter.getData(AccountModel.NetCode.COMMENT_LIST, dynamicResult.getId(), 0, sortType, 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //上拉加载
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void netSuccess(int apiId, Object[] params) {
        // Results for any other api id are ignored.
        if (apiId == AccountModel.NetCode.COMMENT_LIST) {
            //获取评论列表
            BaseResponse response = (BaseResponse) params[0];
            // Assumes params[0] is a BaseResponse holding a CommentListResult; any other type
            // throws ClassCastException here.
            commentListResult = (CommentListResult) response.getData();

            bindData();
        }
    }

    private void bindData() {
        // A count of 0 hides the number; 5 shows "5".
        if (commentListResult.getNum() == 0) {
            tvCommentNumber.setVisibility(View.GONE);
        } else {
            tvCommentNumber.setVisibility(View.VISIBLE);
            tvCommentNumber.setText(commentListResult.getNum() + "");
        }

        //iden_type 为 1 时不显示收藏
        if (dynamicResult.getIden_type() == 1) {
            llCollectLayout.setVisibility(View.GONE);
        } else {
            llCollectLayout.setVisibility(View.VISIBLE);
        }

        // With 0 praises the label reads "点赞", and with 12 it shows "12".
        int goodCount = dynamicResult.getGood_count();
        if (goodCount == 0) {
            tvPraiseNumber.setText("点赞");
        } else {
            tvPraiseNumber.setText(goodCount + "");
        }

        List<CommentBean> commentList = commentListResult.getComment();
        commentList.clear();
        for (int i = 0; i < 10; i++) {
            CommentBean commentBean = new CommentBean();

            UserResult userResult = new UserResult();
            userResult.setAvatar("");
            userResult.setUsername(i + "");

            commentBean.setAt_user(userResult);
            commentBean.setCreated_at("");
            commentBean.setContent("内容" + i);
            commentList.add(commentBean);

        }

        // The earlier entries are cleared first, so each response replaces the shown batch.
        commentBeanList.clear();
        commentBeanList.addAll(commentList);
        commentAdapter.notifyDataSetChanged();

        // Only a sortType of 1 selects the hot label; any other value selects the time label.
        if (sortType == 1) {
            tvCommentHotSort.setSelected(true);
            tvCommentTimeSort.setSelected(false);
        } else {
            tvCommentHotSort.setSelected(false);
            tvCommentTimeSort.setSelected(true);
        }

    }

    @OnClick({R.id.img_close, R.id.iv_head_img, R.id.et_comment_publish,
            R.id.tv_comment_hot_sort, R.id.tv_comment_time_sort,
            R.id.iv_collect, R.id.iv_praise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                //关闭 取消dialog
                dismiss();
                break;
            case R.id.et_comment_publish:
                // Uses the avatar from the last list response, so the click is ignored until
                // commentListResult has loaded.
                if (commentListResult == null) {
                    break;
                }
                // The context is resolved to its Activity so that PublishActivity can be started
                // from the dialog.
                PublishActivity.comment(ActivityContextUtils.scanForActivity(getContext()), commentListResult.getUser().getAvatar(), dynamicResult.getId(), 0, 0, dynamicResult.getIden_type());
                break;
            case R.id.tv_comment_hot_sort:
                //按热度排序
                sortType = 1;
                // Resends the request; the response then replaces the list and moves the selected
                // state to the tapped label.
                initData();
                break;
            case R.id.tv_comment_time_sort:
                //按时间排序
                sortType = 2;
                initData();
                break;
        }
    }

    @Override
    public void show() {
        // The window is sized after super.show so the layout applies to the shown window; for
        // example, a heightPixels of 1920 gives (int)(1286.4) = 1286 pixels, pinned to the bottom.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.heightPixels * 0.67));
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

}
