/*
 * Thin wrappers around the Universal Image Loader singleton: a preset for rounded photos, plus two
 * displayImage overloads that pass URI, view, options and an optional listener straight through.
 */
package com.example.quanziapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.example.quanziapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderUtil {
	
	public static ImageLoader getImageLoader(Context context) {
		// The context argument is ignored; the singleton must already be initialised with a
		// configuration before any display call.
		return ImageLoader.getInstance();
	}

	public static DisplayImageOptions getPhotoImageOption() {
		Integer forDownloader = 1;
		// Builds a new options object on each call. RGB_565 uses 2 bytes per pixel against 4 for
		// ARGB_8888, so a 1000 by 1000 photo needs about 2 MB. IN_SAMPLE_POWER_OF_2 downsamples by
		// factors of 2. One color resource covers the empty, failed and loading states, and
		// corners are rounded with radius 14.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.showImageForEmptyUri(R.color.common_line_shallow_back) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.color.common_line_shallow_back) // 设置图片加载/解码过程中错误时候显示的图片
				.showImageOnLoading(R.color.common_line_shallow_back).extraForDownloader(forDownloader).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.displayer(new RoundedBitmapDisplayer(14)).bitmapConfig(Bitmap.Config.RGB_565).build();

		return options;
	}

	/**
	 * @param context
	 * @param imageView
	 *            要载入图片的imageView
	 * @param imageUri
	 *            图片的下载地址
	 * @param options
	 *            图片载入配置
	 */
	public static void displayImage(Context context, ImageView imageView, String imageUri, DisplayImageOptions options) {
		ImageLoader imageLoader = getImageLoader(context);
		imageLoader.displayImage(imageUri, imageView, options);
	}

	public static void displayImage(Context context, ImageView imageView, String imageUri, DisplayImageOptions options,
			ImageLoadingListener listener) {
		ImageLoader imageLoader = getImageLoader(context);
		imageLoader.displayImage(imageUri, imageView, options, listener);
	}
}
