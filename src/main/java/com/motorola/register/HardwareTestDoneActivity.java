/*
 * Shows a screen whose next button opens ScreenVerificationActivity. This screen is not finished,
 * so it stays on the back stack behind the new one and back returns here.
 */
package com.motorola.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityHardwareTestDoneBinding;

public class HardwareTestDoneActivity extends HomeEnabledActivity {
    private ActivityHardwareTestDoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hardware_test_done);
        initViews();
    }

    private void initViews() {
        binding.next.setOnClickListener(v -> {
            startActivity(new Intent(this, ScreenVerificationActivity.class));
        });
    }
}
