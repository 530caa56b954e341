/*
 * Concrete binding for activity_order. A static id table tells mapBindings where to store each
 * view it finds, and the private constructor casts those slots into the parent's fields, wrapping
 * the three included sub-layouts in their own bindings. The rebind cycle only tracks a dirty-flag
 * bitmask: invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observed fields exist, so a
 * rebind writes nothing to the views.
 */
package com.dorvenex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids below take slots 1 to 16 and slot 0 holds the root, which is why mapBindings is
    // asked for 17 entries.
    sViewsWithIds.put(R.id.lay_loading_state, 1);
    sViewsWithIds.put(R.id.lay_check_connection, 2);
    sViewsWithIds.put(R.id.lay_empty_state, 3);
    sViewsWithIds.put(R.id.lay_back, 4);
    sViewsWithIds.put(R.id.txt_title_activity, 5);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.lay_order, 8);
    sViewsWithIds.put(R.id.txt_customer, 9);
    sViewsWithIds.put(R.id.txt_phone, 10);
    sViewsWithIds.put(R.id.txt_shipping_address, 11);
    sViewsWithIds.put(R.id.txt_notes, 12);
    sViewsWithIds.put(R.id.txt_order_state, 13);
    sViewsWithIds.put(R.id.txt_total, 14);
    sViewsWithIds.put(R.id.txt_tracking, 15);
    sViewsWithIds.put(R.id.progress_bar, 16);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  /**
   * The super arguments pick slots by field name rather than by slot number, for example
   * txtTitleActivity takes slot 5 and progressBar takes slot 16. An include slot that mapBindings
   * left null yields a null sub-binding instead of a bind call.
   */
  private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // included layouts arrive as views and are bound here
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[4]
      , bindings[2] != null ? IncludeCheckConnectionBinding.bind((View) bindings[2]) : null
      , bindings[3] != null ? IncludeEmptyStateBinding.bind((View) bindings[3]) : null
      , bindings[1] != null ? IncludeLoadingStateBinding.bind((View) bindings[1]) : null
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ProgressBar) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting value of mDirtyFlags with bit 0, so the first scheduled
    // rebind runs once and then clears the flags.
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
