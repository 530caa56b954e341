/*
 * Concrete binding for activity_onboarding. It locates the layout's views once, hands them to the
 * parent's fields, and then runs a rebind cycle that has nothing to update. A dirty-flag bitmask
 * records pending work: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.dorvenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // these ids take slots 1 to 3 and the array size passed to mapBindings is 4.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.layout_dots, 2);
    sViewsWithIds.put(R.id.btn_next, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with bit 0, so the requested rebind runs
    // once, and executeBindings then resets the flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
