/*
 * Builds the registration request body. At construction it reads the protect serial, order number,
 * IMEI and SKU from persisted storage, and it fixes action to R and coc to N.
 */
package com.motorola.register.registration;

import com.google.gson.annotations.SerializedName;
import com.motorola.register.utils.PersistUtils;

public class RegistrationRequest {

    @SerializedName(value = "IV_PIN")
    public String pin = "";
    @SerializedName(value = "IV_REQ_DATE")
    public String reqDate;
    @SerializedName(value = "IV_ACTION")
    public String action = "R";
    @SerializedName(value = "IV_SKU")
    public String sku = "";
    @SerializedName(value = "IV_COC")
    public String coc = "N";

    @SerializedName(value = "IV_PROTECT_SN")
    public String sn = PersistUtils.getString(PersistUtils.REGISTRATION_CODE);

    @SerializedName(value = "IV_VND_ORD_NO")
    public String orderNo = PersistUtils.getString(PersistUtils.ORDER_NUMBER);
    @SerializedName(value = "IV_IMEI")
    public String imei = PersistUtils.getString(PersistUtils.DEVICE_IMEI);

    public RegistrationRequest()
    {
        // This runs after the field initializers, so it replaces the empty SKU default with the
        // stored value.
        sku = PersistUtils.getString(PersistUtils.REGISTRATION_SKU);
    }
}
