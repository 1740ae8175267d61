/*
 * Simple XML model of the entitleInfo element inside WarrantyInfo, with all values kept as raw
 * text. strict = false skips unknown child elements, and because every element is optional, a
 * missing one leaves its field null.
 */
package com.motorola.register.mds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "entitleInfo", strict = false)
public class EntitleInfo {
    @Element(name = "srvdate", required = false)
    public String srvdate;

    @Element(name = "srvdeliv", required = false)
    public String srvdeliv;

    @Element(name = "inDate", required = false)
    public String inDate;

    @Element(name = "inCvg", required = false)
    public String inCvg;


    @Override
    public String toString() {
        return "EntitleInfo{" +
                "srvdate='" + srvdate + '\'' +
                ", srvdeliv='" + srvdeliv + '\'' +
                ", inDate='" + inDate + '\'' +
                ", inCvg='" + inCvg + '\'' +
                '}';
    }
}
