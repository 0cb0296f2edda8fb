/*
 * Reads and writes booleans and longs in the file named after the package plus "_preferences", the
 * same name the default shared preferences use. The file is opened in private mode on every call,
 * and each setter commits its single key with apply.
 */
package com.branonix.gservices.checker.cn;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags and times, in its default preferences file.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background. A read right after
        // sees the new value, but the write can be lost if the process dies first.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getPrefLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void setPrefLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
