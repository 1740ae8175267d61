/*
 * Base type for the touchscreen test layout that exposes its border touch view and shade text as
 * final fields and offers static ways to obtain a binding. The inflate overloads inflate
 * R.layout.activity_touch_screen_test through ViewDataBinding and cast the result, while bind
 * wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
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

import com.motorola.register.widgets.TouchscreenTestBorderTouchView;
import com.motorola.register.R;

public abstract class ActivityTouchScreenTestBinding extends ViewDataBinding {
  @NonNull
  public final TouchscreenTestBorderTouchView borderTouchView;

  @NonNull
  public final TextView shade;

  /**
   * The fields are set once here from the views the subclass mapped. _localFieldCount tells the
   * superclass how many observables to track.
   */
  protected ActivityTouchScreenTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchscreenTestBorderTouchView borderTouchView,
      TextView shade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderTouchView = borderTouchView;
    this.shade = shade;
  }

  @NonNull
  public static ActivityTouchScreenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouchScreenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTouchScreenTestBinding>inflateInternal(inflater, R.layout.activity_touch_screen_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
   * applied and the caller must add the returned view itself.
   */
  @NonNull
  public static ActivityTouchScreenTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouchScreenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTouchScreenTestBinding>inflateInternal(inflater, R.layout.activity_touch_screen_test, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ActivityTouchScreenTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTouchScreenTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTouchScreenTestBinding)bind(component, view, R.layout.activity_touch_screen_test);
  }
}
