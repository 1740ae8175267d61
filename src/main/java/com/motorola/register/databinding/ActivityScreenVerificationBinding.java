/*
 * Typed handle for the activity_screen_verification layout: three pairs of yes and no
 * RadioButtons, numbered 1 to 3, and a submit Button. The protected constructor stores the seven
 * views once, in the order ActivityScreenVerificationBindingImpl passes them. Each static inflate
 * and bind overload without a component fills in DataBindingUtil's default component. It then
 * hands R.layout.activity_screen_verification to ViewDataBinding.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ActivityScreenVerificationBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton no1;

  @NonNull
  public final RadioButton no2;

  @NonNull
  public final RadioButton no3;

  @NonNull
  public final Button submit;

  @NonNull
  public final RadioButton yes1;

  @NonNull
  public final RadioButton yes2;

  @NonNull
  public final RadioButton yes3;

  /**
   * Parameters run alphabetically by field name, so all no buttons come before submit and all yes
   * buttons after. Six RadioButton parameters share one type, so a swapped argument would still
   * compile.
   */
  protected ActivityScreenVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton no1,
      RadioButton no2,
      RadioButton no3,
      Button submit,
      RadioButton yes1,
      RadioButton yes2,
      RadioButton yes3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.submit = submit;
    this.yes1 = yes1;
    this.yes2 = yes2;
    this.yes3 = yes3;
  }

  @NonNull
  public static ActivityScreenVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenVerificationBinding>inflateInternal(inflater, R.layout.activity_screen_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityScreenVerificationBinding>inflateInternal(inflater, R.layout.activity_screen_verification, null, false, component);
  }

  public static ActivityScreenVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_screen_verification, cast to
    // this type.
    return (ActivityScreenVerificationBinding)bind(component, view, R.layout.activity_screen_verification);
  }
}
