/*
 * String-keyed HashMap whose add returns the map, so puts can be chained.
 */
package com.example.quanziapp.utils;

import java.util.HashMap;

public class ParamHashMap extends HashMap<String,Object> {
    public ParamHashMap add(String key,Object o) {
        this.put(key,o);
        return this;
    }
}
