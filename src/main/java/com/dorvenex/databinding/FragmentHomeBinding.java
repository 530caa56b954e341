/*
 * Declares typed, final references to the views of the home layout: an app bar inside a
 * coordinator, five RecyclerViews with five ShimmerFrameLayouts, section and "more" texts, several
 * container layouts, a progress bar, and one optional nested binding. The class is abstract. A
 * concrete subclass resolves each view from a mapped array and passes it to the protected
 * constructor. Callers obtain an instance only through the static inflate and bind overloads. The
 * short overloads add DataBindingUtil's default component and hand off to ViewDataBinding, which
 * looks up the generated class for R.layout.fragment_home. No binding variables are declared, so
 * this type only hands out views.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout latestProducts;

  @Nullable
  public final IncludeCheckConnectionBinding layCheckConnection;

  @NonNull
  public final LinearLayout layOnSale;

  @NonNull
  public final RelativeLayout layTelegram;

  @NonNull
  public final LinearLayout layTrendingProducts;

  @NonNull
  public final RelativeLayout layWhatsapp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewBanners;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewLatestProducts;

  @NonNull
  public final RecyclerView recyclerViewOnSale;

  @NonNull
  public final RecyclerView recyclerViewTrendingProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutLatestProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutOnSale;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutTrendingProducts;

  @NonNull
  public final TextView txtLatestProducts;

  @NonNull
  public final TextView txtMoreCategories;

  @NonNull
  public final TextView txtMoreOnSale;

  @NonNull
  public final TextView txtMoreTrendingProducts;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 0. Every view argument is stored as-is, so their order must match the subclass's call exactly.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinatorLayout,
      RelativeLayout latestProducts, IncludeCheckConnectionBinding layCheckConnection,
      LinearLayout layOnSale, RelativeLayout layTelegram, LinearLayout layTrendingProducts,
      RelativeLayout layWhatsapp, ProgressBar progressBar, RecyclerView recyclerViewBanners,
      RecyclerView recyclerViewCategories, RecyclerView recyclerViewLatestProducts,
      RecyclerView recyclerViewOnSale, RecyclerView recyclerViewTrendingProducts,
      ShimmerFrameLayout shimmerFrameLayoutBanner,
      ShimmerFrameLayout shimmerFrameLayoutCategories,
      ShimmerFrameLayout shimmerFrameLayoutLatestProducts,
      ShimmerFrameLayout shimmerFrameLayoutOnSale,
      ShimmerFrameLayout shimmerFrameLayoutTrendingProducts, TextView txtLatestProducts,
      TextView txtMoreCategories, TextView txtMoreOnSale, TextView txtMoreTrendingProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.latestProducts = latestProducts;
    this.layCheckConnection = layCheckConnection;
    this.layOnSale = layOnSale;
    this.layTelegram = layTelegram;
    this.layTrendingProducts = layTrendingProducts;
    this.layWhatsapp = layWhatsapp;
    this.progressBar = progressBar;
    this.recyclerViewBanners = recyclerViewBanners;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewLatestProducts = recyclerViewLatestProducts;
    this.recyclerViewOnSale = recyclerViewOnSale;
    this.recyclerViewTrendingProducts = recyclerViewTrendingProducts;
    this.shimmerFrameLayoutBanner = shimmerFrameLayoutBanner;
    this.shimmerFrameLayoutCategories = shimmerFrameLayoutCategories;
    this.shimmerFrameLayoutLatestProducts = shimmerFrameLayoutLatestProducts;
    this.shimmerFrameLayoutOnSale = shimmerFrameLayoutOnSale;
    this.shimmerFrameLayoutTrendingProducts = shimmerFrameLayoutTrendingProducts;
    this.txtLatestProducts = txtLatestProducts;
    this.txtMoreCategories = txtMoreCategories;
    this.txtMoreOnSale = txtMoreOnSale;
    this.txtMoreTrendingProducts = txtMoreTrendingProducts;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one. The result is the
    // same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates fragment_home into root, attaching it only when attachToRoot is
    // true, and returns the generated binding. The cast is only type-safe if that layout's binding
    // class is FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in an inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, LayoutInflater cannot apply parent-derived layout
    // params to the root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id from the view. The
    // explicit cast fails if the view was not inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
