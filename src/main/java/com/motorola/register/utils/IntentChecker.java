/*
 * Reports whether the package manager resolves the intent to some activity, returning false when
 * nothing can handle it.
 */
package com.motorola.register.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class IntentChecker {
    public static boolean isAvailable(Context ctx, Intent intent, String[] requiredPermissions) {
        final PackageManager mgr = ctx.getPackageManager();
        return intent.resolveActivity(mgr) != null;
    }
}
