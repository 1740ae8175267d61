/*
 * Answers package queries through the application's context: whether a package is installed,
 * whether usage-stats access is granted, and this app's package name, version name and version
 * code. checkUsagePermission has a side effect: it opens the usage-access settings screen when
 * access is missing.
 */
package com.motorola.register.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.motorola.register.RegisterApplication;

public class PackageUtils {

    /**
     * Updated system apps count as system apps too, so a system app that has received an update is
     * still not a user app.
     */
    private static boolean isSystemApp(PackageInfo pInfo) {
        return ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                (pInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
    }

    @SuppressWarnings("unused")
    private static boolean isUserApp(PackageInfo pInfo) {
        return (!isSystemApp(pInfo));
    }

    /**
     * A package counts as installed when getPackageInfo succeeds; a NameNotFoundException is
     * logged and yields false.
     */
    public static boolean isPackageInstalled(String packageName)
    {
        PackageManager pm = RegisterApplication.getInstance().getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {

            packageInfo = pm.getPackageInfo(packageName, 0);

        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
        }

        LogUtils.d(packageInfo + " is installed: " + (packageInfo == null));
        return packageInfo == null ? false : true;
    }

    public static boolean checkUsagePermission() {
        Context context = RegisterApplication.getInstance().getApplicationContext();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT reads as not granted.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        boolean granted = mode == AppOpsManager.MODE_ALLOWED;
        if (!granted)
        {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // NEW_TASK is required because the settings screen is started from the application
            // context rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return granted;
    }

    /**
     * Returns null only if the package manager cannot find this app's own package.
     */
    public static String getPackageName(Context context) {

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get App versionName
     */
    public static String getAppVersionName() {
        // Stays null when the lookup fails, so callers must handle a null version name.
        String result = null;
        try {
            PackageInfo pi = RegisterApplication.getInstance().getPackageManager().getPackageInfo(RegisterApplication.getInstance().getPackageName(), 0);
            result = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    /**
     * Get App versionCode
     */

    public static String getAppVersionCode() {
        String result = null;
        try {
            PackageInfo pi = RegisterApplication.getInstance().getPackageManager().getPackageInfo(RegisterApplication.getInstance().getPackageName(), 0);
            // Uses the int versionCode field and returns it as text, so 42 becomes "42"; null on
            // failure.
            result = String.valueOf(pi.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        return result;
    }
}
