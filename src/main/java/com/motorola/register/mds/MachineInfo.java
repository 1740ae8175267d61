/*
 * Simple XML model of the machineInfo element nested in WarrantyInfo, describing the device's
 * build, model, serial and status as raw text.
 */
package com.motorola.register.mds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "machineInfo", strict = false)
public class MachineInfo {
    @Element(name = "buildDate", required = false)
    public String buildDate;

    @Element(name = "model", required = false)
    public String model;

    @Element(name = "product", required = false)
    public String product;

    @Element(name = "productName", required = false)
    public String productName;

    @Element(name = "serial", required = false)
    public String serial;

    @Element(name = "status", required = false)
    public String status;

    @Element(name = "type", required = false)
    public String type;

    /**
     * Element names are matched exactly as written, so the uppercase tags IMEI, POP_DATE and
     * SWAPIMEI must appear in that case. A tag in a different case is skipped under strict = false
     * and leaves its field null.
     */
    @Element(name = "IMEI", required = false)
    public String imei;

    @Element(name = "POP_DATE", required = false)
    public String popDate;

    @Element(name = "SWAPIMEI", required = false)
    public String swapImei;

    /**
     * Null fields print as the word null inside the quotes.
     */
    @Override
    public String toString() {
        return "MachineInfo{" +
                "buildDate='" + buildDate + '\'' +
                ", model='" + model + '\'' +
                ", product='" + product + '\'' +
                ", productName='" + productName + '\'' +
                ", serial='" + serial + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", imei='" + imei + '\'' +
                ", popDate='" + popDate + '\'' +
                ", swapImei='" + swapImei + '\'' +
                '}';
    }
}
