package com.example.quanziapp.livetools.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * Location for the start-live screen: asks for the permission (request code 1) and reports one
 * fix with its address through OnLocationListener.
 */
public class TCLocationHelper {

    /**
     * True when fine location is granted; otherwise asks for it with request code 1 and returns
     * false (the answer arrives in the activity's onRequestPermissionsResult).
     */
    public static boolean checkLocationPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        return false;
    }

    /**
     * Reports the last known fix at once, or waits for one update of an enabled provider. Returns
     * false when no provider can be used (no service, none enabled, or no permission).
     */
    public static boolean getMyLocation(final Context context, final OnLocationListener listener) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            List<String> providers = manager.getProviders(true);
            if (providers == null || providers.isEmpty()) {
                return false;
            }
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    report(context, last, listener);
                    return true;
                }
            }
            manager.requestSingleUpdate(providers.get(0), new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    report(context, location, listener);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                    listener.onLocationChanged(-1, 0, 0, "");
                }
            }, Looper.getMainLooper());
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    private static void report(Context context, Location location, OnLocationListener listener) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        listener.onLocationChanged(0, lat, lng, getAddress(context, lat, lng));
    }

    /**
     * City and district from the Geocoder when it has them, else the coordinates as text.
     */
    private static String getAddress(Context context, double lat, double lng) {
        try {
            if (Geocoder.isPresent()) {
                List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
                if (list != null && !list.isEmpty()) {
                    Address address = list.get(0);
                    String city = address.getLocality() != null ? address.getLocality() : "";
                    String district = address.getSubLocality() != null ? address.getSubLocality() : "";
                    if (!(city + district).isEmpty()) {
                        return city + district;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.format(Locale.CHINA, "%.4f,%.4f", lat, lng);
    }

    /**
     * One location result: code 0 with the fix and its address, or a non-zero code on failure.
     */
    public interface OnLocationListener {
        void onLocationChanged(int code, double lat, double lng, String location);
    }
}
