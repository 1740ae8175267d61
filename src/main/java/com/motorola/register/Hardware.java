/*
 * Lists three hardware checks; DisplayTestActivity passes Display as an intent extra to the result
 * screen.
 */
package com.motorola.register;

import java.io.Serializable;

public enum Hardware implements Serializable {
    Display, Touchscreen, ScreenVerification
}
