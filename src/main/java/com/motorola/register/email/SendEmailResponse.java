/*
 * Holds the status and errorMsg text from the service's sendEmailResponse element; both are
 * optional and stay null when missing, and unknown sibling elements are ignored.
 */
package com.motorola.register.email;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "sendEmailResponse", strict = false)
public class SendEmailResponse {
    @Element(name = "status", required = false)
    public String status;

    @Element(name = "errorMsg", required = false)
    public String errorMsg;

    @Override
    public String toString() {
        return "SendEmailResponse{" +
                "status='" + status + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
