/*
 * Creates one process-wide wrapper around FirebaseAnalytics on the first getInstance call, using
 * the application instance as context, and forwards events to it.
 */
package com.motorola.register.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.motorola.register.RegisterApplication;

public class GoogleAnalyticsManager {

    private static GoogleAnalyticsManager instance;
    /**
     * Static, but set only in the private constructor, so it is null until getInstance has run.
     * logEvent can only be reached through getInstance.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    private GoogleAnalyticsManager() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(RegisterApplication.getInstance());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized GoogleAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsManager();
        }
        return instance;
    }

    public void logEvent(String eventName, Bundle params) {
        firebaseAnalytics.logEvent(eventName, params);
    }

}
