/*
 * Gson model of one purchasable offer from the entitlement's service_offers list, with its price,
 * duration, contract dates and child offers. isMotoCareProtect identifies the protection plan by
 * its description text, and UnitResponse uses that check to find the plan a user can buy.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceContract {
    /**
     * The match ignores case, so a description such as MOTOCARE PROTECT also matches; any other
     * spelling or extra spaces do not.
     */
    private static final String MOTO_CARE_PROTECT_PLAN = "MotoCare Protect";
    /**
     * isDefault and isAdp have no annotation, so Gson binds them to the keys isDefault and isAdp
     * as named. They stay false when those keys are absent.
     */
    public boolean isDefault;
    public boolean isAdp;
    @SerializedName("service_offer_id")
    public String serviceOfferId;
    @SerializedName("service_offer_name")
    public String serviceOfferName;
    @SerializedName("service_type")
    public String serviceType;

    public String description;

    /**
     * duration is an int and price is a double, so missing keys leave 0 and 0.0.
     */
    @SerializedName("duration")
    public int duration;

    @SerializedName("duration_period")
    public String durationPeriod;

    public double price;

    @SerializedName("price_list_id")
    public String priceListId;

    @SerializedName("offer_type")
    public String offerType;

    @SerializedName("service_offer_type")
    public String serviceOfferType;

    @SerializedName("repair_center_id")
    public String repairCenterId;

    public String availability;

    public String quantity;

    @SerializedName("contract_start_date")
    public String contractStartDate;

    @SerializedName("contract_end_date")
    public String contractEndDate;

    @SerializedName("service_offer_children")
    public List<ServiceOfferChildren> serviceOfferChildren;

    public boolean isMotoCareProtect(){
        // equalsIgnoreCase is called on the constant rather than on description, so a null
        // description gives false instead of throwing.
        if(MOTO_CARE_PROTECT_PLAN.equalsIgnoreCase(description)){
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ServiceContract{" +
                "isDefault='" + isDefault + '\'' +
                ", isAdp='" + isAdp + '\'' +
                ", serviceOfferId='" + serviceOfferId + '\'' +
                ", serviceOfferName='" + serviceOfferName + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", description='" + description + '\'' +
                ", duration=" + duration +
                ", durationPeriod='" + durationPeriod + '\'' +
                ", price=" + price +
                ", priceListId='" + priceListId + '\'' +
                ", offerType='" + offerType + '\'' +
                ", serviceOfferType='" + serviceOfferType + '\'' +
                ", repairCenterId='" + repairCenterId + '\'' +
                ", availability='" + availability + '\'' +
                ", quantity='" + quantity + '\'' +
                ", contractStartDate='" + contractStartDate + '\'' +
                ", contractEndDate='" + contractEndDate + '\'' +
                ", serviceOfferChildren=" + serviceOfferChildren +
                '}';
    }
}
