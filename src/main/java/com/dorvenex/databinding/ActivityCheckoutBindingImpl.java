/*
 * Concrete checkout binding. Its constructor has ViewDataBinding map the inflated tree into an
 * eleven-slot array, keyed by the view-id table built once in the static block, and hands those
 * slots to the typed superclass fields. The layout declares no variables or expressions, so the
 * dirty-flag cycle writes nothing to any view: invalidateAll sets the flag and executeBindings
 * clears it.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids start at 1, and the size passed below is one more than the highest slot: 10 + 1 =
     * 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the roots of the three included sections, which the constructor wraps
        // in their own bindings instead of casting.
        sViewsWithIds.put(R.id.include_checkout_1, 1);
        sViewsWithIds.put(R.id.include_checkout_2, 2);
        sViewsWithIds.put(R.id.include_checkout_3, 3);
        sViewsWithIds.put(R.id.img_check_1, 4);
        sViewsWithIds.put(R.id.img_check_2, 5);
        sViewsWithIds.put(R.id.img_check_3, 6);
        sViewsWithIds.put(R.id.img_check_4, 7);
        sViewsWithIds.put(R.id.txt_total, 8);
        sViewsWithIds.put(R.id.txt_delivery_fee, 9);
        sViewsWithIds.put(R.id.txt_check_out_price, 10);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 8
        // (txt_total) is passed last as txtTotal, and slot 10 (txt_check_out_price) earlier as
        // txtCheckOutPrice.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , bindings[1] != null ? IncludeCheckout1Binding.bind((android.view.View) bindings[1]) : null
                , bindings[2] != null ? IncludeCheckout2Binding.bind((android.view.View) bindings[2]) : null
                , bindings[3] != null ? IncludeCheckout3Binding.bind((android.view.View) bindings[3]) : null
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the layout root. A cast failure here or above means the widget types in the
        // XML no longer match this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root view; setRootTag then tags the root for this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. mDirtyFlags already holds its
        // initializer value at this point, because field initializers run right after the super
        // call returns.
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
            // True from construction until executeBindings has run once, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id, and nothing is stored.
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
            // Only resets the flag. There are no expressions to evaluate, so the views keep
            // whatever the activity sets on them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
