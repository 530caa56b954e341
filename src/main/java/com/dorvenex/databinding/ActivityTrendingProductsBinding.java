/*
 * Gives typed access to the trending products layout and the ways to obtain it. The inflate
 * overloads create the tree from R.layout.activity_trending_products through
 * ViewDataBinding.inflateInternal, the bind overloads wrap a tree that already exists, and the
 * forms without a component argument pass DataBindingUtil's default. A subclass fills the final
 * fields once in the constructor: the list, its swipe-to-refresh container, a progress bar and
 * three included state layouts.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvenex.R;

public abstract class ActivityTrendingProductsBinding extends ViewDataBinding {
  /**
   * The three include bindings may be null when their views are absent from the tree the subclass
   * mapped.
   */
  public final IncludeCheckConnectionBinding layCheckConnection;

  public final IncludeEmptyStateBinding layEmptyState;

  public final IncludeLoadingStateBinding layLoadingState;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount counts the observable fields the subclass watches; its implementation passes
   * 0.
   */
  protected ActivityTrendingProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCheckConnectionBinding layCheckConnection,
      IncludeEmptyStateBinding layEmptyState, IncludeLoadingStateBinding layLoadingState,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCheckConnection = layCheckConnection;
    this.layEmptyState = layEmptyState;
    this.layLoadingState = layLoadingState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static ActivityTrendingProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root lends layout params; attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendingProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTrendingProductsBinding>inflateInternal(inflater, R.layout.activity_trending_products, root, attachToRoot, component);
  }

  public static ActivityTrendingProductsBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendingProductsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityTrendingProductsBinding>inflateInternal(inflater, R.layout.activity_trending_products, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_trending_products.
   */
  public static ActivityTrendingProductsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendingProductsBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, cast here.
    return (ActivityTrendingProductsBinding)bind(component, view, R.layout.activity_trending_products);
  }
}
