package com.example.quanziapp.bean.result;

/**
 * A news article; it has the same keys as any post, so it takes them all from CommonDynamicResult.
 */
public class ZhiXunDetailResult extends CommonDynamicResult {
}
