/*
 * Typed handle on the activity_hardware_test_home layout, exposing its start button. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_hardware_test_home, using the
 * default component when the caller gives none. The button field is set by a subclass constructor.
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

public abstract class ActivityHardwareTestHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button start;

  /**
   * The start button arrives already looked up. The field count is the number of observable fields
   * ViewDataBinding watches.
   */
  protected ActivityHardwareTestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  @NonNull
  public static ActivityHardwareTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is empty because DataBindingComponent has no members.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHardwareTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHardwareTestHomeBinding>inflateInternal(inflater, R.layout.activity_hardware_test_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHardwareTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHardwareTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so adding the root to a view tree is left to the caller.
    return ViewDataBinding.<ActivityHardwareTestHomeBinding>inflateInternal(inflater, R.layout.activity_hardware_test_home, null, false, component);
  }

  public static ActivityHardwareTestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHardwareTestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of this layout and casts the base binding it gets back.
    return (ActivityHardwareTestHomeBinding)bind(component, view, R.layout.activity_hardware_test_home);
  }
}
