/*
 * Drives the display test from HardwareTestHomeActivity on Robolectric's paused main looper,
 * moving virtual time forward with idle. After each step the background colour is read from its
 * ColorDrawable: a tap starts red, later taps don't move it on, and colours change on a timer. The
 * back key shows an exit dialog that holds the sequence, and declining it resumes the current
 * colour. After blue, a question dialog decides: yes opens the touch screen test, no opens the
 * result screen for Hardware.Display, and either way the test activity finishes.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The display test's colours, its question and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class DisplayTestActivityTest {
    @Test
    public void coloursThenYesOrNoAndBackResumesTheColour() {
        HardwareTestHomeActivity home = Robolectric.buildActivity(HardwareTestHomeActivity.class).setup().get();
        home.findViewById(R.id.start).performClick();
        DisplayTestActivity display = TestSupport.startedScreen(home, DisplayTestActivity.class);
        View background = display.findViewById(R.id.background);
        // The first tap starts the sequence at red; the second checks that tapping again doesn't
        // skip ahead.
        background.performClick();
        assertEquals(Color.RED, colour(background));
        background.performClick();
        assertEquals(Color.RED, colour(background));
        // Red lasts 3000 ms of looper time before green.
        idle(3000);
        assertEquals(Color.GREEN, colour(background));
        idle(1000);
        display.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // While the exit dialog is shown, even 5000 ms does not move the colour on.
        idle(5000);
        assertEquals(Color.GREEN, colour(background));
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining restarts the green period in full: green had shown 1000 ms before back, yet
        // blue appears only after a further 3000 ms, not 2000.
        idle(2999);
        assertEquals(Color.GREEN, colour(background));
        idle(1);
        assertEquals(Color.BLUE, colour(background));
        // Blue also lasts 3000 ms, then the question dialog appears; assertNotSame shows it is a
        // new dialog, not the exit one.
        idle(3000);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(exit, question);
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs tasks already due, so the work posted by the click can start the next
        // screen.
        idle(0);
        assertEquals(TouchScreenTestActivity.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        assertTrue(display.isFinishing());

        // Started directly this time; one tap plus 9000 ms covers the three 3000 ms colours and
        // reaches the question.
        display = Robolectric.buildActivity(DisplayTestActivity.class).setup().get();
        display.findViewById(R.id.background).performClick();
        idle(9000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        Intent result = shadowOf(display).getNextStartedActivity();
        assertEquals(HardwareTestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Hardware.Display, result.getSerializableExtra(HardwareTestResultActivity.EXTRA_HARDWARE_TEST_TYPE));
        assertTrue(display.isFinishing());
    }

    private static int colour(View view) {
        // Expects the background to be a ColorDrawable; any other drawable makes the cast fail.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void idle(long millis) {
        // Moves the main looper's virtual clock forward, running every task scheduled within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
