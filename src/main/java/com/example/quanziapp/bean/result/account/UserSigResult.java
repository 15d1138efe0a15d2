package com.example.quanziapp.bean.result.account;

/**
 * The IM signature of the logged-in user; nothing in the app reads it.
 */
public class UserSigResult {
}
