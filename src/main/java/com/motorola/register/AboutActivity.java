/*
 * Shows the app version and wires two taps: one opens the store page for this app's own package,
 * the other starts OssActivity. onCreate inflates the layout through data binding before initViews
 * runs, and initViews reads views from that binding, so the binding must exist before any view is
 * touched.
 */
package com.motorola.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityAboutBinding;
import com.motorola.register.utils.PackageUtils;
import com.motorola.register.utils.PlayStoreUtils;

public class AboutActivity extends HomeEnabledActivity {
    /**
     * Assigned once in onCreate by DataBindingUtil.setContentView; null before that call.
     */
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        initViews();
    }

    private void initViews() {
        this.binding.appVersion.setText(PackageUtils.getAppVersionName());
        this.binding.appVersionDev.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.this.onAppVersionClick(view);
            }
        });
        this.binding.openSourceLicencesDev.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.this.onOpenSourceLicencesClick(view);
            }
        });
    }

    private void onAppVersionClick(View v) {
        // Passes this activity's own package name, so the tap leads to the store listing of this
        // same app, not another one.
        PlayStoreUtils.openStore(this, PackageUtils.getPackageName(this));
    }

    private void onOpenSourceLicencesClick(View v) {
        showOpenSourceDialog();
    }

    /**
     * Despite the dialog wording in its name, this launches OssActivity as a full activity.
     */
    private void showOpenSourceDialog() {
        startActivity(new Intent(this, OssActivity.class));
    }
}
