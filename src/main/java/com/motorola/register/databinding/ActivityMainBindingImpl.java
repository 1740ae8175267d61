/*
 * Builds the activity_main binding from an inflated tree. The static tables give each view id a
 * slot and reserve slot 9 for the included view_how_to_find_imei layout. mapBindings fills a
 * 13-slot array, and the private constructor casts the slots into ActivityMainBinding's fields.
 * The only observed local field is the included binding, so invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to it. Dirty bit 0x2 means rebind everything,
 * and bit 0x1 means the included binding reported a change; executeBindings clears both and then
 * runs the child.
 */
package com.motorola.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 13 to match the slot count given to mapBindings. setIncludes on index 0 puts the
    // include directly under the root view, filling slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"view_how_to_find_imei"},
        new int[] {9},
        new int[] {com.motorola.register.R.layout.view_how_to_find_imei});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imei_wrapper, 1);
    sViewsWithIds.put(R.id.imei_title, 2);
    sViewsWithIds.put(R.id.imei_input_dev, 3);
    sViewsWithIds.put(R.id.imei, 4);
    sViewsWithIds.put(R.id.imei_clear, 5);
    sViewsWithIds.put(R.id.imei_info, 6);
    sViewsWithIds.put(R.id.imei_hint, 7);
    sViewsWithIds.put(R.id.validate_hint, 8);
    // Slot 9 is missing from this table because the include table already claims it.
    sViewsWithIds.put(R.id.registration_info, 10);
    sViewsWithIds.put(R.id.button_check_imei, 11);
    sViewsWithIds.put(R.id.button_continue, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the included binding slot 0, which is case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (com.motorola.register.databinding.ViewHowToFindImeiBinding) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.motorola.register.widgets.RegistrationInfoView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Links the included binding to this one as its container.
    setContainedBinding(this.howToFindImei);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-everything bit and stays distinct from 0x1, which
      // onChangeHowToFindImei sets.
      mDirtyFlags = 0x2L;
    }
    // The child keeps its own dirty flags, so it must be invalidated separately or its views would
    // not rebind.
    howToFindImei.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because executeBindings runs the child
    // through executeBindingsOn.
    if (howToFindImei.hasPendingBindings()) {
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
    // Forwarded so the included layout observes with the same lifecycle owner as this binding.
    howToFindImei.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeHowToFindImei((com.motorola.register.databinding.ViewHowToFindImeiBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHowToFindImei(com.motorola.register.databinding.ViewHowToFindImeiBinding HowToFindImei, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other fieldId
    // returns false, so that change requests no rebind.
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
    // Runs the child's pending bindings after this binding's flags are cleared; the child clears
    // its own flags.
    executeBindingsOn(howToFindImei);
  }
}
