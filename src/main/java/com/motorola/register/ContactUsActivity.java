/*
 * Builds the contact screen, where remote config switches the Messenger and Twitter rows on or off
 * and the user-forum row is always wired. Each app channel runs the same three-step check: offline
 * shows a long toast, online with the app installed opens its deep link from Constants, and online
 * without it opens that app's store page. The forum row needs no app: it fills BASE_FORUM_URL with
 * the device model and SKU and hands the result to WebViewActivity.
 */
package com.motorola.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityContactUsBinding;
import com.motorola.register.firebase.ConfigUtils;
import com.motorola.register.utils.DeviceInfoUtils;
import com.motorola.register.utils.NetworkUtils;
import com.motorola.register.utils.PackageUtils;
import com.motorola.register.utils.PlayStoreUtils;
import com.motorola.register.utils.SystemPropertiesUtils;
import com.motorola.register.utils.ToastUtils;

public class ContactUsActivity extends HomeEnabledActivity {
    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        initViews();
    }

    private void initViews() {
        // Remote config decides whether each channel is offered. A click listener is attached only
        // when the view is VISIBLE. Otherwise it is GONE and has no handler.
        if (ConfigUtils.getInstance().isMessengerSupport()) {
            this.binding.messenger.setVisibility(View.VISIBLE);
            this.binding.messenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ContactUsActivity.this.onMessengerClick(view);
                }
            });
        } else {
            this.binding.messenger.setVisibility(View.GONE);
        }
        if (ConfigUtils.getInstance().isTwitterSupport()) {
            this.binding.tvTwitter.setVisibility(View.VISIBLE);
            this.binding.tvTwitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ContactUsActivity.this.onTwitterClick(view);
                }
            });
        } else {
            this.binding.tvTwitter.setVisibility(View.GONE);
        }
        this.binding.tvUserForum.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactUsActivity.this.onUserForumClick(view);
            }
        });
    }

    private void onMessengerClick(View v) {
        // Connectivity is checked first, so an offline user sees the toast even when Messenger is
        // not installed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeLongToast(RegisterApplication.getContext(), R.string.offline_check_wifi_state_hint);
        } else if (PackageUtils.isPackageInstalled("com.facebook.orca")) {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            facebookIntent.setData(Uri.parse(Constants.MESSENGER_URL));
            startActivity(facebookIntent);
        } else {
            PlayStoreUtils.openStore(this, "com.facebook.orca");
        }
    }

    /**
     * Follows the same order as onMessengerClick: offline toast, then the installed app via
     * TWITTER_DEEP_LINK, otherwise the store page for the Twitter package.
     */
    private void onTwitterClick(View v) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeLongToast(RegisterApplication.getContext(), R.string.offline_check_wifi_state_hint);
        } else if (PackageUtils.isPackageInstalled("com.twitter.android")) {
            Intent twitterIntent = new Intent(Intent.ACTION_VIEW);
            twitterIntent.setData(Uri.parse(Constants.TWITTER_DEEP_LINK));
            startActivity(twitterIntent);
        } else {
            PlayStoreUtils.openStore(this, "com.twitter.android");
        }
    }

    private void onUserForumClick(View v) {
        // Arguments match the template order, model then SKU, and "" is the fallback passed for
        // the SKU property. Unlike the two app channels, no connectivity check runs before this
        // page is launched.
        String link = String.format(Constants.BASE_FORUM_URL, DeviceInfoUtils.getModel(), SystemPropertiesUtils.getProperty(SystemPropertiesUtils.SYSTEM_PROPERTY_SKU, ""));
        Intent intent = new Intent(this, WebViewActivity.class);
        // The key is the constant WebViewActivity itself defines, so the sender and the receiving
        // activity share one key name.
        intent.putExtra(WebViewActivity.EXTRA_URL, link);
        startActivity(intent);
    }
}
