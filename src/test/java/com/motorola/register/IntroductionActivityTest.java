/*
 * Two Robolectric tests of IntroductionActivity. The first toggles the policy check box, follows
 * every clickable span in the policy text to WebViewActivity, then agrees and registers, which
 * stores the agreement and opens MainActivity. The second feeds three remote visibility configs,
 * each failing a different check (country, model, Android version). For each it expects the
 * matching dialog, a register button that stays disabled even after ticking the box, and the
 * activity finishing when the dialog's button is pressed.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.motorola.register.utils.PersistUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** The introduction, its policy links and its "not supported" dialogs. */
@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {
    @Test
    public void agreeingToThePolicyOpensTheImeiCheck() {
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        TextView register = intro.findViewById(R.id.registration);
        TextView agree = intro.findViewById(R.id.privacy_policy_check_box);
        // Register starts disabled and follows the check box both ways.
        assertFalse(register.isEnabled());
        agree.performClick();
        assertTrue(register.isEnabled());
        agree.performClick();
        assertFalse(register.isEnabled());

        TextView policy = intro.findViewById(R.id.privacy_policy_text);
        Spanned text = (Spanned) policy.getText();
        Set<String> urls = new HashSet<>();
        // Each span is clicked directly, since performClick on the TextView doesn't target a
        // particular span.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(policy);
            Intent web = shadowOf(intro).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            String url = web.getStringExtra(WebViewActivity.EXTRA_URL);
            assertTrue(url, url.startsWith("https://"));
            // Only the span whose visible text is exactly "privacy policy" must lead to a URL
            // containing "privacy".
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals("privacy policy")) {
                assertTrue(url, url.contains("privacy"));
            }
            urls.add(url);
        }
        // A set is used, so two spans sharing a URL would leave fewer than three entries and fail.
        assertEquals(3, urls.size());

        // The toggling above left the box unticked, so it is ticked again before registering.
        agree.performClick();
        register.performClick();
        assertTrue(PersistUtils.getBoolean(PersistUtils.PRIVACY_POLICY_AGREED, false));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void unsupportedRegionModelOrVersionShowsItsDialogWhoseButtonCloses() throws Exception {
        // Each config lets the other checks pass on Robolectric's country us and Android 15, so
        // the first fails only on country de, the second only on model, the third only on version
        // 9.
        String[] visibility = {
                "{\"support\": true, \"versions\": [\"15\"], \"countries\": [{\"country\": \"de\", \"support_all\": true}]}",
                "{\"support\": true, \"versions\": [\"15\"], \"countries\": [{\"country\": \"us\", \"support_all\": false, \"models\": [\"other\"]}]}",
                "{\"support\": true, \"versions\": [\"9\"], \"countries\": [{\"country\": \"us\", \"support_all\": true}]}"};
        int[] message = {R.string.region_not_support, R.string.model_not_support, R.string.android_version_not_support};
        for (int i = 0; i < visibility.length; i++) {
            TestSupport.useRemoteConfig("{\"visibility\": " + visibility[i] + "}");
            IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView shown = dialog.findViewById(android.R.id.message);
            assertEquals(intro.getString(message[i]), shown.getText().toString());
            intro.findViewById(R.id.privacy_policy_check_box).performClick();
            // Even with the box ticked, register stays disabled while the device is unsupported.
            assertFalse(intro.findViewById(R.id.registration).isEnabled());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling runs the work posted by the button click before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(intro.isFinishing());
        }
    }
}
