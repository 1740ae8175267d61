/*
 * Reads Android system properties by reflection on the hidden
 * android.os.SystemProperties.get(String, String). getProperty looks the method up on first use
 * and caches it. If the lookup or the call fails, or the property is empty, the caller's default
 * is returned.
 */
package com.motorola.register.utils;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemProperties {
    public static final String SYSTEM_PROPERTY_SKU = "ro.boot.hardware.sku";
    private static final String PROPERTY_OPERATOR_ALPHA = "gsm.operator.alpha";
    private static final String SYS_PROP_CLASS = "android.os.SystemProperties";
    private static final String GET_PROPERTY_METHOD = "get";
    /**
     * The cached reflective get method stays null until a lookup succeeds, so a failed lookup is
     * retried on the next call.
     */
    private static Method sGetMethod;

    public static String getProperty(String name, String defaultName) {
        if (initialize()) {
            return invokeMethod(name, defaultName);
        }
        return defaultName;
    }

    private static String invokeMethod(String name, String defaultName) {
        String result = defaultName;
        try {
            result = (String) sGetMethod.invoke(null, name, defaultName);
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // An empty property value is treated as unset and replaced by the default.
        return !TextUtils.isEmpty(result) ? result : defaultName;
    }

    private static boolean initialize() {

        if (sGetMethod != null) {
            return true;
        }
        try {
            Class sysProp = Class.forName(SYS_PROP_CLASS);
            sGetMethod = sysProp.getMethod(GET_PROPERTY_METHOD, String.class, String.class);
            return sGetMethod != null;

        } catch (ClassNotFoundException | NoSuchMethodException e) {
            e.printStackTrace();
        }
        return false;
    }
}
