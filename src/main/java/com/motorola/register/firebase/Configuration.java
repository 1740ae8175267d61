/*
 * Holder parsed from configuration JSON; version ranks competing copies.
 */
package com.motorola.register.firebase;

public class Configuration {
    public long version;
    public Visibility visibility;
    public boolean messenger;
    public boolean twitter;
}
