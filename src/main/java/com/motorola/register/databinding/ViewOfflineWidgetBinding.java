/*
 * Binds the view_offline_widget layout to a Button, btnRetry, and two TextViews, tvTip and
 * tvTitle, all assigned once in the constructor. The inflate overloads create the layout's views,
 * while bind attaches to views already present. Overloads without a component read
 * DataBindingUtil's default component and forward, so both routes end in a call carrying the
 * view_offline_widget layout id.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ViewOfflineWidgetBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    protected ViewOfflineWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRetry, TextView tvTip, TextView tvTitle) {
        // Each view parameter lands in the field of the same name. tvTip and tvTitle share a type,
        // so swapping their arguments would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewOfflineWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOfflineWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOfflineWidgetBinding> inflateInternal(inflater, R.layout.view_offline_widget, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOfflineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOfflineWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewOfflineWidgetBinding> inflateInternal(inflater, R.layout.view_offline_widget, null, false, component);
    }

    public static ViewOfflineWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOfflineWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a view_offline_widget layout.
        return (ViewOfflineWidgetBinding)bind(component, view, R.layout.view_offline_widget);
    }
}
