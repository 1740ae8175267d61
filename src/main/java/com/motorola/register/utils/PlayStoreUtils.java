package com.motorola.register.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreUtils {
    /**
     * Opens the package's page in the store app, or on the store's web site when no app takes
     * the market link.
     */
    public static void openStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!IntentChecker.isAvailable(context, intent, null)) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        context.startActivity(intent);
    }
}
