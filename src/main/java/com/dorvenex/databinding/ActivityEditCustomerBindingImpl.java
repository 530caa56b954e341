/*
 * Concrete edit-customer binding. mapBindings walks the inflated tree into nine slots keyed by the
 * static id table. The constructor casts the plain views, wraps the two include roots in their own
 * bindings, and passes them to the superclass to store. The layout has no variables, so
 * invalidateAll only sets a dirty flag and executeBindings only clears it.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivityEditCustomerBindingImpl extends ActivityEditCustomerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot. Slot 0 is the root LinearLayout and the eight ids take slots 1 to 8,
     * hence the size of 9 below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_loading_state, 1);
        sViewsWithIds.put(R.id.lay_check_connection, 2);
        sViewsWithIds.put(R.id.lay_data, 3);
        sViewsWithIds.put(R.id.edit_first_name, 4);
        sViewsWithIds.put(R.id.edit_last_name, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.edit_wilaya, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityEditCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEditCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order. Slot 8 (btn_submit) comes first, and
        // near the end slot 2 is wrapped as the connection-check include and slot 1 as the loading
        // include.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , bindings[2] != null ? IncludeCheckConnectionBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[3]
                , bindings[1] != null ? IncludeLoadingStateBinding.bind((android.view.View) bindings[1]) : null
        );
        // Casting slot 0 requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings stays true until
        // the first executeBindings.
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
        // Returns true for any variable id; no value is stored.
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
