/*
 * Typed view holder for the reviews layout. The static factories inflate or bind activity_reviews
 * through ViewDataBinding and cast the result to this type, and the constructor fixes one
 * reference per view in public final fields. It exposes the list pieces (a swipe-to-refresh
 * container, a RecyclerView and a ProgressBar), an extended floating action button, and the
 * bindings of three included sections for connection check, empty list and loading.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ActivityReviewsBinding extends ViewDataBinding {
  public final ExtendedFloatingActionButton extendedFloatingActionButton;

  /**
   * This field and the next two are bindings of included layouts, not Views; reach their widgets
   * through each binding's own fields.
   */
  public final IncludeCheckConnectionBinding layCheckConnection;

  public final IncludeEmptyStateBinding layEmptyState;

  public final IncludeLoadingStateBinding layLoadingState;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton extendedFloatingActionButton,
      IncludeCheckConnectionBinding layCheckConnection, IncludeEmptyStateBinding layEmptyState,
      IncludeLoadingStateBinding layLoadingState, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The component, the root and the observed-field count go to ViewDataBinding before the seven
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.extendedFloatingActionButton = extendedFloatingActionButton;
    this.layCheckConnection = layCheckConnection;
    this.layEmptyState = layEmptyState;
    this.layLoadingState = layLoadingState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static ActivityReviewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityReviewsBinding>inflateInternal(inflater, R.layout.activity_reviews, root, attachToRoot, component);
  }

  public static ActivityReviewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attach, the returned root is detached, and its own layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ActivityReviewsBinding>inflateInternal(inflater, R.layout.activity_reviews, null, false, component);
  }

  public static ActivityReviewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewsBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_reviews.
    return (ActivityReviewsBinding)bind(component, view, R.layout.activity_reviews);
  }
}
