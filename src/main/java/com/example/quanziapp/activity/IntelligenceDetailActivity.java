/*
 * Shows the detail page for one intelligence item. The item id is read from the launch Intent, and
 * four presenter requests are fired in setUpData; each reply is routed by request code through
 * netSuccess or netFailed. The detail reply fills the header and content list through bindView,
 * and only then is the comment list set up. That list's RefreshRecycleView issues its own paged
 * request, built from id and sortType. The sort buttons rewrite the shared primaryData params and
 * request again, and an EventBus subscriber held between onCreate and onDestroy puts newly
 * published comments into the same commentBeanList the comment adapter draws. The other replies
 * fill the recommended-circle row, the advert banner and the article list, or remove those
 * sections from the app bar when they fail.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.CircleJoinAdapter;
import com.example.quanziapp.adapter.IntelligencePagerAdapter;
import com.example.quanziapp.adapter.dynamic.CommentAdapter;
import com.example.quanziapp.adapter.dynamic.IntelligenceDetailAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CircleJoinResult;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.SlidePictureLinkResult;
import com.example.quanziapp.bean.result.SlidePictureResult;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.bean.result.dynamic.CommentListResult;
import com.example.quanziapp.event.dynamic.PublishCommentEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.GlideImageLoader;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.OneKeyShareUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.BottomCommentLayout;
import com.example.quanziapp.view.CollectLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.FollowLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.ShareLayout;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;
import com.gldcircle.emoji.data.JsonData;
import com.gldcircle.emoji.widget.EmojiEdittext;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntelligenceDetailActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Starts the screen from an existing Activity, passing the item id under the "id" extra that
     * setUpData reads back.
     */
    public static void jumpActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, IntelligenceDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Overload for callers holding only a Context; FLAG_ACTIVITY_NEW_TASK is added because Android
     * requires a new task when an activity is started from a non-Activity context.
     */
    public static void jumpActivity(Context activity, int id) {
        Intent intent = new Intent(activity, IntelligenceDetailActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @BindView(R.id.tl_intelligence_title)
    BaseCenterTitleBarLayout tlIntelligenceTitle;

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_intelligence_detail;
    }

    /**
     * Creates intelligenceDetailAdapter over jsonDataList; bindView later adds the parsed content
     * to this same adapter, so it must exist before the detail reply is handled.
     */
    @Override
    public void setUpView() {
        tlIntelligenceTitle.setFlLayoutClickListener(this);
        LinearLayoutManager imagesLliBottomOfThreeM = new LinearLayoutManager(this);
        imagesLliBottomOfThreeM.setOrientation(RecyclerView
                .VERTICAL);
        // Nested scrolling is turned off so this list does not scroll on its own inside the
        // enclosing layout; the recommend and article lists do the same.
        rvIntelligenceContent.setNestedScrollingEnabled(false);
        intelligenceDetailAdapter = new IntelligenceDetailAdapter(jsonDataList);
        rvIntelligenceContent.setLayoutManager(imagesLliBottomOfThreeM);
        rvIntelligenceContent.setAdapter(intelligenceDetailAdapter);
        // The share action works only once the detail reply has set dynamicResult; a tap before
        // that does nothing.
        tlIntelligenceTitle.setFlLayoutClickListener(view -> {
            if (dynamicResult != null) {
                OneKeyShareUtil.share(dynamicResult);
            }
        });
    }

    @Override
    public void setUpData() {
        // A missing extra yields 0, and that 0 is then sent both with the detail request and later
        // as the comment request's id.
        id = getIntent().getIntExtra("id", 0);
        // detail, circle recommend, advert banner, article list
        mPresenter.getData(AccountModel.NetCode.DYNAMIC_DETAIL,id);
        mPresenter.getData(AccountModel.NetCode.TOPIC_RECOMEND);
        mPresenter.getData(AccountModel.NetCode.SLIDE_PICTURE,"think_tank");
        mPresenter.getData(AccountModel.NetCode.RANDOM_ARTICLE);
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        // Every case takes result[0] as a BaseResponse and casts getData() to the type expected
        // for that request code.
        switch (requestCode) {
            case AccountModel.NetCode.DYNAMIC_DETAIL:
                dynamicResult = (CommonDynamicResult) ((BaseResponse) result[0]).getData();
                // A null detail is treated like a failed request: a toast is shown and the screen
                // closes, so none of the comment setup runs.
                if (dynamicResult != null) {
                    bindView();
                    llDynamicLoad.setVisibility(View.GONE);
                    // Must come after bindView and after dynamicResult is set, because
                    // CommentAdapter is built from dynamicResult.
                    requestCommnet();
                } else {
                    showToast("没有此详情");
                    finish();
                }
                break;
            case AccountModel.NetCode.TOPIC_RECOMEND:
                List<TopicResult> topicResults = (List<TopicResult>) ((BaseResponse) result[0]).getData();
                // A null or empty list leaves the recommend section in place but empty; only a
                // failed request removes it.
                if (topicResults != null && topicResults.size() > 0) {
                    LinearLayoutManager lliUserRecommendCircle = new LinearLayoutManager(this);
                    lliUserRecommendCircle.setOrientation(RecyclerView.HORIZONTAL);
                    for (TopicResult t : topicResults) {
                        // Each topic is wrapped in a CircleJoinResult because CircleJoinAdapter
                        // renders that type rather than TopicResult.
                        CircleJoinResult circleJoinResult = new CircleJoinResult(1);
                        circleJoinResult.setTopic(t);
                        circleJoinResultList.add(circleJoinResult);
                    }
                    circleJoinAdapter = new CircleJoinAdapter(circleJoinResultList);
                    rvIntelligenceCircleRecommend.setLayoutManager(lliUserRecommendCircle);
                    rvIntelligenceCircleRecommend.setAdapter(circleJoinAdapter);
                    rvIntelligenceCircleRecommend.setHasFixedSize(true);
                    rvIntelligenceCircleRecommend.setNestedScrollingEnabled(false);
                }
                break;
            case AccountModel.NetCode.SLIDE_PICTURE:
                SlidePictureResult slidePictureResult = (SlidePictureResult) ((BaseResponse) result[0]).getData();
                List<SlidePictureLinkResult> detailBeans =
                        slidePictureResult != null ? slidePictureResult.getDetails() : null;
                if (detailBeans != null && detailBeans.size() > 0) {
                    // Details are appended to the field list, and pictures is rebuilt from the
                    // whole accumulated list, so the banner slides follow the order of
                    // slidePictureLinkResults.
                    slidePictureLinkResults.addAll(detailBeans);
                    List<String> pictures = new ArrayList<>();
                    for (SlidePictureLinkResult slidePictureLinkResult : slidePictureLinkResults) {
                        pictures.add(slidePictureLinkResult.getImage());
                    }
                    brIntelligenceAdvert.setImages(pictures);
                    brIntelligenceAdvert.isAutoPlay(true);
                    // Each slide stays 5000 ms before auto-play moves on.
                    brIntelligenceAdvert.setDelayTime(5000);
                    // Because setImages received the same pictures list, a tapped position indexes
                    // it directly; the preview opens all banner images, starting from the tapped
                    // one.
                    brIntelligenceAdvert.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            PicturePreviewActivity.openActivity(IntelligenceDetailActivity.this, pictures,
                                    pictures.get(position));
                        }
                    });
                    // The loader and click listener are set before start(), which begins showing
                    // the configured images.
                    brIntelligenceAdvert.setImageLoader(new GlideImageLoader());
                    brIntelligenceAdvert.start();
                }
                break;
            case AccountModel.NetCode.RANDOM_ARTICLE:
                List<Object> intelligenceArticleResults =
                        (List<Object>) ((BaseResponse) result[0]).getData();
                if (intelligenceArticleResults != null && intelligenceArticleResults.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    rvIntelligenceArticle.setLayoutManager(layoutManager);
                    // Articles are kept as plain Objects and appended to dynamicDatas, which
                    // IntelligencePagerAdapter renders in the order received.
                    dynamicDatas.addAll(intelligenceArticleResults);
                    intelligencePagerAdapter = new IntelligencePagerAdapter(dynamicDatas, this);
                    rvIntelligenceArticle.setAdapter(intelligencePagerAdapter);
                    rvIntelligenceArticle.setNestedScrollingEnabled(false);
                    rvIntelligenceArticle.setHasFixedSize(true);
                }
                break;
        }
    }

    /**
     * Builds the comment adapter over commentBeanList, installs a refresh handler that describes
     * the request and merges its pages, then calls request() to load the first page.
     */
    private void requestCommnet() {
        commentAdapter = new CommentAdapter(getApplicationContext(), dynamicResult, commentBeanList,false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rrvCommentList.setLayoutManager(linearLayoutManager);
        rrvCommentList.setAdapter(commentAdapter);
        rrvCommentList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                List<RefreshData> refreshData = new ArrayList<>();
                // comment list request: dynamic id, page offset, sort type
                primaryData = new RefreshData<CommentListResult>().setPrimary
                        (true).setRequestCode(AccountModel.NetCode.COMMENT_LIST).setRequestParams(id, 0, sortType);
                refreshData.add(primaryData);
                return refreshData;
            }

            @Override
            public void refreshSuccess(List<RefreshData> refreshDatas) {

            }

            // A primary (first-page) reply replaces the whole list. With zero comments the empty
            // state is shown, and the two sort buttons are marked to match sortType: 1 selects
            // hot, anything else selects time.
            @Override
            public void refreshPrimarySuccess(RefreshData primary) {
                List<CommentBean> primaryCommentBeans = ((CommentListResult) primary.getResponse()).getComment();
                commentBeanList.clear();
                commentBeanList.addAll(primaryCommentBeans);
                commentAdapter.notifyDataSetChanged();
                if (commentBeanList.size() == 0) {
                    rrvCommentList.showEmpty();
                }
                if (sortType == 1) {
                    tvCommentHotSort.setSelected(true);
                    tvCommentTimeSort.setSelected(false);
                } else {
                    tvCommentHotSort.setSelected(false);
                    tvCommentTimeSort.setSelected(true);
                }
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData relevance) {

            }

            // Later pages are appended to the list that the primary reply reset, so the comments
            // stay in server order across pages.
            @Override
            public void loadSuccess(RefreshData load) {
                List<CommentBean> loadCommentBeans = ((CommentListResult) load.getResponse()).getComment();
                commentBeanList.addAll(loadCommentBeans);
                commentAdapter.notifyDataSetChanged();
            }
        });
        rrvCommentList.request();
    }

    /**
     * The base handling runs first. A failed detail closes the screen; any other failure removes
     * that section from the app bar, but only while the activity is not finishing.
     */
    @Override
    public void netFailed(int requestCode, Throwable e) {
        super.netFailed(requestCode, e);
        switch (requestCode) {
            case AccountModel.NetCode.DYNAMIC_DETAIL:
                showToast("没有此详情");
                finish();
                break;
            case AccountModel.NetCode.TOPIC_RECOMEND:
                if (!isFinishing()) {
                    alIntelligenceAppBar.removeView(llIntelligenceCircleRecommendLayout);
                }
                break;
            case AccountModel.NetCode.SLIDE_PICTURE:
                if (!isFinishing()) {
                    alIntelligenceAppBar.removeView(brIntelligenceAdvert);
                }
                break;
            case AccountModel.NetCode.RANDOM_ARTICLE:
                if (!isFinishing()) {
                    alIntelligenceAppBar.removeView(rvIntelligenceArticle);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    @BindView(R.id.al_intelligence_app_bar)
    AppBarLayout alIntelligenceAppBar;
    @BindView(R.id.ll_dynamic_load)
    LoadingLayout llDynamicLoad;
    @BindView(R.id.tv_intelligence_title)
    TextView tvIntelligenceTitle;
    @BindView(R.id.iv_intelligence_author_head)
    ImageView ivIntelligenceAuthorHead;
    @BindView(R.id.tv_intelligence_author_name)
    TextView tvIntelligenceAuthorName;
    @BindView(R.id.tv_intelligence_time)
    TextView tvIntelligenceTime;
    @BindView(R.id.tv_intelligence_follow)
    FollowLayout tvIntelligenceFollow;
    @BindView(R.id.rv_intelligence_content)
    RecyclerView rvIntelligenceContent;
    @BindView(R.id.rrv_comment_list)
    RefreshRecycleView rrvCommentList;
    @BindView(R.id.sl_share_layout)
    ShareLayout slShareLayout;
    @BindView(R.id.cl_collect_layout)
    CollectLayout clCollectLayout;
    @BindView(R.id.cl_comment_layout)
    CommentLayout clCommentLayout;
    @BindView(R.id.pl_praise_layout)
    PraiseLayout plPraiseLayout;
    @BindView(R.id.bcl_intelligence_bottom)
    BottomCommentLayout bclIntelligenceBottom;
    @BindView(R.id.rv_intelligence_circle_recommend)
    RecyclerView rvIntelligenceCircleRecommend;
    @BindView(R.id.ll_intelligence_circle_recommend_layout)
    LinearLayout llIntelligenceCircleRecommendLayout;
    @BindView(R.id.rv_intelligence_article)
    RecyclerView rvIntelligenceArticle;
    @BindView(R.id.br_intelligence_advert)
    Banner brIntelligenceAdvert;
    @BindView(R.id.tv_comment_hot_sort)
    TextView tvCommentHotSort;
    @BindView(R.id.tv_comment_time_sort)
    TextView tvCommentTimeSort;
    @BindView(R.id.ll_comment_sort_layout)
    LinearLayout llCommentSortLayout;
    /**
     * Item id from the launch Intent, used for the detail request and the comment request.
     */
    private int id;
    /**
     * Null until the detail reply succeeds; sharing and the comment event handler check it before
     * use.
     */
    private CommonDynamicResult dynamicResult;
    /**
     * Backing list for intelligenceDetailAdapter; bindView fills it through the adapter.
     */
    private List<JsonData> jsonDataList = new ArrayList<>();
    private List<CircleJoinResult> circleJoinResultList = new ArrayList<>();
    private ArrayList<Object> dynamicDatas = new ArrayList<>();
    private ArrayList<SlidePictureLinkResult> slidePictureLinkResults = new ArrayList<>();
    private IntelligencePagerAdapter intelligencePagerAdapter;
    private CommentAdapter commentAdapter;
    private IntelligenceDetailAdapter intelligenceDetailAdapter;
    private List<CommentBean> commentBeanList = new ArrayList<>();
    /**
     * Assigned in addRequestData; the sort buttons reuse it to rewrite the request parameters.
     */
    RefreshData primaryData;
    private CircleJoinAdapter circleJoinAdapter;
    /**
     * Comment order sent with the comment request: the hot button sets 1 and the time button sets
     * 2, and 1 is the initial value.
     */
    private int sortType = 1;

    /**
     * Fills the header from dynamicResult and turns the content into display items; it then passes
     * the same dynamicResult to the collect, comment, praise and bottom-comment views so their
     * actions target this item.
     */
    private void bindView() {
        tvIntelligenceTitle.setText(dynamicResult.getTitle());
        GlideUtil.loadRoundImage(ivIntelligenceAuthorHead, dynamicResult.getUser().getAvatar());
        tvIntelligenceAuthorName.setText(dynamicResult.getUser().getTrue_name());
        tvIntelligenceTime.setText("发布时间:" + dynamicResult.getCreated_at());
        tvIntelligenceFollow.setFollowusr(dynamicResult.getUser());
        String content = dynamicResult.getContent();
        List<JsonData> parseJsonDataList = EmojiEdittext.parseJsonText(content);
        // parseJsonText gives null when the content cannot be parsed as structured items;
        // otherwise each parsed item becomes one row.
        if (parseJsonDataList == null) {
            // not structured content, show it as a single text item
            JsonData jsonData = new JsonData(1, content);
            intelligenceDetailAdapter.addData(jsonData);
        } else {
            intelligenceDetailAdapter.addData(parseJsonDataList);
        }
        // Redraws the content list once, after either branch has added its items.
        intelligenceDetailAdapter.notifyDataSetChanged();
        clCollectLayout.setCollectDynamic(dynamicResult);
        clCommentLayout.setCommonDynamic(dynamicResult);
        plPraiseLayout.setPraiseDynamic(dynamicResult);
        bclIntelligenceBottom.setBottomDetail(dynamicResult);
    }

    /**
     * A sort tap sets sortType, sends offset 0 again and calls request(), so refreshPrimarySuccess
     * replaces the list with the first page in the new order and updates the selected button.
     * Until the detail reply has set up the comment list, there is nothing to sort.
     */
    @OnClick({R.id.iv_intelligence_author_head, R.id.tv_comment_hot_sort, R.id.tv_comment_time_sort})
    public void onViewClicked(View view) {
        if (primaryData == null) {
            return;
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, which runs before
        // super.onDestroy, so events stop once the screen is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. It only reacts when the event's comment belongs to this item, for
     * example topic_news_id 12 while dynamicResult has id 12. A top-level comment (reply_id 0)
     * goes to index 0. A reply is not added to the list; it only triggers a redraw and hides the
     * empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishCommentEvent(PublishCommentEvent event) {
        CommentBean sendCommentBean = event.getCommentBean();
        if (dynamicResult != null && sendCommentBean.getTopic_news_id() == dynamicResult.getId()) {
            if (sendCommentBean.getReply_id() == 0) {
                commentBeanList.add(0, sendCommentBean);
            }
            rrvCommentList.showContent();
            commentAdapter.notifyDataSetChanged();
        }
    }
}
