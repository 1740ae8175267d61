/*
 * Typed handle on the activity_display_test layout, exposing two plain views and a text view that
 * have ids. Each inflate and bind overload resolves the component and forwards to ViewDataBinding
 * with R.layout.activity_display_test. The concrete subclass constructor fills the fields.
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

public abstract class ActivityDisplayTestBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView display;

  @NonNull
  public final View shade;

  /**
   * The views come in already found. The field count tells ViewDataBinding how many observable
   * fields exist.
   */
  protected ActivityDisplayTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background,
      TextView display,
      View shade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.display = display;
    this.shade = shade;
  }

  @NonNull
  public static ActivityDisplayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which has no members to give the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayTestBinding>inflateInternal(inflater, R.layout.activity_display_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root to a container.
    return ViewDataBinding.<ActivityDisplayTestBinding>inflateInternal(inflater, R.layout.activity_display_test, null, false, component);
  }

  public static ActivityDisplayTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout. The result is cast to this binding type.
    return (ActivityDisplayTestBinding)bind(component, view, R.layout.activity_display_test);
  }
}
