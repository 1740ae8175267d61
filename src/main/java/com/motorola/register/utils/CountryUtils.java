/*
 * Works out the device's country code once and caches it. It tries the ro.carrier system property
 * mapped through CarrierList first, then the SIM's country ISO, then the default locale. It also
 * converts a country name to a code through CountryMapping.
 */
package com.motorola.register.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.motorola.register.RegisterApplication;
import com.motorola.register.widgets.CarrierList;

import java.util.Locale;

public class CountryUtils {

    private static final String SW_CARRIER_PROPERTY = "ro.carrier";
    private static String countryCode = null;

    public static String getCountryCode()
    {
        // Double-checked locking: the unlocked test skips the lock once a value is cached, and the
        // locked retest stops two threads from resolving it twice.
        if(countryCode == null)
        {
            synchronized(CountryUtils.class) {
                if(countryCode == null) {
                    // Resolved in a local, so a reader outside the lock sees only the final code.
                    String code = getCarrierCountry();
                    LogUtils.v(" countryCode, getCarrierCountry: " + code);
                    // A carrier result of "apac" is treated like an empty one and falls through to
                    // the SIM lookup.
                    if(TextUtils.isEmpty(code) || code.equalsIgnoreCase("apac")) {
                        code = getSimBasedRegion(RegisterApplication.getContext());
                        LogUtils.v(" countryCode, getSimBasedRegion: " + code);
                    }
                    if(TextUtils.isEmpty(code)) {
                        // Last resort. The locale country can itself be empty; an empty string is
                        // then cached and never resolved again, because only null triggers
                        // resolution.
                        code = Locale.getDefault().getCountry().toLowerCase(Locale.US);
                        LogUtils.v(" countryCode, Locale: " + code);
                    }
                    countryCode = code;
                }
            }
        }
        LogUtils.v(" countryCode: " + countryCode);
        // The carrier table value is stored as found, so lowercasing here turns, for example, "IN"
        // into "in".
        return countryCode.toLowerCase(Locale.US);
    }

    /**
     * Searches the names in order, ignoring case, and returns the first match's code. It returns
     * null when the table failed to load or no name matches.
     */
    public static String getCountryCodeByName(String name)
    {
        CountryMapping list = CountryMapping.getInstance();
        if (list != null) {
            for (CountryMapping.Country item : list.Result) {
                if (item.countryName.equalsIgnoreCase(name)) {
                    return item.code;
                }
            }
        }

        return null;
    }

    /**
     * Returns the SIM country ISO in lowercase. It returns an empty string when READ_PHONE_STATE
     * is not granted, when the telephony service is absent, or when the SIM reports nothing. The
     * final lowercase undoes the earlier uppercase step.
     */
    private static String getSimBasedRegion(Context context) {
        String simBasedRegion = "";

        if (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(RegisterApplication.getContext(), Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simIso = null;
            if (tm != null)
            {
                simIso = tm.getSimCountryIso();
            }
            LogUtils.v("sim returned iso " + simIso);

            if (!TextUtils.isEmpty(simIso)) {
                simBasedRegion = simIso.toUpperCase(Locale.US);
            }
        }
        return simBasedRegion.toLowerCase(Locale.US);
    }

    /**
     * Returns the countryCode of the first CarrierList entry whose tag matches ro.carrier,
     * ignoring case. A tag shorter than two characters, a missing list or no match all give an
     * empty string.
     */
    private static String getCarrierCountry() {
        String carrierUTag = SystemProperties.getProperty(SW_CARRIER_PROPERTY, "");
        LogUtils.d("carrierUTag: " + carrierUTag);
        String result = "";
        if(!TextUtils.isEmpty(carrierUTag) && carrierUTag.length() >= 2)
        {
            CarrierList list = CarrierList.getInstance();
            if (list != null) {
                for(int i = 0; i < list.carriers.size(); i ++)
                {
                    if(list.carriers.get(i).carrierTag.equalsIgnoreCase(carrierUTag))
                    {
                        result = list.carriers.get(i).countryCode;
                        break;
                    }
                }
            }
        }
        LogUtils.d("getCarrierCountry: " + result);
        return result;
    }
}
