package com.example.quanziapp.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.base.Application1907;

import java.util.List;
import java.util.Locale;

/**
 * Location of the user for nearby lists and live rooms, started from MainActivity once the
 * location permission is granted: the newest last-known fix of any enabled provider is handed to
 * ApiConfig.setLocationInfo (with country, city and district when the Geocoder knows them). With
 * no fix nothing changes.
 */
public class LocationUtil {

    private static LocationUtil sInstance;

    public static synchronized LocationUtil getInstance() {
        if (sInstance == null) {
            sInstance = new LocationUtil();
        }
        return sInstance;
    }

    private LocationUtil() {
    }

    public void startLocation() {
        Context context = Application1907.get07ApplicationContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (best == null) {
            return;
        }
        String country = "";
        String city = "";
        String district = "";
        try {
            if (Geocoder.isPresent()) {
                List<Address> list = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address address = list.get(0);
                    country = address.getCountryName() != null ? address.getCountryName() : "";
                    city = address.getLocality() != null ? address.getLocality() : "";
                    district = address.getSubLocality() != null ? address.getSubLocality() : "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiConfig.getInstance().setLocationInfo(best.getLongitude(), best.getLatitude(), country, city, district);
    }
}
