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
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Job 2: the bundled or persisted config, then the database's "release" data, decide visibility, messenger, twitter. */
@RunWith(RobolectricTestRunner.class)
public class FeatureConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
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
        useDatabase(null);
        assertConfig("{'version': 0, 'visibility': {'support': false}, 'messenger': false, 'twitter': false}",
                Visibility.VISIBLE, true, true);
        assertConfig("{'version': 1, 'visibility': {'support': false}, 'messenger': false, 'twitter': false}",
                Visibility.NOT_VISIBLE_CONFIG_OFF, false, false);
        assertConfig("{'version': 2, 'messenger': false, 'twitter': true}",
                Visibility.NOT_VISIBLE_UNKNOWN, false, true);
    }

    @Test
    public void releaseDataUpdatesVisibilityMessengerAndTwitter() throws Exception {
        useDatabase("{'release': {'version': 3, 'visibility': {'support': true, 'versions': ['15'], 'countries': "
                + "[{'country': 'us', 'support_all': false, 'models': ['XT2201']}]}, 'messenger': false, 'twitter': false}}");
        assertConfig(null, Visibility.NOT_VISIBLE_MODEL, false, false);
    }

    @Test
    public void mistypedReleaseChildLeavesOnlyItsFieldUnchanged() throws Exception {
        useDatabase("{'release': {'visibility': {'support': 'off', 'versions': ['15'], 'countries': "
                + "[{'country': 'us', 'support_all': false, 'models': ['XT2201']}]}, 'messenger': 'yes', 'twitter': false}}");
        assertConfig(null, Visibility.NOT_VISIBLE_MODEL, true, false);
    }

    @Test
    public void releaseTurningSupportOffStopsTheIntroduction() throws Exception {
        useDatabase(null);
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        intro.findViewById(R.id.privacy_policy_check_box).performClick();
        assertTrue(intro.findViewById(R.id.registration).isEnabled());

        useDatabase("{'release': {'visibility': {'support': false}}}");
        Robolectric.buildActivity(IntroductionActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(intro.getString(R.string.region_not_support),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Restarts the config on a database file holding the JSON; null: no file, the listener is cancelled. */
    private void useDatabase(String json) throws Exception {
        File file = new File(folder.getRoot(), "database.json");
        Files.deleteIfExists(file.toPath());
        if (json != null) {
            Files.writeString(file.toPath(), json.replace('\'', '"'));
        }
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
        ConfigUtils.getInstance().initialize();
    }

    private static void assertConfig(String persisted, int visibility, boolean messenger, boolean twitter) {
        if (persisted != null) {
            PersistUtils.putString(PersistUtils.FEATURE_CONFIG, persisted.replace('\'', '"'));
            ConfigUtils.getInstance().initialize();
        }
        assertEquals(visibility, ConfigUtils.getInstance().checkVisibility());
        assertEquals(messenger, ConfigUtils.getInstance().isMessengerSupport());
        assertEquals(twitter, ConfigUtils.getInstance().isTwitterSupport());
    }
}
