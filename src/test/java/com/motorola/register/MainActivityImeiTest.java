/*
 * Runs one long scenario on a single MainActivity. A stored IMEI is prefilled, and the check
 * button is enabled only for a 15-character entry after trimming. The clear button empties the
 * field and hides itself, and the info button opens a popup with the hint text. The two menu items
 * start AboutActivity and ContactUsActivity.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.motorola.register.utils.PersistUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IMEI entry (length rule, clear, info popup, stored IMEI) and the options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityImeiTest {
    @Test
    public void imeiEntryAndMenu() {
        // Stored before the activity is built, so that its setup fills the field from storage.
        PersistUtils.putString(PersistUtils.DEVICE_IMEI, "356938035643809");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText imei = main.findViewById(R.id.imei);
        View check = main.findViewById(R.id.button_check_imei);
        View clear = main.findViewById(R.id.imei_clear);
        imei.clearFocus();
        imei.requestFocus();
        assertEquals("356938035643809", imei.getText().toString());
        assertTrue(check.isEnabled());
        // 14 and 16 digits both disable checking, while 15 digits with a leading and a trailing
        // space enable it, so the length is counted after trimming.
        imei.setText("35693803564380");
        assertFalse(check.isEnabled());
        imei.setText("3569380356438091");
        assertFalse(check.isEnabled());
        imei.setText(" 356938035643817 ");
        assertTrue(check.isEnabled());

        // While the field holds text the clear button shows; once it is cleared, the empty field
        // hides the button and disables checking again.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", imei.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        assertFalse(check.isEnabled());

        main.findViewById(R.id.imei_info).performClick();
        // The popup is not part of the activity's view tree, so it is fetched as the application
        // shadow's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView info = popup.getContentView().findViewById(R.id.content);
        assertEquals(main.getString(R.string.imei_hint_info), info.getText().toString());

        // clickMenuItem calls the options-menu handler directly, and each click is checked against
        // the next intent started.
        shadowOf(main).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_contact_support);
        assertEquals(ContactUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
