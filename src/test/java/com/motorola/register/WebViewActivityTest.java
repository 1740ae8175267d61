/*
 * Opens WebViewActivity on a fixed page and drives its WebViewClient by hand, as the web view
 * would on page start and page finish, with the connection state set through TestSupport. It
 * checks which of the progress bar, the page and the offline view is shown, that refresh reloads,
 * and how back moves through history. It also checks which links the client hands to other apps as
 * intents and which it keeps in the page.
 */
package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The web page: loading, offline view, refresh, its link rules and back. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String PAGE = "https://help.motorola.test/forum";

    @Test
    public void loadsThePageOrTheOfflineViewRefreshesAndGoesBack() {
        // The connection decides, when a page finishes, whether the page or the offline view is
        // shown.
        TestSupport.setConnected(true);
        WebViewActivity web = start();
        WebView page = web.findViewById(R.id.web_view);
        View progress = web.findViewById(R.id.progress);
        View offline = web.findViewById(R.id.offline);
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
        // The page may never load http content inside an https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Between page start and page finish, the progress bar takes the page's place.
        client.onPageStarted(page, PAGE, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        client.onPageFinished(page, PAGE);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, offline.getVisibility());

        // With no active network, the same finish shows the offline view instead of the page.
        TestSupport.setConnected(false);
        client.onPageStarted(page, PAGE, null);
        client.onPageFinished(page, PAGE);
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        // Refresh reloads exactly once and shows the progress bar again, hiding the offline view.
        web.findViewById(R.id.refresh_network).performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, offline.getVisibility());

        // With two pages in history, the first back goes back in the web view and keeps the
        // activity open; the second back finishes it.
        shadowOf(page).pushEntryToHistory(PAGE);
        shadowOf(page).pushEntryToHistory(PAGE + "/topic");
        back(web);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        back(web);
        assertTrue(web.isFinishing());
    }

    @Test
    public void linksLeaveForOtherAppsUnlessTrustedPages() {
        WebViewActivity web = start();
        WebView page = web.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        String[][] outside = {
                {"http://help.motorola.test/page", null},
                {"https://www.example.org/page", null},
                {"https://help.motorola.test/guide.mp4", "video/*"},
                {"https://help.motorola.test/guide.3gp", "video/*"},
                {"https://help.motorola.test/terms.pdf", null},
                {"mailto:help@example.com", null}};
        for (String[] link : outside) {
            // true means the client took the link over; the intent it started carries the link as
            // its data.
            assertTrue(link[0], client.shouldOverrideUrlLoading(page, request(link[0])));
            Intent next = shadowOf(web).getNextStartedActivity();
            assertEquals(link[0], next.getDataString());
            assertEquals(link[1], next.getType());
        }
        // An https link under the page's own host stays in the web view and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(page, request(PAGE + "/topic")));
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    private static WebViewActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, PAGE);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static void back(WebViewActivity web) {
        // Back is sent as a full press, down then up.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with a user gesture, no redirect and no headers; only the address
        // changes from link to link.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
