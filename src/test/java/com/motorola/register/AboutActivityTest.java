/*
 * Builds AboutActivity with Robolectric, checks the version text shown, then clicks the version
 * row and the licences row. The version click must start an ACTION_VIEW intent whose data ends
 * with the store details path for this package. The licences click must open OssActivity, whose
 * content view must show exactly the bundled notice asset read as UTF-8.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** About, its version, its store link and the licences. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void versionOpensTheStoreAndLicencesShowTheNotice() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected text is a literal, so this assertion fails whenever the displayed version
        // changes.
        assertEquals("0.6.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.app_version_dev).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string doubles as the failure message, so a mismatch shows the actual URL.
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=com.motorola.register"));

        about.findViewById(R.id.open_source_licences_dev).performClick();
        OssActivity oss = TestSupport.startedScreen(about, OssActivity.class);
        String notice;
        try (InputStream in = oss.getAssets().open("moto_care_protect_notice_file_final_version.txt")) {
            notice = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Rules out an empty asset, which would let the equality check below pass against an empty
        // view.
        assertFalse(notice.isEmpty());
        assertEquals(notice, ((TextView) oss.findViewById(R.id.content)).getText().toString());
    }
}
