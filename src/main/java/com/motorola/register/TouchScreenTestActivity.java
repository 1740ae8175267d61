/*
 * Runs a timed touchscreen test. A shade view covers the screen until it is tapped, and then a
 * border touch view reports touches through OnTouchChangedListener callbacks. A CountDownHandler
 * keeps one pending TIME_OUT message, and each touched box pushes it back by ten seconds. If the
 * message fires, the test is tracked as failed and the result screen opens; onTouchFinish cancels
 * it, tracks a pass and opens the done screen. A back press pauses the countdown while a
 * confirm-exit dialog is shown.
 */
package com.motorola.register;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.analytics.AnalyticsUtils;
import com.motorola.register.databinding.ActivityTouchScreenTestBinding;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.StringUtils;
import com.motorola.register.widgets.OnTouchChangedListener;

import java.lang.ref.WeakReference;

public class TouchScreenTestActivity extends BaseActivity
        implements OnTouchChangedListener {

    /**
     * Message code for the one pending timeout; every send and remove in this class uses this
     * code.
     */
    private static final int TIME_OUT = 1001;
    /**
     * Idle window in milliseconds: 10 * 1000 = 10,000 ms, so ten seconds without a box touch fails
     * the test.
     */
    private static final int INTERVAL = 10 * 1000;

    private ActivityTouchScreenTestBinding binding;
    /**
     * Created with the activity and holds it only through a WeakReference, so a queued timeout
     * does not keep a finished activity reachable.
     */
    private CountDownHandler handler = new CountDownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("onCreate");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_touch_screen_test);
        getSupportActionBar().hide();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        // Drops any queued timeout so it cannot open the result screen after the activity is
        // destroyed.
        handler.removeMessages(TIME_OUT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("event: " + event.toString());
        LogUtils.d("event.getFlags(): " + event.getFlags());
        LogUtils.d("event.getFlags() & KeyEvent.FLAG_CANCELED: "
                + (event.getFlags() & KeyEvent.FLAG_CANCELED));
        // Only a back press without FLAG_CANCELED opens the dialog; a canceled press falls through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && (event.getFlags() & KeyEvent.FLAG_CANCELED) == 0) {
            new AlertDialog.Builder(this, R.style.DialogStyle)
                    .setMessage(StringUtils.getSpannableString(R.string.confirm_to_exit_hardware_test,
                            R.color.black60))
                    .setPositiveButton(R.string.exit, (dialog, which) -> finish())
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        // Restarts the countdown only if the shade is hidden, meaning the test has
                        // begun; before the first tap there is nothing to resume.
                        if (binding.shade.getVisibility() != View.VISIBLE) {
                            handler.sendEmptyMessageDelayed(TIME_OUT, INTERVAL);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        // Dismissing the dialog by back or by an outside touch resumes the
                        // countdown the same way the cancel button does.
                        if (binding.shade.getVisibility() != View.VISIBLE) {
                            handler.sendEmptyMessageDelayed(TIME_OUT, INTERVAL);
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();
            // Pauses the countdown while the dialog is up, so time spent in the dialog cannot fail
            // the test.
            handler.removeMessages(TIME_OUT);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        binding.borderTouchView.setOnTouchChangedListener(this);
        // The border view ignores clicks until the shade is tapped and the test starts.
        binding.borderTouchView.setClickable(false);
        binding.shade.setOnClickListener(view -> {
            LogUtils.d("start test");
            binding.shade.setVisibility(View.GONE);
            binding.borderTouchView.setClickable(true);
            // Tapping the shade is the only place that starts the first countdown.
            handler.sendEmptyMessageDelayed(TIME_OUT, INTERVAL);
        });
    }

    @Override
    public void onTouchFinish(View v) {
        // Cancels the pending timeout first, so the fail path cannot also run after a pass.
        handler.removeMessages(TIME_OUT);
        AnalyticsUtils.trackEvent("touch_screen_test_passed");
        startActivity(new Intent(this, HardwareTestDoneActivity.class));
        finish();
    }

    @Override
    public void onBoxTouched() {
        LogUtils.d("onBoxTouched");
        // Removing before resending keeps exactly one timeout queued. For example, a touch 7 s
        // into the window moves the deadline to 10 s after that touch, which is 17 s after the
        // previous reset.
        handler.removeMessages(TIME_OUT);
        handler.sendEmptyMessageDelayed(TIME_OUT, INTERVAL);
    }

    @Override
    public void onTouchDown() {

    }

    @Override
    public void onTouchUp() {

    }

    /**
     * Static, so it holds no implicit reference to the activity; only the weak reference links the
     * two.
     */
    private static class CountDownHandler extends Handler {
        private WeakReference<TouchScreenTestActivity> ref;

        public CountDownHandler(TouchScreenTestActivity activity) {
            this.ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIME_OUT) {
                LogUtils.d("time out");
                AnalyticsUtils.trackEvent("touch_screen_test_failed");
                // The failure event is tracked even if the activity is already gone; only the
                // navigation to the result screen needs a live activity.
                if (ref.get() != null) {
                    Intent intent = new Intent(ref.get(), HardwareTestResultActivity.class);
                    intent.putExtra(HardwareTestResultActivity.EXTRA_HARDWARE_TEST_TYPE,
                            Hardware.Touchscreen);
                    ref.get().startActivity(intent);
                    ref.get().finish();
                }
            }
        }
    }

}
