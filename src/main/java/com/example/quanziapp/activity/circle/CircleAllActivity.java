/*
 * Shows circles grouped by category, with a keyword search, in one of several modes set by the
 * static launchers. setUpData asks for the category list. netSuccess then fills the tag list,
 * marks the starting category and installs a refresh handler whose single primary RefreshData
 * drives the circle list. Tag clicks and search text both rewrite that one RefreshData's request
 * code and parameters, then call request again. Tapping a circle's select button returns its name
 * and id to the caller, following the circle first when it is not yet followed.
 */
package com.example.quanziapp.activity.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.circle.CircleDeepCategoryAdapter;
import com.example.quanziapp.adapter.circle.CircleTagAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.bean.result.circle.CircleCategoryResult;
import com.example.quanziapp.event.dynamic.TopicEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleAllActivity extends BaseMvpActivity implements TextWatcher, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.fl_all_circle_search_layout)
    FrameLayout flAllCircleSearchLayout;
    @BindView(R.id.et_all_circle_search)
    EditText etAllCircleSearch;
    @BindView(R.id.rv_all_circle_tag_list)
    RecyclerView rvAllCircleTagList;
    @BindView(R.id.rrv_all_circle_list)
    RefreshRecycleView rrvAllCircleList;
    @BindView(R.id.tv_all_circle_create)
    TextView tvAllCircleCreate;
    @BindView(R.id.bctl_all_circle_title)
    BaseCenterTitleBarLayout bctlAllCircleTitle;
    @BindView(R.id.rl_all_circle_create_layout)
    FrameLayout rlAllCircleCreateLayout;

    public static final int SELECT_CIRCLE_REQUEST_CODE = 0x1001;
    /**
     * Mode flags read from the launch intent in initIntentData and handed to
     * CircleDeepCategoryAdapter; showRanking also reveals the create entry.
     */
    private boolean showSelect;
    private boolean showRanking;
    private boolean showCheck;
    /**
     * Stays -1 unless allCircleOther supplied a user, and is sent with both the category request
     * and every topics-list request.
     */
    private int userId;
    /**
     * Category selected when the list arrives, taken from the mType extra (default 0); netSuccess
     * and addRequestData read the category at this index, so it has to be below the list size.
     */
    private int currentIndex;
    private CircleTagAdapter circleTagAdapter;
    private CircleDeepCategoryAdapter circleDeepCategoryAdapter;
    /**
     * Topics of the latest primary refresh; page loads append to it and circle clicks index into
     * it.
     */
    private List<TopicResult> topicResults;
    /**
     * The one request the circle list repeats; created in addRequestData, then changed in place by
     * tag clicks and search text rather than replaced.
     */
    private RefreshData primaryRefreshData;


    /**
     * Starts the screen for a result in check mode; the caller gets circleName and circleId extras
     * once a circle is picked.
     */
    public static void circleCheck(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CircleAllActivity.class);
        intent.putExtra("showCheck", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant, so the result comes back to the fragment's onActivityResult.
     */
    public static void circleCheck(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CircleAllActivity.class);
        intent.putExtra("showCheck", true);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts for a result in select mode; apart from the flag it matches circleCheck.
     */
    public static void circleSelect(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CircleAllActivity.class);
        intent.putExtra("showSelect", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void circleSelect(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CircleAllActivity.class);
        intent.putExtra("showSelect", true);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the browsing mode with no result expected; FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start it.
     */
    public static void allCircle(Context context) {
        Intent intent = new Intent(context, CircleAllActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showRanking", true);
        context.startActivity(intent);
    }

    /**
     * Same as allCircle, but starts on the category at position type, e.g. type 2 opens on the
     * third category.
     */
    public static void toTypeCircle(Context context, int type) {
        Intent intent = new Intent(context, CircleAllActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showRanking", true);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }

    /**
     * Same as allCircle for another user; userId is forwarded to the category and topics requests.
     */
    public static void allCircleOther(Context context, int userId) {
        Intent intent = new Intent(context, CircleAllActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showRanking", true);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_all;
    }

    @Override
    public void setUpView() {
        setActionBarTransparent();

        // Has to run before the showRanking check below, since every flag is false until the
        // intent is read.
        initIntentData();

        bctlAllCircleTitle.setRightText("");

        etAllCircleSearch.addTextChangedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAllCircleTagList.setLayoutManager(layoutManager);

        LinearLayoutManager mm = new LinearLayoutManager(this);
        mm.setOrientation(RecyclerView.VERTICAL);
        rrvAllCircleList.setLayoutManager(mm);

        // Only ranking launches make the create entry visible here; other modes leave it as the
        // layout defines it.
        if (showRanking) {
            rlAllCircleCreateLayout.setVisibility(View.VISIBLE);
            tvAllCircleCreate.setText("创建圈子");
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard while the field is still attached, before the base class tears
        // down.
        KeyboardktUtils.hideKeyboard(etAllCircleSearch);
        super.onDestroy();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        showSelect = intent.getBooleanExtra("showSelect", false);
        showRanking = intent.getBooleanExtra("showRanking", false);
        userId = intent.getIntExtra("userId", -1);
        showCheck = intent.getBooleanExtra("showCheck", false);
        currentIndex = intent.getIntExtra("mType", 0);
    }

    @Override
    public void setUpData() {
        // Starts the chain: the category response in netSuccess sets up the tag list, the handler
        // and the first topics load.
        mPresenter.getData(AccountModel.NetCode.TOPIC_CATEGORY, userId);
    }

    @Override
    public void netSuccess(int requestCode, Object[] obj) {
        switch (requestCode) {
            case AccountModel.NetCode.TOPIC_CATEGORY:
                // Casts obj[0] to the category response type that this request code yields.
                BaseResponse<List<CircleCategoryResult>> categoryResults = (BaseResponse<List<CircleCategoryResult>>) obj[0];
                List<CircleCategoryResult> categoryResultList = categoryResults.getData();
                // A null or empty list builds nothing, so no adapter or refresh handler exists and
                // no topics load.
                if (categoryResultList != null && categoryResultList.size() > 0) {
                    // Marks the starting category so the tag adapter highlights it and the
                    // search-clear branch in onTextChanged can find it again.
                    categoryResultList.get(currentIndex).setSelected(true);
                    circleTagAdapter = new CircleTagAdapter(R.layout.item_circle_name_tag, categoryResultList);
                    circleTagAdapter.setOnItemClickListener(this);
                    rvAllCircleTagList.setAdapter(circleTagAdapter);
                    rrvAllCircleList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
                        @Override
                        public List<RefreshData> addRequestData() {
                            List<RefreshData> list = new ArrayList<>();
                            // Returns a single RefreshData flagged primary, so its response lands
                            // in refreshPrimarySuccess. Example: currentIndex 0 with a first
                            // category of id 5 sends TOPICS_LIST with parameters (5, userId).
                            primaryRefreshData = new RefreshData<List<TopicResult>>()
                                    .setPrimary(true)
                                    .setRequestCode(AccountModel.NetCode.TOPICS_LIST)
                                    .setRequestParams(categoryResultList.get(currentIndex).getId(), userId);
                            list.add(primaryRefreshData);
                            return list;
                        }

                        @Override
                        public void refreshSuccess(List<RefreshData> list) {

                        }

                        @Override
                        public void refreshRelevanceSuccess(RefreshData refreshData) {

                        }

                        @Override
                        public void refreshPrimarySuccess(RefreshData refreshData) {
                            // A new adapter is built for each primary response, whether from a
                            // category or a search request, so the whole list is replaced rather
                            // than extended.
                            topicResults = ((List<TopicResult>) refreshData.getResponse());
                            circleDeepCategoryAdapter = new CircleDeepCategoryAdapter(R.layout.item_deep_circle_layout, topicResults, showRanking, showSelect, showCheck);
                            circleDeepCategoryAdapter.setOnItemChildClickListener(CircleAllActivity.this);
                            circleDeepCategoryAdapter.setOnItemClickListener(CircleAllActivity.this);
                            rrvAllCircleList.setAdapter(circleDeepCategoryAdapter);
                            // Turns the search box on once a topic list is shown; searching then
                            // reuses primaryRefreshData.
                            etAllCircleSearch.setEnabled(true);
                        }

                        @Override
                        public void loadSuccess(RefreshData refreshData) {
                            // Skips paging results that arrive before any primary refresh has
                            // filled topicResults.
                            if (topicResults != null) {
                                topicResults.addAll((List<TopicResult>) refreshData.getResponse());
                                circleDeepCategoryAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    // Triggers the first load through the handler just installed.
                    rrvAllCircleList.request();
                }
                break;
            case AccountModel.NetCode.TOPIC_FOLLOW:
                // Follow succeeded: posts the updated topic on EventBus, then returns the same
                // circleName and circleId extras as the already-followed path in onItemChildClick.
                BaseResponse<TopicResult> topicResponse = (BaseResponse<TopicResult>) obj[0];
                TopicResult data = topicResponse.getData();
                EventBus.getDefault().post(TopicEvent.getInstance(data));

                Intent intent = new Intent();
                intent.putExtra("circleName", data.getName());
                intent.putExtra("circleId", data.getId());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed, so text made only of spaces counts as empty and falls to the else branch.
        String keyWord = s.toString().trim();
        if (!TextUtils.isEmpty(keyWord)) {
            // Hiding the categories also marks a search as active, which the else branch tests
            // before reloading.
            rvAllCircleTagList.setVisibility(View.GONE);

            // Turns the shared request into SEARCH_TOPIC with the keyword as its only parameter;
            // each keystroke sends a new request.
            primaryRefreshData.setRequestCode(AccountModel.NetCode.SEARCH_TOPIC);
            primaryRefreshData.setRequestParams(keyWord);
            rrvAllCircleList.request();
        } else {
            // Search cleared: show the categories again and reload the selected one
            if (rvAllCircleTagList.getVisibility() == View.GONE) {
                rvAllCircleTagList.setVisibility(View.VISIBLE);
                // Reloads the first category flagged selected; if none is flagged, the list keeps
                // the last search results.
                List<CircleCategoryResult> data = circleTagAdapter.getData();
                for (CircleCategoryResult circleTagBean : data) {
                    if (circleTagBean.isSelected()) {
                        primaryRefreshData.setRequestCode(AccountModel.NetCode.TOPICS_LIST);
                        primaryRefreshData.setRequestParams(circleTagBean.getId(), userId);
                        rrvAllCircleList.request();
                        break;
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_all_circle_create)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_circle_create:
                CircleCreateActivity.forward(mActivity);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters report item clicks here and are told apart by identity.
        if (adapter == circleTagAdapter) {
            CircleCategoryResult circleTagBean = (CircleCategoryResult) adapter.getItem(position);
            List<CircleCategoryResult> data = adapter.getData();
            // Clears every flag before setting the tapped one, so exactly one category stays
            // selected.
            for (CircleCategoryResult tagBean : data) {
                tagBean.setSelected(false);
            }
            circleTagBean.setSelected(true);
            circleTagAdapter.notifyDataSetChanged();
            // Points the shared request back at TOPICS_LIST for the tapped category and reloads;
            // the primary response then replaces the circle list.
            primaryRefreshData.setRequestCode(AccountModel.NetCode.TOPICS_LIST);
            primaryRefreshData.setRequestParams(circleTagBean.getId(), userId);
            rrvAllCircleList.request();
        } else if (adapter == circleDeepCategoryAdapter) {
            // Indexes topicResults by position. This holds because the circle adapter was built on
            // that same list.
            CircleHomeActivity.forward(mActivity, topicResults.get(position));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the select button in a circle row is handled.
        switch (view.getId()) {
            case R.id.tv_deep_circle_select:
                TopicResult topicResult = (TopicResult) adapter.getItem(position);
                // is_followed 1 returns the circle at once; any other value sends TOPIC_FOLLOW
                // with the id and the topic, and netSuccess returns the result after the follow
                // succeeds.
                if (topicResult.getIs_followed() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("circleName", topicResult.getName());
                    intent.putExtra("circleId", topicResult.getId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    mPresenter.getData(AccountModel.NetCode.TOPIC_FOLLOW, topicResult.getId(), topicResult);
                }
                break;
        }
    }
}
