/*
 * Builds ActivitySplashBinding from the splash screen's view tree. A static table gives each of
 * three view ids an array slot, mapBindings collects the views into those slots, and the private
 * constructor casts them into the superclass fields. There are no includes, variables or observed
 * fields, so the only state is the dirty bit that the first scheduled rebind clears.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three ids in slots 1 to 3 plus the root in slot 0 give the 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circular_progress_indicator, 1);
        sViewsWithIds.put(R.id.lay_try_again, 2);
        sViewsWithIds.put(R.id.txt_version_name, 3);
    }

    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs inside this(...), before the superclass constructor needs its view
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast directly, e.g. bindings[2] to LinearLayout for layTryAgain.
        super(bindingComponent, root, 0
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root for lookup.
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
            // Stays true until executeBindings resets the bit.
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
