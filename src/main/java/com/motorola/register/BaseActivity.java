package com.motorola.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.motorola.register.analytics.AnalyticsUtils;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each screen is tracked under its runtime class's simple name, so subclasses report their
        // own names.
        AnalyticsUtils.trackScreen(getClass().getSimpleName());
        // The window flags are adjusted before the bar colours below are applied, so keep this
        // order.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().clearFlags(67108864);
        getWindow().setStatusBarColor(getColor(R.color.primary));
        getWindow().setNavigationBarColor(getColor(R.color.bg_primary));
    }
}
