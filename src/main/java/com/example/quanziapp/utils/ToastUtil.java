/*
 * Shows short messages through one shared Toast that is created once on the application context
 * and then reused with new text. Each show call removes any pending hide task, then updates or
 * creates the toast, then posts a fresh hide task on the main-thread handler after the given delay
 * and shows it, so a newer message restarts the timer.
 */
package com.example.quanziapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.quanziapp.base.Application1907;

/**
 * toast统一管理类
 * 
 *         用法： ToastUtil.showToast(message, duration);
 *         或者：ToastUtil.showToast(context, resId, duration);
 *         
 */
public class ToastUtil {

	private static Toast mToast;
	/**
	 * Bound to the main looper so the hide task runs on the UI thread whatever thread called show.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());
	private static Runnable hideToastTask = new Runnable() {
		@Override
		public void run() {
			mToast.cancel();
		}
	};

	/**
	 * The context is used only to resolve the string; the toast itself is built on the application
	 * context.
	 */
	public static void showToast(Context context, int resId,int duration) {
		showToast(context.getResources().getString(resId), duration);
	}

	/**
	 * 显示Toast，1500毫秒后隐藏
	 * 
	 * @param msg
	 */
	public static void showToast(String msg) {
		showToast(msg, 1500);
	}

	/**
	 * 显示Toast，duration毫秒后隐藏
	 * 
	 * @param msg
	 * @param duration
	 */
	public static void showTextToast(String msg,int duration) {
		// Without this, an earlier message's timer could cancel the new message before its own
		// delay runs out.
		mHandler.removeCallbacks(hideToastTask);
		if (mToast != null) {
			mToast.setText(msg);
		} else {
			mToast = Toast.makeText(Application1907.get07ApplicationContext(), msg, Toast.LENGTH_SHORT);
		}
		mHandler.postDelayed(hideToastTask, duration);
		mToast.show();
	}
	
	public static void showTextToast(Context context, int resId) {
		mHandler.removeCallbacks(hideToastTask);
		if (mToast != null) {
			mToast.setText(resId);
		} else {
			mToast = Toast.makeText(Application1907.get07ApplicationContext(), resId, Toast.LENGTH_SHORT);
		}
		mHandler.postDelayed(hideToastTask, 1500L);
		mToast.show();
	}
	
	public static void showToast(String msg,int duration) {
		mHandler.removeCallbacks(hideToastTask);
		if (mToast != null) {
			mToast.setText(msg);
		} else {
			mToast = Toast.makeText(Application1907.get07ApplicationContext(), msg, Toast.LENGTH_SHORT);
		}
		mHandler.postDelayed(hideToastTask, duration);
		mToast.show();
	}
}
