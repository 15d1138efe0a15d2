/*
 * Shows a slideshow of pictures inside a relative layout and fetches its slides from the network.
 * The two-argument constructor inflates the layout, binds the Banner, sets its image loader and
 * creates a presenter over AttentionModel. getData asks that presenter for slide pictures under a
 * code, and onSuccess passes the returned details to loadHome, which builds the URL list and calls
 * drawBanner. loadPics draws caller-supplied URLs instead and sets the click mode, which
 * drawBanner's listener reads together with the images list.
 */
package com.example.quanziapp.view.banner;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.WebviewActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.SlidePictureLinkResult;
import com.example.quanziapp.bean.result.SlidePictureResult;
import com.example.quanziapp.model.AttentionModel;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

/**
 * @Descrip 首页banner view1
 */
public class TBannerHolder extends RelativeLayout implements ICommonPresenter {
    /**
     * Codes passed to getData(String) to choose which set of slide pictures is requested;
     * getData() with no argument uses appHomeCode.
     */
    public static final String appHomeCode = "app_home";
    public static final String intelligenceCode = "think_tank";
    public static final String appChanceCode = "app_chance";

    private CommonPresenter mPresenter;
    @BindView(R.id.ivBanner)
    Banner banner;
    public List<String> images;
    List<SlidePictureLinkResult> bannerData;

    /**
     * Click mode: 1 opens a picture preview, and any other value, including the default 0 when
     * only loadHome has run, opens WebviewActivity.
     */
    private int mType;
    private Context mContext;

    /**
     * Inflates nothing and creates no presenter, so banner and mPresenter stay null when the view
     * is built this way.
     */
    public TBannerHolder(Context context) {
        super(context);
    }

    public TBannerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_default_banner_root, this, true);
        mContext = context;
        ButterKnife.bind(this, view);
        initBanner();

        mPresenter = new CommonPresenter(this, new AttentionModel());
    }

    public void getData(String code) {
        mPresenter.getData(AttentionModel.NetCode.SLIDE_PICTURE, code);
    }

    public void getData() {
        mPresenter.getData(AttentionModel.NetCode.SLIDE_PICTURE, appHomeCode);
    }

    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Adds one URL per item so that slide positions line up with bannerData, and an empty image
     * becomes "". A null or empty list draws an empty banner. mType is left as it was.
     */
    public void loadHome(List<SlidePictureLinkResult> bannerData) {
        images = new ArrayList<>();
        this.bannerData = bannerData;
        if (bannerData != null && bannerData.size() > 0) {
            for (int i = 0; i < this.bannerData.size(); i++) {
                images.add(this.bannerData.get(i).getImage().isEmpty() ? "" : this.bannerData.get(i).getImage());
            }
        }
        drawBanner();
    }

    /**
     * Shows the given URLs as they are. For example, loadPics(urls, 1) followed by a tap on slide
     * 2 opens the preview on urls.get(2).
     */
    public void loadPics(List<String> banners, int ptType) {
        this.mType = ptType;
        this.images = banners;
        drawBanner();
    }

    private void drawBanner() {
        banner.setImages(images);
        banner.setDelayTime(3 * 1000);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mType == 1) {
                    // position indexes images, so the preview opens on the tapped URL and receives
                    // the whole list along with it.
                    PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(), images, images.get(position));
                } else mContext.startActivity(new Intent(mContext, WebviewActivity.class));
            }
        });
        banner.start();
    }

    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (mType == 1) {
                LogUtils.e("图片路径" + path);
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
        // Other request codes are ignored here; objs[0] must be a BaseResponse whose data is a
        // SlidePictureResult.
        if (requestCode == AttentionModel.NetCode.SLIDE_PICTURE) {
            SlidePictureResult result = (SlidePictureResult) ((BaseResponse) objs[0]).getData();
            loadHome(result.getDetails());
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {

    }
}
