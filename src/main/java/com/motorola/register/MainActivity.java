/*
 * Drives the IMEI step of registration and then the registration form on the same screen. The user
 * types or auto-fills a 15-digit IMEI, and the check button queries warranty data through
 * MdsManager. The response decides between jumping to the service plan, an error dialog, an inline
 * invalid-IMEI state, or switching the layout to the registration form. The imeiValidated flag
 * records that switch; it is saved with the form fields in onSaveInstanceState and read back in
 * onCreate, so the form view survives recreation. Scanned codes from a ZXing scan arrive in
 * onActivityResult and fill the registration code field.
 */
package com.motorola.register;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.motorola.register.analytics.AnalyticsUtils;
import com.motorola.register.databinding.ActivityMainBinding;
import com.motorola.register.databinding.ViewHowToFindImeiBinding;
import com.motorola.register.mds.MdsManager;
import com.motorola.register.utils.DeviceInfoUtils;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.PersistUtils;
import com.motorola.register.utils.ScreenUtils;
import com.motorola.register.utils.StringUtils;
import com.motorola.register.utils.TimeUtils;
import com.motorola.register.utils.ToastUtils;

import java.util.Locale;

public class MainActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String EXTRA_SHOW_REGISTRATION_PAGE = "EXTRA_SHOW_REGISTRATION_PAGE";
    public static final String EXTRA_IMEI = "EXTRA_IMEI";
    public static final String EXTRA_REGISTRATION_CODE = "EXTRA_REGISTRATION_CODE";
    public static final String EXTRA_EMAIL_ADDRESS = "EXTRA_EMAIL_ADDRESS";
    public static final String EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER";
    private ActivityMainBinding binding;
    /**
     * Request code shared by the phone-state permission request and the settings screen opened
     * from the permission dialog.
     */
    private static final int PERMISSION_REQUEST_READ_PHONE_STATUS = 1001;
    /**
     * Set to true once the IMEI passes the check, or when the page is opened or restored with
     * EXTRA_SHOW_REGISTRATION_PAGE. Nothing in this class sets it back to false.
     */
    private boolean imeiValidated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initViews();
        // Either the caller asks for the form directly or a previous instance had already switched
        // to it. initViews runs first so the IMEI watcher exists before showRegistrationInfoView
        // detaches it. In the reverse order, the watcher would stay active on the read-only field.
        if ((getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_REGISTRATION_PAGE, false)) ||
                (savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_SHOW_REGISTRATION_PAGE, false))) {
            imeiValidated = true;
        }

        if (imeiValidated) {
            showRegistrationInfoView();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_SHOW_REGISTRATION_PAGE, imeiValidated);
        // Field values are saved alongside the flag. onRestoreInstanceState puts them back after
        // onCreate has already rebuilt the layout.
        outState.putString(EXTRA_IMEI, binding.imei.getText().toString().trim());
        outState.putString(EXTRA_REGISTRATION_CODE, binding.registrationInfo.getRegistrationCode());
        outState.putString(EXTRA_EMAIL_ADDRESS, binding.registrationInfo.getEmailAddress());
        outState.putString(EXTRA_ORDER_NUMBER, binding.registrationInfo.getOrderNumber());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // Runs after onCreate, so the saved IMEI text replaces whatever
            // showRegistrationInfoView loaded from PersistUtils. On the IMEI page the watcher
            // fires on this setText and re-derives the check button state.
            binding.imei.setText(savedInstanceState.getString(EXTRA_IMEI));
            binding.registrationInfo.setRegistrationCode(savedInstanceState.getString(EXTRA_REGISTRATION_CODE));
            binding.registrationInfo.setEmailAddress(savedInstanceState.getString(EXTRA_EMAIL_ADDRESS));
            binding.registrationInfo.setOrderNumber(savedInstanceState.getString(EXTRA_ORDER_NUMBER));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items only start another screen. super still runs for every item, and its return
        // value is passed back.
        switch (item.getItemId()) {
            case R.id.action_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.action_contact_support:
                Intent intent = new Intent(this, ContactUsActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        binding.imei.addTextChangedListener(imeiTextWatcher);
        // Clearing the field also runs the watcher, which disables the check button and hides this
        // clear icon.
        binding.imeiClear.setOnClickListener(v -> binding.imei.setText(""));

        updateHowToFindImeiLabels();

        // Auto-fill happens on focus. The IMEI stored by an earlier successful check wins.
        // Otherwise it is read from the device if READ_PHONE_STATE is granted, or else the
        // permission is requested and onRequestPermissionsResult fills the field later.
        binding.imei.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                return;
            }
            String imei = PersistUtils.getString(PersistUtils.DEVICE_IMEI);
            if (TextUtils.isEmpty(imei)) {
                if (ActivityCompat.checkSelfPermission(RegisterApplication.getInstance().getApplicationContext(),
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imei = DeviceInfoUtils.getImei();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_PHONE_STATE},
                            PERMISSION_REQUEST_READ_PHONE_STATUS);
                }
            }

            if (!TextUtils.isEmpty(imei)) {
                binding.imei.setText(imei);
                binding.imei.setSelection(imei.length());
            }
        });

        binding.imeiInfo.setOnClickListener(v -> {
            // Focusable and outside-touchable, so a tap outside closes it. Its width is then set
            // to the full screen width, and it drops down from the info icon.
            PopupWindow popupWindow = new PopupWindow(binding.imeiInfo, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setClippingEnabled(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            View view = LayoutInflater.from(this).inflate(R.layout.view_introduction_text, null, false);
            TextView content = view.findViewById(R.id.content);
            content.setText(R.string.imei_hint_info);
            popupWindow.setContentView(view);
            int screenWidth = ScreenUtils.getScreenWidth();
            popupWindow.setWidth(screenWidth);
            popupWindow.showAsDropDown(binding.imeiInfo, 0, 0, Gravity.START|Gravity.BOTTOM);
        });

        binding.buttonCheckImei.setOnClickListener(v -> {
            ToastUtils.showProgress(this);
            // A null response is treated as a network failure, status 0 as warranty data found,
            // and any other status as an invalid IMEI shown inline. The progress indicator is
            // dismissed before any branch.
            MdsManager.getInstance().getWarrantyInfo(binding.imei.getText().toString().trim()).observe(MainActivity.this, response -> {
                        ToastUtils.dismissProgress();
                        if (response == null) {
                            ToastUtils.makeLongToast(RegisterApplication.getContext(), R.string.network_issue_text);
                        } else {
                            if (response.status == 0) {
                                // The checked IMEI is stored before branching, so later launches
                                // and showRegistrationInfoView read it from PersistUtils.
                                PersistUtils.putString(PersistUtils.DEVICE_IMEI, binding.imei.getText().toString().trim());
                                // Checks run in this order. An active protection plan sends the
                                // user to ServicePlanActivity and closes this screen. Otherwise an
                                // expired warranty shows the contact dialog. Otherwise plan
                                // availability decides between the form and the same dialog with
                                // another message.
                                if (response.hasActiveProtectPlan()) {
                                    AnalyticsUtils.trackEvent("imei_check_registed");
                                    Intent intent = new Intent(MainActivity.this, ServicePlanActivity.class);
                                    startActivity(intent);
                                    finish();
                                    ToastUtils.makeLongToast(RegisterApplication.getContext(), R.string.registration_already_registered);
                                } else if (TimeUtils.getWarrantyState(response) == TimeUtils.WarrantyState.EXPIRED) {
                                    AnalyticsUtils.trackEvent("imei_check_expired");
                                    showImeiWrongStatusDialog(R.string.registration_out_of_warranty);
                                } else {
                                    if (response.isMotoCareProtectAvailable()) {
                                        AnalyticsUtils.trackEvent("imei_check_valid");
                                        ToastUtils.makeLongToast(RegisterApplication.getContext(), R.string.check_imei_success);
                                        // The offer name of the available plan is stored under
                                        // REGISTRATION_SKU before the form is shown.
                                        PersistUtils.putString(PersistUtils.REGISTRATION_SKU, response.getMotoCareProtectPlan().serviceOfferName);
                                        imeiValidated = true;
                                        showRegistrationInfoView();
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("error", "Your device is not available for MotoCare Protect plan, can not register");
                                        AnalyticsUtils.trackEvent("imei_check_invalid", bundle);
                                        showImeiWrongStatusDialog(R.string.registration_no_moto_care_protect);
                                    }
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("error", "No warranty info found");
                                AnalyticsUtils.trackEvent("imei_check_invalid", bundle);
                                // Inline error state: the title and hint take the error color, the
                                // hint shows the invalid-IMEI text, and the field gets the error
                                // background.
                                binding.imeiTitle.setTextColor(getResources().getColor(R.color.edit_text_bg_error));
                                binding.imeiHint.setTextColor(getResources().getColor(R.color.edit_text_bg_error));
                                binding.imeiHint.setText(R.string.motocare_invalid_imei);
                                binding.imei.setBackgroundResource(R.drawable.bg_edit_text_email_error);
                            }
                        }
                    }
            );
        });

        // The registration form reports whether its input allows continuing. The button's enabled
        // state and text color follow that flag.
        binding.registrationInfo.setOnContinueListener(enabled -> {
            binding.buttonContinue.setEnabled(enabled);
            binding.buttonContinue.setTextColor(getResources().getColor(enabled ? R.color.white : R.color.disabled_button_text));
        });

        binding.buttonContinue.setOnClickListener(v -> {
            // Form data is saved before the hardware tests start. This activity is not finished,
            // so back returns to the form.
            binding.registrationInfo.saveData();
            Intent intent = new Intent(this, HardwareTestHomeActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Each step number comes from its view's tag, parsed as an int and formatted with the default
     * locale, so the digits follow that locale's numbering. A missing tag or a non-integer tag
     * throws here.
     */
    private void updateHowToFindImeiLabels() {
        Locale locale = Locale.getDefault();
        ViewHowToFindImeiBinding viewHowToFindImeiBinding = binding.howToFindImei;
        int index = Integer.parseInt(viewHowToFindImeiBinding.index1.getTag().toString());
        viewHowToFindImeiBinding.index1.setText(String.format(locale, "%d", index));
        index = Integer.parseInt(viewHowToFindImeiBinding.index2.getTag().toString());
        viewHowToFindImeiBinding.index2.setText(String.format(locale, "%d", index));
        index = Integer.parseInt(viewHowToFindImeiBinding.index3.getTag().toString());
        viewHowToFindImeiBinding.index3.setText(String.format(locale, "%d", index));
        index = Integer.parseInt(viewHowToFindImeiBinding.index4.getTag().toString());
        viewHowToFindImeiBinding.index4.setText(String.format(locale, "%d", index));
    }

    /**
     * Only an exact trimmed length of 15 enables the check button; for example, 14 or 16
     * characters keep it disabled. Whether the characters are digits is not checked here. The
     * clear icon shows whenever the trimmed text is non-empty.
     */
    private TextWatcher imeiTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String str = binding.imei.getText().toString().trim();
            if (str.length() == 15) {
                binding.buttonCheckImei.setEnabled(true);
                binding.buttonCheckImei.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.buttonCheckImei.setEnabled(false);
                binding.buttonCheckImei.setTextColor(getResources().getColor(R.color.disabled_button_text));
            }

            binding.imeiClear.setVisibility(TextUtils.isEmpty(binding.imei.getText().toString().trim()) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only ZXing scan results returned with RESULT_OK are parsed. The settings screen's
        // result, which comes back under the permission request code, falls through untouched.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            LogUtils.d("data: " + data);

            if (result != null) {
                if (!TextUtils.isEmpty(result.getContents())) {
                    String scanResult = result.getContents();
                    LogUtils.d("scanResult: " + scanResult);
                    // The scanned contents become the registration code; an empty scan only logs.
                    binding.registrationInfo.setRegistrationCode(scanResult);
                } else {
                    LogUtils.e("content is empty");
                }
            } else {
                LogUtils.e("no result");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtils.d("requestCode: " + requestCode);
        if (requestCode == PERMISSION_REQUEST_READ_PHONE_STATUS) {
            if (grantResults.length == 0) {
                //do nothing, permission request is cancelled
                return;
            }
            LogUtils.d("grantResults: " + grantResults[0]);

            // When granted, the device IMEI fills the field and the cursor moves to its end.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String imei = DeviceInfoUtils.getImei();
                binding.imei.setText(imei);
                binding.imei.setSelection(imei.length());
            } else {
                // False after a denial means the system will not show the request again, so the
                // settings dialog is the remaining path. When true, nothing is shown here, and the
                // next focus on an empty stored IMEI asks again.
                boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                LogUtils.d("rationale: " + rationale);

                if (!rationale) {
                    showPermissionSettingDialog();
                }
            }

        }
    }

    private void showPermissionSettingDialog() {
        new AlertDialog.Builder(this, R.style.DialogStyle)
                .setTitle(R.string.permission_setting_permission)
                .setMessage(StringUtils.getSpannableString(R.string.set_phone_permission_in_setting, R.color.black60))
                .setPositiveButton(R.string.permission_to_set, (dialog, which) -> {
                    // Opens this app's details page in system settings, identified by its
                    // application id. onActivityResult ignores this result, so a grant made there
                    // takes effect the next time the IMEI field gains focus.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null);
                    intent.setData(uri);
                    startActivityForResult(intent, PERMISSION_REQUEST_READ_PHONE_STATUS);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Shared by the expired-warranty and no-plan cases, which differ only in the message. The
     * contact button opens ContactUsActivity without closing this screen.
     */
    private void showImeiWrongStatusDialog(@StringRes int msgId) {
        new AlertDialog.Builder(this, R.style.DialogStyle)
                .setMessage(StringUtils.getSpannableString(msgId, R.color.black60))
                .setPositiveButton(R.string.contact, (dialog, which) -> {
                    Intent intent = new Intent(this, ContactUsActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Switches the screen from IMEI entry to the form. It shows the form and the continue button,
     * hides the IMEI helpers, and turns the field into a read-only label on the primary color.
     */
    private void showRegistrationInfoView() {
        binding.registrationInfo.setVisibility(View.VISIBLE);
        binding.buttonContinue.setVisibility(View.VISIBLE);

        binding.imeiTitle.setTextColor(getResources().getColor(R.color.white));

        binding.howToFindImei.panel.setVisibility(View.GONE);
        binding.buttonCheckImei.setVisibility(View.GONE);
        binding.validateHint.setVisibility(View.GONE);
        binding.imeiHint.setVisibility(View.GONE);
        binding.imeiInfo.setVisibility(View.GONE);
        binding.imeiClear.setVisibility(View.GONE);

        binding.imeiInputDev.setBackgroundColor(getResources().getColor(R.color.primary));
        binding.imeiTitle.setBackgroundColor(getResources().getColor(R.color.primary));
        binding.imeiWrapper.setBackgroundColor(getResources().getColor(R.color.primary));

        // The watcher is detached first so the setText below does not re-enable the check button
        // or show the hidden clear icon.
        binding.imei.removeTextChangedListener(imeiTextWatcher);
        binding.imei.setBackground(null);
        binding.imei.setEnabled(false);
        binding.imei.setFocusable(false);
        binding.imei.setTextColor(getResources().getColor(R.color.white));
        binding.imei.setPadding(0, 0, 0, 0);
        // Shows the IMEI stored by the successful check, not the text the user typed.
        binding.imei.setText(PersistUtils.getString(PersistUtils.DEVICE_IMEI));
    }

}
