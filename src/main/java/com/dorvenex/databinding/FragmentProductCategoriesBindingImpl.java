/*
 * Concrete binding for the product categories fragment: it resolves its views once from a static
 * id table and then runs a rebind cycle that sets nothing. The constructor has mapBindings scan
 * the root into a six-slot array, wraps three slots in their included bindings, and passes the
 * other slots to the superclass. mDirtyFlags, guarded by synchronizing on this, records whether a
 * rebind is pending. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.dorvenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvenex.R;

public class FragmentProductCategoriesBindingImpl extends FragmentProductCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so five ids plus the
        // root give the size 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_loading_state, 1);
        sViewsWithIds.put(R.id.lay_check_connection, 2);
        sViewsWithIds.put(R.id.lay_empty_state, 3);
        sViewsWithIds.put(R.id.recycler_view_categories, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProductCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProductCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the view with R.id.lay_empty_state lands in bindings[3] and is wrapped by
        // IncludeEmptyStateBinding.bind. An included binding is built only when its slot holds a
        // view; an empty slot passes null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.dorvenex.databinding.IncludeCheckConnectionBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? com.dorvenex.databinding.IncludeEmptyStateBinding.bind((View) bindings[3]) : null
            , bindings[1] != null ? com.dorvenex.databinding.IncludeLoadingStateBinding.bind((View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the single bit 0x1 stands for a full rebind.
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
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a rebind only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
