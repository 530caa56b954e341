/*
 * Fills ActivitySearchBinding's fields from the search screen's view tree. A static table assigns
 * each view id an array slot, mapBindings walks the tree and stores each matched view in its slot,
 * and the private constructor hands the slots to the superclass, binding four included layouts on
 * the way. The layout has no variables or observable fields, so the only state is one dirty bit,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the eight ids below take 1 to 8, which is why mapBindings is asked
        // for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_state_search, 1);
        sViewsWithIds.put(R.id.lay_loading_state, 2);
        sViewsWithIds.put(R.id.lay_check_connection, 3);
        sViewsWithIds.put(R.id.lay_empty_state, 4);
        sViewsWithIds.put(R.id.edit_search, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The static mapBindings call runs as an argument to this(...), so the views exist before
        // the superclass constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example edit_search is slot 5, so bindings[5] is cast to EditText for editSearch;
        // each include found in the tree is wrapped by its own bind, and a missing one becomes
        // null.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , bindings[3] != null ? IncludeCheckConnectionBinding.bind((android.view.View) bindings[3]) : null
                , bindings[4] != null ? IncludeEmptyStateBinding.bind((android.view.View) bindings[4]) : null
                , bindings[2] != null ? IncludeLoadingStateBinding.bind((android.view.View) bindings[2]) : null
                , bindings[1] != null ? IncludeStateSearchBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, then setRootTag stores this binding on
        // the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing to store; every id is answered as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
