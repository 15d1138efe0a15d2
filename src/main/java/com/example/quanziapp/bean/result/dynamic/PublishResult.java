package com.example.quanziapp.bean.result.dynamic;

/**
 * Answer of publishing a post; the app only logs it.
 */
public class PublishResult {
}
