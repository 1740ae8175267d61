/*
 * Base type for the open source dialog layout, which exposes no view fields. Its static factories
 * inflate R.layout.dialog_about_open_source or bind an existing view, then cast the result to this
 * type. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class DialogAboutOpenSourceBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to store.
   */
  protected DialogAboutOpenSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAboutOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAboutOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAboutOpenSourceBinding>inflateInternal(inflater, R.layout.dialog_about_open_source, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAboutOpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the root's layout_ attributes are dropped at
   * inflation.
   */
  @NonNull
  @Deprecated
  public static DialogAboutOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAboutOpenSourceBinding>inflateInternal(inflater, R.layout.dialog_about_open_source, null, false, component);
  }

  public static DialogAboutOpenSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for this layout id on the given view.
   */
  @Deprecated
  public static DialogAboutOpenSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAboutOpenSourceBinding)bind(component, view, R.layout.dialog_about_open_source);
  }
}
