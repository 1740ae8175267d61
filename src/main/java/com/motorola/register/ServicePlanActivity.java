/*
 * Shows the device's service plan. It first fills IMEI, activation date and email from persisted
 * values, then shows loading while it fetches warranty info. The reply shows the active protect
 * plan, the out-of-warranty view, or the offline view with retry. An active plan also replaces the
 * IMEI text with the serial number and the date with the protect contract's start. An edit button
 * opens a dialog that checks the email as it is typed, saves it, updates the screen and resends
 * the email, with a toast for the outcome. editEmailDialog is shared between the dialog's
 * listeners.
 */
package com.motorola.register;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityServicePlanBinding;
import com.motorola.register.databinding.ViewEditEmailBinding;
import com.motorola.register.email.EmailManager;
import com.motorola.register.mds.DeviceServiceContract;
import com.motorola.register.mds.MdsManager;
import com.motorola.register.mds.UnitResponse;
import com.motorola.register.utils.NetworkUtils;
import com.motorola.register.utils.PersistUtils;
import com.motorola.register.utils.StringUtils;
import com.motorola.register.utils.TimeUtils;
import com.motorola.register.utils.ToastUtils;

public class ServicePlanActivity extends BaseActivity {

    private ActivityServicePlanBinding binding;
    /**
     * Current edit dialog. The text watcher reads it, so it must be set whenever the email field
     * changes; pressing either button clears it.
     */
    AlertDialog editEmailDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_plan);
        initViews();
        getServicePlan();
    }

    private void initViews() {
        // Stored values shown before the network reply; updateWarrantyState may replace the IMEI
        // and the date later.
        binding.imei.setText(PersistUtils.getString(PersistUtils.DEVICE_IMEI));

        String activation = PersistUtils.getString(PersistUtils.ACTIVATION_DATE);
        // An empty stored date leaves the field as laid out; a non-empty one is parsed from the
        // server format and shown as MMM dd yyyy.
        if (!TextUtils.isEmpty(activation)) {
            String showDate = TimeUtils.getFormatDate(this,
                    TimeUtils.convertFromNet(activation), TimeUtils.DateFormat.MMM_dd_yyyy);
            binding.activation.setText(showDate);
        }

        binding.email.setText(PersistUtils.getString(PersistUtils.EMAIL_ADDRESS));

        binding.offline.btnRetry.setOnClickListener(v -> {
            getServicePlan();
        });

        binding.edit.setOnClickListener(v -> {
            // This local binding shadows the activity's field, so this.binding is used below to
            // reach the activity layout.
            ViewEditEmailBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.view_edit_email, null, true);
            // The text is set before the watcher is attached, so the prefill does not reach
            // editEmailDialog while it is still null.
            binding.emailAddress.setText(PersistUtils.getString(PersistUtils.EMAIL_ADDRESS));
            binding.emailAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Enables the Confirm button and sets its color from whether the trimmed text
                    // passes validateEmail; this runs on every change.
                    editEmailDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setEnabled(StringUtils.validateEmail(binding.emailAddress.getText().toString().trim()));
                    editEmailDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(RegisterApplication.getContext().getColor(
                                    StringUtils.validateEmail(binding.emailAddress.getText().toString().trim())
                                            ? R.color.dialog_button_text : R.color.black38));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogStyle);
            builder.setCancelable(false)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        // Only clears the shared reference, since the dialog dismisses itself
                        // after a button click.
                        editEmailDialog = null;
                    })
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        String email = binding.emailAddress.getText().toString().trim();
                        PersistUtils.putString(PersistUtils.EMAIL_ADDRESS, email);
                        this.binding.email.setText(email);
                        editEmailDialog = null;

                        // The send result is observed with this activity as owner. On failure the
                        // toast uses current connectivity to tell a network problem apart from
                        // other failures.
                        EmailManager.getInstance().sendEmail(email).observe(this, success -> {
                            ToastUtils.makeToast(RegisterApplication.getContext(),
                                    success ? R.string.activation_email_sent_success : NetworkUtils.isConnected() ? R.string.activation_email_sent_fail : R.string.activation_email_sent_fail_network_issue);
                        });
                    })
                    .setTitle(R.string.registration_success_email_title)
                    .setView(binding.getRoot());
            // show() has to come before getButton, because the dialog's buttons exist only once it
            // has been shown.
            editEmailDialog = builder.create();
            editEmailDialog.show();
            editEmailDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

            binding.emailAddress.requestFocus();
            // Waits 200 ms so the dialog can attach and take focus before the soft keyboard is
            // requested.
            binding.emailAddress.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.emailAddress, 0);
            }, 200);

            // The watcher was attached after the prefill and has not run yet, so this sets the
            // button for the stored address; a valid stored email leaves Confirm enabled.
            editEmailDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setEnabled(StringUtils.validateEmail(binding.emailAddress.getText().toString().trim()));
            editEmailDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(RegisterApplication.getContext().getColor(
                                    StringUtils.validateEmail(binding.emailAddress.getText().toString().trim())
                                            ? R.color.dialog_button_text : R.color.black38));
        });
    }

    private void getServicePlan() {
        showLoading();
        // A null response and a non-zero status both count as failure and show the offline view
        // with retry.
        MdsManager.getInstance().getWarrantyInfo("").observe(this, response -> {
            if (response == null) {
                showOffline();
            } else if (response.status != 0) {
                showOffline();
            } else {
                // showContent only hides the progress and offline views; updateWarrantyState
                // then decides which view is visible, the offline view included.
                showContent();
                updateWarrantyState(response);
            }
        });
    }

    private void updateWarrantyState(UnitResponse response) {
        // With an active plan, the IMEI field shows the serial number from the response. The
        // activation date is then taken from a PROTECT contract, matched ignoring case, and also
        // persisted.
        if (response.hasActiveProtectPlan()) {
            binding.outOfWarranty.setVisibility(View.GONE);
            binding.activePlan.setVisibility(View.VISIBLE);

            binding.imei.setText(response.data.deviceInfo.serialNumber);

            binding.activePlan.updatePlan(response.data.entitlement.deviceServiceContracts);

            // Only the first matching contract is used. If none matches, the earlier activation
            // text stays.
            for (DeviceServiceContract contract : response.data.entitlement.deviceServiceContracts) {
                if (contract.type.equalsIgnoreCase("PROTECT")) {
                    PersistUtils.putString(PersistUtils.ACTIVATION_DATE, contract.startDate);
                    String date = TimeUtils.getFormatDate(this,
                            TimeUtils.convertFromNet(contract.startDate), TimeUtils.DateFormat.MMM_dd_yyyy);
                    binding.activation.setText(date);
                    break;
                }
            }
        } else if (TimeUtils.getWarrantyState(response) == TimeUtils.WarrantyState.EXPIRED) { // Warranty expired
            binding.outOfWarranty.setVisibility(View.VISIBLE);
            binding.activePlan.setVisibility(View.GONE);
        } else { // No active protection
            showOffline();
        }
    }

    private void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.offline.getRoot().setVisibility(View.GONE);
        binding.outOfWarranty.setVisibility(View.GONE);
        binding.activePlan.setVisibility(View.GONE);
    }

    private void showOffline() {
        binding.progress.setVisibility(View.GONE);
        binding.offline.getRoot().setVisibility(View.VISIBLE);
        binding.outOfWarranty.setVisibility(View.GONE);
        binding.activePlan.setVisibility(View.GONE);
    }

    private void showContent() {
        binding.progress.setVisibility(View.GONE);
        binding.offline.getRoot().setVisibility(View.GONE);
    }
}
