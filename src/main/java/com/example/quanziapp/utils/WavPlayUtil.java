/*
 * Formats byte counts as B, KB, MB or GB strings, and second counts as mm:ss text.
 */
package com.example.quanziapp.utils;

import java.text.DecimalFormat;

/**
 * @Description: 文件大小与时长格式化工具类
 */
public class WavPlayUtil {

    static DecimalFormat decimalFormat = new DecimalFormat("#.00");

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    public static String getFileSize(long size) {
        // The thresholds are strict, so exactly 1024 prints "1024B", while 1536 gives 1.5 KB,
        // printed as "1.50KB" by the #.00 pattern.
        if (size > 1024) {
            double kiloByte = size / 1024.0;
            if (kiloByte > 1024) {
                double megaByte = kiloByte / 1024.0;
                if (megaByte > 1024) {
                    double gigaByte = megaByte / 1024.0;
                    return decimalFormat.format(gigaByte) + "GB";
                } else {
                    return decimalFormat.format(megaByte) + "MB";
                }
            } else {
                return decimalFormat.format(kiloByte) + "KB";
            }
        } else {
            return size + "B";
        }

    }

    /**
     * count is in seconds: 125 gives 2 minutes and 5 seconds, "02:05". Minutes past 99 simply
     * widen the field, so 6000 gives "100:00".
     */
    public static String formatTimeCount(int count) {
        int minute = count / 60;
        count = count % 60;
        String time;
        time = String.format("%02d", minute) + ":" + String.format("%02d", count);
        return time;
    }


}
