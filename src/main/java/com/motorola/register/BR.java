/*
 * Holds one data-binding property id, _all, set to 0.
 */
package com.motorola.register;

public class BR {
    public static final int _all = 0;
}
