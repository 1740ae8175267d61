/*
 * Simple XML root for a wiOutputForm document, whose only mapped child is warrantyInfo; other
 * elements are skipped because strict is false.
 */
package com.motorola.register.mds;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "wiOutputForm", strict = false)
public class IResponse {
    @Element(name = "warrantyInfo", required = false)
    public WarrantyInfo warrantyInfo;

    @Override
    public String toString() {
        return "IResponse{" +
                "warrantyInfo=" + warrantyInfo +
                '}';
    }
}
