/*
 * Hosts a barcode scanner and gates it on the camera permission. checkPermission creates and
 * starts the CaptureManager when the permission is held, and otherwise requests it. The permission
 * result then starts scanning, closes the screen, or offers the app's settings page when the
 * system will no longer show the prompt. waitForSettings makes the next onResume check again after
 * the user returns from settings. Lifecycle calls reach the CaptureManager only once it exists.
 */
package com.motorola.register;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.CaptureManager;
import com.motorola.register.databinding.ActivityScanBinding;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.StringUtils;

public class ScanActivity extends HomeEnabledActivity {
    /**
     * Used both for the permission request and for launching settings; only the permission
     * callback compares against it.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 1002;
    private ActivityScanBinding binding;

    /**
     * Null until the camera permission is granted, so every lifecycle forward is skipped until
     * scanning has been set up.
     */
    private CaptureManager captureManager;
    /**
     * Set when the user opts to open settings and cleared by the next onResume.
     */
    private boolean waitForSettings = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        getSupportActionBar().hide();
        checkPermission();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("waitForSettings: " + waitForSettings);

        // After returning from settings this checks again; if access is still denied,
        // checkPermission requests it once more.
        if (waitForSettings == true) {
            checkPermission();
            waitForSettings = false;
        }

        if (captureManager != null) {
            captureManager.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captureManager != null) {
            captureManager.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first, and only keys it does not handle go to the default
        // activity handling.
        return binding.dbvCustom.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private void checkPermission() {
        int cameraPermission = ActivityCompat.checkSelfPermission(
                RegisterApplication.getInstance().getApplicationContext(), Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            // The null check stops a repeat call, such as the one from onResume, from building a
            // second manager.
            if (captureManager == null) {
                captureManager = new CaptureManager(this, binding.dbvCustom);
                // Scan options come from the launching intent; the null means no saved state is
                // restored.
                captureManager.initializeFromIntent(getIntent(), null);
                captureManager.decode();
            }
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.CAMERA},
                    PERMISSION_REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.d("requestCode: " + requestCode);

        // An empty result array means the request was interrupted, so nothing happens and the
        // scanner stays off.
        if (grantResults.length == 0) {
            return;
        }

        LogUtils.d("grantResults: " + grantResults[0]);

        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (captureManager == null) {
                    captureManager = new CaptureManager(this, binding.dbvCustom);
                    captureManager.initializeFromIntent(getIntent(), null);
                    captureManager.decode();
                }
            } else {
                // After a denial, false means the system will not show the prompt again, so only
                // the settings page can grant access. True means a plain denial, and the screen
                // closes.
                boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                LogUtils.d("rationale: " + rationale);

                if (!rationale) {
                    showPermissionSettingDialog();
                } else {
                    finish();
                }
            }
        }
    }

    private void showPermissionSettingDialog() {
        new AlertDialog.Builder(this, R.style.DialogStyle)
                .setTitle(R.string.permission_setting_permission)
                .setMessage(StringUtils.getSpannableString(R.string.set_camera_permission_in_setting,
                        R.color.black60))
                .setPositiveButton(R.string.permission_to_set, (di, i) -> {
                    // Set before leaving so the next onResume runs checkPermission again.
                    waitForSettings = true;
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Targets this app's own details page in system settings.
                    intent.setData(Uri.fromParts("package", BuildConfig.APPLICATION_ID, null));
                    startActivityForResult(intent, PERMISSION_REQUEST_CAMERA);
                    di.dismiss();
                })
                .setNegativeButton(R.string.cancel, (di, i) -> {
                    // Cancelling leaves the screen open with no scanner and no further prompt.
                    di.dismiss();
                })
                .setCancelable(false)
                .create()
                .show();
    }
}
