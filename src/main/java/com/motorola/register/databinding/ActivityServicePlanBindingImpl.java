/*
 * Wires the service plan screen's views to fields and keeps an included offline widget binding in
 * step with this one. The constructor maps the inflated tree into a nine-slot array, hands each
 * slot to the parent constructor, registers the included binding as local field 0, then marks
 * everything dirty. A change on that field sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings clears both and runs the included binding's pending work; no variables are
 * bound.
 */
package com.motorola.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public class ActivityServicePlanBindingImpl extends ActivityServicePlanBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots match the count given to mapBindings. The include sits under the root at slot 0,
    // and its binding lands in slot 6, the one index missing from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"view_offline_widget"},
        new int[] {6},
        new int[] {com.motorola.register.R.layout.view_offline_widget});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imei, 1);
    sViewsWithIds.put(R.id.activation, 2);
    sViewsWithIds.put(R.id.email, 3);
    sViewsWithIds.put(R.id.edit, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.out_of_warranty, 7);
    sViewsWithIds.put(R.id.active_plan, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the included offline binding changed, and bit 0x2 means a full rebind was asked
   * for. Every bit starts set until the constructor's invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1;

  public ActivityServicePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityServicePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves a watcher for the included binding. Arguments follow the
    // parent's parameter order, not slot order; for example, slot 2 (R.id.activation) goes first.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.motorola.register.widgets.MotoCareActivePlanView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.motorola.register.databinding.ViewOfflineWidgetBinding) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[5]
        );
    setContainedBinding(this.offline);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so it rebinds alongside this one.
    offline.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (offline.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    offline.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeOffline((com.motorola.register.databinding.ViewOfflineWidgetBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOffline(com.motorola.register.databinding.ViewOfflineWidgetBinding Offline, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
    // leaves the flags alone.
    if (fieldId == com.motorola.register.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(offline);
  }
}
