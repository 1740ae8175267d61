/*
 * Typed handle for the activity_service_plan layout. It holds seven views, among them a custom
 * MotoCareActivePlanView, a progress bar and several TextViews, plus offline, the binding of an
 * included layout. The protected constructor stores them once, in alphabetical parameter order.
 * Each static inflate or bind overload fills in DataBindingUtil's default component when none is
 * passed. It then gives R.layout.activity_service_plan to ViewDataBinding to get the matching
 * binding.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.widgets.MotoCareActivePlanView;
import com.motorola.register.R;

public abstract class ActivityServicePlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView activation;

  @NonNull
  public final MotoCareActivePlanView activePlan;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView imei;

  /**
   * This is a nested binding for an included layout, not a view; the views of that layout are
   * reached through it.
   */
  @NonNull
  public final ViewOfflineWidgetBinding offline;

  @NonNull
  public final TextView outOfWarranty;

  @NonNull
  public final ProgressBar progress;

  /**
   * Five of the parameters are TextViews, so their alphabetical order must be kept by callers; a
   * swap would still compile.
   */
  protected ActivityServicePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activation,
      MotoCareActivePlanView activePlan,
      TextView edit,
      TextView email,
      TextView imei,
      ViewOfflineWidgetBinding offline,
      TextView outOfWarranty,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activation = activation;
    this.activePlan = activePlan;
    this.edit = edit;
    this.email = email;
    this.imei = imei;
    this.offline = offline;
    this.outOfWarranty = outOfWarranty;
    this.progress = progress;
  }

  @NonNull
  public static ActivityServicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: attachToRoot true adds the layout to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServicePlanBinding>inflateInternal(inflater, R.layout.activity_service_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached until the caller adds it.
    return ViewDataBinding.<ActivityServicePlanBinding>inflateInternal(inflater, R.layout.activity_service_plan, null, false, component);
  }

  public static ActivityServicePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding lookup for a view already inflated from activity_service_plan.
    return (ActivityServicePlanBinding)bind(component, view, R.layout.activity_service_plan);
  }
}
