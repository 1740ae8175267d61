/*
 * Gson model of one entry in an Entitlement's device_service_contract array. UnitResponse scans
 * these entries by type to detect a protection plan already held. Dates arrive as strings and are
 * parsed only on demand through TimeUtils.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;
import com.motorola.register.utils.TimeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable lets instances go through Java object serialization, and the nested ServiceOffers
 * type is Serializable too, so serviceOffers can be written with it.
 */
public class DeviceServiceContract implements Serializable {
    public String id;
    public String name;
    public String type;
    public String status;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("date_terminated")
    public String dateTerminated;
    @SerializedName("deductible_choice_flag")
    public String deductibleChoiceFlag;
    @SerializedName("bill_date")
    public String billDate;
    /**
     * Counters are primitives, so a missing JSON key leaves them at 0 rather than null.
     */
    @SerializedName("usage_counter")
    public int usageCounter;
    @SerializedName("adp_esp_counter")
    public int adpEspCounter;
    @SerializedName("service_offers")
    public List<ServiceOffers> serviceOffers;

    public boolean isActive() {
        // Active means the parsed start date lies strictly before now; the end and termination
        // dates are not consulted.
        return TimeUtils.convertFromNet(startDate).before(new Date());
    }

    @Override
    public String toString() {
        return "DeviceServiceContract{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", dateTerminated='" + dateTerminated + '\'' +
                ", deductibleChoiceFlag='" + deductibleChoiceFlag + '\'' +
                ", billDate='" + billDate + '\'' +
                ", usageCounter=" + usageCounter +
                ", adpEspCounter=" + adpEspCounter +
                ", serviceContracts=" + serviceOffers +
                '}';
    }
}
