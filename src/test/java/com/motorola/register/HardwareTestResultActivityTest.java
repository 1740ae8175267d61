/*
 * Opens HardwareTestResultActivity once for each failed hardware type, passed as an extra, and
 * checks the icon resource, the failure text and where Test again leads. Display and touchscreen
 * share the display icon and the generic failure text, while screen verification has its own.
 * Parallel arrays keep each expected value at the same index as its hardware type. A final run
 * checks that Contact us opens ContactUsActivity and finishes the result screen.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The failed test's result screen, its Test again and its Contact us. */
@RunWith(RobolectricTestRunner.class)
public class HardwareTestResultActivityTest {
    @Test
    public void showsTheFailedTestAndReopensIt() {
        Hardware[] failed = {Hardware.Display, Hardware.Touchscreen, Hardware.ScreenVerification};
        int[] icon = {R.drawable.ic_hardware_test_display, R.drawable.ic_hardware_test_display,
                R.drawable.ic_hardware_test_screen_verification};
        int[] text = {R.string.hardware_test_fail_description, R.string.hardware_test_fail_description,
                R.string.screen_verification_fail_description};
        Class<?>[] test = {DisplayTestActivity.class, TouchScreenTestActivity.class, ScreenVerificationActivity.class};
        for (int i = 0; i < failed.length; i++) {
            HardwareTestResultActivity result = start(failed[i]);
            ImageView shownIcon = result.findViewById(R.id.test_icon);
            // getCreatedFromResId gives the resource the drawable was loaded from, so the icon is
            // compared by resource id.
            assertEquals(icon[i], shadowOf(shownIcon.getDrawable()).getCreatedFromResId());
            assertEquals(result.getString(text[i]), ((TextView) result.findViewById(R.id.test_fail_description)).getText().toString());
            result.findViewById(R.id.test_again).performClick();
            assertEquals(test[i].getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
            // Test again must both start the matching test and finish this screen.
            assertTrue(result.isFinishing());
        }

        HardwareTestResultActivity result = start(Hardware.Touchscreen);
        result.findViewById(R.id.contact_us).performClick();
        TestSupport.startedScreen(result, ContactUsActivity.class);
        assertTrue(result.isFinishing());
    }

    private static HardwareTestResultActivity start(Hardware failed) {
        // Hardware is an enum, so the Serializable overload of putExtra carries it under
        // EXTRA_HARDWARE_TEST_TYPE.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HardwareTestResultActivity.class)
                .putExtra(HardwareTestResultActivity.EXTRA_HARDWARE_TEST_TYPE, failed);
        return Robolectric.buildActivity(HardwareTestResultActivity.class, intent).setup().get();
    }
}
