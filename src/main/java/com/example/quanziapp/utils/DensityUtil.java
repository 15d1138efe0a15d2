/*
 * Converts between dp, sp and pixels using density values captured by init, which must run first
 * because until then the densities are 0. It also measures the width of one character at a given
 * text size.
 */
package com.example.quanziapp.utils;

import android.content.Context;
import android.text.TextPaint;
import android.util.DisplayMetrics;

public class DensityUtil {

	static float targetDensity;
	static int targetDensityDpi;
	static float targetScaledDensity;
	static float sNoncompatDensity;
	static float sNoncompatScaledDensity;
	public static void init(Context context) {
		final DisplayMetrics appDisplayMetrics = context.getResources().getDisplayMetrics();
		targetDensity = appDisplayMetrics.density;
		targetScaledDensity = appDisplayMetrics.scaledDensity;
	}

	/**
	 * dp and px conversions truncate while sp conversions round: with density 2.75, dip2px(10)
	 * gives 27 from 27.5, but sp2px(10) at the same scale gives 28.
	 */
	public static int dip2px(float dpValue) {
		return (int) (dpValue * targetDensity);
	}
	
	public static int px2dip(float pxValue) {
		return (int) (pxValue / targetDensity);
	}
	
	public static int px2sp(float pxValue) {
		return (int) (pxValue / targetScaledDensity + 0.5f);
	}

	public static int sp2px(float spValue) {
		return (int) (spValue * targetScaledDensity + 0.5f);
	}
	
	public static float getTextWidth(float textSize) {
		TextPaint textPaint = new TextPaint();
		textPaint.setTextSize(textSize);
		return textPaint.measureText("一");
	}
}
