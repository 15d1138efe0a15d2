/*
 * Caches the default display's size and density values in public static fields when init is
 * called, reads them through the application context's window manager and logs them.
 */
package com.example.quanziapp.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.example.quanziapp.base.Application1907;

public class DisplayUtil {
	public static int widthPixels;
	public static int heightPixels;
	public static int densityDpi;
	public static float density;
	public static float scaledDensity;

	public static void init() {
		WindowManager wm = (WindowManager) Application1907.get07ApplicationContext() .getSystemService(Context.WINDOW_SERVICE);
		// Without a window service nothing is read, and every field keeps its previous value,
		// which is 0 before the first successful call.
		if (wm != null) {
			DisplayMetrics outMetrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(outMetrics);
			widthPixels = outMetrics.widthPixels;
			heightPixels = outMetrics.heightPixels;
			densityDpi = outMetrics.densityDpi;
			density = outMetrics.density;
			scaledDensity = outMetrics.scaledDensity;

			Log.d("display","widthPixels = " + widthPixels  + ",heightPixels = " + heightPixels + "\n" +
							",densityDpi = " + densityDpi + "\n," +
							"density = " + density  + ",scaledDensity = " + scaledDensity);
		}
	}

}
