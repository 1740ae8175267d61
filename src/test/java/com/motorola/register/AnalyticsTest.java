/*
 * Stores an IMEI, opens AboutActivity and fires two events, then compares the messages logged
 * under the FirebaseAnalytics tag, in order. Each message starts with the screen or event name,
 * followed by device fields, any event parameters, then user fields; a screen message ends with
 * name= and the activity. The expected strings hard-code the Robolectric environment's Android
 * version, country, language and model.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.motorola.register.analytics.AnalyticsUtils;
import com.motorola.register.utils.PersistUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Each screen and event reaches analytics with the common fields. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void screenAndEventsCarryTheCommonFields() {
        // Stored before anything is tracked, since every message carries it as imei=.
        PersistUtils.putString(PersistUtils.DEVICE_IMEI, "356938035643809");
        Robolectric.buildActivity(AboutActivity.class).setup();
        Bundle bundle = new Bundle();
        bundle.putString("error", "No warranty info found");
        AnalyticsUtils.trackEvent("imei_check_invalid", bundle);
        AnalyticsUtils.trackEvent("touch_screen_test_failed");

        String device = "android=Android 15 country=us ";
        String user = "imei=356938035643809 language=en model=robolectric";
        // Comparing whole lists means no other message may be logged under that tag; the bundle's
        // error field appears between the device fields and the user fields.
        assertEquals(List.of(
                        "screen " + device + user + " name=AboutActivity",
                        "imei_check_invalid " + device + "error=No warranty info found " + user,
                        "touch_screen_test_failed " + device + user),
                ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
