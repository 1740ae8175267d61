/*
 * Builds the JSON body for the unit lookup. generateRequestBody fills every field, and the private
 * constructor keeps outside code from creating a request any other way.
 */
package com.motorola.register.mds;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.motorola.register.utils.CountryUtils;
import com.motorola.register.utils.DeviceInfoUtils;
import com.motorola.register.utils.StringUtils;

import java.util.Locale;

public class UnitRequest {
    @SerializedName("consumer_id")
    public String consumerId;
    public String country;
    @SerializedName("entitlement_flag")
    public String entitlementFlag;
    public String language;
    @SerializedName("service_channel")
    public String serviceChannel;
    @SerializedName("unit_identifier")
    public long unitIdentifier;
    @SerializedName("warranty_flag")
    public String warrantyFlag;

    private UnitRequest() {
    }

    public static UnitRequest generateRequestBody(String imei) {
        UnitRequest request = new UnitRequest();
        request.consumerId = "";
        request.country = CountryUtils.getCountryCode();
        // Asks for all entitlements and for warranty data, while the service channel and the empty
        // consumer id are fixed values.
        request.entitlementFlag = "ALL_ENTITLEMENTS";
        request.language = Locale.getDefault().getLanguage();
        request.serviceChannel = "5";
        // An empty or null imei falls back to the device's first IMEI slot, and the chosen text is
        // turned into a long by StringUtils.parseLong.
        request.unitIdentifier = StringUtils.parseLong(TextUtils.isEmpty(imei)?
                DeviceInfoUtils.getImei(0) : imei);

        request.warrantyFlag = "Y";
        return request;
    }
}
