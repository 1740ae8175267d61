/*
 * Maps the SOAP response Body for Simple XML; undeclared elements are skipped and an absent
 * sendEmailResponse stays null.
 */
package com.motorola.register.email;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class EmailResponseBody {
    @Element(name = "sendEmailResponse", required = false)
    public SendEmailResponse sendEmailResponse;

    @Override
    public String toString() {
        return "EmailResponseBody{" +
                "sendEmailResponse=" + sendEmailResponse +
                '}';
    }
}
