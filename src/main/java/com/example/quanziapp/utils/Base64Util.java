/*
 * Wraps text between two fixed marker strings, then Base64-encodes the UTF-8 bytes, and reverses
 * that by decoding and stripping the markers. It also turns a Base64 image string into a Bitmap.
 */
package com.example.quanziapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Util {

	private static String disturbHeader = "6511313";
	
	private static String disturbTail = "864113";

    public static Bitmap decodeFromString(String imgBase64Str) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bitmapBytes = Base64.decode(imgBase64Str, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        return bitmap;
    }
	
	public static String getEncryption(String originStr) {
		try {
			String enStr = disturbHeader  + originStr + disturbTail;
			// For "ab" the encoded text is "6511313ab864113"; NO_WRAP keeps the Base64 output on
			// one line.
			return Base64.encodeToString(enStr.getBytes("utf-8"), Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static String getDecrypt(String outputstr) {
		try {
			// replace strips every occurrence of either marker, so the result equals the original
			// only when the original contains neither.
			return new String(Base64.decode(outputstr, Base64.NO_WRAP), "utf-8").replace(disturbHeader, "").replace(disturbTail, "");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
}
