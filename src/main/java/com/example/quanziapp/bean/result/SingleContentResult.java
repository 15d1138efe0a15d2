package com.example.quanziapp.bean.result;

/**
 * A static content page; nothing in the app reads it.
 */
public class SingleContentResult {
}
