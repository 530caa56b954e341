/*
 * Concrete binding for the customer form. The constructor lets mapBindings collect six slots from
 * the view tree using the id table filled in the static block, then casts them to the parent's
 * typed fields. The layout has no variables or expressions, so its rebind only clears the dirty
 * flag that invalidateAll sets.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivityCustomerBindingImpl extends ActivityCustomerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index. Slot 0 is the root ScrollView, so the five ids take slots 1 to 5
     * and the array size below is 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_first_name, 1);
        sViewsWithIds.put(R.id.edit_last_name, 2);
        sViewsWithIds.put(R.id.edit_phone, 3);
        sViewsWithIds.put(R.id.edit_wilaya, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    private final android.widget.ScrollView mboundView0;

    public ActivityCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: btn_submit sits in slot 5 but is passed
        // first, followed by the four inputs from slots 1 to 4.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
        );
        // The cast requires the layout's root to be a ScrollView; any other root type fails here
        // at construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Every variable id is reported as set, and no value is kept.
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
