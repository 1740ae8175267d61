/*
 * Shared base activity: each onCreate records the running subclass's simple class name as a
 * screen, for example "AboutActivity", then colors the status and navigation bars.
 */
package com.motorola.register;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.motorola.register.analytics.AnalyticsUtils;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtils.trackScreen(getClass().getSimpleName());
        // The bar colors set below only take effect with this flag added and translucent status
        // cleared, so these two steps must precede them.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getColor(R.color.primary));
        getWindow().setNavigationBarColor(getColor(R.color.bg_primary));
    }
}
