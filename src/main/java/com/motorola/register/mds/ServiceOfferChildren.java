/*
 * Gson model of a child offer listed under a ServiceContract's service_offer_children, with its
 * own id, name, price and offer type.
 */
package com.motorola.register.mds;

import com.google.gson.annotations.SerializedName;

public class ServiceOfferChildren {

    @SerializedName("service_offer_id")
    public String serviceOfferId;

    @SerializedName("service_offer_name")
    public String serviceOfferName;

    public String description;
    /**
     * price is a double and is 0.0 when absent.
     */
    public double price;

    @SerializedName("price_list_id")
    public String priceListId;

    /**
     * Bound to the JSON key service_categor exactly as spelled, so the value is read only when the
     * response uses that key.
     */
    @SerializedName("service_categor")
    public String serviceCategory;

    @SerializedName("offer_type")
    public String offerType;

    @Override
    public String toString() {
        return "ServiceOfferChildren{" +
                "serviceOfferId='" + serviceOfferId + '\'' +
                ", serviceOfferName='" + serviceOfferName + '\'' +
                ", description='" + description + '\'' +
                ", price=" + price +
                ", priceListId='" + priceListId + '\'' +
                ", serviceCategory='" + serviceCategory + '\'' +
                ", offerType='" + offerType + '\'' +
                '}';
    }
}
