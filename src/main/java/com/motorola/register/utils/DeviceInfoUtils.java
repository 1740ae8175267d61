/*
 * Reports device identity: the IMEI per SIM slot, model, OS string, a brand check, and whether the
 * platform declares a waterfall display. IMEIs come from persisted storage first. Only on API 28
 * or lower, with READ_PHONE_STATE granted, are they read from TelephonyManager, and the result is
 * saved for later calls.
 */
package com.motorola.register.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.motorola.register.RegisterApplication;

public class DeviceInfoUtils {

    public static String getImei(int slot)
    {
        // Slot 0 uses DEVICE_IMEI; every other slot number shares DEVICE_IMEI_2.
        String key = (slot == 0 ? PersistUtils.DEVICE_IMEI : PersistUtils.DEVICE_IMEI_2);
        String imei = PersistUtils.getString(key);

        LogUtils.d("saved imei " + slot + ": " + imei);

        if(TextUtils.isEmpty(imei)) {
            LogUtils.d("Build.VERSION.SDK_INT: " + Build.VERSION.SDK_INT);
            // Above API 28 nothing is queried, and the stored value, possibly empty or null, is
            // returned as is.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(RegisterApplication.getInstance().getApplicationContext(), Manifest.permission.READ_PHONE_STATE)) {
                    try {
                        TelephonyManager tm = (TelephonyManager) RegisterApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                        imei = tm.getImei(slot);
                        // Stored even when empty, and an empty stored value makes the next call
                        // query again.
                        PersistUtils.putString(key, imei);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                }
            }
        }

        LogUtils.d("imei: " + imei);
        return imei;
    }

    public static String getImei()
    {
        return getImei(0);
    }

    public static String getModel()
    {
        return Build.MODEL;
    }

    public static String getOs() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static boolean isMotoBrand() {
        // Any model name that does not contain "Lenovo", checked case-sensitively, counts as Moto.
        return !DeviceInfoUtils.getModel().contains("Lenovo");
    }

    public static boolean isCurveScreen(){

        // Looks up the framework boolean by name. An id of zero means the platform does not define
        // it, which gives false.
        int resId = RegisterApplication.getInstance().getApplicationContext().getResources().getIdentifier("config_support_waterfall_display", "bool", "android");
        if(resId != 0){
            return RegisterApplication.getInstance().getApplicationContext().getResources().getBoolean(resId) ;
        }
        return  false;
    }
}
