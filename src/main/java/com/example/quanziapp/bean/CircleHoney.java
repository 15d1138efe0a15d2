/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.example.quanziapp.bean;

public class CircleHoney {

}
