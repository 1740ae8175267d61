/*
 * Gson model of the device_info object in the unit lookup response, reached through
 * UnitResponse.Data.deviceInfo. Each annotated field binds to a snake_case JSON key, and msn binds
 * to the key msn by its field name.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName("serial_number")
    public String serialNumber;

    @SerializedName("serial_type")
    public String serialType;

    public String msn;

    @SerializedName("model_name")
    public String modelName;

    @SerializedName("end_of_life_flag")
    public String endOfLifeFlag;

    @SerializedName("color_desc")
    public String colorDesc;

    @SerializedName("market_name")
    public String marketName;

    @SerializedName("ship_date")
    public String shipDate;

    @SerializedName("apc_code")
    public String apcCode;

    @SerializedName("open_ro_flag")
    public String openRoFlag;

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "serialNumber='" + serialNumber + '\'' +
                ", serialType='" + serialType + '\'' +
                ", msn='" + msn + '\'' +
                ", modelName='" + modelName + '\'' +
                ", endOfLifeFlag='" + endOfLifeFlag + '\'' +
                ", colorDesc='" + colorDesc + '\'' +
                ", marketName='" + marketName + '\'' +
                ", shipDate='" + shipDate + '\'' +
                ", apcCode='" + apcCode + '\'' +
                ", openRoFlag='" + openRoFlag + '\'' +
                '}';
    }
}
