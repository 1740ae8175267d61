/*
 * Binds the view_moto_care_active_plan layout to two LinearLayout references, container and
 * wrapper, which the constructor assigns once. Callers get an instance in one of two ways: by
 * inflating that layout through one of four inflate overloads, or by wrapping an already inflated
 * tree with bind. The overloads that lack a component argument substitute DataBindingUtil's
 * default component before forwarding, so setting a default component changes what those calls
 * receive.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ViewMotoCareActivePlanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout wrapper;

    protected ViewMotoCareActivePlanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout container, LinearLayout wrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.wrapper = wrapper;
    }

    @NonNull
    public static ViewMotoCareActivePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMotoCareActivePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMotoCareActivePlanBinding> inflateInternal(inflater, R.layout.view_moto_care_active_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMotoCareActivePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated tree is never attached and gets no layout parameters from a
        // parent, so the caller must add it to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMotoCareActivePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewMotoCareActivePlanBinding> inflateInternal(inflater, R.layout.view_moto_care_active_plan, null, false, component);
    }

    public static ViewMotoCareActivePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMotoCareActivePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a view_moto_care_active_plan layout, since the
        // inherited bind is told to use that layout id.
        return (ViewMotoCareActivePlanBinding)bind(component, view, R.layout.view_moto_care_active_plan);
    }
}
