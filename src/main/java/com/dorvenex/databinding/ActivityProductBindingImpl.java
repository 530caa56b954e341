/*
 * Concrete binding for the product detail layout. mapBindings gathers thirty-three slots from the
 * inflated tree using the static table of thirty-two view ids. The constructor casts each slot to
 * its widget type, wraps the loading and connection-check include roots in their own bindings, and
 * passes them to the superclass fields. The layout has no variables or expressions, so the rebind
 * cycle only sets and clears a dirty flag and never writes to the pager, rating bar, recyclers or
 * text views.
 */
package com.dorvenex.databinding;

import android.view.View;

import com.dorvenex.R;

public class ActivityProductBindingImpl extends ActivityProductBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot. Slot 0 is the root, so the ids use slots 1 to 32 and the size
     * passed to mapBindings is 32 + 1 = 33. Adding a view id means a new slot, a larger size and a
     * new constructor argument in the parent's order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are include roots, which the constructor wraps instead of casting.
        sViewsWithIds.put(R.id.lay_loading_state, 1);
        sViewsWithIds.put(R.id.lay_check_connection, 2);
        sViewsWithIds.put(R.id.lay_back, 3);
        sViewsWithIds.put(R.id.img_wishlist, 4);
        sViewsWithIds.put(R.id.img_cart, 5);
        sViewsWithIds.put(R.id.txt_cart_count, 6);
        sViewsWithIds.put(R.id.lay_product, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.layout_dots, 9);
        sViewsWithIds.put(R.id.txt_product_name, 10);
        sViewsWithIds.put(R.id.txt_product_sku, 11);
        sViewsWithIds.put(R.id.txt_category_name, 12);
        sViewsWithIds.put(R.id.rating_bar, 13);
        sViewsWithIds.put(R.id.txt_rating_count, 14);
        sViewsWithIds.put(R.id.lay_price, 15);
        sViewsWithIds.put(R.id.txt_price, 16);
        sViewsWithIds.put(R.id.txt_regular_price, 17);
        sViewsWithIds.put(R.id.txt_state_stock, 18);
        sViewsWithIds.put(R.id.txt_variations, 19);
        sViewsWithIds.put(R.id.recycler_view_variation, 20);
        sViewsWithIds.put(R.id.lay_add_to_cart, 21);
        sViewsWithIds.put(R.id.lay_control, 22);
        sViewsWithIds.put(R.id.lay_quantity, 23);
        sViewsWithIds.put(R.id.img_minus, 24);
        sViewsWithIds.put(R.id.edit_quantity, 25);
        sViewsWithIds.put(R.id.img_add, 26);
        sViewsWithIds.put(R.id.btn_add_to_cart, 27);
        sViewsWithIds.put(R.id.txt_description, 28);
        sViewsWithIds.put(R.id.txt_review_count, 29);
        sViewsWithIds.put(R.id.recycler_view_reviews, 30);
        sViewsWithIds.put(R.id.txt_related_product, 31);
        sViewsWithIds.put(R.id.recycler_view_related_products, 32);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 27
        // (btn_add_to_cart) is passed first as an AppCompatButton and slot 8 (view_pager) last as
        // a ViewPager. Each cast must match the widget type in the layout or construction throws
        // ClassCastException; for example, slot 3 (lay_back) must be a RelativeLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[27]
                , (android.widget.EditText) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[3]
                , bindings[2] != null ? IncludeCheckConnectionBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[22]
                , bindings[1] != null ? IncludeLoadingStateBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RatingBar) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
        // Slot 0 is the root and must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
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
            // Any nonzero flag counts as pending. The field starts at all ones and invalidateAll
            // sets it to 1, so both read as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and no value is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; none of the views gets a value from here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
