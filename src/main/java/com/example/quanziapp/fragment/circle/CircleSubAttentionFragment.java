/*
 * Builds the follow tab of a circle's second-level screen from a list made locally, not from
 * network results. setUpView fills a three-entry dynamic list and inflates a header whose views
 * HeaderHolder binds. initHeaderLayout then sets up the header's card pager and nested resource
 * list. Finally the same list is pushed into the main layout as a finished refresh. The card pager
 * pairs CardPagerAdapter, which keeps its titles in the fragment's mData field, with
 * ShadowTransformer. The data helper and netSuccess are empty, so refreshing and paging load
 * nothing.
 */
package com.example.quanziapp.fragment.circle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.adapter.CommonAdapter;
import com.example.quanziapp.adapter.HotListAdapter;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.CommonMultiItemEntity;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.MuiltViewPager;
import com.example.quanziapp.view.ShadowTransformer;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.UserJoinCircleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircleSubAttentionFragment extends BaseMvpFragment {
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;
    private View headerView;
    private HeaderHolder mHeaderHolder;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;

    private CommonAdapter commonAdapter;
    List<CommonMultiItemEntity> commonMultiItemEntities = new ArrayList<>();
    /**
     * Card titles for the header pager. The field is null until CardPagerAdapter's constructor
     * creates the list, and each addCardItem appends to it.
     */
    private List<String> mData;
    private List<DynamicResult> mDynamicList;
    private HotListAdapter mHotListAdapter;
    private List<String> mHotList;
    private ResourcesDynamicAdapter mResourcesDynamicAdapter;

    public CircleSubAttentionFragment() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle_sub_attention;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }

    @Override
    public void setUpView() {
        mDynamicList = new ArrayList<>();
        // Three entries are built: a paid one with publish type 1, one with publish type 2, and
        // one with publish type 1. Only the pay flag and publish type are set on them.
        DynamicResult mDynamicResult = new DynamicResult();
        mDynamicResult.setIsPay(1);
        mDynamicResult.setPublish_type(1);
        mDynamicList.add(mDynamicResult);
        DynamicResult mDynamicResult2 = new DynamicResult();
        mDynamicResult2.setPublish_type(2);
        mDynamicList.add(mDynamicResult2);
        DynamicResult mDynamicResult3 = new DynamicResult();
        mDynamicResult3.setPublish_type(1);
        mDynamicList.add(mDynamicResult3);
        //圈子二级界面-关注
        mRecycleviewBase.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecycleviewBase.setNestedScrollingEnabled(false);
        mRecycleviewBase.setItemDecoration(new ItemDecoration(getActivity(),
                getActivity().getResources().getColor(R.color.default_bgcolor), 0, 8));
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_circle_home_header_layout, null);
        // The holder must bind before initHeaderLayout runs, because that method reads the
        // holder's fields. The header is also added before the adapter is handed to the layout.
        mHeaderHolder = new HeaderHolder(headerView);
        mResourcesDynamicAdapter.addHeaderView(headerView);
        initHeaderLayout();
        mRecycleviewBase.setAdapter(mResourcesDynamicAdapter);
        mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int nCurPage) {
            }

            @Override
            public void onRefreshSuccess(List listData) {

            }

            @Override
            public void onLoadMoreSuccess(List listData) {

            }
        });
        // setOnRefresh starts a refresh whose loadData does nothing, so the refresh is ended at
        // once. The local list is then delivered through setNewData as if it were a loaded page.
        mRecycleviewBase.setOnRefresh();
        BaseListResponse response = new BaseListResponse();
        response.setData(mDynamicList);
        mRecycleviewBase.setRefreshFinish();
        mRecycleviewBase.setNewData(response);

        // As in the header list below, the item root opens the dynamic detail and the project root
        // opens the project details, each using the id at the clicked position of mDynamicList.
        mResourcesDynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.llayItemRoot:
                    DynamicDetailActivity.jumpActivity(getActivity(), mDynamicList.get(position).getId());
                    break;
                case R.id.llayProjectRoot://项目条目
                    ProjectDetailsActivity.forward(getActivity(), mDynamicList.get(position).getId());
                    break;
            }
        });
    }

    @Override
    public void clickTab(int viewId) {

    }

    private void initHeaderLayout() {
        // Creating the adapter resets mData to a new empty list, so these three empty titles are
        // the pager's only pages.
        mCardAdapter = new CardPagerAdapter();
        mCardAdapter.addCardItem("");
        mCardAdapter.addCardItem("");
        mCardAdapter.addCardItem("");

        mCardShadowTransformer = new ShadowTransformer(mHeaderHolder.mViewPager, mCardAdapter);
        mCardShadowTransformer.enableScaling(true);

        mHeaderHolder.mViewPager.setAdapter(mCardAdapter);
        mHeaderHolder.mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // A limit of 3 pages on each side keeps all three pages instantiated, so every slot in
        // mViews holds its CardView once the pages are created.
        mHeaderHolder.mViewPager.setOffscreenPageLimit(3);
        // With three titles, mData.size() - 2 is 1, so the pager opens on the middle card. With
        // one title or none it stays on page 0.
        if (mData != null && mData.size() > 1) {
            mHeaderHolder.mViewPager.setCurrentItem(mData.size() - 2);
        }


        mHeaderHolder.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mHeaderHolder.mJoinViewHolder.teseData();
        mHeaderHolder.mJoinViewHolderHot.teseData();
        mHeaderHolder.mRvResources.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mHeaderHolder.mRvResources.setHasFixedSize(true);
        mHeaderHolder.mRvResources.setNestedScrollingEnabled(false);
        ItemDecoration decoration = new ItemDecoration(getActivity(), getActivity().getResources().getColor(R.color.default_bgcolor), 0, 8);
        mHeaderHolder.mRvResources.addItemDecoration(decoration);
        // The header list gets its own adapter, built on the same mDynamicList reference as the
        // main adapter, and the same click routing.
        ResourcesDynamicAdapter adapter = new ResourcesDynamicAdapter(mDynamicList);
        mHeaderHolder.mRvResources.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.llayItemRoot:
                    DynamicDetailActivity.jumpActivity(getActivity(), mDynamicList.get(position).getId());
                    break;
                case R.id.llayProjectRoot://项目条目
                    ProjectDetailsActivity.forward(getActivity(), mDynamicList.get(position).getId());
                    break;
            }
        });
    }

    @Override
    public void netSuccess(int code, Object[] data) {
    }

    /**
     * Describes what the card pager exposes: the base elevation, the CardView at a position, and
     * the page count. MAX_ELEVATION_FACTOR multiplies the base elevation to give each card's
     * maximum elevation.
     */
    public interface CardAdapter {

        int MAX_ELEVATION_FACTOR = 8;

        float getBaseElevation();

        CardView getCardViewAt(int position);

        int getCount();
    }

    /**
     * mViews keeps one slot per title. A slot holds the CardView while its page exists and null
     * otherwise, so getCardViewAt returns null for pages that are not instantiated.
     */
    public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

        private List<CardView> mViews;
        private float mBaseElevation;

        public CardPagerAdapter() {
            // Writes the outer fragment's mData, replacing any list that was there before.
            mData = new ArrayList<>();
            mViews = new ArrayList<>();
        }

        public void addCardItem(String item) {
            // Adding a null slot keeps mViews the same length as mData, so instantiateItem and
            // destroyItem can set slots by position.
            mViews.add(null);
            mData.add(item);
        }

        @Override
        public float getBaseElevation() {
            return mBaseElevation;
        }

        @Override
        public CardView getCardViewAt(int position) {
            return mViews.get(position);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page is identified by the root view that instantiateItem returns.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_cardview, container, false);

            container.addView(view);
            bind(mData.get(position), view, position);
            CardView cardView = (CardView) view.findViewById(R.id.cardView);

            // The base elevation is read from the first card created and then kept. For example, a
            // card elevation of 2 gives every card a maximum of 2 × 8 = 16.
            if (mBaseElevation == 0) {
                mBaseElevation = cardView.getCardElevation();
            }

            cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
            mViews.set(position, cardView);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Clearing the slot drops the destroyed page's CardView, so getCardViewAt returns null
            // for it until the page is created again.
            mViews.set(position, null);
        }

        private void bind(String item, View view, int position) {
        }

    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated header view, so the
     * holder must exist before initHeaderLayout reads them.
     */
    public class HeaderHolder {
        @BindView(R.id.mCircleNotifyHolder)
        CircleNotifyViewHolder mCircleNotifyHolder;
        @BindView(R.id.relyEveryDay)
        RelativeLayout relyEveryDay;
        @BindView(R.id.relyCircleNews)
        RelativeLayout relyCircleNews;
        @BindView(R.id.relyCircleAll)
        RelativeLayout relyCircleAll;
        @BindView(R.id.mJoinViewHolder)
        UserJoinCircleViewHolder mJoinViewHolder;
        @BindView(R.id.mRvResources)
        RecyclerView mRvResources;
        @BindView(R.id.mJoinViewHolderHot)
        UserJoinCircleViewHolder mJoinViewHolderHot;
        @BindView(R.id.viewPager)
        MuiltViewPager mViewPager;

        public HeaderHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
