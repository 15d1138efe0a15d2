/*
 * Fills the cells of a NineGridLayout with images loaded through Glide, and forwards taps to a
 * listener set from outside. Both display overrides build the same request. A fixed suffix is
 * appended to the URL, the bitmap is center-cropped, and a color resource shows while it loads.
 * When the bitmap arrives it is swapped for a drawable with rounded corners. Taps reach
 * onClickImage, which hands the index, the URL and the full list to the registered
 * OnImgClickListener.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.example.quanziapp.R;

import java.util.List;

public class MyNineGridLayout extends NineGridLayout {

    protected static final int MAX_W_H_RATIO = 3;

    public MyNineGridLayout(Context context) {
        super(context);
    }

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean displayOneImage(RatioImageView imageView, String url, int parentWidth) {
        RequestOptions requestOptions = new RequestOptions();
        RequestOptions transform = requestOptions.transform(new CenterCrop());
        RequestBuilder load = Glide.with(this).asBitmap().load(url+ "!x200_200")
                .apply(transform)
                .placeholder(R.color.common_line_shallow_back);
        load.into(new BitmapImageViewTarget(imageView){
            //设置圆角
            @Override
            protected void setResource(Bitmap resource) {
                // The super call sets the plain bitmap first, and the next lines replace it with a
                // RoundedBitmapDrawable. Its corner radius of 8 is in pixels, so the rounding does
                // not scale with screen density.
                super.setResource(resource);
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                drawable.setCornerRadius(8f);
                imageView.setImageDrawable(drawable);
            }
        });
        return false;
    }

    @Override
    protected void displayImage(RatioImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        RequestOptions transform = requestOptions.transform(new CenterCrop());
        // Runs for each cell when the grid shows several images. The request matches the one in
        // displayOneImage.
        RequestBuilder load = Glide.with(this).asBitmap().load(url+ "!x200_200").placeholder(R.color.common_line_shallow_back);
         load.apply(transform).into(new BitmapImageViewTarget(imageView) {
            //设置圆角
             @Override
             protected void setResource(Bitmap resource) {
                 super.setResource(resource);
                 RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                 drawable.setCornerRadius(8f);
                 imageView.setImageDrawable(drawable);
             }
         });
    }

    @Override
    protected void onClickImage(int i, String url, List<String> urlList) {
        // The listener is called without a check, so setOnImgClickListener must run before any
        // image is tapped.
        onImgClickListener.onClick(i,url,urlList);
    }

    private OnImgClickListener onImgClickListener;

    public interface OnImgClickListener{
        void onClick(int i, String url, List<String> urlList);
    }
    public void setOnImgClickListener(OnImgClickListener onImgClickListener){
        this.onImgClickListener = onImgClickListener;
    }
}
