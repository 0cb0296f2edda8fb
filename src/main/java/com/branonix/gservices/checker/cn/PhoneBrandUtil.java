/*
 * Classifies the device by testing whether its lowercased brand or manufacturer contains a given
 * maker name. Each public check is a single call to is with its own names.
 */
package com.branonix.gservices.checker.cn;

import android.os.Build;

import java.util.Locale;

/** The phone's maker, read from its brand and manufacturer. */
public final class PhoneBrandUtil {
    private PhoneBrandUtil() {
    }

    private static boolean is(String... names) {
        // String.valueOf turns a null field into "null" instead of throwing, and Locale.ROOT keeps
        // the lowercasing independent of the user's language. Matching is by substring, so a brand
        // "Redmi" matches "redmi" in isXiaoMi.
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (brand.contains(name) || maker.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isHonor() {
        return is("honor");
    }

    public static boolean isOnePlusDevice() {
        return is("oneplus");
    }
}
