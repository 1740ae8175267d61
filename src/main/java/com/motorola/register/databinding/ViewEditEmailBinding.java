/*
 * Base type for the edit email layout, exposing its email EditText as a final field, with static
 * factories that inflate R.layout.view_edit_email or bind an existing view. Every factory ends in
 * a ViewDataBinding call for that layout and casts the result. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ViewEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailAddress;

  /**
   * The subclass passes the mapped EditText, and _localFieldCount goes to the superclass for
   * observable tracking.
   */
  protected ViewEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddress = emailAddress;
  }

  @NonNull
  public static ViewEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditEmailBinding>inflateInternal(inflater, R.layout.view_edit_email, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the root's layout_ attributes are
   * not applied.
   */
  @NonNull
  public static ViewEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEditEmailBinding>inflateInternal(inflater, R.layout.view_edit_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewEditEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEditEmailBinding)bind(component, view, R.layout.view_edit_email);
  }
}
