/*
 * Two fixed strings: the app's display name and its package name.
 */
package com.example.quanziapp.base;

/**
 * App-wide constants.
 */
public class Constants {
    public static final String appName = "圈子";
    public static final String packageName = "com.example.quanziapp";
}
