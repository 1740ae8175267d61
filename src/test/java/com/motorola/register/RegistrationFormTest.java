/*
 * Covers the registration form on MainActivity. In the first test the form keeps its fields
 * through activity recreation, and Continue stores them and opens HardwareTestHomeActivity. In the
 * second, Continue is enabled only when a registration code, a valid e-mail address and a
 * non-blank order number are all present. The first test reaches the form by a real IMEI check
 * against the stub server. The second opens MainActivity with EXTRA_SHOW_REGISTRATION_PAGE, so the
 * form shows without any check.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.motorola.register.utils.PersistUtils;
import com.motorola.register.widgets.RegistrationInfoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The registration form and Continue's rule (code, valid e-mail, order number). */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFormTest {
    @Test
    public void formSurvivesRecreationAndContinueSavesIt() throws Exception {
        // The server is needed only for the IMEI check, so the finally block stops it as soon as
        // the form shows, even if the wait fails.
        StubServer server = TestSupport.startServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            ((EditText) main.findViewById(R.id.imei)).setText("356938035643809");
            main.findViewById(R.id.button_check_imei).performClick();
            TestSupport.idleUntil(() -> main.findViewById(R.id.registration_info).getVisibility() == View.VISIBLE);
        } finally {
            TestSupport.stopServer(server);
        }
        // The same controller's activity is reused outside the try block to fill in the form.
        MainActivity main = controller.get();
        ((RegistrationInfoView) main.findViewById(R.id.registration_info)).setRegistrationCode("RC1000000001");
        ((EditText) main.findViewById(R.id.email_address)).setText("owner@example.com");
        ((EditText) main.findViewById(R.id.order_number)).setText("ORD-0001");

        // recreate destroys and rebuilds the activity, so the assertions below prove that the form
        // state, the hidden check button and every field value are restored.
        main = controller.recreate().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.registration_info).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.button_check_imei).getVisibility());
        assertEquals("356938035643809", ((TextView) main.findViewById(R.id.imei)).getText().toString());
        assertEquals("RC1000000001", ((TextView) main.findViewById(R.id.registration_code)).getText().toString());
        assertEquals("owner@example.com", ((TextView) main.findViewById(R.id.email_address)).getText().toString());
        assertEquals("ORD-0001", ((TextView) main.findViewById(R.id.order_number)).getText().toString());
        View next = main.findViewById(R.id.button_continue);
        // The restored values alone are enough to enable Continue.
        assertTrue(next.isEnabled());

        // Continue writes all three values to storage and moves on to the hardware tests.
        next.performClick();
        assertEquals("RC1000000001", PersistUtils.getString(PersistUtils.REGISTRATION_CODE));
        assertEquals("owner@example.com", PersistUtils.getString(PersistUtils.EMAIL_ADDRESS));
        assertEquals("ORD-0001", PersistUtils.getString(PersistUtils.ORDER_NUMBER));
        TestSupport.startedScreen(main, HardwareTestHomeActivity.class);
    }

    @Test
    public void continueNeedsCodeValidEmailAndOrderNumber() {
        // The extra makes MainActivity open directly on the form, with no IMEI check or server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_SHOW_REGISTRATION_PAGE, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RegistrationInfoView form = main.findViewById(R.id.registration_info);
        EditText email = main.findViewById(R.id.email_address);
        EditText order = main.findViewById(R.id.order_number);
        TextView emailTitle = main.findViewById(R.id.email_address_title);
        View next = main.findViewById(R.id.button_continue);
        assertEquals(View.VISIBLE, form.getVisibility());
        // The form starts empty, so Continue is disabled.
        assertFalse(next.isEnabled());

        email.setText("owner@example.com");
        order.setText("ORD-0001");
        // An e-mail address and an order number are not enough; the code must also be set.
        assertFalse(next.isEnabled());
        form.setRegistrationCode("RC1000000001");
        assertTrue(next.isEnabled());
        // Once a code is set, the scan button hides.
        assertEquals(View.GONE, main.findViewById(R.id.scan_button).getVisibility());

        // Dropping the domain ending makes the address invalid, which disables Continue and turns
        // the e-mail title to the error colour.
        email.setText("owner@example");
        assertFalse(next.isEnabled());
        assertEquals(main.getColor(R.color.edit_text_bg_error), emailTitle.getCurrentTextColor());
        // Surrounding spaces are ignored, so the padded address is valid and the title returns to
        // its normal colour.
        email.setText(" owner@example.com ");
        assertTrue(next.isEnabled());
        assertEquals(main.getColor(R.color.black87), emailTitle.getCurrentTextColor());

        // An order number made only of spaces counts as empty.
        order.setText("   ");
        assertFalse(next.isEnabled());
        order.setText("ORD-0001");
        // Each clear button empties its own field and disables Continue again.
        main.findViewById(R.id.order_number_clear).performClick();
        assertEquals("", order.getText().toString());
        assertFalse(next.isEnabled());
        order.setText("ORD-0001");
        main.findViewById(R.id.email_clear).performClick();
        assertEquals("", email.getText().toString());
        assertFalse(next.isEnabled());
    }
}
