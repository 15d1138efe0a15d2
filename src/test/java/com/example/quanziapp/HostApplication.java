package com.example.quanziapp;

import com.example.quanziapp.base.Application1907;
import com.facebook.soloader.SoLoader;

/**
 * The app as Robolectric hosts it: the JVM has no Android native libraries for SoLoader to
 * look up, so SoLoader runs in its test mode before the app starts.
 */
public class HostApplication extends Application1907 {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
