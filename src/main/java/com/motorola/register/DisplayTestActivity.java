/*
 * Runs a full-screen color test. The first tap on the background hides the display view and cycles
 * the background through red, green and blue, each shown for three seconds, then asks whether the
 * display looked right. The timing comes from SwitchHandler, which delivers MSG_BACKGROUND_CHANGE
 * back to displayNextColor through a weak reference, and each call advances the shared
 * currentColorIndex by one. Yes opens TouchScreenTestActivity and No opens
 * HardwareTestResultActivity with Hardware.Display; both then finish this screen. A back press
 * pauses the cycle with an exit prompt, and dismissing the prompt shows the current color again
 * and restarts its timer.
 */
package com.motorola.register;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.analytics.AnalyticsUtils;
import com.motorola.register.databinding.ActivityDisplayTestBinding;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.StringUtils;

import java.lang.ref.WeakReference;

public class DisplayTestActivity extends BaseActivity {
    /**
     * Milliseconds each color stays on screen before the handler advances; with three colors the
     * sequence lasts about nine seconds before the result dialog.
     */
    private static final int BACKGROUND_DISPLAY_TIME = 3000;
    private static final int MSG_BACKGROUND_CHANGE   = 1;

    /**
     * Order of the test colors; the end check uses the array length, so adding an entry lengthens
     * the sequence with no other change.
     */
    private int[] colorsToDisplay = {Color.RED, Color.GREEN, Color.BLUE};
    /**
     * -1 means no color has been shown yet, and the first displayNextColor call raises it to 0
     * (red). A value equal to the array length, here 3, means the sequence is over and the result
     * dialog is up.
     */
    private int currentColorIndex  = -1;
    private ActivityDisplayTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_test);
        getSupportActionBar().hide();
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("event: " + event.toString());
        LogUtils.d("event.getFlags(): " + event.getFlags());
        LogUtils.d("event.getFlags() & KeyEvent.FLAG_CANCELED: " + (event.getFlags() & KeyEvent.FLAG_CANCELED));
        // Only a back press that was not canceled opens the prompt; other keys and canceled back
        // events go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((event.getFlags() & KeyEvent.FLAG_CANCELED) == 0x0)) {
            new AlertDialog.Builder(this, R.style.DialogStyle)
                            .setMessage(StringUtils.getSpannableString(R.string.confirm_to_exit_hardware_test, R.color.black60))
                            .setPositiveButton(R.string.exit, (dialog, which) -> {
                                finish();
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                // A visible display view means the test has not started, so
                                // nothing is resumed. Otherwise the index is stepped back one
                                // before displayNextColor steps it forward, so the same color gets
                                // a full three seconds again; for example index 1 (green) becomes
                                // 0 and then 1.
                                if (binding.display.getVisibility() != View.VISIBLE) {
                                    LogUtils.d("currentColorIndex: " + currentColorIndex);
                                    currentColorIndex -= 1;
                                    displayNextColor();
                                }
                            })
                            .setOnCancelListener((dialog) -> {
                                // Dismissing the prompt with back or a tap outside resumes the
                                // cycle exactly as Cancel does.
                                if (binding.display.getVisibility() != View.VISIBLE) {
                                    LogUtils.d("currentColorIndex: " + currentColorIndex);
                                    currentColorIndex -= 1;
                                    displayNextColor();
                                }
                            })
                            .setCancelable(true)
                            .create()
                            .show();
            // Removes every pending color change once the prompt is up, so the cycle stays paused
            // until the prompt is answered.
            handler.removeCallbacksAndMessages(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        // Starts on red, the same color as the first entry of colorsToDisplay.
        binding.background.setBackgroundColor(Color.RED);
        binding.background.setOnClickListener(v -> {
            // The display view is hidden once the sequence runs, so a later tap starts nothing.
            if (binding.display.getVisibility() != View.VISIBLE) {
                return;
            }
            LogUtils.d("start test");
            // Hiding the display view both starts the test and marks it as running; this listener
            // and the back-prompt handlers all check this same visibility.
            binding.display.setVisibility(View.GONE);
            binding.shade.setBackgroundColor(Color.TRANSPARENT);
            displayNextColor();
        });
    }

    private void displayNextColor() {
        // A delayed message can arrive after the activity is destroyed; returning here keeps it
        // from touching the binding or showing a dialog on a destroyed window.
        if (isDestroyed()) {
            return;
        }
        currentColorIndex++;
        LogUtils.d("displayNextColor, currentColorIndex:  " + currentColorIndex);
        // Past the last color, the shade is darkened and a dialog that cannot be canceled asks for
        // the result; no further message is posted, so the cycle stops here.
        if (currentColorIndex >= colorsToDisplay.length) {
            binding.shade.setBackgroundColor(getColor(R.color.black70));
            new AlertDialog.Builder(this, R.style.DialogStyle)
                            .setMessage(StringUtils.getSpannableString(R.string.hardware_display_check_dialog_msg, R.color.black60))
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                startActivity(new Intent(this, TouchScreenTestActivity.class));
                                finish();
                                AnalyticsUtils.trackEvent("display_test_passed");
                            })
                            .setNegativeButton(R.string.no, (dialog, which) -> {
                                Intent intent = new Intent(this, HardwareTestResultActivity.class);
                                // Tells the result screen which hardware check failed.
                                intent.putExtra(HardwareTestResultActivity.EXTRA_HARDWARE_TEST_TYPE, Hardware.Display);
                                startActivity(intent);
                                finish();
                                AnalyticsUtils.trackEvent("display_test_failed");
                            })
                            .setCancelable(false)
                            .create()
                            .show();
            LogUtils.d("show dialog");
        } else {
            binding.background.setBackgroundColor(colorsToDisplay[currentColorIndex]);
            // Schedules the next step; the message returns through SwitchHandler.handleMessage,
            // which calls this method again and so moves to the next index.
            handler.sendEmptyMessageDelayed(MSG_BACKGROUND_CHANGE, BACKGROUND_DISPLAY_TIME);
        }
    }

    /**
     * Static so it holds no implicit reference to the activity; the weak reference lets a
     * destroyed activity be collected while a message is still queued.
     */
    private static class SwitchHandler extends Handler {

        private WeakReference<DisplayTestActivity>  mRef;

        public SwitchHandler(DisplayTestActivity activity) {
            mRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only MSG_BACKGROUND_CHANGE is acted on; any other message code is ignored.
                case MSG_BACKGROUND_CHANGE:
                    if (mRef.get() != null) {
                        mRef.get().displayNextColor();
                    }
                    break;
            }
        }
    }
    /**
     * Built while the activity object is constructed; Handler's no-argument constructor attaches
     * to the looper of the creating thread, so color changes run on that thread.
     */
    private SwitchHandler handler  = new SwitchHandler(this);
}
