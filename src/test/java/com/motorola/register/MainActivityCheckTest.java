/*
 * Drives MainActivity's IMEI check against a stub server that is started before each test and
 * stopped after it. The cases are eligible, unknown, already registered, expired and not offered
 * IMEIs, plus a check with no server. Each test types an IMEI and clicks the check button. It then
 * waits through TestSupport.idleUntil for the asynchronous answer to appear in the views, in
 * storage, in a toast, in a started screen or in a dialog.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.motorola.register.utils.PersistUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The IMEI check against the warranty server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCheckTest {
    /**
     * Set in setUp and handed to stopServer in tearDown, which JUnit runs even when a test fails.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void eligibleImeiShowsTheForm() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.widget.EditText imei = activity.findViewById(R.id.imei);
        imei.setText("356938035643809");
        activity.findViewById(R.id.button_check_imei).performClick();
        View form = activity.findViewById(R.id.registration_info);
        // The form shows only after the asynchronous answer arrives, so the assertions below must
        // wait here first.
        TestSupport.idleUntil(() -> form.getVisibility() == View.VISIBLE);
        // The SKU is read back from storage, so the check must have written it by the time the
        // form is visible.
        assertEquals("SP-12M-US", PersistUtils.getString(PersistUtils.REGISTRATION_SKU));
        assertTrue(activity.findViewById(R.id.button_continue).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unknownImeiMarksTheFieldInvalid() throws Exception {
        MainActivity activity = check("356938035640000");
        TextView hint = activity.findViewById(R.id.imei_hint);
        // Waits on the hint text rather than on a fixed delay; the colour and visibility checks
        // only make sense after the rejection has arrived.
        TestSupport.idleUntil(() -> hint.getText().toString().equals(activity.getString(R.string.motocare_invalid_imei)));
        assertEquals(activity.getColor(R.color.edit_text_bg_error), hint.getCurrentTextColor());
        assertEquals(View.GONE, activity.findViewById(R.id.registration_info).getVisibility());
        // An empty string means the rejected IMEI was not kept in storage.
        assertEquals("", PersistUtils.getString(PersistUtils.DEVICE_IMEI));
    }

    @Test
    public void noServerShowsTheNetworkToast() throws Exception {
        // Called before the activity is built, so the check's request meets no server.
        TestSupport.noServer();
        MainActivity activity = check("356938035643809");
        activity.findViewById(R.id.button_check_imei).performClick();
        String text = activity.getString(R.string.network_issue_text);
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Every dialog shown so far, including the progress dialog, must be dismissed by the time
        // the failure toast appears.
        for (Dialog progress : ShadowDialog.getShownDialogs()) {
            assertFalse(progress.isShowing());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.registration_info).getVisibility());
    }

    @Test
    public void activePlanOpensServicePlan() throws Exception {
        MainActivity activity = check("356938035643817");
        // An active plan makes MainActivity finish itself, so waiting on isFinishing marks the end
        // of the check.
        TestSupport.idleUntil(activity::isFinishing);
        TestSupport.startedScreen(activity, ServicePlanActivity.class);
        // Unlike the unknown IMEI, an already registered one is kept in storage.
        assertEquals("356938035643817", PersistUtils.getString(PersistUtils.DEVICE_IMEI));
        assertEquals(activity.getString(R.string.registration_already_registered), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredOrNotOfferedShowsItsDialogWhoseContactOpensContactUs() throws Exception {
        MainActivity activity = check("356938035643825");
        // null as the previous dialog accepts the first app AlertDialog that shows.
        AlertDialog expired = awaitDialog(null);
        assertEquals(activity.getString(R.string.registration_out_of_warranty),
                ((TextView) expired.findViewById(android.R.id.message)).getText().toString());
        // The positive button is the contact action; idling the main looper lets its click handler
        // start ContactUsActivity.
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.startedScreen(activity, ContactUsActivity.class);

        ((EditText) activity.findViewById(R.id.imei)).setText("356938035643833");
        activity.findViewById(R.id.button_check_imei).performClick();
        // Passing the expired dialog makes the wait skip it, since getLatestDialog still returns
        // it until the new dialog shows.
        AlertDialog notOffered = awaitDialog(expired);
        assertEquals(activity.getString(R.string.registration_no_moto_care_protect),
                ((TextView) notOffered.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.registration_info).getVisibility());
    }

    /**
     * Builds a new MainActivity, enters the IMEI and clicks check without waiting, so each caller
     * must wait for the outcome itself.
     */
    private static MainActivity check(String imei) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.imei)).setText(imei);
        activity.findViewById(R.id.button_check_imei).performClick();
        return activity;
    }

    /** Waits for a shown app dialog other than the given one (the progress dialog is a framework one). */
    private static AlertDialog awaitDialog(Dialog previous) throws InterruptedException {
        TestSupport.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && dialog != previous && dialog.isShowing();
        });
        // Reads the latest dialog again after the wait; the condition has just shown that it is
        // the wanted AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
