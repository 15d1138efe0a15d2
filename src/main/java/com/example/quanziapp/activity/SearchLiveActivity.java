/*
 * Searches live streams by name and shows the results in a two-column grid with paging. A search
 * key on the keyboard or the search icon hides the keyboard and refreshes the list. Each page load
 * sends request 16 with the page number and the trimmed text, and netSuccess gives the response to
 * the list layout. The DataHelper callbacks keep liveList in step, replacing it on refresh and
 * appending to it on load-more. Tapping an item's root view opens that entry through a
 * CheckLiveViewHolder that is created once.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.CircleLiveAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.view.GridSpacingItemDecoration;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * description ：搜索直播
 */
public class SearchLiveActivity extends BaseMvpActivity {
    @BindView(R.id.etLiveName)
    EditText etLiveName;
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;

    /**
     * Positions in item clicks index into this list, so it must match what the adapter shows after
     * each refresh or load-more.
     */
    private List<LiveInfoResult> liveList;
    private CircleLiveAdapter mCircleLiveAdapter;

    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_search_live;
    }

    @Override
    public void setUpView() {
        liveList = new ArrayList<>();
        mRecycleviewBase.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The spacing decoration has 2 columns and 10 dp gaps, with the final argument enabled.
        mRecycleviewBase.setItemGridDecoration(new GridSpacingItemDecoration(2, UIUtil.dip2px(mActivity, 10), true));
        mCircleLiveAdapter = new CircleLiveAdapter(liveList);
        mRecycleviewBase.setAdapter(mCircleLiveAdapter);
        mRecycleviewBase.setEmpty();
        mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // The text is read when each page loads, not when the search starts, so paging
                // uses whatever the box holds at that moment.
                mPresenter.getData(LiveModel.NetCode.LIVEROOM_SEARCH, page, etLiveName.getText().toString().trim());
            }

            @Override
            public void onRefreshSuccess(List list) {
                // A refresh replaces the list reference with the new first page rather than
                // clearing it and copying into it.
                liveList = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                liveList.addAll(list);
            }
        });

        etLiveName.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled and consumed; returning false lets other
            // editor actions keep their default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardktUtils.hideKeyboard(etLiveName);
                mRecycleviewBase.setOnRefresh();
                return true;
            }
            return false;
        });
        mCircleLiveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.llayRoot) {
                // The viewer holder is created on the first tap and reused for every later one.
                if (mCheckLiveViewHolder == null) {
                    mCheckLiveViewHolder = new CheckLiveViewHolder(mActivity);
                }
                LiveInfoResult liveInfoResult = liveList.get(position);
                mCheckLiveViewHolder.watchLive(liveInfoResult);
            }
        });
    }

    /**
     * Nothing is requested when the screen opens; results appear only after the first search.
     */
    @Override
    public void setUpData() {


    }

    @Override
    public void netSuccess(int whichRequest, Object[] result) {
        switch (whichRequest) {
            case LiveModel.NetCode.LIVEROOM_SEARCH:
                BaseListResponse listResponse = (BaseListResponse) result[0];
                mRecycleviewBase.setNewData(listResponse);
                break;
        }
    }

    private CheckLiveViewHolder mCheckLiveViewHolder;

    @Override
    public void netFailed(int whichRequest, Throwable e) {
        // After a failed load, the refresh indicator is stopped and the empty state is shown.
        super.netFailed(whichRequest, e);
        mRecycleviewBase.setRefreshFinish();
        mRecycleviewBase.setEmpty();
    }

    @OnClick({R.id.ivBack, R.id.ivSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSearch:
                KeyboardktUtils.hideKeyboard(etLiveName);
                mRecycleviewBase.setOnRefresh();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden while the input view still exists, before the base class teardown
        // runs.
        KeyboardktUtils.hideKeyboard(etLiveName);
        super.onDestroy();
    }
}
