/*
 * Shows the URL passed in EXTRA_URL in a WebView with JavaScript and DOM storage on, and with file
 * access and mixed content off. The WebViewClient decides for each link whether it stays in the
 * WebView or goes to another app. Plain http links, hosts without either of two fixed substrings,
 * video and PDF links leave the WebView, and the remaining links load in place. The page start and
 * finish callbacks switch between the progress view, the page and an offline view based on
 * connectivity. A JavaScript bridge lets page script close the activity.
 */
package com.motorola.register;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityWebViewBinding;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.NetworkUtils;

public class WebViewActivity extends HomeEnabledActivity {

    /**
     * Sent with 3gp and mp4 links so that a video-capable app is picked to open them.
     */
    private static final String VIDEO_MIME_TYPE = "video/*";

    private static final String _3GP = ".3gp";
    private static final String _MP4 = ".mp4";
    private static final String _PDF = ".pdf";
    /**
     * Intent extra key for the URL to load. A null or empty value skips the asset text-zoom step.
     */
    public static final String EXTRA_URL = "EXTRA_URL";

    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        initViews();
    }

    private void initViews() {
        LogUtils.d("initViews");
        final String url = getIntent().getStringExtra(EXTRA_URL);
        LogUtils.d("url: " + url);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Pages bundled as app assets get 250% text zoom; other URLs keep the default zoom.
        if (!TextUtils.isEmpty(url) && url.startsWith("file:///android_asset")) {
            settings.setTextZoom(250);
        }
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtils.d("shouldOverrideUrlLoading: " + request.getUrl().toString());
                final Uri uri = request.getUrl();
                final String urlString = uri.toString();
                if (urlString.startsWith("http://")) {
                    startActivity(uri, null);
                    return true;
                }

                // A URI with no host, or with a host that contains neither fixed substring, goes
                // to another app. Because this check comes before the file-type checks, such video
                // links open without the video MIME type.
                if (!isTrustedWebUri(uri)) {
                    try {
                        startActivity(uri, null);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e(e.getLocalizedMessage());
                    }
                    return true;
                }

                // The suffix checks test the whole URL string, so a link such as ".../a.mp4?x=1"
                // does not match and loads inside the WebView.
                if (urlString.endsWith(_3GP) || urlString.endsWith(_MP4)) {
                    startActivity(uri, VIDEO_MIME_TYPE);
                    return true;
                }
                if (urlString.endsWith(_PDF)) {
                    startActivity(uri, null);
                    return true;
                }
                if (urlString.startsWith("mailto")) {
                    startSendMail(urlString);
                    return true;
                }
                // Returning false lets the WebView load the link itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                LogUtils.d("onPageStarted: " + url);
                // Hides the page and the offline view while loading, so the previous page is not
                // left visible.
                binding.webView.setVisibility(View.GONE);
                binding.progress.setVisibility(View.VISIBLE);
                binding.offline.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                LogUtils.d("onPageFinished: " + url);
                binding.progress.setVisibility(View.GONE);
                // Connectivity is checked at finish time, and a disconnected device sees the
                // offline retry view instead of whatever the WebView rendered.
                if (NetworkUtils.isConnected()) {
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.offline.setVisibility(View.GONE);
                } else {
                    binding.webView.setVisibility(View.GONE);
                    binding.offline.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        // Exposed to page script under the name "JavascriptInterface"; a call to its onClose()
        // from script finishes this activity.
        binding.webView.addJavascriptInterface(new JSInterface(), "JavascriptInterface");
        // Retry reloads the current page and shows the progress view; onPageFinished then chooses
        // again between the page and the offline view.
        binding.refreshNetwork.setOnClickListener(view -> {
                    binding.webView.reload();
                    binding.webView.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.offline.setVisibility(View.GONE);
                }
        );
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history; the default back handling runs only when
        // there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true only when the host contains either of two fixed substrings, so any host
     * containing one of them passes. A URI with no host returns false.
     */
    private boolean isTrustedWebUri(Uri uri) {
        String host = uri.getHost();
        LogUtils.d("host: " + host);
        if (host == null) {
            return false;
        }
        if (host.contains("lenovo") || host.contains("motorola")) {
            return true;
        }
        return false;
    }

    /**
     * Overload of the Activity method that takes a URI. A null mimeType leaves the type to be
     * resolved from the URI. If no app can handle the intent, the exception is only logged.
     */
    private void startActivity(Uri uri, String mimeType) {
        LogUtils.d("startActivity: " + uri.toString() + "; " + mimeType);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if(mimeType != null) {
            intent.setDataAndType(uri, mimeType);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e(e);
        }
    }

    private void startSendMail(String urlString) {
        String[] arr = urlString.split(":");
        if (arr.length > 1) {
            LogUtils.d("email address:" + arr[1]);
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", arr[1], null));
            startActivity(intent);
        }
    }

    private class JSInterface {

        @JavascriptInterface
        public void onClose() {
            finish();
        }

    }

}
