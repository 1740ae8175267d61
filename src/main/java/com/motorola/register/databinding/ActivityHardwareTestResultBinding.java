/*
 * Typed handle on the activity_hardware_test_result layout, with two buttons, a text view and an
 * image view that have ids. Its inflate and bind overloads fill in the default component when it
 * is missing and forward to ViewDataBinding with R.layout.activity_hardware_test_result. The four
 * fields are assigned from views that a subclass constructor finds.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ActivityHardwareTestResultBinding extends ViewDataBinding {
  @NonNull
  public final Button contactUs;

  @NonNull
  public final Button testAgain;

  @NonNull
  public final TextView testFailDescription;

  @NonNull
  public final ImageView testIcon;

  /**
   * The parameters are in field-name order, not in the order of the layout's ids. Subclasses must
   * pass each view in the matching position.
   */
  protected ActivityHardwareTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactUs,
      Button testAgain,
      TextView testFailDescription,
      ImageView testIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.testAgain = testAgain;
    this.testFailDescription = testFailDescription;
    this.testIcon = testIcon;
  }

  @NonNull
  public static ActivityHardwareTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which brings nothing because
    // DataBindingComponent declares no members.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHardwareTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_hardware_test_result and, when attachToRoot is true, adds it
    // under root.
    return ViewDataBinding.<ActivityHardwareTestResultBinding>inflateInternal(inflater, R.layout.activity_hardware_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHardwareTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHardwareTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached for the caller to place.
    return ViewDataBinding.<ActivityHardwareTestResultBinding>inflateInternal(inflater, R.layout.activity_hardware_test_result, null, false, component);
  }

  public static ActivityHardwareTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHardwareTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view that is the root of this layout. The cast narrows the base binding to this
    // type.
    return (ActivityHardwareTestResultBinding)bind(component, view, R.layout.activity_hardware_test_result);
  }
}
