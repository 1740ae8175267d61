/*
 * Shows one toast at a time and at most one non-cancelable progress dialog, both held in static
 * fields. Each new toast first dismisses the progress dialog and cancels the previous toast, and
 * showProgress replaces any dialog still shown.
 */
package com.motorola.register.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.motorola.register.R;

public class ToastUtils {
    private static Toast toast;
    private static AlertDialog progressDialog;

    public static void makeToast(Context context, String msg) {
        makeToast(context, msg, false);
    }

    public static void makeToast(Context context, int id) {
        makeToast(context, context.getResources().getString(id));
    }

    public static void makeLongToast(Context context, int id) {
        makeToast(context, context.getResources().getString(id), true);
    }

    /**
     * Every public toast method ends here, so showing a message always closes a pending progress
     * dialog.
     */
    private static void makeToast(Context context, String msg, boolean isLong) {
        dismissProgress();
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        toast = Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    /**
     * The dialog is not cancelable, so it closes only through dismissProgress(), the next toast or
     * the next showProgress().
     */
    public static void showProgress(Activity activity) {
        dismissProgress();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(R.layout.view_progress);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so that a repeated dismiss does nothing.
            progressDialog = null;
        }
    }
}
