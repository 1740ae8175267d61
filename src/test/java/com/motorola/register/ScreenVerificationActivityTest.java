/*
 * Walks through the three yes/no screen questions reached from HardwareTestDoneActivity's next
 * button. Submit stays disabled until all three are answered. Answering no to all three starts
 * RegistrationActivity in a new, cleared task. Any yes shows a dialog: its negative button keeps
 * the user on the questions, and its positive button opens HardwareTestResultActivity for the
 * screen verification test.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The three screen questions after the hardware tests. */
@RunWith(RobolectricTestRunner.class)
public class ScreenVerificationActivityTest {
    @Test
    public void allNoRegistersAndAnyYesFails() {
        HardwareTestDoneActivity done = Robolectric.buildActivity(HardwareTestDoneActivity.class).setup().get();
        done.findViewById(R.id.next).performClick();
        ScreenVerificationActivity questions = TestSupport.startedScreen(done, ScreenVerificationActivity.class);
        View submit = questions.findViewById(R.id.submit);
        // With two of the three questions answered, submit is still disabled.
        assertFalse(submit.isEnabled());
        questions.findViewById(R.id.no1).performClick();
        questions.findViewById(R.id.yes2).performClick();
        assertFalse(submit.isEnabled());
        questions.findViewById(R.id.no3).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        // With a yes answer, submit shows a dialog first; dismissing it with the negative button
        // leaves the questions open.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(questions.isFinishing());

        // Changing the second answer to no makes all three answers no, so submit goes straight to
        // registration.
        questions.findViewById(R.id.no2).performClick();
        submit.performClick();
        Intent registration = shadowOf(questions).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), registration.getComponent().getClassName());
        // Both bits must be set, and masking ignores any other flags.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, registration.getFlags() & newTask);
        assertTrue(questions.isFinishing());

        // A fresh activity for the any-yes path, this time with the yes on the first question.
        questions = Robolectric.buildActivity(ScreenVerificationActivity.class).setup().get();
        questions.findViewById(R.id.yes1).performClick();
        questions.findViewById(R.id.no2).performClick();
        questions.findViewById(R.id.no3).performClick();
        questions.findViewById(R.id.submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(questions).getNextStartedActivity();
        assertEquals(HardwareTestResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen learns which test failed through a serializable extra.
        assertEquals(Hardware.ScreenVerification, result.getSerializableExtra(HardwareTestResultActivity.EXTRA_HARDWARE_TEST_TYPE));
        assertTrue(questions.isFinishing());
    }
}
