/*
 * Starts device registration as soon as the screen is created and shows the result. On success it
 * stores the warranty start date and sends an email, then opens the service plan screen after five
 * seconds. On failure it shows either the server error, with test-again and contact options, or a
 * network-error state with a refresh button. A static handler holding a weak reference carries the
 * delayed navigation, and onDestroy drops the pending message. The back key is consumed
 * throughout.
 */
package com.motorola.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.analytics.AnalyticsUtils;
import com.motorola.register.databinding.ActivityRegistrationBinding;
import com.motorola.register.email.EmailManager;
import com.motorola.register.registration.RegistrationManager;
import com.motorola.register.utils.NetworkUtils;
import com.motorola.register.utils.PersistUtils;

import java.lang.ref.WeakReference;

public class RegistrationActivity extends BaseActivity {

    private static final int MSG_SHOW_SERVICE_PLAN = 1;
    /**
     * Holds the activity only weakly, so a queued message does not keep it alive.
     * MSG_SHOW_SERVICE_PLAN starts ServicePlanActivity and finishes this screen.
     */
    private static class CountDownHandler extends Handler {
        private WeakReference<RegistrationActivity> ref;

        public CountDownHandler(RegistrationActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_SERVICE_PLAN:
                    Intent intent = new Intent(ref.get(), ServicePlanActivity.class);
                    ref.get().startActivity(intent);
                    ref.get().finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Built in the field initializer, so it uses the looper of the thread that constructs the
     * activity.
     */
    private CountDownHandler handler = new CountDownHandler(this);
    private ActivityRegistrationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);

        initViews();

        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the message keeps the delayed navigation from running after the activity is
        // destroyed.
        handler.removeMessages(MSG_SHOW_SERVICE_PLAN);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the back key, so the user cannot leave this screen with it; all
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void register() {
        // The result is observed with this activity as lifecycle owner. The refresh button calls
        // register again and adds another observer.
        RegistrationManager.getInstance().register().observe(this, response -> {
            if (response != null && response.isSuccess()) {
                showSuccess();

                // Remember when the warranty started
                PersistUtils.putString(PersistUtils.ACTIVATION_DATE, response.response.warrantyStart);

                // 5000 ms keeps the success state on screen for five seconds before the handler
                // opens the service plan screen.
                handler.sendEmptyMessageDelayed(MSG_SHOW_SERVICE_PLAN, 5000);
                EmailManager.getInstance().sendEmail();
            } else {
                // A null or unsuccessful response is split by connectivity. When online it counts
                // as a server failure and shows the error text, which is null if the response was
                // null. When offline it shows the refresh state.
                if (NetworkUtils.isConnected()) {
                    showFail(response != null ? response.getErrorMsg() : null);
                } else {
                    showNetworkError();
                }
            }
        });
    }

    private void showSuccess() {
        AnalyticsUtils.trackEvent("registration_successful");
        binding.result.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(R.drawable.ic_registration_success);
        binding.title.setText(R.string.registration_success_title);
        binding.content.setText(R.string.registration_success_content);
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshNetwork.setVisibility(View.GONE);
        binding.buttonDev.setVisibility(View.GONE);
    }

    /**
     * Unlike showFail, this leaves the title and content texts as they were and shows only the
     * refresh control.
     */
    private void showNetworkError() {
        binding.icon.setImageResource(R.drawable.ic_registration_failed);
        binding.result.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshNetwork.setVisibility(View.VISIBLE);
        binding.buttonDev.setVisibility(View.GONE);
    }

    /**
     * The error goes both to analytics under the key "error" and into the content text; it may be
     * null.
     */
    private void showFail(String error) {
        Bundle bundle = new Bundle();
        bundle.putString("error", error);
        AnalyticsUtils.trackEvent("registration_failed", bundle);
        binding.result.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(R.drawable.ic_registration_failed);
        binding.title.setText(R.string.registration_fail_title);
        binding.content.setText(error);
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshNetwork.setVisibility(View.GONE);
        binding.buttonDev.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        binding.refreshNetwork.setOnClickListener(v -> {
            register();
        });

        // Returns to MainActivity with the flag that opens the registration page. CLEAR_TOP
        // removes any activities above an existing MainActivity in the task.
        binding.testAgain.setOnClickListener(v -> {
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra(MainActivity.EXTRA_SHOW_REGISTRATION_PAGE, true);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        });

        binding.contactUs.setOnClickListener(v -> {
            Intent i = new Intent(this, ContactUsActivity.class);
            startActivity(i);
        });
    }
}
