/*
 * Shows a start screen whose start button opens DisplayTestActivity. It does not finish itself, so
 * it stays below the display test on the back stack and back returns here.
 */
package com.motorola.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityHardwareTestHomeBinding;

public class HardwareTestHomeActivity extends HomeEnabledActivity {
    private ActivityHardwareTestHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hardware_test_home);
        initViews();
    }

    private void initViews() {
        binding.start.setOnClickListener(v -> {
            startActivity(new Intent(this, DisplayTestActivity.class));
        });
    }
}
