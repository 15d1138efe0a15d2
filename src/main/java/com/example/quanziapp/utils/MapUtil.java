/*
 * Opens external map apps to show a point or plan a route. Each open method builds a URI string
 * for one app, restricts an ACTION_VIEW intent to that app's package and starts it. Because an
 * intent bound to a package that is not installed makes startActivity throw
 * ActivityNotFoundException, callers should check the matching isXxxInstalled method first. Those
 * checks look up the package through the application context. Two helpers shift coordinates
 * between the systems named in their method names, and openBaiDuNavi runs its points through
 * gaoDeToBaidu before building its URI.
 */
package com.example.quanziapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.Constants;

public class MapUtil {

    /**
     * Package names of the three map apps; openTencentMap reuses PN_TENCENT_MAP, while the other
     * open methods repeat the literal strings.
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";//高德地图、高德导航

    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度地图、百度导航

    public static final String PN_TENCENT_MAP = "com.tencent.map";//腾讯地图

    public static boolean isGdMapInstalled() {
        return isInstallPackage( PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage( PN_BAIDU_MAP);
    }


    public static boolean isTencentMapInstalled() {

        return isInstallPackage( PN_TENCENT_MAP);

    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed; the
     * catch prints the stack trace and returns false.
     */
    private static boolean isInstallPackage(String packageName) {
        PackageManager packageManager = Application1907.get07ApplicationContext().getPackageManager();
        boolean hasInstalled = false;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            hasInstalled = applicationInfo != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasInstalled;
    }

    /*
     * 百度坐标系转高德坐标系
     * @param bd_lat
     * @param bd_lon
     * @return
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        // This is not π itself but π scaled by 3000/180, about 52.36, used as the frequency of the
        // small sine and cosine corrections below.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // The point is shifted by fixed offsets, turned into polar form (radius z, angle theta),
        // nudged by tiny corrections and turned back; index 0 gets z·cos(theta) and index 1 gets
        // z·sin(theta), so bdToGaoDe(0.006, 0.0065) gives x = y = 0 and returns {0, 0}.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    /**
     * Runs the same polar steps in reverse: the corrections are added, then 0.0065 is added to
     * index 0 and 0.006 to index 1, so an input of (0, 0) returns {0.0065, 0.006}.
     */
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(gd_lon * gd_lon + gd_lat * gd_lat) + 0.00002 * Math.sin(gd_lat * PI);
        double theta = Math.atan2(gd_lat, gd_lon) + 0.000003 * Math.cos(gd_lon * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * Builds a viewMap URI with a fixed sourceApplication, the raw poiName and coordinates printed
     * by Double.toString, so lat 39.9 gives "&lat=39.9" and 0.0001 gives "&lat=1.0E-4".
     */
    public static void openGaoDePos(Context context, String poiName, double lat, double lon) {
        StringBuilder loc = new StringBuilder();
        loc.append( "androidamap://viewMap?")
                .append( "sourceApplication=" + "金圈")
                .append( "&poiname=").append( poiName)
                .append( "&lat=").append( lat)
                .append( "&lon=").append( lon).append( "&dev=" + 0);
        String url = loc.toString();
        Intent intent = new Intent( Intent.ACTION_VIEW);
        intent.setPackage( "com.autonavi.minimap");
        intent.setData( Uri.parse( url));
        context.startActivity( intent);
    }

    /**
     * Marks a point: the URI declares coord_type=gcj02 and passes lat and lng unchanged as a comma
     * pair; src joins a fixed name and Constants.appName with dots.
     */
    public static void openBaiduPos(Context context, String title, String content, double lat, double lng) {
        StringBuilder loc = new StringBuilder();
        loc.append( "baidumap://map/")
                .append( "marker?location=").append( lat).append( ",").append( lng)
                .append( "&title=").append( title)
                .append( "&content=").append( content)
                .append( "&coord_type=gcj02")
                .append( "&traffic=off")
                .append( "&src=andr.").append( "金圈")
                .append( ".").append( Constants.appName);
        String url = loc.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage( "com.baidu.BaiduMap");
        intent.setData( Uri.parse( url));
        context.startActivity( intent);
    }

    public static void openTengxunPos(Context context, String title, String address, double lat, double lng) {
        String key="";
        try {
            // The referer key comes from the manifest meta-data entry TencentMapSDK; if the
            // package lookup throws, key stays empty and an empty referer is sent.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo( context.getPackageName(),
                    PackageManager.GET_META_DATA );
            if( null != info) {
                key = info.metaData.getString( "TencentMapSDK");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        StringBuilder loc = new StringBuilder();
        loc.append( "qqmap://map/marker?marker=")
                .append( "coord:").append( lat).append( ",").append( lng)
                .append( ";title:").append( title)
                .append( ";addr:").append( address)
                .append( "&referer=").append( key);
        String url = loc.toString();
        Intent intent = new Intent( Intent.ACTION_VIEW);
        intent.setPackage( "com.tencent.map");
        intent.setData( Uri.parse( url));
        context.startActivity( intent);
    }


    public static void openGaoDeNavi(Context context, double oriLAT, double oriLON, String oriNAME,
                                     double desLAT, double desLON, String desNAME) {
        StringBuilder loc = new StringBuilder();
        loc.append( "amapuri://route/"+"plan?sourceApplication=demoapp");
        // The origin is added only when oriLAT is non-zero; with oriLAT of 0 the URI goes straight
        // from sourceApplication=demoapp to &dlat=..., and oriLON and oriNAME are ignored.
        if (oriLAT != 0d) {
            loc.append( "&sname=").append( oriNAME)
                    .append( "&slat=").append( oriLAT)
                    .append( "&slon=").append( oriLON);
        }
        // dev=0 and t=0 are fixed values appended after the destination fields.
        loc.append( "&dlat=").append( desLAT)
                .append( "&dlon=").append( desLON)
                .append( "&dname=").append( desNAME)
                .append( "&dev=" + 0)
                .append( "&t=" + 0);

        String url = loc.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage( "com.autonavi.minimap");
        intent.setData( Uri.parse( url));
        context.startActivity( intent);

    }
    public static void openTencentMap(Context context, double oriLAT, double oriLON, String oriNAME,
                                     double desLAT, double desLON, String desNAME) {
        StringBuilder loc = new StringBuilder();
        loc.append( "qqmap://map/routeplan?type=drive&policy=0&referer=demoref");
        // Same rule as openGaoDeNavi: an oriLAT of 0 drops from and fromcoord, and both points are
        // written as lat,lng pairs.
        if (oriLAT != 0d) {
            loc.append( "&from=").append( oriNAME)
                    .append( "&fromcoord=").append( oriLAT).append( ",").append( oriLON);
        }
        loc.append( "&to=").append( desNAME)
                .append( "&tocoord=");
        loc.append( desLAT).append( ",").append( desLON);

        String url = loc.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage( PN_TENCENT_MAP);
        intent.setData( Uri.parse( url));
        context.startActivity( intent);
    }

    public static void openBaiDuNavi(Context context, double oriLAT, double oriLON, String oriNAME,
                                     double desLAT, double desLON, String desNAME) {
        // The destination is converted with gaoDeToBaidu(desLAT, desLON); result index 0 is
        // written first in the latlng pair and index 1 second.
        double[] are = gaoDeToBaidu( desLAT, desLON);
        double desLATBD = are[0];
        double desLONBD = are[1];

        StringBuilder loc = new StringBuilder();
        loc.append( "baidumap://map/"+"direction?mode=driving&");
        // The origin is converted and added only when oriLAT is non-zero, giving for example
        // origin=latlng:x,y|name:Home ahead of the destination parameter.
        if (oriLAT != 0d) {
            double[] oriARE = gaoDeToBaidu( oriLAT, oriLON);
            double oriLATBD = oriARE[0];
            double oriLONBD = oriARE[1];
            loc.append( "origin=").append( "latlng").append( ":").append( oriLATBD).append( ",")
                    .append( oriLONBD).append( "|name:").append( oriNAME);
        }
        loc.append( "&destination="+"latlng").append( ":").append( desLATBD).append( ",")
                .append( desLONBD).append( "|name:").append( desNAME);

        String url = loc.toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage( "com.baidu.BaiduMap");
        intent.setData( Uri.parse( url));
        context.startActivity( intent);

    }

}
