/*
 * Shows a slideshow of live-stream banners and opens the stream that is tapped. The two-argument
 * constructor inflates the layout, binds the Banner and creates a presenter over LiveModel.
 * getData requests the home live banners, onSuccess hands the list to loadHome, and loadHome
 * builds one URL per item before drawBanner renders them. setActivity has to be called before
 * slides load or are tapped, because both the Glide loader and the click handler use that
 * Activity.
 */
package com.example.quanziapp.view.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TBannerLiveHolder extends RelativeLayout implements ICommonPresenter {

    private CommonPresenter mPresenter;
    @BindView(R.id.ivBannerLive)
    Banner banner;
    private List<String> images;
    List<LiveInfoResult> bannerData;

    private int mType;
    /**
     * Assigned only through setActivity; neither constructor sets it.
     */
    private Activity mContext;
    private CheckLiveViewHolder mCheckLiveViewHolder;

    public TBannerLiveHolder(Context context) {
        super(context);
    }

    public TBannerLiveHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_default_banner_live, this, true);
        ButterKnife.bind(this, view);
        initBanner();
        mPresenter = new CommonPresenter(this, new LiveModel());
    }

    public void setActivity(Activity activity) {
        mContext = activity;
    }

    public void getData() {
        mPresenter.getData(LiveModel.NetCode.LIVE_HOME_BANNER);
    }

    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
    }

    /**
     * Stores bannerData for the click handler, which maps a slide position back to its item.
     */
    public void loadHome(List<LiveInfoResult> bannerData) {
        images = new ArrayList<>();
        this.bannerData = bannerData;
        if (bannerData != null && bannerData.size() > 0) {
            for (int i = 0; i < this.bannerData.size(); i++) {
                // Each item adds exactly one entry, so position i shows item i. An empty banner
                // becomes "" and a null banner is added as null.
                images.add((this.bannerData.get(i).getBanner() != null && this.bannerData.get(i).getBanner().isEmpty()) ? "" : this.bannerData.get(i).getBanner());
            }
        }
        drawBanner();
    }

    public void loadPics(List<String> banners, int ptType) {
        this.mType = ptType;
        this.images = banners;
        drawBanner();
    }

    private void drawBanner() {
        banner.setImages(images);
        // Waits 3000 ms between automatic slide changes.
        banner.setDelayTime(3 * 1000);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerData, which is the list most recently passed to loadHome.
                LiveInfoResult infoResult = bannerData.get(position);
                // Created on the first tap and reused for every later tap.
                if (mCheckLiveViewHolder == null)
                    mCheckLiveViewHolder = new CheckLiveViewHolder(mContext);
                mCheckLiveViewHolder.watchLive(infoResult);
            }
        });
        banner.start();
    }

    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (mType == 1) {
                Glide.with(mContext).load(path).into(imageView);
            } else Glide.with(mContext).load(path).into(imageView);
        }
    }

    @Override
    public void addObserver(Disposable disposable) {

    }

    @Override
    public void getData(int requestCode, Object[] objs) {

    }

    @Override
    public void onSuccess(int requestCode, Object[] objs) {
        // Other request codes are ignored; objs[0] must be a BaseListResponse whose data is a list
        // of LiveInfoResult, and it is cast without a check.
        if (requestCode == LiveModel.NetCode.LIVE_HOME_BANNER) {
            List<LiveInfoResult> list = (List<LiveInfoResult>) ((BaseListResponse) objs[0]).getData();
            loadHome(list);
        }
    }

    /**
     * Left empty, so a failed request leaves the current slides in place.
     */
    @Override
    public void onFailed(int requestCode, Throwable throwable) {

    }
}
