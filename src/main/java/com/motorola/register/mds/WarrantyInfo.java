/*
 * Simple XML model grouping the entitleInfo, machineInfo and serviceInfo elements of the
 * warrantyInfo node held by IResponse. Each child is optional and stays null when absent.
 */
package com.motorola.register.mds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "entitleInfo", strict = false)
public class WarrantyInfo {

    @Element(name = "entitleInfo", required = false)
    public EntitleInfo entitleInfo;

    @Element(name = "machineInfo", required = false)
    public MachineInfo machineInfo;

    @Element(name = "serviceInfo", required = false)
    public ServiceInfo serviceInfo;

    @Override
    public String toString() {
        return "WarrantyInfo{" +
                "entitleInfo=" + entitleInfo +
                "machineInfo=" + machineInfo +
                "serviceInfo=" + serviceInfo +
                '}';
    }
}
