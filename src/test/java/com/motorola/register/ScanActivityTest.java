/*
 * Checks the scan path for the registration code. MainActivity's scan button starts ScanActivity
 * for a result, and ScanActivity asks for the camera permission and creates its captureManager
 * field only once that permission is granted. A returned SCAN_RESULT fills the code into the form.
 * A denied request either finishes ScanActivity or, when no rationale would be shown, offers a
 * dialog that opens this app's details in the system settings; a grant made there takes effect
 * when the activity resumes.
 */
package com.motorola.register;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Scanning the registration code with ScanActivity and the camera permission. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    /**
     * Shared by both tests to grant and deny the camera permission and to reach the package
     * manager shadow.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void scannedCodeFillsTheForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(application, MainActivity.class)
                .putExtra(MainActivity.EXTRA_SHOW_REGISTRATION_PAGE, true)).setup().get();
        main.findViewById(R.id.scan_button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The scan starts with IntentIntegrator.REQUEST_CODE, and the same started intent is later
        // used to deliver the result back.
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode);
        assertEquals(ScanActivity.class.getName(), started.intent.getComponent().getClassName());

        // Denied before the activity is built, so its setup has to request the permission.
        shadowOf(application).denyPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(scan).getLastRequestedPermission().requestedPermissions);
        // Without the permission no capture manager exists yet; the field is read by reflection
        // under its name.
        assertNull(ReflectionHelpers.getField(scan, "captureManager"));
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        // The result callback is called directly, because Robolectric records the request but does
        // not answer it.
        scan.onRequestPermissionsResult(shadowOf(scan).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotNull(ReflectionHelpers.getField(scan, "captureManager"));

        // receiveResult hands MainActivity the result for the started intent, with the scanned
        // text in the SCAN_RESULT extra.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "RC1000000001"));
        assertEquals("RC1000000001", ((TextView) main.findViewById(R.id.registration_code)).getText().toString());
        // A scanned code shows its value view and hides the scan button.
        assertEquals(View.VISIBLE, main.findViewById(R.id.registration_code_value_dev).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.scan_button).getVisibility());
    }

    @Test
    public void deniedCameraClosesOrOffersTheSettings() {
        shadowOf(application).denyPermissions(Manifest.permission.CAMERA);
        String[] camera = {Manifest.permission.CAMERA};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        int requestCode = shadowOf(scan).getLastRequestedPermission().requestCode;
        // With a rationale to show, a denial just finishes the activity.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        scan.onRequestPermissionsResult(requestCode, camera, denied);
        assertTrue(scan.isFinishing());

        // Without a rationale, the same denial shows a dialog instead of finishing.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        scan = controller.get();
        // The request code from the first activity is reused, which relies on both instances
        // asking with the same code.
        scan.onRequestPermissionsResult(requestCode, camera, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click handler run and start the settings screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data names this app's package, so the settings page shown is the app's own details.
        assertEquals("package:com.motorola.register", settings.getDataString());

        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming after the grant is enough to create the capture manager, without
        // another permission callback.
        controller.pause().resume();
        assertNotNull(ReflectionHelpers.getField(scan, "captureManager"));
    }
}
