/*
 * Holds a single PushCardResult with the same layout as PushCardDeleteEvent, so the class type is
 * the only thing that tells them apart.
 */
package com.example.quanziapp.event.contacts;

import com.example.quanziapp.bean.result.contacts.PushCardResult;

public class VisitCardAddEvent {

    private PushCardResult pushCardResult ;


    public VisitCardAddEvent( PushCardResult pushCardResult) {
        this.pushCardResult = pushCardResult;
    }

    public PushCardResult getPushCardResult() {
        return pushCardResult;
    }

    public void setPushCardResult(PushCardResult pushCardResult) {
        this.pushCardResult = pushCardResult;
    }
}
