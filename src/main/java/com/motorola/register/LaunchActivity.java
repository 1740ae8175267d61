/*
 * Routes each launch to one screen and finishes itself so it never stays on the back stack. A
 * stored activation date leads to the service plan; otherwise an accepted privacy policy leads to
 * MainActivity; otherwise the introduction opens.
 */
package com.motorola.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.PackageUtils;
import com.motorola.register.utils.PersistUtils;

public class LaunchActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("app version: " + PackageUtils.getAppVersionName());

        if (!TextUtils.isEmpty(PersistUtils.getString(PersistUtils.ACTIVATION_DATE))) {
            startActivity(new Intent(this, ServicePlanActivity.class));
        } else if (PersistUtils.getBoolean(PersistUtils.PRIVACY_POLICY_AGREED, false)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, IntroductionActivity.class));
        }
        finish();
    }
}
