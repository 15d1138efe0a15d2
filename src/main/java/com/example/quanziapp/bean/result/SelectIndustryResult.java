/*
 * An empty type with no fields or behaviour beyond the implicit no-argument constructor.
 */
package com.example.quanziapp.bean.result;

public class SelectIndustryResult {

}
