/*
 * Holds shared static keys; SECRET_KEY stays null until some code assigns it.
 */
package com.example.quanziapp.utils;

public class ConstantKey {

	public static String SECRET_KEY;
	
	public static String COOKIES = "cookies_cache";
}
