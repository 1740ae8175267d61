/*
 * Gson model of the unit lookup response, with a status, a message and a Data payload holding
 * device info, entitlement and warranty. Its methods report whether a protection plan can still be
 * bought and whether one is already held.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;
import com.motorola.register.utils.TimeUtils;

public class UnitResponse {

    public int status;
    public String message;
    public Data data;

    @Override
    public String toString() {
        return "UnitResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     *
     * @return if user can buy MotoCare Protect
     */
    public boolean isMotoCareProtectAvailable(){
        // TimeUtils.getWarrantyState decides expiry. Only the EXPIRED state blocks the offer; any
        // other state leaves the answer to whether a plan is listed.
        if(TimeUtils.getWarrantyState(this) == TimeUtils.WarrantyState.EXPIRED){
            return false;
        }
        return getMotoCareProtectPlan() != null;
    }

    /**
     *
     * @return if user has subscribed for MotoCare Protect
     */
    public boolean hasActiveProtectPlan(){
        // A contract typed PROTECT in any letter case counts, and its status and dates are not
        // checked.
        if(data.entitlement.deviceServiceContracts == null)return false;
        if(data.entitlement.deviceServiceContracts.size() == 0)return false;
        for(DeviceServiceContract contract :data.entitlement.deviceServiceContracts){
            if(contract.type.equalsIgnoreCase("PROTECT")){
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @return the MotoCare Protect plan the user can buy, or null if it is unavailable
     */
    public ServiceContract getMotoCareProtectPlan(){
        if(data.entitlement.serviceContracts == null)return null;
        // Returns the first matching offer in list order and ignores any later matches.
        for(ServiceContract contract :data.entitlement.serviceContracts){
           if(contract.isMotoCareProtect()){
               return contract;
           }
        }
        return null;
    }

    /**
     * Bound from the data object, and each child stays null when its key is absent.
     */
    public static class Data {
        @SerializedName("device_info")
        public DeviceInfo deviceInfo;

        public Entitlement entitlement;
        public Warranty warranty;

        @Override
        public String toString() {
            return "Data{" +
                    "deviceInfo=" + deviceInfo +
                    ", entitlement=" + entitlement +
                    ", warranty=" + warranty +
                    '}';
        }
    }
}
