/*
 * Static helpers that start Glide image loads into an ImageView or a callback. Each method builds
 * its own RequestOptions (crop, rounded corners or circle, blur, placeholder) and then chains
 * load, apply and into. Most requests start from the context returned by
 * Application1907.get07ApplicationContext(), so they follow the application lifecycle rather than
 * the screen that owns the view. loadImageWithSize and displayDrawable use the caller's context
 * instead. The only shared state is the SKIP_MEMORY_CACHE flag, which displayDrawable reads.
 */
package com.example.quanziapp.utils;

import android.annotation.SuppressLint;
import com.example.quanziapp.base.Application1907;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.quanziapp.R;
import com.example.quanziapp.utils.glide_transformation.BlurTransformation;
import com.example.quanziapp.utils.glide_transformation.GlideCircleWithBorder;

public class GlideUtil {
    /**
     * Passed to skipMemoryCache in displayDrawable; false means drawables are read from and kept
     * in Glide's memory cache.
     */
    private final static boolean SKIP_MEMORY_CACHE = false;

    //该配置类，加载图片最好用来处理图片不变形
    @SuppressLint("CheckResult")
    public static  <P> void loadImage(ImageView imageView, P object){
        // centerCrop scales the image to fill the view and trims the overflow while keeping its
        // aspect ratio; dontAnimate makes the result appear without a cross-fade.
        RequestOptions options=new RequestOptions()
                .centerCrop() //不变形加载，等同scaleType = centerCrop
                .dontAnimate();

        // The generic P goes straight to Glide.load, so it can be any model Glide accepts, such as
        // a String URL, a Uri, a File or a resource id.
        Glide.with(Application1907.get07ApplicationContext())
                .load(object)
                .apply(options)
                .into(imageView);
    }

    /***
     * 加载指定高宽的图片
     * @param context
     * @param width
     * @param height
     * @param iv
     * @param url
     */
    public static void loadImageWithSize(Context context,int width,int height,ImageView iv,String url){
        // override makes Glide decode at exactly width by height pixels, for example 200 by 200,
        // whatever size the view measures; the caller's context decides which lifecycle cancels
        // the request.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .override(width,height))
                .into(iv);
    }

    /**
     *  加载圆角矩形
     * @param image       要加载的ImageView
     * @param url         图片路径
     * @param listener    图片加载监听
     * @param radius 圆角度
     */
    public static void loadCornerImage(ImageView image, String url, RequestListener listener, float radius){
        //设置圆角大小
        RoundedCorners corners=new RoundedCorners((int) radius);
        //图片未加载完成显示的图片
        Drawable drawable = new ColorDrawable(Color.parseColor("#E9E9E9"));
        // The float radius was truncated to whole pixels when RoundedCorners was built above, so
        // 8.7f becomes 8; the solid color drawable stays in the view until the image arrives.
        RequestOptions requestOptions0=new RequestOptions()
                .centerCrop() //不变形加载，等同scaleType = centerCrop
                .dontAnimate()
                .placeholder(drawable); //占位图
        // transform replaces the centerCrop set just above with this pair, applied in order: the
        // image is cropped to the view first and then rounded, so the corners fall on the visible
        // edges rather than on parts cropped away.
        RequestOptions requestOptions=requestOptions0.transform(new CenterCrop(),corners);
        // The listener is raw-typed; if its callbacks return false, Glide still updates the view
        // itself.
        Glide.with(Application1907.get07ApplicationContext())
                .load(url) //加载的URL，或者是R.id
                .dontAnimate()
                .apply(requestOptions) //图片样式
                .listener(listener)
                .into(image); //加载的view

    }

    /**
     *  图片加载 变圆角   不传大小自适应
     * @param image
     * @param url
     */
    public static void loadRoundImage(ImageView image, Object url) {
        // No placeholder and no CenterCrop step here: the circle is cut straight from the decoded
        // image.
        Glide.with(Application1907.get07ApplicationContext())
                .load(url) //加载的URL，或者是R.id
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(image); //加载的view
    }

    /**
     * 加载 circle image 图片
     * @param url
     * @param image
     */
    public static void loadRoundHeadImage(ImageView image, Object url){
        // The default header icon shows while loading and, since no error drawable is set, also
        // after a failed load.
        RequestOptions requestOptions0=new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.icon_default_header);
        // CenterCrop runs before CircleCrop, so a non-square photo is first cut to the view's
        // proportions and then masked into a circle.
        RequestOptions options=requestOptions0.transform(new CenterCrop(),new CircleCrop());
        Glide.with(Application1907.get07ApplicationContext())
                .load(url)
                .apply(options)
                .into(image);

    }
    public static void loadRoundBlurHeadImage(ImageView image, Object url){
        RequestOptions requestOptions0=new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.icon_default_header);
        // Order matters: the image is cropped, blurred with BlurTransformation's no-argument
        // settings, and only then masked, so the circle's outline is not blurred.
        RequestOptions options=requestOptions0.transform(new CenterCrop(),new BlurTransformation(),new CircleCrop());
        Glide.with(Application1907.get07ApplicationContext())
                .load(url)
                .apply(options)
                .into(image);
    }

    /**
     * 加载 circle image 图片
     * @param url 图片
     * @param image 图片布局
     * @param border 边框宽度
     * @param color 边框颜色
     */
    public static void loadRoundHeadImage(ImageView image, Object url, int border, int color){
        RequestOptions requestOptions0=new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.icon_default_header);


        // After CenterCrop, the border width and color go to GlideCircleWithBorder together with
        // the application context, in place of the plain CircleCrop of the two-argument overload.
        RequestOptions options=requestOptions0.transform(new CenterCrop(),new GlideCircleWithBorder(Application1907.get07ApplicationContext(), border, color));
        Glide.with(Application1907.get07ApplicationContext())
                .load(url)
                .apply(options)
                .into(image);
    }

    /**
     * 圆形图片加载
     * @param image 图片布局
     * @param url 图片
     * @param border 边框宽度
     * @param color 边框颜色
     */
    public static void loadRoundImage(ImageView image, Object url, int border, int color){
        // Unlike the four-argument loadRoundHeadImage, there is no CenterCrop and no placeholder;
        // the bordered circle is built from the decoded image directly.
        Glide.with(Application1907.get07ApplicationContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GlideCircleWithBorder(Application1907.get07ApplicationContext(), border, color)))
                .into(image);
    }

    /**
     * Loads url with BlurTransformation(20, 3) and, if that load fails, loads R.drawable.applog
     * with the same blur into the same view.
     */
    public static void loadBlurredBackground(String url, ImageView imageView) {
        // Captured so that the fallback request inside the listener uses the same context.
        Context ctx = Application1907.get07ApplicationContext();
        Glide.with(ctx)
            .load(url)
            .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 3)))
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                    Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The fallback is posted to the view's message queue, so the new request into
                    // the same view starts after the failed one has finished, not from inside its
                    // failure callback.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(ctx)
                                .load(R.drawable.applog)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 3)))
                                .into(imageView);
                        }
                    });
                    // Returning false lets Glide continue its normal failure handling for the
                    // first request.
                    return false;
                }
                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                    Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide set the blurred drawable into the view as usual.
                    return false;
                }
            })
            .into(imageView);
    }

    //下载drawable并回调
    public static void displayDrawable(Context context, String url, final DrawableCallback callback) {
        // A null context returns before any request is made, so neither callback method is ever
        // called.
        if (context == null) {
            return;
        }
        // A SimpleTarget has no view to measure, so the drawable is loaded at its original size
        // and handed only to the callback.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .skipMemoryCache(SKIP_MEMORY_CACHE)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // callback may be null; the load still runs and fills the cache.
                        if (callback != null) {
                            callback.onLoadSuccess(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }
                });
    }

    /**
     * Receives the outcome of displayDrawable: onLoadSuccess with the drawable, or onLoadFailed
     * with no detail about the cause.
     */
    public interface DrawableCallback {
        void onLoadSuccess(Drawable drawable);

        void onLoadFailed();
    }

}
