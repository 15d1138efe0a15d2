/*
 * A single no-argument callback, onTrueClick, that implementers act on.
 */
package com.example.quanziapp.constract;

public interface IOnClickListenerInterface {
    void onTrueClick();
}
