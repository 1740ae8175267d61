/*
 * Exercises ServicePlanActivity against the stub server. The cases are a loaded plan list, an
 * expired warranty, a device in warranty without a plan, and the offline view with stored values
 * and a retry. They also cover the dialog that changes the e-mail address and sends the mail
 * again, plus one TimeUtils check of offset parsing. Before each test the stub server runs, the
 * network is reported as connected and an e-mail address is stored, and each test stores the IMEI
 * for its own case. Loading happens after setup, so each test waits for the view that marks its
 * answer.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.motorola.register.utils.PersistUtils;
import com.motorola.register.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;

import stubserver.StubServer;

/** The service plan screen and its change of e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ServicePlanActivityTest {
    /**
     * Set in setUp and handed to stopServer in tearDown for every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.setConnected(true);
        PersistUtils.putString(PersistUtils.EMAIL_ADDRESS, "owner@example.com");
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void showsTheActivePlanListFromTheServer() throws Exception {
        // Stored before setup, because the activity uses the IMEI when it loads and shows it on
        // screen.
        PersistUtils.putString(PersistUtils.DEVICE_IMEI, "356938035643817");
        ServicePlanActivity activity = Robolectric.buildActivity(ServicePlanActivity.class).setup().get();
        View plan = activity.findViewById(R.id.active_plan);
        // The active plan view shows only after the answer arrives.
        TestSupport.idleUntil(() -> plan.getVisibility() == View.VISIBLE);
        ViewGroup rows = activity.findViewById(R.id.container);
        // Two rows are expected, the active plan first and then an expired one, each with its own
        // start date line.
        assertEquals(2, rows.getChildCount());
        assertEquals("SP-12M-US", text(rows.getChildAt(0), R.id.plan));
        assertEquals("ACTIVE", text(rows.getChildAt(0), R.id.status));
        assertEquals("Start date: Mar 1, 2026", text(rows.getChildAt(0), R.id.start_date));
        assertEquals("EXPIRED", text(rows.getChildAt(1), R.id.status));
        assertEquals("Start date: Feb 1, 2026", text(rows.getChildAt(1), R.id.start_date));
        assertEquals("Mar 1, 2026", text(activity, R.id.activation));
        // The activation date from the answer is written back to storage as text with a midnight
        // time.
        assertEquals("2026-03-01T00:00:00.000", PersistUtils.getString(PersistUtils.ACTIVATION_DATE));
        assertEquals("356938035643817", text(activity, R.id.imei));
        assertEquals("owner@example.com", text(activity, R.id.email));
        // Once loading is done, the progress view and the out-of-warranty view are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.out_of_warranty).getVisibility());
    }

    @Test
    public void serverDatesWithAnOffsetKeepTheirInstant() {
        // 10:00 at an offset of +05:45 is 04:15 UTC, so the parsed value keeps its instant instead
        // of dropping the offset.
        assertEquals(Instant.parse("2026-03-01T04:15:00Z"),
                TimeUtils.convertFromNet("2026-03-01T10:00:00.000+05:45").toInstant());
    }

    @Test
    public void expiredWarrantyShowsOutOfWarranty() throws Exception {
        PersistUtils.putString(PersistUtils.DEVICE_IMEI, "356938035643825");
        ServicePlanActivity activity = Robolectric.buildActivity(ServicePlanActivity.class).setup().get();
        View expired = activity.findViewById(R.id.out_of_warranty);
        // Only the out-of-warranty view remains; the active plan, offline and progress views are
        // hidden.
        TestSupport.idleUntil(() -> expired.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.active_plan).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.offline).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void inWarrantyWithoutAPlanKeepsTheOfflineViewWithRetry() throws Exception {
        PersistUtils.putString(PersistUtils.DEVICE_IMEI, "356938035643833");
        ServicePlanActivity activity = Robolectric.buildActivity(ServicePlanActivity.class).setup().get();
        View progress = activity.findViewById(R.id.progress);
        // Waits for loading to end, then expects the offline view, which is also shown for this
        // in-warranty case without a plan.
        TestSupport.idleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.offline).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.active_plan).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.out_of_warranty).getVisibility());
    }

    @Test
    public void offlineShowsTheStoredValuesAndRetryAsksAgain() throws Exception {
        PersistUtils.putString(PersistUtils.DEVICE_IMEI, "356938035643817");
        // The stored values are what the offline view shows, since no server answers.
        PersistUtils.putString(PersistUtils.ACTIVATION_DATE, "2026-02-15T00:00:00.000");
        TestSupport.noServer();
        ServicePlanActivity activity = Robolectric.buildActivity(ServicePlanActivity.class).setup().get();
        View offline = activity.findViewById(R.id.offline);
        TestSupport.idleUntil(() -> offline.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.active_plan).getVisibility());
        assertEquals("356938035643817", text(activity, R.id.imei));
        assertEquals("Feb 15, 2026", text(activity, R.id.activation));
        assertEquals("owner@example.com", text(activity, R.id.email));

        // Sets the server property to the stub server's URL, so the retried load can reach it.
        System.setProperty(APIRetrofit.SERVER_PROPERTY, server.url());
        activity.findViewById(R.id.btn_retry).performClick();
        // The offline view hides as soon as retry is clicked, before any answer arrives.
        assertEquals(View.GONE, offline.getVisibility());
        View plan = activity.findViewById(R.id.active_plan);
        TestSupport.idleUntil(() -> plan.getVisibility() == View.VISIBLE);
        // The reloaded answer replaces the stored activation date that the offline view showed.
        assertEquals("Mar 1, 2026", text(activity, R.id.activation));
    }

    @Test
    public void confirmOnlyForAValidAddressStoresShowsAndResendsTheMail() throws Exception {
        ServicePlanActivity activity = Robolectric.buildActivity(ServicePlanActivity.class).setup().get();
        AlertDialog dialog = openEditDialog(activity);
        EditText address = dialog.findViewById(R.id.email_address);
        Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The dialog opens with the stored address, and Confirm is enabled only for an address
        // that has its domain ending once surrounding spaces are trimmed.
        assertEquals("owner@example.com", address.getText().toString());
        assertTrue(confirm.isEnabled());
        address.setText("new.owner@example");
        assertFalse(confirm.isEnabled());
        address.setText(" new.owner@example.com ");
        assertTrue(confirm.isEnabled());

        // Confirm stores the trimmed address, shows it on the screen and sends the mail again; the
        // success toast and the stub server's first recorded mail prove the send.
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new.owner@example.com", PersistUtils.getString(PersistUtils.EMAIL_ADDRESS));
        assertEquals("new.owner@example.com", text(activity, R.id.email));
        String sent = activity.getString(R.string.activation_email_sent_success);
        TestSupport.idleUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("new.owner@example.com", server.mails().get(0).to);
    }

    @Test
    public void failedResendShowsTheFailureOrNoNetworkToast() throws Exception {
        // With no server the resend fails with the failure toast; after the connection is reported
        // as lost, the same action shows the no-network toast instead.
        TestSupport.noServer();
        ServicePlanActivity activity = Robolectric.buildActivity(ServicePlanActivity.class).setup().get();
        openEditDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String failed = activity.getString(R.string.activation_email_sent_fail);
        TestSupport.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        TestSupport.setConnected(false);
        // The same activity is reused, so the dialog is opened a second time.
        openEditDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String noNetwork = activity.getString(R.string.activation_email_sent_fail_network_issue);
        TestSupport.idleUntil(() -> noNetwork.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Clicks edit, takes the latest dialog and checks that it is showing with the e-mail title
     * before returning it.
     */
    private static AlertDialog openEditDialog(ServicePlanActivity activity) {
        activity.findViewById(R.id.edit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.registration_success_email_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Overload for a view inside one row of the plan list.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
