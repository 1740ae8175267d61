/*
 * Shows the first-run introduction, where the user must tick the privacy checkbox before moving on
 * to the IMEI step. onCreate first asks the remote config whether the app is available. Only when
 * it is are the views wired; otherwise a blocking dialog explains why and closes the activity.
 * Text in the content and privacy views carries Annotation spans from string resources, which
 * initViews turns into bold runs or tappable colored links that open WebViewActivity. Agreeing
 * stores a persisted flag that LaunchActivity reads on later starts to skip this screen.
 */
package com.motorola.register;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.motorola.register.databinding.ActivityIntroductionBinding;
import com.motorola.register.firebase.ConfigUtils;
import com.motorola.register.firebase.Visibility;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.PersistUtils;

public class IntroductionActivity extends AppCompatActivity {
    private ActivityIntroductionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction);
        getSupportActionBar().hide();

        // When not visible, none of the listeners below are attached, so the buttons and links do
        // nothing until the dialog finishes the activity.
        boolean visible = checkVisibility();
        if (visible) {
            initViews();
        }
    }

    private void initViews() {
        // The registration button follows the checkbox: enabled with white text when checked,
        // disabled with the dimmed text color otherwise.
        binding.privacyPolicyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.registration.setTextColor(getResources().getColor(isChecked ? R.color.white : R.color.disabled_button_text));
            binding.registration.setEnabled(isChecked);
        });

        binding.registration.setOnClickListener(v -> {
            // Stored before leaving so that LaunchActivity goes straight to MainActivity next
            // time. finish() keeps the introduction off the back stack.
            PersistUtils.putBoolean(PersistUtils.PRIVACY_POLICY_AGREED, true);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        });

        // getText keeps the Annotation spans of an annotated string resource. Copying into a
        // SpannableString makes the text mutable, so new spans can be added over the same ranges.
        SpannedString spanned = new SpannedString(binding.content.getText());
        SpannableString spannableString = new SpannableString(spanned);
        Annotation[] spans = spannableString.getSpans(0, spannableString.length(), Annotation.class);
        // Every annotation range in the content text becomes bold, whatever its key or value. The
        // log lines only print the annotation.
        for (Annotation annotation : spans) {
            LogUtils.d("annotation: " + annotation.getKey());
            LogUtils.d("annotation: " + annotation.getValue());
            LogUtils.d("annotation: " + annotation.getSpanTypeId());
            int start = spannableString.getSpanStart(annotation);
            int end = spannableString.getSpanEnd(annotation);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.content.setText(spannableString);

        // Same copy step for the privacy text, but here the annotation value chooses the link
        // target.
        spanned = new SpannedString(binding.privacyPolicyText.getText());
        spannableString = new SpannableString(spanned);
        spans = spannableString.getSpans(0, spannableString.length(), Annotation.class);
        for (Annotation annotation : spans) {
            LogUtils.d("annotation: " + annotation.getKey());
            LogUtils.d("annotation: " + annotation.getValue());
            LogUtils.d("annotation: " + annotation.getSpanTypeId());
            int start = spannableString.getSpanStart(annotation);
            int end = spannableString.getSpanEnd(annotation);
            // The value is matched, ignoring case, against three names. Each match attaches a
            // ClickableSpan that opens WebViewActivity with a fixed address, the first one taken
            // from Constants. An annotation with any other value gets no click handling.
            if (annotation.getValue().equalsIgnoreCase("motorola_privacy_policy")) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(IntroductionActivity.this, WebViewActivity.class);
                        intent.putExtra(WebViewActivity.EXTRA_URL, Constants.motorola_privacy_policy);
                        startActivity(intent);
                    }
                };
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (annotation.getValue().equalsIgnoreCase("moto_care_screen_protect_policy")) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(IntroductionActivity.this, WebViewActivity.class);
                        intent.putExtra(WebViewActivity.EXTRA_URL, "https://www.vendor.example/us/legal/screen-protect-warranty");
                        startActivity(intent);
                    }
                };
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (annotation.getValue().equalsIgnoreCase("moto_care_screen_protect_website")) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(IntroductionActivity.this, WebViewActivity.class);
                        intent.putExtra(WebViewActivity.EXTRA_URL, "https://www.vendor.example/us/screenprotect/p");
                        startActivity(intent);
                    }
                };
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Added for every annotation, linked or not, so every annotated range gets the same
            // fixed color.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF284992"));
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.privacyPolicyText.setText(spannableString);
        // LinkMovementMethod dispatches taps to the ClickableSpans; without it the ranges would be
        // styled but not clickable.
        binding.privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true only when the config reports VISIBLE. NOT_VISIBLE_MODEL selects the model
     * message, NOT_VISIBLE_ANDROID_VERSION the Android version message, and any other value the
     * region message. The dialog's only button finishes the activity.
     */
    private boolean checkVisibility() {
        boolean result = false;
        int visibility = ConfigUtils.getInstance().checkVisibility();
        if (visibility == Visibility.VISIBLE) {
            result = true;
        } else {
            int resId = R.string.region_not_support;
            if (visibility == Visibility.NOT_VISIBLE_MODEL) {
                resId = R.string.model_not_support;
            } else if (visibility == Visibility.NOT_VISIBLE_ANDROID_VERSION) {
                resId = R.string.android_version_not_support;
            }

            // Not cancelable, so back or an outside tap cannot dismiss it. The method returns
            // false at once, without waiting for the dialog.
            new AlertDialog.Builder(this)
                    .setPositiveButton(R.string.button_got_it, (dialog, which) -> {
                        finish();
                    })
                    .setMessage(resId)
                    .setCancelable(false)
                    .create()
                    .show();
        }

        return result;
    }
}
