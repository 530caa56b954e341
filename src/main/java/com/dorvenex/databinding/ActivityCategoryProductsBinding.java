/*
 * Gives typed access to the category products screen. Its views are a title, a back control, a
 * swipe-to-refresh container, two lists, a progress bar and an extended floating button. Three
 * included state layouts are each wrapped in their own generated binding. Overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Only those twins
 * reach the base class with R.layout.activity_category_products. The fields are final and set once
 * in the constructor, so a binding keeps the views of the one layout instance it was made for.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvenex.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ActivityCategoryProductsBinding extends ViewDataBinding {
  public final ExtendedFloatingActionButton extendedFloatingActionButton;

  public final LinearLayout layBack;

  /**
   * This field and the next two hold the bindings of included layouts, so their inner views are
   * reached one level down. Each is null when the subclass finds no view in its slot.
   */
  public final IncludeCheckConnectionBinding layCheckConnection;

  public final IncludeEmptyStateBinding layEmptyState;

  public final IncludeLoadingStateBinding layLoadingState;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewChildCategories;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView txtTitleActivity;

  /**
   * Takes _localFieldCount first and then the views in alphabetical field order. The subclass
   * passes zero observed fields and fills each view from its own array slot.
   */
  protected ActivityCategoryProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton extendedFloatingActionButton,
      LinearLayout layBack, IncludeCheckConnectionBinding layCheckConnection,
      IncludeEmptyStateBinding layEmptyState, IncludeLoadingStateBinding layLoadingState,
      ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerViewChildCategories,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtTitleActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendedFloatingActionButton = extendedFloatingActionButton;
    this.layBack = layBack;
    this.layCheckConnection = layCheckConnection;
    this.layEmptyState = layEmptyState;
    this.layLoadingState = layLoadingState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewChildCategories = recyclerViewChildCategories;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitleActivity = txtTitleActivity;
  }

  public static ActivityCategoryProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCategoryProductsBinding>inflateInternal(inflater, R.layout.activity_category_products, root, attachToRoot, component);
  }

  public static ActivityCategoryProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryProductsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached. Its layout
    // params are left for whatever parent the caller adds it to.
    return ViewDataBinding.<ActivityCategoryProductsBinding>inflateInternal(inflater, R.layout.activity_category_products, null, false, component);
  }

  public static ActivityCategoryProductsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryProductsBinding bind(View view, Object component) {
    // view must be the root of an activity_category_products layout, because the base class builds
    // the binding from that layout id.
    return (ActivityCategoryProductsBinding)bind(component, view, R.layout.activity_category_products);
  }
}
