/*
 * Gson model of the warranty object in UnitResponse.Data, combining the hardware and repair
 * warranty periods with processing and repair details kept as strings.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;

public class Warranty {
    @SerializedName("hardware_warranty")
    public HardwareWarranty hardwareWarranty;
    @SerializedName("repair_warranty")
    public RepairWarranty repairWarranty;

    /**
     * popAllowed is a string flag rather than a boolean, so its value passes through unchanged.
     */
    @SerializedName("pop_allowed")
    public String popAllowed;
    @SerializedName("last_repair_date")
    public String lastRepairDate;
    @SerializedName("manufacture_date")
    public String manufactureDate;
    /**
     * country has no annotation and binds to the key country as named.
     */
    public String country;
    @SerializedName("date_processed")
    public String dateProcessed;

    @Override
    public String toString() {
        return "Warranty{" +
                "hardwareWarranty=" + hardwareWarranty +
                ", repairWarranty=" + repairWarranty +
                ", popAllowed='" + popAllowed + '\'' +
                ", lastRepairDate='" + lastRepairDate + '\'' +
                ", manufactureDate='" + manufactureDate + '\'' +
                ", country='" + country + '\'' +
                ", dateProcessed='" + dateProcessed + '\'' +
                '}';
    }
}
