/*
 * Gives the activity_main layout a typed handle with twelve public final fields. Eleven are views,
 * including a custom RegistrationInfoView; howToFindImei is the binding of an included layout. The
 * protected constructor sets them once from the views ActivityMainBindingImpl extracts. Each
 * static inflate or bind overload without a component fills in DataBindingUtil's default
 * component. It then delegates to the deprecated overload, which passes R.layout.activity_main to
 * ViewDataBinding so it can look up the matching binding.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.widgets.RegistrationInfoView;
import com.motorola.register.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckImei;

  @NonNull
  public final Button buttonContinue;

  /**
   * This is a nested binding, not a view. The views of the included layout are reached through it,
   * and ActivityMainBindingImpl forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ViewHowToFindImeiBinding howToFindImei;

  @NonNull
  public final EditText imei;

  @NonNull
  public final ImageView imeiClear;

  @NonNull
  public final TextView imeiHint;

  @NonNull
  public final ImageView imeiInfo;

  @NonNull
  public final LinearLayout imeiInputDev;

  @NonNull
  public final TextView imeiTitle;

  @NonNull
  public final LinearLayout imeiWrapper;

  @NonNull
  public final RegistrationInfoView registrationInfo;

  @NonNull
  public final TextView validateHint;

  /**
   * _localFieldCount is how many observed slots the base class tracks; ActivityMainBindingImpl
   * passes 1, for the included binding. Parameters run alphabetically by field name. Several share
   * a type, so swapping two of them would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCheckImei,
      Button buttonContinue,
      ViewHowToFindImeiBinding howToFindImei,
      EditText imei,
      ImageView imeiClear,
      TextView imeiHint,
      ImageView imeiInfo,
      LinearLayout imeiInputDev,
      TextView imeiTitle,
      LinearLayout imeiWrapper,
      RegistrationInfoView registrationInfo,
      TextView validateHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckImei = buttonCheckImei;
    this.buttonContinue = buttonContinue;
    this.howToFindImei = howToFindImei;
    this.imei = imei;
    this.imeiClear = imeiClear;
    this.imeiHint = imeiHint;
    this.imeiInfo = imeiInfo;
    this.imeiInputDev = imeiInputDev;
    this.imeiTitle = imeiTitle;
    this.imeiWrapper = imeiWrapper;
    this.registrationInfo = registrationInfo;
    this.validateHint = validateHint;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: with attachToRoot true the layout is added to root, with false root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_main, for example by setContentView, to
    // get its binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
