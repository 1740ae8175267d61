/*
 * Drives TouchScreenTestActivity on Robolectric's paused main looper, where time passes only
 * through idle, so the 10 s time-out can be stepped through exactly. start opens the screen and
 * clicks the shade. tap sends a down and an up at a point in the border view's own coordinates.
 * The box rectangles are read from the border view's fields by reflection, so the taps follow its
 * layout. Each test asserts which screen is started and whether the activity finishes.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The touch test's border boxes, its 10 s time-out and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class TouchScreenTestActivityTest {
    @Test
    public void touchingEveryBoxPassesAndBackAsksToExit() {
        TouchScreenTestActivity touch = start();
        View border = touch.findViewById(R.id.border_touch_view);
        String[] sides = {"topRect", "bottomRect", "leftRect", "rightRect"};
        for (String side : sides) {
            // Reads each side's RectF array by field name; tapping a box's centre covers that box,
            // and the sides go top, bottom, left, right.
            for (RectF box : ReflectionHelpers.<RectF[]>getField(border, side)) {
                // peek does not consume the intent, so this checks before every tap that nothing
                // has started yet, proving the done screen waits for the last box.
                assertNull(shadowOf(touch).peekNextStartedActivity());
                tap(border, box.centerX(), box.centerY());
            }
        }
        // Consumes the intent started after the final tap, and fails unless it names
        // HardwareTestDoneActivity.
        TestSupport.startedScreen(touch, HardwareTestDoneActivity.class);
        assertTrue(touch.isFinishing());

        // A fresh activity, so the back key meets an untouched test.
        touch = start();
        touch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // Twice the time-out passes while the exit dialog shows, and the activity is still not
        // finishing, so the dialog holds off the time-out's failure.
        idle(20_000);
        assertFalse(touch.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(touch.isFinishing());
        // Leaving through the dialog starts no result screen.
        assertNull(shadowOf(touch).getNextStartedActivity());
    }

    @Test
    public void tenSecondsWithoutANewBoxFails() {
        TouchScreenTestActivity touch = start();
        View border = touch.findViewById(R.id.border_touch_view);
        RectF box = ReflectionHelpers.<RectF[]>getField(border, "topRect")[0];
        // 9 s, then a box tap, then 9 s more gives 18 s in all without failure, so the box tap
        // restarts the 10 s count.
        idle(9_000);
        tap(border, box.centerX(), box.centerY());
        idle(9_000);
        // A tap at the view's centre does not restart the count: the failure comes 1 s later, 10 s
        // after the box tap.
        tap(border, border.getWidth() / 2f, border.getHeight() / 2f);
        assertNull(shadowOf(touch).peekNextStartedActivity());
        idle(1_000);
        Intent result = shadowOf(touch).getNextStartedActivity();
        assertEquals(HardwareTestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Hardware.Touchscreen, result.getSerializableExtra(HardwareTestResultActivity.EXTRA_HARDWARE_TEST_TYPE));
        assertTrue(touch.isFinishing());
    }

    private static TouchScreenTestActivity start() {
        TouchScreenTestActivity touch = Robolectric.buildActivity(TouchScreenTestActivity.class).setup().get();
        // Runs the tasks already due after setup, before the shade is clicked.
        idle(0);
        touch.findViewById(R.id.shade).performClick();
        return touch;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time stamp, with meta state 0.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
