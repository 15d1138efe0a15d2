package com.example.quanziapp.bean.result;

/**
 * A user update message of the live socket; nothing in the app reads it.
 */
public class LiveroomUpdateUserResult {
}
