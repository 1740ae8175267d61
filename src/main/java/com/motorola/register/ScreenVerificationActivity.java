/*
 * Asks three yes/no questions about the screen, and enables submit only when each question has at
 * least one of its answers checked. If all three answers are no, registration starts in a fresh
 * task. Any yes shows a dialog whose OK opens the hardware test result screen for screen
 * verification and whose Cancel keeps the user here. The dialog text comes from a layout string
 * with annotation spans, which are made bold.
 */
package com.motorola.register;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityScreenVerificationBinding;
import com.motorola.register.utils.LogUtils;

public class ScreenVerificationActivity extends BaseActivity {

    private ActivityScreenVerificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_verification);
        initViews();
    }

    private void initViews() {
        binding.submit.setOnClickListener(v -> {
            // Only the all-no case passes. NEW_TASK with CLEAR_TASK discards the back stack, so
            // registration becomes the root of the task.
            if (binding.no1.isChecked() && binding.no2.isChecked() && binding.no3.isChecked()) {
                Intent i = new Intent(this, RegistrationActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            } else {
                // Reached when any yes is checked. OK closes this screen and reports through the
                // hardware test result page; Cancel only closes the dialog so the answers can be
                // changed.
                new AlertDialog.Builder(this, R.style.DialogStyle)
                        .setView(getDialogContent())
                        .setPositiveButton(R.string.ok, (di, i) ->{
                            Intent intent = new Intent(this, HardwareTestResultActivity.class);
                            intent.putExtra(HardwareTestResultActivity.EXTRA_HARDWARE_TEST_TYPE, Hardware.ScreenVerification);
                            startActivity(intent);
                            finish();
                        })
                        .setNegativeButton(R.string.cancel, (di, i) -> {
                            di.dismiss();
                        }).setCancelable(false)
                        .create()
                        .show();
            }
        });
        // All six buttons run the same check, so any change re-evaluates whether submit is
        // enabled.
        binding.yes1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateNext();
        });
        binding.yes2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateNext();
        });
        binding.yes3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateNext();
        });
        binding.no1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateNext();
        });
        binding.no2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateNext();
        });
        binding.no3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateNext();
        });
    }

    /**
     * Example: yes1 and no2 checked with neither answer for question 3 makes the third group
     * false, so submit is disabled and shows the dimmed text color.
     */
    private void validateNext() {
        if ((binding.yes1.isChecked() || binding.no1.isChecked())
                && (binding.yes2.isChecked() || binding.no2.isChecked())
                && (binding.yes3.isChecked() || binding.no3.isChecked())) {
            binding.submit.setEnabled(true);
            binding.submit.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.submit.setEnabled(false);
            binding.submit.setTextColor(getResources().getColor(R.color.disabled_button_text));
        }
    }

    /**
     * Inflates the dialog body with no parent and copies its text into a mutable SpannableString.
     * It then lays a bold StyleSpan over the range of each Annotation span; text without
     * annotations is returned unchanged.
     */
    public View getDialogContent() {
        View v = LayoutInflater.from(this).inflate(R.layout.view_screen_verification_info, null, false);

        // The string resource contains annotation tags; find their ranges and make them bold
        SpannedString ss = new SpannedString(((TextView)v.findViewById(R.id.content)).getText());
        SpannableString spannable = new SpannableString(ss);
        Annotation[] annotations = spannable.getSpans(0, spannable.length(), Annotation.class);
        for (Annotation annotation : annotations) {
            LogUtils.d("annotation: " + annotation.getKey());
            LogUtils.d("annotation: " + annotation.getValue());
            LogUtils.d("annotation: " + annotation.getSpanTypeId());
            int spanStart = spannable.getSpanStart(annotation);  // return the start of the tag.
            int spanEnd = spannable.getSpanEnd(annotation);  // return the end of the tag

            // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at either edge of
            // the range.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView)v.findViewById(R.id.content)).setText(spannable);
        return v;
    }

}
