/*
 * Decides whether a feature is shown on this device and, if it is not, why. It checks an enabled
 * flag, the Android release, the country code and the device model against lists held in its
 * fields. visible() runs those checks in that order and returns the code of the first that fails,
 * or VISIBLE when all pass. update() replaces the fields from a Firebase snapshot and converts the
 * raw maps Firebase returns into CountryInfo objects.
 */
package com.motorola.register.firebase;

import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.gson.annotations.SerializedName;
import com.motorola.register.utils.CountryUtils;
import com.motorola.register.utils.DeviceInfoUtils;
import com.motorola.register.utils.JsonUtils;
import com.motorola.register.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Visibility {
    /**
     * Result codes of visible(); only VISIBLE means shown, and each other code names the check
     * that failed. ConfigUtils returns NOT_VISIBLE_UNKNOWN when no visibility block exists.
     */
    public static final int VISIBLE = 0;
    public static final int NOT_VISIBLE_CONFIG_OFF = 1;
    public static final int NOT_VISIBLE_UNKNOWN = 2;
    public static final int NOT_VISIBLE_REGION = 3;
    public static final int NOT_VISIBLE_MODEL = 4;
    public static final int NOT_VISIBLE_ANDROID_VERSION = 5;

    /**
     * These defaults leave the feature off until configuration or an update sets the fields.
     */
    public boolean support = false;
    public List<CountryInfo> countries = new ArrayList<>();
    public List<String> versions = new ArrayList<>();

    public int visible() {
        LogUtils.d("support: " + support);

        if (!support) {
            LogUtils.d("not support");
            return NOT_VISIBLE_CONFIG_OFF;
        }

        LogUtils.d("versions: " + versions);
        // A null or empty versions list hides the feature on every release.
        if (versions == null || versions.size() == 0) {
            return NOT_VISIBLE_ANDROID_VERSION;
        }

        LogUtils.d("Build.VERSION.RELEASE: " + Build.VERSION.RELEASE);

        boolean versionSupport = false;
        // An empty release string leaves versionSupport false, which hides the feature.
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
            for (String version : versions) {
                if (TextUtils.isEmpty(version)) {
                    continue;
                }

                // Entries are treated as prefixes of the release string, so "8" matches release
                // "8.1.0"; empty entries are skipped.
                if (Build.VERSION.RELEASE.startsWith(version)) {
                    versionSupport = true;
                    LogUtils.d("found supported version: " + version);
                    break;
                }
            }

            LogUtils.d("versionSupport: " + versionSupport);
        }

        if (!versionSupport) {
            return NOT_VISIBLE_ANDROID_VERSION;
        }

        String country = CountryUtils.getCountryCode();
        String model = DeviceInfoUtils.getModel();

        LogUtils.d("country: " + country);
        LogUtils.d("model: " + model);
        LogUtils.d("countries: " + countries);

        CountryInfo countryInfo = null;

        // Country codes match without regard to case, and the first matching entry wins.
        if (countries != null) {
            for (CountryInfo info : countries) {
                if (info.country.equalsIgnoreCase(country)) {
                    countryInfo = info;
                    break;
                }
            }
        }

        if (countryInfo == null) {
            return NOT_VISIBLE_REGION;
        }

        // Under support_all every model passes except blacklisted ones, which are reported as
        // NOT_VISIBLE_REGION rather than NOT_VISIBLE_MODEL.
        if (countryInfo.supportAll) {
            return countryInfo.blackListModels.contains(model) ?
                    NOT_VISIBLE_REGION : VISIBLE;
        } else {
            // Otherwise a null models list admits every model, while an empty list admits none:
            // with models empty, contains fails and the result is NOT_VISIBLE_MODEL.
            return countryInfo.models != null && !countryInfo.models.contains(model) ?
                    NOT_VISIBLE_MODEL : VISIBLE;
        }
    }

    /**
     * The rule for one country; the SerializedName keys match the snake_case JSON keys and the
     * keys that update() reads from the snapshot.
     */
    public static class CountryInfo {
        public String country;
        @SerializedName("support_all")
        public boolean supportAll;
        public List<String> models = new ArrayList<>();
        @SerializedName("black_list_models")
        public List<String> blackListModels = new ArrayList<>();

        /**
         * Copies the given lists into new ArrayLists and turns null into an empty list, so
         * instances built here can have contains called on blackListModels without a null check.
         */
        public CountryInfo(boolean supportAll, String country, List<String> models, List<String> blackListModels) {
            this.supportAll = supportAll;
            this.country = country;

            this.models = new ArrayList<>();
            if (models != null) {
                this.models.addAll(models);
            }

            this.blackListModels = new ArrayList<>();
            if (blackListModels != null) {
                this.blackListModels.addAll(blackListModels);
            }
        }

        @Override
        public String toString() {
            return "CountryInfo{" +
                    "country='" + country + '\'' +
                    ", supportAll=" + supportAll +
                    ", models=" + models +
                    ", blackListModels=" + blackListModels +
                    '}';
        }
    }

    /**
     * Each part is read in its own try, so a missing or mistyped child keeps that part's earlier
     * value, except where noted below.
     */
    public void update(DataSnapshot snapshot) {
        LogUtils.d("update: " + snapshot.toString());

        try {
            // A missing support child returns null and the unboxing cast throws, which leaves
            // support unchanged.
            support = (boolean) snapshot.child("support").getValue();
        } catch (Exception e) {
            LogUtils.e("no support for visibility");
        }

        try {
            // If the child is absent, getValue returns null and versions becomes null, which
            // visible() treats like an empty list and the next update replaces.
            if (versions != null) {
                // The old list is cleared before the new value is read, so if the cast below
                // throws, the versions are already gone and visible() reports
                // NOT_VISIBLE_ANDROID_VERSION.
                versions.clear();
            }
            versions = (ArrayList<String>) snapshot.child("versions").getValue();
        } catch (Exception e) {
            LogUtils.e("no versions for visibility");
        }

        try {
            //implicitly converted object type to List<CountryInfo> will cause exception
            //java.lang.ClassCastException: java.util.HashMap cannot be cast to com.motorola.register.firebase.Visibility$CountryInfo
            List<HashMap<String, Object>> data = (List<HashMap<String, Object>>) snapshot.child("countries").getValue();
            // The list is cleared before the loop, so a missing countries child makes the loop
            // throw on null and leaves the list empty, and visible() then returns
            // NOT_VISIBLE_REGION. A malformed item stops the loop and keeps only the items before
            // it.
            countries.clear();
            for (HashMap<String, Object> item : data) {
                // A missing support_all makes this unboxing cast throw, which ends the loop.
                boolean supportAll = (boolean) item.get("support_all");
                String country = (String) item.get("country");
                List<String> models = (List<String>) item.get("models");
                List<String> blackListModels = (List<String>) item.get("black_list_models");

                countries.add(
                        new CountryInfo(supportAll, country, models, blackListModels)
                );
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        LogUtils.printJson("visibility", JsonUtils.toJson(this));
    }
}
