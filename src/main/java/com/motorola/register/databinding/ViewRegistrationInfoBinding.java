/*
 * Gives typed access to fourteen views of the view_registration_info layout. They include two
 * EditTexts for the e-mail address and order number, their clear and info icons, hint and title
 * texts, the registration code and its introduction, two scan views and two LinearLayouts. The
 * constructor stores each view after the superclass records the root and component.
 * ViewRegistrationInfoBindingImpl extends this class, resolves the views by index and calls this
 * constructor. The static inflate and bind overloads route through DataBindingUtil with layout id
 * view_registration_info, substituting the default component when none is given.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ViewRegistrationInfoBinding extends ViewDataBinding {
  /**
   * These are editable input fields. The binding only holds them, so reading or checking their
   * text happens elsewhere.
   */
  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final TextView emailAddressHint;

  @NonNull
  public final TextView emailAddressTitle;

  @NonNull
  public final ImageView emailClear;

  @NonNull
  public final LinearLayout infoDev;

  @NonNull
  public final EditText orderNumber;

  @NonNull
  public final ImageView orderNumberClear;

  @NonNull
  public final ImageView orderNumberInfo;

  @NonNull
  public final TextView registrationCode;

  @NonNull
  public final ImageView registrationCodeInfo;

  @NonNull
  public final TextView registrationCodeIntroduction;

  @NonNull
  public final LinearLayout registrationCodeValueDev;

  @NonNull
  public final TextView scan;

  @NonNull
  public final TextView scanButton;

  /**
   * Fourteen view arguments follow the three superclass ones, in field order.
   * ViewRegistrationInfoBindingImpl supplies them from its bindings array; for example,
   * emailAddress comes from index 9.
   */
  protected ViewRegistrationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailAddress, TextView emailAddressHint, TextView emailAddressTitle,
      ImageView emailClear, LinearLayout infoDev, EditText orderNumber,
      ImageView orderNumberClear, ImageView orderNumberInfo, TextView registrationCode,
      ImageView registrationCodeInfo, TextView registrationCodeIntroduction,
      LinearLayout registrationCodeValueDev, TextView scan, TextView scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddress = emailAddress;
    this.emailAddressHint = emailAddressHint;
    this.emailAddressTitle = emailAddressTitle;
    this.emailClear = emailClear;
    this.infoDev = infoDev;
    this.orderNumber = orderNumber;
    this.orderNumberClear = orderNumberClear;
    this.orderNumberInfo = orderNumberInfo;
    this.registrationCode = registrationCode;
    this.registrationCodeInfo = registrationCodeInfo;
    this.registrationCodeIntroduction = registrationCodeIntroduction;
    this.registrationCodeValueDev = registrationCodeValueDev;
    this.scan = scan;
    this.scanButton = scanButton;
  }

  @NonNull
  public static ViewRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a concrete subclass for this layout id, so the declared return type
    // is this abstract class even though the object is more specific.
    return ViewDataBinding.<ViewRegistrationInfoBinding>inflateInternal(inflater, R.layout.view_registration_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRegistrationInfoBinding>inflateInternal(inflater, R.layout.view_registration_info, null, false, component);
  }

  public static ViewRegistrationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRegistrationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, bind creates no views. It wraps view, which must be the root of an inflated
    // view_registration_info layout.
    return (ViewRegistrationInfoBinding)bind(component, view, R.layout.view_registration_info);
  }
}
