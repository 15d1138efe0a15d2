/*
 * Declares no fields or methods, so it serves only as a type.
 */
package com.example.quanziapp.bean.result.dynamic;

public class DynamicCommentResult {
}
