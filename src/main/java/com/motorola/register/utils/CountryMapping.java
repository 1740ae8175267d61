/*
 * Loads the table of country names and codes from the country_mapping.json asset on first use and
 * caches it. CountryUtils.getCountryCodeByName searches its Result list.
 */
package com.motorola.register.utils;

import com.motorola.register.FileHelper;

import java.util.List;

public class CountryMapping {

    public static class Country {
        public String code;
        public String countryName;
    }

    private static CountryMapping countryMapping = null;

    public List<Country> Result;

    public static CountryMapping getInstance()
    {
        if (countryMapping == null) {
            // This locks on CountryList.class, so loading this table and loading CountryList are
            // serialized against each other.
            synchronized (CountryList.class) {
                try {
                    String json = FileHelper.readFromAssetFile("country_mapping.json");
                    countryMapping = JsonUtils.fromJson(json, CountryMapping.class);
                } catch (Exception e) {
                    // On failure this returns null, and the next call tries the load again.
                    LogUtils.e(e.getLocalizedMessage());
                }
            }
        }
        return countryMapping;
    }
}
