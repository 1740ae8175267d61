/*
 * Typed handle on the activity_introduction layout, exposing a content text, a privacy-policy
 * checkbox with its text, and a registration button. The inflate and bind overloads supply the
 * default component and forward to ViewDataBinding with R.layout.activity_introduction. The four
 * fields are filled by a subclass constructor that passes the views it has found.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final CheckBox privacyPolicyCheckBox;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final Button registration;

  /**
   * Parameters follow field-name order. Callers must put each view in its matching position,
   * because all four fields are final and assigned only here.
   */
  protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      CheckBox privacyPolicyCheckBox,
      TextView privacyPolicyText,
      Button registration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.privacyPolicyText = privacyPolicyText;
    this.registration = registration;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which carries nothing because DataBindingComponent has no
    // members.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added under root. Otherwise root only
    // serves as the parent for inflation.
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The caller puts the root view into a container.
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, null, false, component);
  }

  public static ActivityIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already the root of this layout, and casts the result to this binding
    // type.
    return (ActivityIntroductionBinding)bind(component, view, R.layout.activity_introduction);
  }
}
