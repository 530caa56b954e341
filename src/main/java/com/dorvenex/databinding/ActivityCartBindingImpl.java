/*
 * Concrete cart binding. One scan of the view tree fills a seven-slot array, and the parent
 * constructor receives those entries in field order. The included empty-state view is wrapped in
 * its own binding. With no variables or observed fields, the dirty-flag cycle only sets and clears
 * itself.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The include is listed first, so it takes slot 1. The order of these puts fixes which
        // slot each cast in the constructor reads.
        sViewsWithIds.put(R.id.lay_empty_state, 1);
        sViewsWithIds.put(R.id.lay_back, 2);
        sViewsWithIds.put(R.id.lay_cart, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.txt_resume, 5);
        sViewsWithIds.put(R.id.txt_check_out_price, 6);
    }

    private final android.widget.RelativeLayout mboundView0;

    public ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root at 0 and six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parameter list, e.g. txtCheckOutPrice comes
        // from slot 6 and txtResume from slot 5.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , bindings[1] != null ? IncludeEmptyStateBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // No view depends on a variable, so a rebind only marks the binding clean.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
