/*
 * Plain holder for a device's warranty and protection dates plus its service contracts, with one
 * check for whether protection is still running.
 */
package com.motorola.register.mds;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BasicWarranty {

    public String msn;
    public Date warrantStartDate;
    public Date warrantEndDate;
    public Date protectStartDate;
    public Date protectEndDate;
    /**
     * Starts as an empty list rather than null, so callers can iterate or add without a null
     * check.
     */
    public List<ServiceContract> serviceContracts = new ArrayList<>();
    public DeviceServiceContract deviceServiceContract;
    public boolean isInProtection(){
        if(protectStartDate != null && protectEndDate != null){
            // Only the end date is compared with the clock, and the start date only has to be
            // present. Example: an end one day ahead gives true, and an end one millisecond ago
            // gives false.
            return protectEndDate.getTime() > System.currentTimeMillis();
        }
        return false;
    }
    @Override
    public String toString() {
        return "BasicWarranty{" +
                "msn='" + msn + '\'' +
                ", warrantStartDate=" + warrantStartDate +
                ", warrantEndDate=" + warrantEndDate +
                ", protectStartDate=" + protectStartDate +
                ", protectEndDate=" + protectEndDate +
                ", serviceContracts=" + serviceContracts +
                ", deviceServiceContract=" + deviceServiceContract +
                '}';
    }
}
