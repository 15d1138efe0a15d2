package com.example.quanziapp.base;

/**
 * Refresh and load-more callback of a list: 101 is a refresh, 102 a load of the next page.
 */
public interface DataListener {
    void dataType(int type);
}
