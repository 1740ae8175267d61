package com.motorola.register.email;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Maps the SOAP reply's Envelope; strict = false ignores the Header and any other element.
 */
@Root(name = "Envelope", strict = false)
public class EmailResponseEnvelop {
    @Element(name = "Body", required = false)
    public EmailResponseBody body;

    @Override
    public String toString() {
        return "EmailResponseEnvelop{" +
                "body=" + body +
                '}';
    }
}
