/*
 * Concrete binding for view_registration_info, with no variables or binding expressions. The
 * static table maps each view id to a slot, mapBindings fills a 15-element array from the root
 * view using that table, and the private constructor casts each slot to the widget type the
 * superclass expects. mDirtyFlags, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.motorola.register.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public class ViewRegistrationInfoBindingImpl extends ViewRegistrationInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root view, so the ids take slots 1 to 14, and mapBindings is
    // asked for 15 slots to cover both.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_dev, 1);
    sViewsWithIds.put(R.id.registration_code_info, 2);
    sViewsWithIds.put(R.id.registration_code_value_dev, 3);
    sViewsWithIds.put(R.id.registration_code, 4);
    sViewsWithIds.put(R.id.registration_code_introduction, 5);
    sViewsWithIds.put(R.id.scan, 6);
    sViewsWithIds.put(R.id.scan_button, 7);
    sViewsWithIds.put(R.id.email_address_title, 8);
    sViewsWithIds.put(R.id.email_address, 9);
    sViewsWithIds.put(R.id.email_clear, 10);
    sViewsWithIds.put(R.id.email_address_hint, 11);
    sViewsWithIds.put(R.id.order_number_info, 12);
    sViewsWithIds.put(R.id.order_number, 13);
    sViewsWithIds.put(R.id.order_number_clear, 14);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings would report true even before the
   * constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1;

  public ViewRegistrationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewRegistrationInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow the table above: R.id.email_address was put at 9, so bindings[9] becomes
    // emailAddress. If the table and a cast disagree on a view's type, this throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables exist, so nothing is stored, yet true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, a rebind only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
