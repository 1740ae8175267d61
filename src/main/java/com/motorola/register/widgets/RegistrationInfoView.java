/*
 * Builds a form view that inflates its layout, wires click handlers and text watchers once, and
 * recomputes its whole state in updateViews whenever a value changes. The e-mail and order-number
 * fields reach updateViews through a shared TextWatcher. The registration code has no watcher, so
 * setRegistrationCode calls updateViews itself. The listener gets a fresh enabled flag on every
 * update, and once more when it is set. saveData writes the current values through PersistUtils.
 */
package com.motorola.register.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.google.zxing.integration.android.IntentIntegrator;
import com.motorola.register.R;
import com.motorola.register.ScanActivity;
import com.motorola.register.databinding.ViewRegistrationInfoBinding;
import com.motorola.register.utils.PersistUtils;
import com.motorola.register.utils.ScreenUtils;
import com.motorola.register.utils.StringUtils;

/**
 * The registration form: the plan's registration code (scanned), the e-mail address and the order
 * number. It tells its listener after each change whether Continue may be pressed.
 */
public class RegistrationInfoView extends FrameLayout {

    /**
     * Receives true only while the code is non-empty, the e-mail passes StringUtils.validateEmail
     * and the trimmed order number is non-empty.
     */
    public interface OnContinueListener {
        void onContinueChanged(boolean enabled);
    }

    private final ViewRegistrationInfoBinding binding;
    /**
     * May be null, and updateViews then skips the notification.
     */
    private OnContinueListener onContinueListener;

    public RegistrationInfoView(Context context) {
        this(context, null);
    }

    public RegistrationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewRegistrationInfoBinding.inflate(LayoutInflater.from(context), this, true);
        // Runs after the binding is assigned, because every handler it installs refers to the
        // binding's views.
        initViews();
    }

    private void initViews() {
        // The scanner runs from the hosting activity, so its result reaches that activity's
        // onActivityResult.
        binding.scan.setOnClickListener(v -> startScan());
        binding.scanButton.setOnClickListener(v -> startScan());
        // Setting empty text fires the watcher, so the clear button hides and Continue is
        // evaluated again.
        binding.emailClear.setOnClickListener(v -> binding.emailAddress.setText(""));
        binding.orderNumberClear.setOnClickListener(v -> binding.orderNumber.setText(""));
        binding.registrationCodeInfo.setOnClickListener(v -> showInfo(v, R.string.registration_code_info));
        binding.orderNumberInfo.setOnClickListener(v -> showInfo(v, R.string.order_number_info));

        // One watcher serves both fields and reacts only in onTextChanged; updateViews rereads
        // every field, so it doesn't matter which one changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateViews();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.emailAddress.addTextChangedListener(watcher);
        binding.orderNumber.addTextChangedListener(watcher);
    }

    public String getRegistrationCode() {
        // Not trimmed, unlike the other two getters, so a code made only of spaces counts as
        // present.
        return binding.registrationCode.getText().toString();
    }

    public void setRegistrationCode(String registrationCode) {
        binding.registrationCode.setText(registrationCode);
        updateViews();
    }

    public String getEmailAddress() {
        return binding.emailAddress.getText().toString().trim();
    }

    public void setEmailAddress(String emailAddress) {
        // No explicit updateViews call is needed here, because setText fires the watcher added in
        // initViews; the same holds for setOrderNumber.
        binding.emailAddress.setText(emailAddress);
    }

    public String getOrderNumber() {
        return binding.orderNumber.getText().toString().trim();
    }

    public void setOrderNumber(String orderNumber) {
        binding.orderNumber.setText(orderNumber);
    }

    public void setOnContinueListener(OnContinueListener listener) {
        onContinueListener = listener;
        // Gives a newly attached listener the current state at once, for example false for an
        // empty form.
        updateViews();
    }

    /**
     * Stores the form for RegistrationRequest and EmailManager.
     */
    public void saveData() {
        // Values are stored exactly as the getters return them: the code untrimmed, the e-mail and
        // order number trimmed.
        PersistUtils.putString(PersistUtils.REGISTRATION_CODE, getRegistrationCode());
        PersistUtils.putString(PersistUtils.EMAIL_ADDRESS, getEmailAddress());
        PersistUtils.putString(PersistUtils.ORDER_NUMBER, getOrderNumber());
    }

    /**
     * Shows the code once there is one, marks a typed but invalid e-mail, shows each clear button
     * while its field has text, and tells the listener whether all three values are valid.
     */
    private void updateViews() {
        // The code area shows either the introduction and scan button or the code value, never
        // both at once.
        boolean hasCode = !TextUtils.isEmpty(getRegistrationCode());
        binding.registrationCodeIntroduction.setVisibility(hasCode ? View.GONE : View.VISIBLE);
        binding.scanButton.setVisibility(hasCode ? View.GONE : View.VISIBLE);
        binding.registrationCodeValueDev.setVisibility(hasCode ? View.VISIBLE : View.GONE);

        String email = getEmailAddress();
        boolean emailValid = StringUtils.validateEmail(email);
        // An empty e-mail is invalid but not marked as an error, so an untouched form isn't shown
        // in red; only a non-empty address that validateEmail rejects turns the title and hint
        // red.
        boolean emailError = !emailValid && !TextUtils.isEmpty(email);
        binding.emailAddressTitle.setTextColor(getResources().getColor(emailError ? R.color.edit_text_bg_error : R.color.black87));
        binding.emailAddressHint.setTextColor(getResources().getColor(emailError ? R.color.edit_text_bg_error : R.color.black60));
        binding.emailClear.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);

        boolean hasOrderNumber = !TextUtils.isEmpty(getOrderNumber());
        binding.orderNumberClear.setVisibility(hasOrderNumber ? View.VISIBLE : View.GONE);

        if (onContinueListener != null) {
            onContinueListener.onContinueChanged(hasCode && emailValid && hasOrderNumber);
        }
    }

    private void startScan() {
        // The cast throws ClassCastException if the view was created with a context that isn't an
        // Activity.
        new IntentIntegrator((Activity) getContext())
                .setCaptureActivity(ScanActivity.class)
                .initiateScan();
    }

    /**
     * The same popup as MainActivity's IMEI info: screen wide, under the icon, closed by a tap
     * elsewhere.
     */
    private void showInfo(View anchor, @StringRes int textId) {
        // Created focusable (last argument true) and wrap-sized; the width is replaced by the full
        // screen width before the popup is shown.
        PopupWindow popupWindow = new PopupWindow(anchor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Inflated with a null parent, so layout params from the XML root are not applied and the
        // popup's own size governs the content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_introduction_text, null, false);
        TextView content = view.findViewById(R.id.content);
        content.setText(textId);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ScreenUtils.getScreenWidth());
        // Zero offsets place the content directly below the anchor, aligned with Gravity.START |
        // Gravity.BOTTOM.
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.START | Gravity.BOTTOM);
    }
}
