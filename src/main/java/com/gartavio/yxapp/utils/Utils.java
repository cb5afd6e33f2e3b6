/*
 * Collects small helpers: a repeated-click guard, screen and status bar sizes, phone number
 * masking, date formatting, and reading a text asset into one string. Only isRepeatClick keeps
 * state, storing the time of its last call in a static field.
 */
package com.gartavio.yxapp.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.DisplayMetrics;

import com.gartavio.yxapp.YaXinApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    /**
     * Every caller shares this field, so a tap on one button within 700 ms of a tap on another
     * also counts as repeated.
     */
    private static long clickTime = 0;

    public static boolean isRepeatClick() {
        long nowTime = System.currentTimeMillis();
        long interval = nowTime - clickTime;
        // Example: calls at 1000 ms and 1500 ms give an interval of 500, which is under 700, so
        // the second call returns true. The stamp still moves forward, so steady taps keep
        // returning true until a gap of 700 ms or more. The first call ever sees a huge interval
        // and returns false.
        if (interval < 700) {
            clickTime = System.currentTimeMillis();
            return true;
        }else {
            clickTime = System.currentTimeMillis();
            return false;
        }
    }
    /**
     * These two are instance methods, unlike the rest, so they need a Utils object.
     */
    public int getScreenH(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


    public int getScreenW(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform status_bar_height dimension. getIdentifier gives 0 when the id is
        // not found, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static String mobileEncrypt(String mobile) {
        // Example: 12345678901 becomes 123****8901. mobile must be non-null. Any other length, or
        // a string containing non-digits, comes back unchanged.
        if (!mobile.isEmpty() && mobile.length() == 11) {
            return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return mobile;
    }

    public static String getDateToString(long time) {
        // Formats in the device's default time zone and locale. A new formatter is made on each
        // call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String getDateString(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String parseFile(String fileName) {
        AssetManager assetManager = YaXinApplication.getAppContext().getAssets();
        StringBuilder builder = new StringBuilder();
        InputStream in = null;
        BufferedReader read = null;
        try {
            in = assetManager.open(fileName);
            read = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = read.readLine()) != null) {
                // readLine drops line breaks, so lines are joined without separators. On a read
                // error, the text read so far is returned.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (read != null) {
                    read.close();
                }
            } catch (Exception e) {
            }
        }
        return builder.toString();
    }

}
