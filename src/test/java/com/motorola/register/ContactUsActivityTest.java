/*
 * Two Robolectric tests drive ContactUsActivity through TestSupport's connectivity and
 * remote-config helpers and the shadow package manager. The first installs the messenger package,
 * overrides the SKU property, and checks each channel's intent: the messenger URL, the twitter
 * store web page, and the forum in WebViewActivity built from the model and SKU. The second checks
 * the offline toasts, the market: link once a store activity handles it, and that remote config
 * hides messenger and twitter but not the forum.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

/** Contact us, its channels by config and network, and the store fallback. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    /**
     * Kept as a field so packages and intent filters are registered on the same manager the
     * activity queries.
     */
    private final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();

    @Test
    public void channelsOpenTheirAppTheStoreOrTheForum() {
        TestSupport.setConnected(true);
        // A PackageInfo with a matching ApplicationInfo is what the shadow needs to report the
        // package as installed.
        PackageInfo messenger = new PackageInfo();
        messenger.packageName = "com.facebook.orca";
        messenger.applicationInfo = new ApplicationInfo();
        messenger.applicationInfo.packageName = messenger.packageName;
        shadowOf(packageManager).installPackage(messenger);
        // The SKU comes from this system property and becomes the second argument of the forum
        // URL.
        ShadowSystemProperties.override("ro.boot.hardware.sku", "XT2001-1");
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();

        contact.findViewById(R.id.messenger).performClick();
        Intent next = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Constants.MESSENGER_URL, next.getDataString());

        contact.findViewById(R.id.tv_twitter).performClick();
        // Twitter isn't installed and nothing handles market: links here, so the https store page
        // is expected.
        assertEquals("https://play.google.com/store/apps/details?id=com.twitter.android",
                shadowOf(contact).getNextStartedActivity().getDataString());

        contact.findViewById(R.id.tv_user_forum).performClick();
        next = shadowOf(contact).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The first format argument is Robolectric's model name, the second the overridden SKU.
        assertEquals(String.format(Constants.BASE_FORUM_URL, "robolectric", "XT2001-1"),
                next.getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void offlineToastsStoreAppTakesMarketLinksAndConfigHidesChannels() throws Exception {
        TestSupport.setConnected(false);
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        String offline = contact.getString(R.string.offline_check_wifi_state_hint);
        for (int channel : new int[] {R.id.messenger, R.id.tv_twitter}) {
            // Reset on each pass so the check sees only the toast from that click.
            ShadowToast.reset();
            contact.findViewById(channel).performClick();
            assertEquals(offline, ShadowToast.getTextOfLatestToast());
            // An offline click must start nothing, not just show the toast.
            assertNull(shadowOf(contact).getNextStartedActivity());
        }

        TestSupport.setConnected(true);
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        shadowOf(packageManager).addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        // Messenger isn't installed in this test, so its click goes to the store; a
        // default-category VIEW filter for the market scheme makes the store activity resolvable,
        // which switches the link from https to market:.
        shadowOf(packageManager).addIntentFilterForActivity(store, market);
        contact.findViewById(R.id.messenger).performClick();
        assertEquals("market://details?id=com.facebook.orca", shadowOf(contact).getNextStartedActivity().getDataString());

        TestSupport.useRemoteConfig("{\"messenger\": false, \"twitter\": false}");
        // A new activity is built because channel visibility is applied while the screen is set
        // up.
        contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals(View.GONE, contact.findViewById(R.id.messenger).getVisibility());
        assertEquals(View.GONE, contact.findViewById(R.id.tv_twitter).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.tv_user_forum).getVisibility());
    }
}
