/*
 * Reports whether the device has a connected active network, using the Context from
 * RegisterApplication.getContext() so callers pass none.
 */
package com.motorola.register.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.motorola.register.RegisterApplication;

public class NetworkUtils {
    /**
     * True when the active network is connected.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) RegisterApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected.
        return info != null && info.isConnected();
    }
}
