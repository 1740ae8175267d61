/*
 * Gson model of the entitlement object, holding the offers that can be bought and the contracts
 * already on the device.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entitlement {
    @SerializedName("vas_flag")
    public String vasFlag;

    /**
     * The service_offers key here binds to full ServiceContract objects, which UnitResponse
     * searches for the protection plan.
     */
    @SerializedName("service_offers")
    public List<ServiceContract> serviceContracts;

    @SerializedName("device_service_contract")
    public List<DeviceServiceContract> deviceServiceContracts;


    @Override
    public String toString() {
        return "Entitlement{" +
                "vasFlag='" + vasFlag + '\'' +
                ", serviceContracts=" + serviceContracts +
                ", deviceServiceContracts=" + deviceServiceContracts +
                '}';
    }
}
