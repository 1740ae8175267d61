/*
 * Models the registration reply: an outer code and message, plus a nested data object. It turns
 * the nested numeric response code into either a success flag or a localized error message.
 * Success needs the outer code 10000 and the inner code 5001 together. getErrorMsg maps six known
 * failure codes to strings and falls back to a generic failure title.
 */
package com.motorola.register.registration;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;
import com.motorola.register.R;
import com.motorola.register.RegisterApplication;

public class RegistrationResponse {

    /**
     * Payload under the data key. Gson fills it from keys with the EV_ prefix and from the
     * warranty date keys, leaving absent strings null and responseCode 0.
     */
    public static class Response {
        @SerializedName("EV_PROTECT_SN")
        public String protectSn;
        @SerializedName("EV_IMEI")
        public String imei;
        @SerializedName("EV_PIN")
        public String pin;
        @SerializedName("EV_REQ")
        public String req;
        @SerializedName("EV_ACTION")
        public String action;
        @SerializedName("EV_VND_ORD_NO")
        public String orderNo;
        @SerializedName("EV_SKU")
        public String sku;
        @SerializedName("EV_COC")
        public String coc;
        /**
         * Defaults to 0 when the key is missing, which matches none of the codes below and so
         * leads to the generic message.
         */
        @SerializedName("EV_RESPONSE_CODE")
        public int responseCode;
        @SerializedName("EV_RESPONSE_MSG")
        public String responseMsg;
        @SerializedName("EV_CONTRACT_ID")
        public String contractId;
        @SerializedName("WTY_STA_DAT")
        public String warrantyStart;
        @SerializedName("WTY_END_DAT")
        public String warrantyEnd;

        @Override
        public String toString() {
            return "RegistrationResponse{" +
                    "protectSn='" + protectSn + '\'' +
                    ", imei='" + imei + '\'' +
                    ", pin='" + pin + '\'' +
                    ", req='" + req + '\'' +
                    ", action='" + action + '\'' +
                    ", orderNo='" + orderNo + '\'' +
                    ", sku='" + sku + '\'' +
                    ", coc='" + coc + '\'' +
                    ", responseCode=" + responseCode +
                    ", responseMsg='" + responseMsg + '\'' +
                    ", contractId='" + contractId + '\'' +
                    ", warrantyStart='" + warrantyStart + '\'' +
                    ", warrantyEnd='" + warrantyEnd + '\'' +
                    '}';
        }
    }

    /**
     * Outer status, kept as text and compared as a string in isSuccess.
     */
    public String code;
    public String message;
    @SerializedName("data")
    public Response response;

    /**
     * Inner response codes. Only 5001 counts as success, and 5007 has no case in getErrorMsg, so
     * it gets the generic title.
     */
    private static final int RESPONSE_REGISTERED_SUCCESSFULLY = 5001;
    private static final int RESPONSE_PROTECT_SN_AVAILABLE_FOR_REGISTRATION = 5007;
    private static final int RESPONSE_IME_NOT_IN_ACT_SH_STATUS = 5011;
    private static final int RESPONSE_PROTECT_SN_NOT_AVAILABLE = 5012;
    private static final int RESPONSE_PROTECT_SN_NOT_IN_NEW_STATUS = 5013;
    private static final int RESPONSE_VENDOR_SALES_ORDER_NUMBER_NOT_AVAILABLE = 5014;
    private static final int RESPONSE_PROTECT_SN_NOT_AVAILABLE_FOR_REGISTRATION = 5015;
    private static final int RESPONSE_SKU_AND_PROTECT_SN_NOT_MATCH = 5016;


    /**
     * The string is compared first, so a null or different code returns false without touching
     * response. Once the code equals 10000, response must be non-null.
     */
    public boolean isSuccess()
    {
        return "10000".equalsIgnoreCase(code)
                && RESPONSE_REGISTERED_SUCCESSFULLY == response.responseCode;
    }

    /**
     * Looks up the string for the inner code through the application context, so response must be
     * set. For example, code 5014 returns registration_error_msg_5014, while 5001 or any unlisted
     * code returns registration_fail_title.
     */
    public String getErrorMsg()
    {
        Resources res = RegisterApplication.getContext().getResources();

        switch (response.responseCode) {
            case RESPONSE_IME_NOT_IN_ACT_SH_STATUS :
                return res.getString(R.string.registration_error_msg_5011);
            case RESPONSE_VENDOR_SALES_ORDER_NUMBER_NOT_AVAILABLE :
                return res.getString(R.string.registration_error_msg_5014);
            case RESPONSE_PROTECT_SN_NOT_AVAILABLE :
                return res.getString(R.string.registration_error_msg_5012);
            case RESPONSE_PROTECT_SN_NOT_IN_NEW_STATUS:
                return res.getString(R.string.registration_error_msg_5013);
            case RESPONSE_PROTECT_SN_NOT_AVAILABLE_FOR_REGISTRATION:
                return res.getString(R.string.registration_error_msg_5015);
            case RESPONSE_SKU_AND_PROTECT_SN_NOT_MATCH:
                return res.getString(R.string.registration_error_msg_5016);

        }

        return res.getString(R.string.registration_fail_title);
    }

    /**
     * Embeds the nested Response's own toString, which prints null when the data key was absent.
     */
    @Override
    public String toString() {
        return "RegistrationResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", response=" + response +
                '}';
    }
}
