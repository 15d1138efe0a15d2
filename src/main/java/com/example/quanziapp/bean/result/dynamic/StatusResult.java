package com.example.quanziapp.bean.result.dynamic;

/**
 * Answer of a toggle (praise, collect): the state after the call.
 */
public class StatusResult {

    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
