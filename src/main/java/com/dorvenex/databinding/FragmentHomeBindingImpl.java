/*
 * Concrete binding for the home layout. A static table maps view resource IDs to slots 27 to 49 of
 * a 50-element array. mapBindings fills that array from the view tree. The constructor casts slots
 * into the superclass's public fields and into private container fields, wrapping the included row
 * views in their own row bindings. It then tags the root and schedules one rebind. It declares no
 * variables and observes no fields, so a rebind only resets the dirty flag under a lock and
 * changes no view.
 */
package com.dorvenex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include layouts are registered for mapBindings. Instead, the row bindings are created
        // further down by calling each row class's bind on the raw views in slots 7 to 26.
        sIncludes = null;
        // Each put maps a view ID to its array slot. Slots must be unique and below 50, the array
        // size passed to mapBindings. Slots 0 to 26 are not in this table, so they are not found
        // by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_check_connection, 27);
        sViewsWithIds.put(R.id.coordinator_layout, 28);
        sViewsWithIds.put(R.id.appbar_layout, 29);
        sViewsWithIds.put(R.id.shimmer_frame_layout_banner, 30);
        sViewsWithIds.put(R.id.recycler_view_banners, 31);
        sViewsWithIds.put(R.id.lay_telegram, 32);
        sViewsWithIds.put(R.id.lay_whatsapp, 33);
        sViewsWithIds.put(R.id.txt_more_categories, 34);
        sViewsWithIds.put(R.id.shimmer_frame_layout_categories, 35);
        sViewsWithIds.put(R.id.recycler_view_categories, 36);
        sViewsWithIds.put(R.id.lay_on_sale, 37);
        sViewsWithIds.put(R.id.txt_more_on_sale, 38);
        sViewsWithIds.put(R.id.shimmer_frame_layout_on_sale, 39);
        sViewsWithIds.put(R.id.recycler_view_on_sale, 40);
        sViewsWithIds.put(R.id.lay_trending_products, 41);
        sViewsWithIds.put(R.id.txt_more_trending_products, 42);
        sViewsWithIds.put(R.id.shimmer_frame_layout_trending_products, 43);
        sViewsWithIds.put(R.id.recycler_view_trending_products, 44);
        sViewsWithIds.put(R.id.txt_latest_products, 45);
        sViewsWithIds.put(R.id.shimmer_frame_layout_latest_products, 46);
        sViewsWithIds.put(R.id.latest_products, 47);
        sViewsWithIds.put(R.id.recycler_view_latest_products, 48);
        sViewsWithIds.put(R.id.progress_bar, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The five LinearLayout containers, mboundView1 to mboundView6, come from slots 1 to 6. The
     * constructor dereferences them without a null check, so each must exist in the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dorvenex.databinding.RowBannerBinding mboundView11;
    @Nullable
    private final com.dorvenex.databinding.RowBannerBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.dorvenex.databinding.RowCategoryScrollBinding mboundView21;
    @Nullable
    private final com.dorvenex.databinding.RowCategoryScrollBinding mboundView22;
    @Nullable
    private final com.dorvenex.databinding.RowCategoryScrollBinding mboundView23;
    @Nullable
    private final com.dorvenex.databinding.RowCategoryScrollBinding mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView31;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView32;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView33;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView34;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView41;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView42;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView43;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView44;
    @Nullable
    private final com.dorvenex.databinding.RowProductScrollBinding mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.dorvenex.databinding.RowProductGridBinding mboundView51;
    @Nullable
    private final com.dorvenex.databinding.RowProductGridBinding mboundView52;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.dorvenex.databinding.RowProductGridBinding mboundView61;
    @Nullable
    private final com.dorvenex.databinding.RowProductGridBinding mboundView62;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 50 covers slots 0 to 49. Adding a view with slot 50 would need this count
        // raised to 51, or the index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.dorvenex.databinding.IncludeCheckConnectionBinding) (bindings[27] != null ? com.dorvenex.databinding.IncludeCheckConnectionBinding.bind((android.view.View) bindings[27]) : null)
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[35]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[46]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[39]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            );
        // The root lives in slot 0; the containers that follow take slots 1 to 6.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view found through its tag has the tag reset to null once it is cast, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The row slots map to fields in order. Slots 7–8 go to mboundView11–12 and 9–12 to
        // mboundView21–24. Slots 13–17 go to mboundView31–35 and 18–22 to mboundView41–45. Slots
        // 23–24 go to mboundView51–52 and 25–26 to mboundView61–62. An empty slot gives null
        // instead of a binding.
        this.mboundView11 = (bindings[7] != null) ? com.dorvenex.databinding.RowBannerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView12 = (bindings[8] != null) ? com.dorvenex.databinding.RowBannerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (bindings[9] != null) ? com.dorvenex.databinding.RowCategoryScrollBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView22 = (bindings[10] != null) ? com.dorvenex.databinding.RowCategoryScrollBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView23 = (bindings[11] != null) ? com.dorvenex.databinding.RowCategoryScrollBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView24 = (bindings[12] != null) ? com.dorvenex.databinding.RowCategoryScrollBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (bindings[13] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView32 = (bindings[14] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView33 = (bindings[15] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView34 = (bindings[16] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView35 = (bindings[17] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (bindings[18] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView42 = (bindings[19] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView43 = (bindings[20] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView44 = (bindings[21] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[21]) : null;
        this.mboundView45 = (bindings[22] != null) ? com.dorvenex.databinding.RowProductScrollBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (bindings[23] != null) ? com.dorvenex.databinding.RowProductGridBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView52 = (bindings[24] != null) ? com.dorvenex.databinding.RowProductGridBinding.bind((android.view.View) bindings[24]) : null;
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (bindings[25] != null) ? com.dorvenex.databinding.RowProductGridBinding.bind((android.view.View) bindings[25]) : null;
        this.mboundView62 = (bindings[26] != null) ? com.dorvenex.databinding.RowProductGridBinding.bind((android.view.View) bindings[26]) : null;
        // Tags the root with this binding so that later lookups of the binding from the root view
        // return this instance.
        setRootTag(root);
        // This must run after every field is assigned, since it requests a rebind that may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is written under the instance lock because it may be read from another
        // thread through hasPendingBindings.
        synchronized(this) {
                // Only bit 0 is used, because the binding tracks one "everything dirty" state and
                // no variables. The initial value of all bits set also counts as pending until the
                // first executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which eventually calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending whenever any bit is set. That is true right after construction
            // or invalidateAll, and false after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId yet stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind: no expressions exist to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
