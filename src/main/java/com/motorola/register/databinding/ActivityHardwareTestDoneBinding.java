/*
 * Typed handle on the activity_hardware_test_done layout, whose only view with an id is the next
 * button. The inflate and bind overloads pass the default component when none is given and forward
 * to ViewDataBinding with R.layout.activity_hardware_test_done. A subclass constructor supplies
 * the button.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ActivityHardwareTestDoneBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  /**
   * Subclasses hand over the button already found in the layout, along with the number of
   * observable fields to track.
   */
  protected ActivityHardwareTestDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
  }

  @NonNull
  public static ActivityHardwareTestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which supplies nothing because
    // DataBindingComponent is empty.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHardwareTestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHardwareTestDoneBinding>inflateInternal(inflater, R.layout.activity_hardware_test_done, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHardwareTestDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHardwareTestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached. The caller puts the root into its own container.
    return ViewDataBinding.<ActivityHardwareTestDoneBinding>inflateInternal(inflater, R.layout.activity_hardware_test_done, null, false, component);
  }

  public static ActivityHardwareTestDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHardwareTestDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of this layout. The cast narrows the result to this type.
    return (ActivityHardwareTestDoneBinding)bind(component, view, R.layout.activity_hardware_test_done);
  }
}
