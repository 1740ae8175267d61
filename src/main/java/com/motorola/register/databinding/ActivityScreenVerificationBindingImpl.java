/*
 * Connects an inflated activity_screen_verification tree to ActivityScreenVerificationBinding.
 * sViewsWithIds interleaves the pairs as yes1, no1, yes2, no2, yes3, no3 in slots 1 to 6, with
 * submit in slot 7. mapBindings fills an eight-slot array whose slot 0 is the root LinearLayout.
 * The private constructor then reorders the slots into the parent's alphabetical parameters. With
 * no variables or observed fields, the dirty flag only records a pending rebind.
 */
package com.motorola.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public class ActivityScreenVerificationBindingImpl extends ActivityScreenVerificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.yes1, 1);
    sViewsWithIds.put(R.id.no1, 2);
    sViewsWithIds.put(R.id.yes2, 3);
    sViewsWithIds.put(R.id.no2, 4);
    sViewsWithIds.put(R.id.yes3, 5);
    sViewsWithIds.put(R.id.no3, 6);
    // Slot order differs from argument order. For example, yes1 is slot 1 but the fifth
    // constructor argument, and no1 is slot 2 but the first.
    sViewsWithIds.put(R.id.submit, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityScreenVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is seven views with ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityScreenVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit and schedules a rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
