/*
 * Tests how ConfigUtils chooses between bundled, persisted and database config: each case writes a
 * persisted JSON string, reinitialises the singleton, and reads the visibility, messenger and
 * twitter results. The database file is named by a system property, which is saved before each
 * test and restored after it so other tests keep their setting; noDatabase clears it so only local
 * config applies. Remote data comes in through TestSupport.useRemoteConfig. The last test checks
 * the effect on IntroductionActivity, which shows a region dialog once support is off.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.motorola.register.firebase.ConfigUtils;
import com.motorola.register.firebase.Visibility;
import com.motorola.register.utils.PersistUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bundled or persisted config, then the database's "release" data, decide visibility, messenger, twitter. */
@RunWith(RobolectricTestRunner.class)
public class FeatureConfigTest {
    /**
     * Null when the property was unset; it is then cleared again afterwards, because
     * System.setProperty rejects a null value.
     */
    private String databaseFile;

    @Before
    public void saveDatabaseFile() {
        databaseFile = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    @After
    public void restoreDatabaseFile() {
        if (databaseFile == null) {
            System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        } else {
            System.setProperty(FirebaseDatabase.FILE_PROPERTY, databaseFile);
        }
    }

    @Test
    public void persistedConfigWinsUnlessItsVersionIsLower() throws Exception {
        noDatabase();
        // Version 0 is lower than the bundled config, so the persisted flags are ignored and
        // everything stays visible and enabled.
        assertConfig("{'version': 0, 'visibility': {'support': false}, 'messenger': false, 'twitter': false}",
                Visibility.VISIBLE, true, true);
        // Version 1 is accepted: support false gives NOT_VISIBLE_CONFIG_OFF, and both channels are
        // off.
        assertConfig("{'version': 1, 'visibility': {'support': false}, 'messenger': false, 'twitter': false}",
                Visibility.NOT_VISIBLE_CONFIG_OFF, false, false);
        // Without a visibility object the result is NOT_VISIBLE_UNKNOWN, while both channel flags
        // are still taken as given.
        assertConfig("{'version': 2, 'messenger': false, 'twitter': true}",
                Visibility.NOT_VISIBLE_UNKNOWN, false, true);
    }

    @Test
    public void releaseDataUpdatesVisibilityMessengerAndTwitter() throws Exception {
        // Single quotes are swapped for JSON double quotes; the only country lists model XT2201
        // alone, so the Robolectric device fails on model.
        TestSupport.useRemoteConfig(("{'version': 3, 'visibility': {'support': true, 'versions': ['15'], 'countries': "
                + "[{'country': 'us', 'support_all': false, 'models': ['XT2201']}]}, 'messenger': false, 'twitter': false}")
                .replace('\'', '"'));
        // null skips the persisted write, so only the remote release data shapes the result.
        assertConfig(null, Visibility.NOT_VISIBLE_MODEL, false, false);
    }

    @Test
    public void mistypedReleaseChildLeavesOnlyItsFieldUnchanged() throws Exception {
        TestSupport.useRemoteConfig(("{'visibility': {'support': 'off', 'versions': ['15'], 'countries': "
                + "[{'country': 'us', 'support_all': false, 'models': ['XT2201']}]}, 'messenger': 'yes', 'twitter': false}")
                .replace('\'', '"'));
        // support 'off' and messenger 'yes' have the wrong type: visibility still reaches the
        // model check, messenger keeps true, and the correctly typed twitter false is applied.
        assertConfig(null, Visibility.NOT_VISIBLE_MODEL, true, false);
    }

    @Test
    public void releaseTurningSupportOffStopsTheIntroduction() throws Exception {
        noDatabase();
        // With local config only, no dialog appears and the check box enables registration.
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        intro.findViewById(R.id.privacy_policy_check_box).performClick();
        assertTrue(intro.findViewById(R.id.registration).isEnabled());

        TestSupport.useRemoteConfig("{\"visibility\": {\"support\": false}}");
        // Built again so the new remote config is read during setup.
        Robolectric.buildActivity(IntroductionActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(intro.getString(R.string.region_not_support),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Restarts the config without a database file: the listener is cancelled. */
    private static void noDatabase() {
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        ConfigUtils.getInstance().initialize();
    }

    private static void assertConfig(String persisted, int visibility, boolean messenger, boolean twitter) {
        if (persisted != null) {
            // Single quotes keep the test strings readable; they become double quotes here before
            // the config is stored and reloaded.
            PersistUtils.putString(PersistUtils.FEATURE_CONFIG, persisted.replace('\'', '"'));
            ConfigUtils.getInstance().initialize();
        }
        // Reads come from the singleton after any reinitialisation, so the three values reflect
        // whichever config won.
        assertEquals(visibility, ConfigUtils.getInstance().checkVisibility());
        assertEquals(messenger, ConfigUtils.getInstance().isMessengerSupport());
        assertEquals(twitter, ConfigUtils.getInstance().isTwitterSupport());
    }
}
