/*
 * Gson model of a short offer entry in a DeviceServiceContract's service_offers list, holding only
 * a name, an id and a description. It is Serializable so the enclosing contract can be serialized
 * together with its list.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceOffers implements Serializable {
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
