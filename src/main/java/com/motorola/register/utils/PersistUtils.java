/*
 * Stores and reads single typed values by key in the shared preferences held by the
 * RegisterApplication singleton, so every caller shares one store. Each put opens an editor,
 * writes one key and commits synchronously, so the value is on disk when the call returns. Each
 * get falls back to a default when the key is absent. The string constants are the keys callers
 * use for registration data.
 */
package com.motorola.register.utils;

import android.content.SharedPreferences;

import com.motorola.register.RegisterApplication;

public class PersistUtils {
    public static final String ACTIVATION_DATE = "ACTIVATION_DATE";
    public static final String ORDER_NUMBER = "ORDER_NUMBER";
    public static final String DEVICE_IMEI = "DEVICE_IMEI";
    public static final String DEVICE_IMEI_2 = "DEVICE_IMEI_2";
    public static final String UNIT_RESPONSE = "UNIT_RESPONSE";
    public static final String REGISTRATION_SKU = "REGISTRATION_SKU";
    public static final String REGISTRATION_CODE = "REGISTRATION_CODE";
    public static final String PRIVACY_POLICY_AGREED = "PRIVACY_POLICY_AGREED";
    public static final String FEATURE_CONFIG = "FEATURE_CONFIG";
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";

    /**
     * commit blocks the calling thread until the write finishes. A null value removes the key, so
     * a later getString returns the empty string.
     */
    public static void putString(String key, String value) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * An absent key reads as the empty string, not null, so callers cannot tell a missing entry
     * from a stored empty one.
     */
    public static String getString(String key) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        return settings.getString(key, "");
    }

    /**
     * The Boolean is unboxed for the editor, so a null value throws NullPointerException before
     * anything is written.
     */
    public static void putBoolean(String key, Boolean value) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * A key stored under another type makes SharedPreferences throw ClassCastException rather than
     * return the default.
     */
    public static Boolean getBoolean(String key, Boolean defaultValue) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        return settings.getBoolean(key, defaultValue);
    }

    public static void putLong(String key, Long value) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * An absent key reads as 0, so a stored 0 looks the same as a missing one.
     */
    public static Long getLong(String key) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        return settings.getLong(key, 0L);
    }

    public static void putFloat(String key, Float value) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static Float getFloat(String key, float defaultValue) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        return settings.getFloat(key, defaultValue);
    }

    public static void putInteger(String key, Integer value) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static Integer getInteger(String key, Integer defaultValue) {
        SharedPreferences settings = RegisterApplication.getInstance().getSharedPreferences();
        return settings.getInt(key, defaultValue);
    }
}
