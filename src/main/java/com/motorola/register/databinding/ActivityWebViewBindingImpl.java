/*
 * Collects the web view screen's four id-bearing views plus its root from a five-slot array and
 * passes the four up; no variables or expressions are bound. mapBindings fills slots 1 to 4 from
 * sViewsWithIds, and slot 0 holds the root FrameLayout. Dirty state is the single 0x1 bit:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.motorola.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.offline, 3);
    sViewsWithIds.put(R.id.refresh_network, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Every bit starts set; the constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order differs from slot order: offline is slot 3, progress is 2, refresh_network is 4
    // and web_view is 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.Button) bindings[4]
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root so it can be
    // looked up from the view.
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
      mDirtyFlags = 0;
    }
  }
}
