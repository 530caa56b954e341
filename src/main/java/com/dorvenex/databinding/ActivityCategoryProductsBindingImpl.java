/*
 * Concrete binding for the category products layout. One scan of the view tree fills an
 * eleven-slot array, and the parent constructor takes those entries in field order. Each of the
 * three included layouts is wrapped in its own binding when it is found. The layout declares no
 * variables or observed fields. The cycle of invalidateAll, requestRebind and executeBindings
 * therefore only sets the dirty flag and clears it.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivityCategoryProductsBindingImpl extends ActivityCategoryProductsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three includes take slots 1 to 3 and the plain views take slots 4 to 10. The casts
        // in the constructor depend on this order, so adding an id means renumbering later entries
        // and growing the array size.
        sViewsWithIds.put(R.id.lay_loading_state, 1);
        sViewsWithIds.put(R.id.lay_check_connection, 2);
        sViewsWithIds.put(R.id.lay_empty_state, 3);
        sViewsWithIds.put(R.id.lay_back, 4);
        sViewsWithIds.put(R.id.txt_title_activity, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view_child_categories, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.extended_floating_action_button, 10);
    }

    private final android.widget.RelativeLayout mboundView0;

    public ActivityCategoryProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound only when its slot is filled, so a missing include gives a null
        // field instead of a failed bind.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , bindings[2] != null ? IncludeCheckConnectionBinding.bind((android.view.View) bindings[2]) : null
                , bindings[3] != null ? IncludeEmptyStateBinding.bind((android.view.View) bindings[3]) : null
                , bindings[1] != null ? IncludeLoadingStateBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. It leaves the flag at 1
        // and requests a rebind.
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
            // A nonzero flag means a rebind is still due. executeBindings is the only place that
            // resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
