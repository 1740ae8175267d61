/*
 * Checks that LaunchActivity forwards to a different screen as stored state builds up. With
 * nothing stored it opens IntroductionActivity. Once the privacy-policy flag is true it opens
 * MainActivity, and once an activation date is stored as well it opens ServicePlanActivity.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.motorola.register.utils.PersistUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher routes by the stored state. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Test
    public void routesFirstRunThenAgreedThenActivated() {
        assertRoutesTo(IntroductionActivity.class);
        // Each step adds to the values already stored, so the order of these three checks matters.
        PersistUtils.putBoolean(PersistUtils.PRIVACY_POLICY_AGREED, true);
        assertRoutesTo(MainActivity.class);
        PersistUtils.putString(PersistUtils.ACTIVATION_DATE, "2026-03-01");
        assertRoutesTo(ServicePlanActivity.class);
    }

    /**
     * Builds a fresh LaunchActivity, reads the next intent it started, and requires both that the
     * intent names the given class and that the launcher finished itself.
     */
    private static void assertRoutesTo(Class<?> screen) {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }
}
