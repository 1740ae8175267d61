/*
 * Typed handle for the activity_registration layout. It holds nine views: the progress bar, the
 * result layout, the icon, title and content text, the button container, and buttons for
 * refreshing the network, testing again and contacting. The protected constructor stores them
 * once; ActivityRegistrationBindingImpl passes them in this parameter order, which differs from
 * their slot order. Each static inflate or bind overload fills in DataBindingUtil's default
 * component when none is given. It then hands R.layout.activity_registration to ViewDataBinding.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonDev;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button refreshNetwork;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final Button testAgain;

  @NonNull
  public final TextView title;

  /**
   * Parameters run alphabetically by field name. Two LinearLayouts, three Buttons and two
   * TextViews share types, so a swapped argument would still compile.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonDev,
      Button contactUs,
      TextView content,
      ImageView icon,
      ProgressBar progressBar,
      Button refreshNetwork,
      LinearLayout result,
      Button testAgain,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDev = buttonDev;
    this.contactUs = contactUs;
    this.content = content;
    this.icon = icon;
    this.progressBar = progressBar;
    this.refreshNetwork = refreshNetwork;
    this.result = result;
    this.testAgain = testAgain;
    this.title = title;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_registration and casts it to
    // this type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
