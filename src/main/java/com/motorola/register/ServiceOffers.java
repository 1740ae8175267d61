/*
 * Gson model for a service offer: the name and id map from snake_case JSON keys, description maps
 * by its field name, and toString prints all three.
 */
package com.motorola.register;

import com.google.gson.annotations.SerializedName;

public class ServiceOffers {
    @SerializedName("service_offer_name")
    public String serviceOfferName;

    @SerializedName("service_offer_id")
    public String serviceOfferId;
    public String description;

    @Override
    public String toString() {
        return "ServiceOffers{" +
                "serviceOfferName='" + serviceOfferName + '\'' +
                ", serviceOfferId='" + serviceOfferId + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
