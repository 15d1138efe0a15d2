/*
 * Shows a horizontally paged set of cards, each listing topics in a RecyclerView, with
 * neighbouring cards scaled down and slid toward the centre. After the XML constructor binds the
 * ViewPager, initView builds a CardPagerAdapter from a list of topic lists, attaches
 * LoopTransformer and picks the start page. The inner adapter writes the outer fields mData,
 * mHotList and mHotListAdapter, so they hold the latest initView input and the page bound most
 * recently. A tap on a topic row opens CircleHomeActivity for that topic.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleHomeActivity;
import com.example.quanziapp.adapter.HotListAdapter;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.fragment.circle.CircleSubAttentionFragment;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.ShadowTransformer;

import java.util.ArrayList;
import java.util.List;

public class CircleTop20ViewHolder extends ConstraintLayout {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private List<TopicResult> mHotList;
    private HotListAdapter mHotListAdapter;
    private Context mContext;

    public CircleTop20ViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.include_circle_top20_viewpager, this, true);
        ButterKnife.bind(this, view);
        mContext = context;
    }

    public CircleTop20ViewHolder(Context context) {
        super(context);
    }

    /**
     * Creating the adapter replaces mData with a new empty list before pages are added, so each
     * call starts from the given data only. With three pages the start page is index 1, the middle
     * one; with two pages it is 0; with fewer the pager keeps its default.
     */
    public void initView(List<List<TopicResult> > data){
        mCardAdapter = new CardPagerAdapter();
        for (int i = 0; i < data.size(); i++) {
            mCardAdapter.addCardItem(data.get(i));
        }

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, new LoopTransformer());

        // Keeps up to three pages alive on each side, so with three cards none is destroyed while
        // swiping.
        mViewPager.setOffscreenPageLimit(3);
        if(mData != null && mData.size() > 1){
            mViewPager.setCurrentItem(mData.size() - 2);
        }

        //viewpage滚动监听
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Card width and gap used by LoopTransformer, computed once from 330 and 5 through
     * DensityUtil.dip2px.
     */
    int width = DensityUtil.dip2px(330);
    int diffMargin = DensityUtil.dip2px(5);
    /**
     * Position is clamped to [-1, 1], so the scale runs linearly from 1.0 at the centre to 0.9 one
     * page away. The shift is half the width lost to scaling, less diffMargin: if dip2px gave 660
     * and 10, a side page loses 66 px and shifts about 33 - 10 = 23. When that would go negative,
     * the shift becomes diffMargin times (1 - scale). Left pages move right, right pages move
     * left, and at exactly 0 the translation is left as it was.
     */
    public class LoopTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;
        @Override
        public void transformPage(View page, float position) {
            if (position < -1) position = -1;
            else if (position > 1) position = 1;

            float tempScale = position < 0 ? 1 + position : 1 - position;
            float slope = (1 - MIN_SCALE) / 1;
            float scaleValue = MIN_SCALE + tempScale * slope;

            //缩放
            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);

            //位移
            int translationX = (int) (width - scaleValue * width)/2;
            if(translationX - diffMargin >= 0){
                translationX = translationX - diffMargin;
            }else {
                translationX = (int) (diffMargin - scaleValue * diffMargin);
            }

            if(position < 0){
                page.setTranslationX(translationX);
            }else if(position > 0){
                page.setTranslationX(-translationX);
            }
        }
    }

    private List<List<TopicResult>> mData;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;

    /**
     * Pages live in two parallel lists: mData holds each page's topic list and mViews its
     * CardView, which stays null while the page is not instantiated, so getCardViewAt can return
     * null.
     */
    public class CardPagerAdapter extends PagerAdapter implements CircleSubAttentionFragment.CardAdapter {

        private List<CardView> mViews;
        private float mBaseElevation;

        public CardPagerAdapter() {
            mData = new ArrayList<>();
            mViews = new ArrayList<>();
        }

        public void addCardItem(List<TopicResult> item) {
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
            return view == o;
        }

        /**
         * The inflated view is both added to the container and returned as the page key, which is
         * why isViewFromObject compares by identity. Page 0, page 1 and every later page each get
         * their own fixed title.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_cardview, container, false);
            TextView tvBannerTitle = view.findViewById(R.id.tvBannerTitle);
            container.addView(view);
            bind(mData.get(position), view,position);
            CardView cardView = (CardView) view.findViewById(R.id.cardView);

            if(position == 0){
                tvBannerTitle.setText("本周热门发帖数圈榜TOP3");
            }else if(position == 1){
                tvBannerTitle.setText("本周热门圈榜TOP3");
            }else {
                tvBannerTitle.setText("本周热门关注圈榜TOP3");
            }
            // Max elevation is eight times the base elevation, the same factor as
            // CardAdapter.MAX_ELEVATION_FACTOR.
            cardView.setMaxCardElevation(mBaseElevation * 8);
            mViews.set(position, cardView);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            mViews.set(position, null);
        }

        /**
         * Each call gives the page's RecyclerView a new HotListAdapter and overwrites the shared
         * mHotList and mHotListAdapter. The click handler looks up mData.get(pos) through the
         * captured pos, so a tap resolves against its own page rather than the page bound last;
         * only taps on relyTopicRoot open a topic.
         */
        private void bind(List<TopicResult> list, View itemView,int pos) {
            RecyclerView mRvHotlist = itemView.findViewById(R.id.mRvHotlist);
            mHotList = list;
            mRvHotlist.setLayoutManager(new LinearLayoutManager(mContext));
            mHotListAdapter = new HotListAdapter(mHotList);
            mRvHotlist.setAdapter(mHotListAdapter);
            mHotListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int i = view.getId();
                    if (i == R.id.relyTopicRoot) {
                        CircleHomeActivity.forward(mContext, mData.get(pos).get(position));
                    }
                }
            });
        }
    }

    public interface CardAdapter {
        int MAX_ELEVATION_FACTOR = 8;

        float getBaseElevation();

        CardView getCardViewAt(int position);

        int getCount();
    }
}
