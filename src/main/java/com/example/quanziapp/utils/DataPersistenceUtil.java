/*
 * Stores strings and Gson-serialized objects as string values in one private SharedPreferences
 * file, under the key constants declared here, and reads them back by class. The preferences
 * object is fetched once when the class loads, so the application context must already exist then.
 */
package com.example.quanziapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.quanziapp.base.Application1907;
import com.google.gson.Gson;

public class DataPersistenceUtil {

	public static final String STICKLIST = "stickGroup";
	public static final String NODISTURBLIST = "opennotificationlist";
	public static final String USEAGREEMENT = "useagreement";
	public static final String IGNOREUPGRADEVERSION = "ignoreupgradeversion";
	public static final String LOGINUSERS = "loginusers";
	public static final String ALIASALREADYSET = "aliasalreadyset";
	public static final String INTRODUCED = "introduced";
	

	public static final String LOGIN = "login";
	public static final String LOCATION = "location";

	public static final String USER_INFO = "mUserInfoBean";
	public static final String USER_TOKEN = "mToken";
	public static final String SEARCHHISTORY = "searchHistory";
	// 用于存储
	private final static String Tag = "DATAPERSISTENCE";
	private static SharedPreferences sharePrefrence = Application1907
			.get07ApplicationContext().getSharedPreferences(Tag,
					Context.MODE_PRIVATE);

	public static void saveInfo(String key, Object info) {
		String infoString;
		if (info instanceof String) {
			infoString = (String) info;
		} else {
			Gson gson = new Gson();
			infoString = gson.toJson(info);
		}

		// commit writes synchronously on the calling thread.
		sharePrefrence
			.edit()
			.putString(key,	infoString)
			.commit();
	}

	public static void removeInfo(String key) {

		sharePrefrence
			.edit()
			.remove(key).commit();
	}

	public static boolean existInfo(String key) {
		return sharePrefrence.contains(key);
	}

	private static String getInfoString(String key) {
		return sharePrefrence.getString(key, null);
	}

	/**
	 * Returns null when the key is absent. For String.class the stored text comes back unchanged;
	 * otherwise it is parsed as JSON into cls, so a plain string saved under a key must be read
	 * with String.class.
	 */
	public static Object getInfo(String key, Class cls) {
		String info = getInfoString(key);
		if (info != null) {
			if (cls == String.class) {
				return info;
			} else {
				Gson gson = new Gson();
				return gson.fromJson(info, cls);
			}

		}
		return null;
	}
}
