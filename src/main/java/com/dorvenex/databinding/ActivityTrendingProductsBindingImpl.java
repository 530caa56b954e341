/*
 * Fills ActivityTrendingProductsBinding from the trending products view tree. A static table gives
 * each of six view ids a slot, mapBindings gathers the views into an array of that shape, and the
 * private constructor passes the slots to the superclass, wrapping the three included layouts in
 * their own bindings. With no variables or observed fields, the only state is a dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivityTrendingProductsBindingImpl extends ActivityTrendingProductsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six ids take slots 1 to 6 and the root takes 0, so the array has 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_loading_state, 1);
        sViewsWithIds.put(R.id.lay_check_connection, 2);
        sViewsWithIds.put(R.id.lay_empty_state, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityTrendingProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Being static, mapBindings can run inside this(...) before the superclass constructor
        // receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTrendingProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example lay_empty_state is slot 3, so bindings[3] is bound as
        // IncludeEmptyStateBinding for layEmptyState, or passed as null when that view is absent.
        super(bindingComponent, root, 0
                , bindings[2] != null ? IncludeCheckConnectionBinding.bind((android.view.View) bindings[2]) : null
                , bindings[3] != null ? IncludeEmptyStateBinding.bind((android.view.View) bindings[3]) : null
                , bindings[1] != null ? IncludeLoadingStateBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
