/*
 * Shows the failure screen for one hardware test, chosen by the Hardware value passed in the
 * intent extra. The same value sets the icon and text and later decides which test activity the
 * retry button opens. Both buttons finish this activity after starting the next one, so the result
 * screen does not stay on the back stack.
 */
package com.motorola.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityHardwareTestResultBinding;

public class HardwareTestResultActivity extends BaseActivity {
    public static final String EXTRA_HARDWARE_TEST_TYPE = "EXTRA_HARDWARE_TEST_TYPE";

    private ActivityHardwareTestResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hardware_test_result);
        initViews();
    }

    private void initViews() {
        // Null when the extra is absent. Then no branch below matches, so no icon or text is set
        // and the retry button does nothing.
        Hardware hardware =  (Hardware) getIntent().getSerializableExtra(EXTRA_HARDWARE_TEST_TYPE);
        if (hardware == Hardware.Display) {
            binding.testIcon.setImageResource(R.drawable.ic_hardware_test_display);
            binding.testFailDescription.setText(R.string.hardware_test_fail_description);
        } else if (hardware == Hardware.Touchscreen) {
            binding.testIcon.setImageResource(R.drawable.ic_hardware_test_display);
            binding.testFailDescription.setText(R.string.hardware_test_fail_description);
        } else if (hardware == Hardware.ScreenVerification) {
            binding.testIcon.setImageResource(R.drawable.ic_hardware_test_screen_verification);
            binding.testFailDescription.setText(R.string.screen_verification_fail_description);
        }

        // The lambda captures the same Hardware value, so retry reopens the test that failed.
        // Start and finish happen only when a test type matched.
        binding.testAgain.setOnClickListener(v -> {
            Intent intent = null;
            if (hardware == Hardware.Display) {
                intent = new Intent(this, DisplayTestActivity.class);
            } else if (hardware == Hardware.Touchscreen) {
                intent = new Intent(this, TouchScreenTestActivity.class);
            } else if (hardware == Hardware.ScreenVerification) {
                intent = new Intent(this, ScreenVerificationActivity.class);
            }
            if (intent != null) {
                startActivity(intent);
                finish();
            }
        });

        binding.contactUs.setOnClickListener(v -> {
            Intent intent = new Intent(this, ContactUsActivity.class);
            startActivity(intent);
            finish();
        });
    }
}
