package com.example.quanziapp.bean.result;

/**
 * Answer of a profile update; the app only logs it.
 */
public class ProfileResult {
}
