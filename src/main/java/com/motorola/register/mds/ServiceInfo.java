/*
 * Simple XML model of the serviceInfo element nested in WarrantyInfo, carrying country, delivery
 * and ship details plus the warstart and wed values as raw text.
 */
package com.motorola.register.mds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "serviceInfo", strict = false)
public class ServiceInfo {
    @Element(name = "channelid", required = false)
    public String channelid;

    @Element(name = "countryCode", required = false)
    public String countryCode;

    @Element(name = "countryDesc", required = false)
    public String countryDesc;

    @Element(name = "deliveryNbr", required = false)
    public String deliveryNbr;

    @Element(name = "geo", required = false)
    public String geo;

    @Element(name = "sdf", required = false)
    public String sdf;

    @Element(name = "sdfDesc", required = false)
    public String sdfDesc;

    @Element(name = "shipDate", required = false)
    public String shipDate;

    @Element(name = "warstart", required = false)
    public String warstart;

    @Element(name = "wed", required = false)
    public String wed;

    /**
     * Unlike its sibling models, this class has no toString, so WarrantyInfo.toString prints the
     * default object identity for this field.
     */
    @Element(name = "wtyAttr", required = false)
    public String wtyAttr;
}
