package com.example.quanziapp.bean.result;

/**
 * Paging links of a list answer (first, last, prev, next); the app reads none of them.
 */
public class LinksResult {
}
