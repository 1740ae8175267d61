/*
 * Builds Firebase Analytics parameter bundles and logs them through the GoogleAnalyticsManager
 * singleton. Every event gets the same device fields: country, language, model, OS and IMEI. These
 * come from generateCommonBundle or formatBundle. Screen, view and click events add their own keys
 * and are logged under fixed event names.
 */
package com.motorola.register.analytics;

import android.os.Bundle;

import com.motorola.register.utils.CountryUtils;
import com.motorola.register.utils.DeviceInfoUtils;
import com.motorola.register.utils.LogUtils;

import java.util.Locale;

public class AnalyticsUtils {

    public static void trackScreen(String screenName) {
        LogUtils.d("trackScreen: " + screenName);
        Bundle bundle = generateCommonBundle();
        bundle.putString("name", screenName);
        GoogleAnalyticsManager.getInstance().logEvent("screen", bundle);
    }

    public static void trackView(String pageName, String viewName) {
        LogUtils.d("trackView: " + pageName + "; " + viewName);
        Bundle bundle = generateCommonBundle();
        bundle.putString("main_page", pageName);
        bundle.putString("type", viewName);
        GoogleAnalyticsManager.getInstance().logEvent("view", bundle);
    }

    public static void trackClick(String pageName, String buttonName) {
        LogUtils.d("trackClick: " + pageName + "; " + buttonName);
        Bundle bundle = generateCommonBundle();
        bundle.putString("main_page", pageName);
        bundle.putString("button_name", buttonName);
        GoogleAnalyticsManager.getInstance().logEvent("click", bundle);
    }

    /**
     * The one-argument form sends only the common device fields.
     */
    public static void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    /**
     * A caller's bundle is changed in place before logging. Its own keys are kept, and any keys
     * with the device-field names are overwritten.
     */
    public static void trackEvent(String eventName, Bundle bundle) {
        LogUtils.d("trackEvent: " + eventName);
        GoogleAnalyticsManager.getInstance().logEvent(eventName, formatBundle(bundle));
    }

    /**
     * Returns a new bundle on every call and reads each value at that time, so a changed locale
     * appears on the next event.
     */
    public static Bundle generateCommonBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("country", CountryUtils.getCountryCode());
        bundle.putString("language", Locale.getDefault().getLanguage());
        bundle.putString("model", DeviceInfoUtils.getModel());
        bundle.putString("android", DeviceInfoUtils.getOs());
        bundle.putString("imei", DeviceInfoUtils.getImei());
        return bundle;
    }

    /**
     * A null bundle becomes a new common bundle; otherwise the same five device keys are written
     * into the given bundle.
     */
    private static Bundle formatBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = generateCommonBundle();
        } else {
            bundle.putString("country", CountryUtils.getCountryCode());
            bundle.putString("language", Locale.getDefault().getLanguage());
            bundle.putString("model", DeviceInfoUtils.getModel());
            bundle.putString("android", DeviceInfoUtils.getOs());
            bundle.putString("imei", DeviceInfoUtils.getImei());
        }
        return bundle;
    }

}
