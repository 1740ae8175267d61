/*
 * Loads the table of mcc and country code pairs from the country.json asset on first use and keeps
 * it in a static field.
 */
package com.motorola.register.utils;

import com.motorola.register.FileHelper;

import java.util.List;

public class CountryList {

    public static class Country {
        public String mcc;
        public String countrycode;
    }

    private static CountryList countryList = null;
    public List<Country> Result;

    public static CountryList getInstance()
    {
        // If reading or parsing fails, the error is logged and null is returned. The field stays
        // null, so the next call tries the load again.
        if (countryList == null) {
            synchronized (CountryList.class) {
                try {
                    String countryStr = FileHelper.readFromAssetFile("country.json");
                    countryList = JsonUtils.fromJson(countryStr, CountryList.class);
                } catch (Exception e) {
                    LogUtils.e(e.getLocalizedMessage());
                }
            }
        }
        return countryList;
    }
}
