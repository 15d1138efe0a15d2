package com.example.quanziapp.bean.result;

/**
 * Holder of the news pager item type; only DataBean is used.
 */
public class ZhiXunTopResult {

    /**
     * A news item of the pager; it has the same keys as any post (CommonDynamicResult).
     */
    public static class DataBean extends CommonDynamicResult {
    }
}
