/*
 * Exposes views of the view_moto_care_active_plan_info layout as final fields: five TextViews
 * (duration, endDate, plan, startDate, status) and one ImageView, icon. The constructor stores
 * them after handing the root and component to ViewDataBinding. The static factories either
 * inflate the layout or bind an existing tree. The variants without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate, so setting a default component beforehand
 * changes what every such call receives.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ViewMotoCareActivePlanInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView plan;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView status;

    protected ViewMotoCareActivePlanInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView duration, TextView endDate, ImageView icon,
            TextView plan, TextView startDate, TextView status) {
        // Fields are assigned only after the superclass constructor returns. Callers must pass the
        // views in parameter order, because five of them share the TextView type and a swapped
        // argument would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.duration = duration;
        this.endDate = endDate;
        this.icon = icon;
        this.plan = plan;
        this.startDate = startDate;
        this.status = status;
    }

    @NonNull
    public static ViewMotoCareActivePlanInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMotoCareActivePlanInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the result's root is already a child of root, so it must not
        // be added to a parent again.
        return ViewDataBinding.<ViewMotoCareActivePlanInfoBinding> inflateInternal(inflater, R.layout.view_moto_care_active_plan_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMotoCareActivePlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMotoCareActivePlanInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewMotoCareActivePlanInfoBinding> inflateInternal(inflater, R.layout.view_moto_care_active_plan_info, null, false, component);
    }

    public static ViewMotoCareActivePlanInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMotoCareActivePlanInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewMotoCareActivePlanInfoBinding)bind(component, view, R.layout.view_moto_care_active_plan_info);
    }
}
