/*
 * Gson model of the repair_warranty object inside Warranty, shaped like HardwareWarranty with
 * start, end and termination dates and status as raw strings. Nothing here parses or compares
 * them.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;

public class RepairWarranty {
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("date_terminated")
    public String dateTerminated;
    @SerializedName("status")
    public String status;

    @Override
    public String toString() {
        return "RepairWarranty{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", dateTerminated='" + dateTerminated + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
