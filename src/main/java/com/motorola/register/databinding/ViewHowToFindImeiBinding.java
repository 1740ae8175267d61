/*
 * Holds typed references to views of the view_how_to_find_imei layout: four TextViews and a
 * LinearLayout, each set once in the constructor and never reassigned. The static inflate
 * overloads build the view tree from that layout resource and return the binding. The bind
 * overloads wrap a view tree that already exists. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overload that takes one, so every path
 * ends in inflateInternal or the inherited bind with the same layout id.
 */
package com.motorola.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public abstract class ViewHowToFindImeiBinding extends ViewDataBinding {
  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final LinearLayout panel;

  protected ViewHowToFindImeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView index1, TextView index2, TextView index3, TextView index4, LinearLayout panel) {
    // The superclass keeps the root view and the component, and the count of observed local fields
    // is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.panel = panel;
  }

  @NonNull
  public static ViewHowToFindImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as parent only when attachToRoot is true; otherwise it only supplies layout
    // parameters and the returned root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHowToFindImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHowToFindImeiBinding>inflateInternal(inflater, R.layout.view_how_to_find_imei, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHowToFindImeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHowToFindImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHowToFindImeiBinding>inflateInternal(inflater, R.layout.view_how_to_find_imei, null, false, component);
  }

  public static ViewHowToFindImeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHowToFindImeiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHowToFindImeiBinding)bind(component, view, R.layout.view_how_to_find_imei);
  }
}
