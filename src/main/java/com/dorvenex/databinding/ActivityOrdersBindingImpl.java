/*
 * Concrete binding for activity_orders, built from an array of views that mapBindings fills using
 * a static id-to-slot table. The private constructor casts those slots into the parent's fields
 * and turns each included sub-layout view into its own binding. Rebinding only manages a
 * dirty-flag bitmask, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package com.dorvenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public class ActivityOrdersBindingImpl extends ActivityOrdersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and the seven ids take slots 1 to 7, which gives the array size of 8
    // passed to mapBindings.
    sViewsWithIds.put(R.id.lay_loading_state, 1);
    sViewsWithIds.put(R.id.lay_check_connection, 2);
    sViewsWithIds.put(R.id.lay_empty_state, 3);
    sViewsWithIds.put(R.id.lay_back, 4);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Field order differs from slot order: swipeRefreshLayout reads slot 5 and recyclerView reads
   * slot 6. Any edit to the id table therefore needs a matching edit to the casts here.
   */
  private ActivityOrdersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // included layouts arrive as views and are bound here
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[4]
      , bindings[2] != null ? IncludeCheckConnectionBinding.bind((View) bindings[2]) : null
      , bindings[3] != null ? IncludeEmptyStateBinding.bind((View) bindings[3]) : null
      , bindings[1] != null ? IncludeLoadingStateBinding.bind((View) bindings[1]) : null
      , (android.widget.ProgressBar) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    // Reads the flags under the same lock that invalidateAll and executeBindings take, so it sees
    // their latest value.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Both arguments are ignored and true is returned for any id, because this binding stores no
    // variables.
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
