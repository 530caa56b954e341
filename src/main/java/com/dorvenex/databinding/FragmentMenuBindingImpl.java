/*
 * Concrete binding for the menu layout. The ID table gives slots 1 to 14 of a 15-element array.
 * mapBindings fills the array, and the constructor casts each slot into the superclass fields. The
 * root LinearLayout is taken from slot 0, and its tag is cleared. After tagging the root, the
 * constructor requests one rebind. The dirty flag is the only state. With no variables or observed
 * fields, executeBindings just clears that flag under the lock.
 */
package com.dorvenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique and below 15, the array size passed to mapBindings. Slot 0 is
        // reserved for the root, which is found without an ID.
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.txt_customer_name, 2);
        sViewsWithIds.put(R.id.txt_edit_customer, 3);
        sViewsWithIds.put(R.id.lay_logout, 4);
        sViewsWithIds.put(R.id.lay_my_orders, 5);
        sViewsWithIds.put(R.id.lay_wishlist, 6);
        sViewsWithIds.put(R.id.lay_language, 7);
        sViewsWithIds.put(R.id.lay_whatsapp, 8);
        sViewsWithIds.put(R.id.lay_telegram, 9);
        sViewsWithIds.put(R.id.lay_phone, 10);
        sViewsWithIds.put(R.id.lay_invite, 11);
        sViewsWithIds.put(R.id.lay_terms_and_conditions, 12);
        sViewsWithIds.put(R.id.lay_privacy_policy, 13);
        sViewsWithIds.put(R.id.txt_version_name, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slots 0 to 14; a view added at slot 15 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // The root has no ID entry; it is slot 0, and its tag is reset to null after the cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later binding lookups on the root return this
        // instance.
        setRootTag(root);
        // This must come last, because the rebind it requests assumes every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The initial all-ones value counts until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the whole rebind, since there are no binding
            // expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
