/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.example.quanziapp.event;

public class UserFollowEvent {
}
