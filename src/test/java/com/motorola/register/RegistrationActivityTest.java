/*
 * Builds RegistrationActivity on top of stored registration values and checks where its submission
 * leads. The outcomes are success, each numbered server error, a generic failure with no server,
 * and the offline view whose retry submits again. Before each test the stub server runs, the
 * network is reported as connected and an e-mail address is stored; store then sets the remaining
 * values. Nothing is clicked to submit, so each outcome is recognised by waiting for the title
 * text or for a result button to become visible.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.motorola.register.utils.PersistUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

import stubserver.StubServer;

/** Submitting the registration and its success, error and no-network views. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    /**
     * Set in setUp and handed to stopServer in tearDown for every test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Each test starts out connected, and the last test switches the flag itself.
        TestSupport.setConnected(true);
        PersistUtils.putString(PersistUtils.EMAIL_ADDRESS, "owner@example.com");
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void successStoresTheDateMailsAndOpensServicePlanAfterFiveSeconds() throws Exception {
        store("356938035643809", "RC1000000001", "ORD-20261001", "SP-12M-US");
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // The submission follows from setup alone, so the test waits for the success title.
        TestSupport.idleUntil(() -> title(activity).equals(activity.getString(R.string.registration_success_title)));
        assertEquals(activity.getString(R.string.registration_success_content), text(activity, R.id.content));
        // The dev button belongs to the failure view and stays hidden on success.
        assertEquals(View.GONE, activity.findViewById(R.id.button_dev).getVisibility());
        // The activation date is stored as today's local date followed by a midnight time in text
        // form.
        assertEquals(LocalDate.now() + "T00:00:00.000", PersistUtils.getString(PersistUtils.ACTIVATION_DATE));
        // The mail is awaited separately because it can arrive after the title changes.
        TestSupport.idleUntil(() -> !server.mails().isEmpty());
        assertEquals("owner@example.com", server.mails().get(0).to);

        // Advancing 4900 ms starts nothing and 100 ms more does, so the delay before
        // ServicePlanActivity is more than 4900 ms and at most 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestSupport.startedScreen(activity, ServicePlanActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachErrorCodeShowsItsMessageAndTestAgainGoesBackToTheForm() throws Exception {
        // IMEI, code and order number that the stub server answers with 5011 ... 5016
        String[][] cases = {
                {"356938035643841", "RC1000000001", "ORD-20261001"},
                {"356938035643809", "RC1000009999", "ORD-20261001"},
                {"356938035643809", "RC1000000002", "ORD-20261001"},
                {"356938035643809", "RC1000000001", "ORD-00000000"},
                {"356938035643809", "RC1000000003", "ORD-20261001"},
                {"356938035643809", "RC1000000004", "ORD-20261001"}};
        // Kept in the same order as cases, so messages[i] is the expected text for cases[i].
        int[] messages = {R.string.registration_error_msg_5011, R.string.registration_error_msg_5012,
                R.string.registration_error_msg_5013, R.string.registration_error_msg_5014,
                R.string.registration_error_msg_5015, R.string.registration_error_msg_5016};
        RegistrationActivity activity = null;
        for (int i = 0; i < cases.length; i++) {
            // Each case overwrites the stored values, so only the last case's IMEI remains, and
            // that is the IMEI MainActivity shows afterwards.
            store(cases[i][0], cases[i][1], cases[i][2], "SP-12M-US");
            RegistrationActivity screen = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
            // The dev button becomes visible in the failure view, which marks the arrival of the
            // answer.
            TestSupport.idleUntil(() -> screen.findViewById(R.id.button_dev).getVisibility() == View.VISIBLE);
            assertEquals(screen.getString(R.string.registration_fail_title), title(screen));
            assertEquals(screen.getString(messages[i]), text(screen, R.id.content));
            // Only the last failed screen is kept, for the test-again path below.
            activity = screen;
        }
        // After six failures the activation date is still empty.
        assertEquals("", PersistUtils.getString(PersistUtils.ACTIVATION_DATE));

        activity.findViewById(R.id.test_again).performClick();
        MainActivity main = TestSupport.startedScreen(activity, MainActivity.class);
        // Masking keeps only the CLEAR_TOP bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Test again reopens MainActivity with the form visible and the stored IMEI filled in.
        assertEquals(View.VISIBLE, main.findViewById(R.id.registration_info).getVisibility());
        assertEquals("356938035643809", text(main, R.id.imei));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherFailureShowsTheGenericTitleAndNoNetworkARetryThatSubmitsAgain() throws Exception {
        store("356938035643809", "RC1000000001", "ORD-20261001", "SP-12M-US");
        // A request that reaches no server is a failure other than the numbered errors, and it
        // shows only the generic title.
        TestSupport.noServer();
        RegistrationActivity failed = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        TestSupport.idleUntil(() -> failed.findViewById(R.id.button_dev).getVisibility() == View.VISIBLE);
        assertEquals(failed.getString(R.string.registration_fail_title), title(failed));

        // Reported as disconnected before the second activity is built, so it shows the offline
        // view instead of a result.
        TestSupport.setConnected(false);
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        View retry = activity.findViewById(R.id.refresh_network);
        TestSupport.idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.offline_title), title(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.button_dev).getVisibility());
        // The offline view hides both the failure's dev button and the progress bar.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // Sets the server property to the stub server's URL before the retry, so the retried
        // submission can reach it.
        System.setProperty(APIRetrofit.SERVER_PROPERTY, server.url());
        TestSupport.setConnected(true);
        // The retry submits again; the success title proves it, and the retry button then hides.
        retry.performClick();
        TestSupport.idleUntil(() -> title(activity).equals(activity.getString(R.string.registration_success_title)));
        assertEquals(View.GONE, retry.getVisibility());
    }

    /**
     * Writes the four values each case varies; the e-mail address stays as setUp stored it.
     */
    private static void store(String imei, String code, String order, String sku) {
        PersistUtils.putString(PersistUtils.DEVICE_IMEI, imei);
        PersistUtils.putString(PersistUtils.REGISTRATION_CODE, code);
        PersistUtils.putString(PersistUtils.ORDER_NUMBER, order);
        PersistUtils.putString(PersistUtils.REGISTRATION_SKU, sku);
    }

    private static String title(android.app.Activity activity) {
        return text(activity, R.id.title);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
