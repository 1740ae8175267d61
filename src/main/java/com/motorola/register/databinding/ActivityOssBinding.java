/*
 * Typed handle for the activity_oss layout, exposing its single content TextView. The protected
 * constructor stores the view passed in by ActivityOssBindingImpl. Each inflate or bind overload
 * without a component supplies DataBindingUtil's default one. It then passes R.layout.activity_oss
 * to ViewDataBinding, which finds the binding for that layout.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ActivityOssBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  protected ActivityOssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityOssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOssBinding>inflateInternal(inflater, R.layout.activity_oss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityOssBinding>inflateInternal(inflater, R.layout.activity_oss, null, false, component);
  }

  public static ActivityOssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOssBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding lookup for a view already inflated from activity_oss.
    return (ActivityOssBinding)bind(component, view, R.layout.activity_oss);
  }
}
