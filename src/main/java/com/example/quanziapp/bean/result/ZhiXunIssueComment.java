package com.example.quanziapp.bean.result;

/**
 * Answer of a news comment request; nothing in the app reads it.
 */
public class ZhiXunIssueComment {
}
