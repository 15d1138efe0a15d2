/*
 * Opens the detail screen that matches a feed item's iden_type and passes along the item's id; the
 * Activity and Context overloads route the same way.
 */
package com.example.quanziapp.utils;

import android.app.Activity;
import android.content.Context;

import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.TreeHoleDetailActivity;
import com.example.quanziapp.bean.result.CommonDynamicResult;

public class JumpUtils {

	/**
	 * 跳转详情
	 * @param activity
	 * @param dynamicResult
	 */
	public static void jumpDetail( Activity activity, CommonDynamicResult dynamicResult){
		// Only types 1 and 3 navigate; any other value, such as 2, falls to default and the call
		// does nothing, while a null dynamicResult throws here.
		switch (dynamicResult.getIden_type()){
			case 1:
				//动态跳转
				DynamicDetailActivity.jumpActivity( activity, dynamicResult.getId());
				break;
			case 3:
				//树洞跳转
				TreeHoleDetailActivity.jumpActivity( activity, dynamicResult.getId());
				break;
			default:
				break;
		}



	}

	public static void jumpDetail(Context activity, CommonDynamicResult dynamicResult){
		switch (dynamicResult.getIden_type()){
			case 1:
				//动态跳转
				DynamicDetailActivity.jumpActivity(activity, dynamicResult.getId());
				break;
			case 3:
				//树洞跳转
				TreeHoleDetailActivity.jumpActivity(activity, dynamicResult.getId());
				break;
			default:
				break;
		}



	}
}
