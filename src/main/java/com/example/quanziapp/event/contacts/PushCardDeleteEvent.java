/*
 * Wraps one PushCardResult, stored by reference in the constructor and replaceable through the
 * setter. No check rejects null.
 */
package com.example.quanziapp.event.contacts;

import com.example.quanziapp.bean.result.contacts.PushCardResult;

public class PushCardDeleteEvent {

    private PushCardResult pushCardResult ;

    public PushCardDeleteEvent(PushCardResult pushCardResult) {
        this.pushCardResult = pushCardResult;
    }

    public PushCardResult getPushCardResult() {
        return pushCardResult;
    }

    public void setPushCardResult(PushCardResult pushCardResult) {
        this.pushCardResult = pushCardResult;
    }
}
