/*
 * Gson model of the hardware_warranty object inside Warranty, with its start, end and termination
 * dates and its status all kept as unparsed strings. status needs no annotation because the JSON
 * key matches the field name.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;

public class HardwareWarranty {
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("date_terminated")
    public String dateTerminated;
    public String status;

    @Override
    public String toString() {
        return "HardwareWarranty{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", dateTerminated='" + dateTerminated + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
