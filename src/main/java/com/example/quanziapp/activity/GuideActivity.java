/*
 * Shows a five-page onboarding pager whose pages share one layout but get their own image, title
 * and text. Each page's RateTextView button shows a rate of (page + 1) * 20, and the page-change
 * callbacks push intermediate values while the user swipes. A button tap moves to the next page;
 * on the last page that button, like the skip view on every page, calls openLogin. openLogin
 * stores false under WANT_GUIDE and starts LoginActivity. A custom ViewPagerScroller slows scrolls
 * it drives to 1000 ms.
 */
package com.example.quanziapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseActivity;
import com.example.quanziapp.utils.DisplayUtil;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.example.quanziapp.view.PagerTabLayout;
import com.example.quanziapp.view.RateTextView;
import com.example.quanziapp.view.ViewPagerScroller;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener {



    @BindView(R.id.vp_guide_pager)
    ViewPager vpGuidePager;
    @BindView(R.id.ptl_guide_pager_tablayout)
    PagerTabLayout ptlGuidePagerTablayout;
    /**
     * Last page reported by onPageSelected; starts at 0, matching the first page shown.
     */
    int preSelectedPage;
    boolean wide = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setActionBarTransparent();
        ButterKnife.bind(this);
        initView();
        // Ratio at least 2.0 counts as wide; for example 2340/1080 ≈ 2.17 sets true and 1920/1080
        // ≈ 1.78 sets false.
        if(DisplayUtil.heightPixels*1.0f/DisplayUtil.widthPixels<2.0f){
            this.wide = false;
        }else {
            this.wide = true;
        }

    }

    private void initView() {
        vpGuidePager.setAdapter(new GuidePagerAdapter());
        vpGuidePager.addOnPageChangeListener(this);
        // A limit of 5 with only five pages keeps every page instantiated instead of recreating
        // pages during swipes.
        vpGuidePager.setOffscreenPageLimit(5);
        ViewPagerScroller mScroller = new ViewPagerScroller(this);
        // The 1000 ms duration applies to scrolls run through this scroller, such as the animated
        // setCurrentItem calls from the page buttons.
        mScroller.setScrollDuration(1000);
        mScroller.initViewPagerScroll(vpGuidePager);

    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        showLog("onPageScrolled:"+position+"positionOffsetPixels:"+positionOffsetPixels);
        // When the swipe starts from the selected page only that child is updated; otherwise both
        // that child and the next one get the same rate.
        if(preSelectedPage==position){
            // Rate grows from the page's base by up to 20 over one screen width; for example
            // position 1 with a half-screen offset gives 10 + 40 = 50.
            int percents = (int)(positionOffsetPixels*1.0f/DisplayUtil.widthPixels*20 + (position +1)*20);
            View view = vpGuidePager.getChildAt(position);
            if(view!=null){
                RateTextView tvGuideButton = view.findViewById(R.id.tv_guide_button);
                tvGuideButton.setStartRate(percents);
                tvGuideButton.update();
            }
        }else {
            int percents = (int)(positionOffsetPixels*1.0f/DisplayUtil.widthPixels*20 + (position +1)*20);
            View view = vpGuidePager.getChildAt(position);
            if(view!=null){
                RateTextView tvGuideButton = view.findViewById(R.id.tv_guide_button);
                tvGuideButton.setStartRate(percents);
                tvGuideButton.update();
            }
            View view2 = vpGuidePager.getChildAt(position+1);
            if(view2!=null){
                RateTextView tvGuideButton = view2.findViewById(R.id.tv_guide_button);
                tvGuideButton.setStartRate(percents);
                tvGuideButton.update();
            }

        }

    }

    @Override
    public void onPageSelected(int position) {
        preSelectedPage = position;
        View view = vpGuidePager.getChildAt(position);
        // Settled rate per page is 20, 40, 60, 80 or 100 for positions 0 through 4.
        int percents = (position +1)*20;
        if(view!=null){
            RateTextView tvGuideButton = view.findViewById(R.id.tv_guide_button);
            tvGuideButton.setStartRate(percents);
            tvGuideButton.update();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {

        // Only btn_guide_item_enter is handled; clicks from any other id do nothing.
        switch (v.getId()){
            case R.id.btn_guide_item_enter:{
                openLogin();
            }
            break;
        }

    }

    private void openLogin(){
        // The flag is written before LoginActivity starts.
        SharedPreferencesUtil.putBoolean("WANT_GUIDE",false);
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
    }


    /**
     * 引导界面pageIndexAdapter
     */
    class GuidePagerAdapter extends PagerAdapter{



        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is the page view itself, as returned by instantiateItem.
            return view == o;
        }

        @Override
        public int getCount() {
            // Must stay in step with the five cases in instantiateItem, which builds nothing for
            // any other position.
            return 5;
        }



        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            switch (position){
                case 0:{
                    // Inflated without a parent; it is attached to the container after the switch.
                    view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_layout,null);
                    View tvGuideSkip = view.findViewById(R.id.tv_guide_skip);
                    ImageView ivGuideImage = view.findViewById(R.id.iv_guide_image);
                    TextView tvGuideTitle = view.findViewById(R.id.tv_guide_title);
                    TextView tvGuideContent = view.findViewById(R.id.tv_guide_content);
                    RateTextView tvGuideButton = view.findViewById(R.id.tv_guide_button);
                    tvGuideSkip.setOnClickListener(tempv->{
                        openLogin();
                    });
                    Glide.with(GuideActivity.this).load(R.mipmap.guide_image_1).into(ivGuideImage);
                    tvGuideTitle.setText("人脉");
                    tvGuideContent.setText("权威行业社交开放平台\n专业职人跨界多元影响力");

                    // Moves to the next page with animation, so the slowed scroller and the rate
                    // updates in onPageScrolled take effect.
                    tvGuideButton.setOnClickListener(tempV->{
                        vpGuidePager.setCurrentItem(1,true);
                    });
                    tvGuideButton.setRateDrawable(getResources().getDrawable(R.mipmap.guide_enter));
                }
                break;
                case 1:{
                    view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_layout,null);
                    View tvGuideSkip = view.findViewById(R.id.tv_guide_skip);
                    ImageView ivGuideImage = view.findViewById(R.id.iv_guide_image);
                    TextView tvGuideTitle = view.findViewById(R.id.tv_guide_title);
                    TextView tvGuideContent = view.findViewById(R.id.tv_guide_content);
                    RateTextView tvGuideButton = view.findViewById(R.id.tv_guide_button);
                    tvGuideSkip.setOnClickListener(tempv->{
                        openLogin();
                    });
                    Glide.with(GuideActivity.this).load(R.mipmap.guide_image_2).into(ivGuideImage);
                    tvGuideTitle.setText("机遇");
                    tvGuideContent.setText("把握行业先机\n海量需求深度沟通");


                    tvGuideButton.setOnClickListener(tempV->{
                        vpGuidePager.setCurrentItem(2,true);
                    });
                    tvGuideButton.setRateDrawable(getResources().getDrawable(R.mipmap.guide_enter));
                }
                break;
                case 2:{
                    view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_layout,null);
                    View tvGuideSkip = view.findViewById(R.id.tv_guide_skip);
                    ImageView ivGuideImage = view.findViewById(R.id.iv_guide_image);
                    TextView tvGuideTitle = view.findViewById(R.id.tv_guide_title);
                    TextView tvGuideContent = view.findViewById(R.id.tv_guide_content);
                    RateTextView tvGuideButton = view.findViewById(R.id.tv_guide_button);
                    tvGuideSkip.setOnClickListener(tempv->{
                        openLogin();
                    });
                    Glide.with(GuideActivity.this).load(R.mipmap.guide_image_3).into(ivGuideImage);
                    tvGuideTitle.setText("圈子");
                    tvGuideContent.setText("入圈，以志同道合为社交突破口\n破圈，凭社交赋能立合作营销场");


                    tvGuideButton.setOnClickListener(tempV->{
                        vpGuidePager.setCurrentItem(3,true);
                    });
                    tvGuideButton.setRateDrawable(getResources().getDrawable(R.mipmap.guide_enter));
                }
                break;
                case 3:{
                    view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_layout,null);
                    View tvGuideSkip = view.findViewById(R.id.tv_guide_skip);
                    ImageView ivGuideImage = view.findViewById(R.id.iv_guide_image);
                    TextView tvGuideTitle = view.findViewById(R.id.tv_guide_title);
                    TextView tvGuideContent = view.findViewById(R.id.tv_guide_content);
                    RateTextView tvGuideButton = view.findViewById(R.id.tv_guide_button);
                    tvGuideSkip.setOnClickListener(tempv->{
                        openLogin();
                    });
                    Glide.with(GuideActivity.this).load(R.mipmap.guide_image_4).into(ivGuideImage);
                    tvGuideTitle.setText("圈播");
                    tvGuideContent.setText("涨见识  尽在圈播\n新直播玩法用平台规则打通高端人脉圈");


                    tvGuideButton.setOnClickListener(tempV->{
                        vpGuidePager.setCurrentItem(4,true);
                    });
                    tvGuideButton.setRateDrawable(getResources().getDrawable(R.mipmap.guide_enter));
                }
                break;
                case 4:{
                    view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_layout,null);
                    View tvGuideSkip = view.findViewById(R.id.tv_guide_skip);
                    ImageView ivGuideImage = view.findViewById(R.id.iv_guide_image);
                    TextView tvGuideTitle = view.findViewById(R.id.tv_guide_title);
                    TextView tvGuideContent = view.findViewById(R.id.tv_guide_content);
                    RateTextView tvGuideButton = view.findViewById(R.id.tv_guide_button);
                    tvGuideSkip.setOnClickListener(tempv->{
                        openLogin();
                    });
                    Glide.with(GuideActivity.this).load(R.mipmap.guide_image_5).into(ivGuideImage);
                    tvGuideTitle.setText("合作");
                    tvGuideContent.setText("双平台保驾护航\n开放共赢的合作生态场");


                    // On the last page the button opens login instead of paging.
                    tvGuideButton.setOnClickListener(tempV->{
                        openLogin();
                    });
                    // The last page uses its own drawable and label.
                    tvGuideButton.setRateDrawable(getResources().getDrawable(R.mipmap.guide_enter_login));
                    tvGuideButton.setText("进入");
                }
                break;
            }
            // The view is added and also returned as its own key so that isViewFromObject matches
            // it.
            container.addView(view);
            return view;
        }



        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added, using the key it returned.
            container.removeView((View) object);
        }
    }
}
