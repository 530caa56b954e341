/*
 * Declares the typed handle for the product categories fragment layout. Five public final fields
 * expose the included check-connection, empty-state and loading-state sub-bindings, a progress bar
 * and the categories list. Every static inflate and bind overload ends in ViewDataBinding, which
 * builds the concrete subclass for R.layout.fragment_product_categories. Overloads without a
 * component argument fill in the default component from DataBindingUtil. The protected constructor
 * sets each field once, so a binding keeps pointing at the views it was created with.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;

public abstract class FragmentProductCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCheckConnectionBinding layCheckConnection;

  @NonNull
  public final IncludeEmptyStateBinding layEmptyState;

  @NonNull
  public final IncludeLoadingStateBinding layLoadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  /**
   * Subclasses pass the root and the child views they have already resolved. _localFieldCount
   * tells ViewDataBinding how many observed fields it tracks for this binding.
   */
  protected FragmentProductCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCheckConnectionBinding layCheckConnection,
      IncludeEmptyStateBinding layEmptyState, IncludeLoadingStateBinding layLoadingState,
      ProgressBar progressBar, RecyclerView recyclerViewCategories) {
    // The superclass must register the root and component before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layCheckConnection = layCheckConnection;
    this.layEmptyState = layEmptyState;
    this.layLoadingState = layLoadingState;
    this.progressBar = progressBar;
    this.recyclerViewCategories = recyclerViewCategories;
  }

  @NonNull
  public static FragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever default component DataBindingUtil currently holds, so this overload
    // behaves like the component overload called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_product_categories, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding subclass that
    // matches it. With attachToRoot false, root only supplies layout params and the new view is
    // not added to it.
    return ViewDataBinding.<FragmentProductCategoriesBinding>inflateInternal(inflater, R.layout.fragment_product_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_product_categories, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<FragmentProductCategoriesBinding>inflateInternal(inflater, R.layout.fragment_product_categories, null, false, component);
  }

  @NonNull
  public static FragmentProductCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_product_categories, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentProductCategoriesBinding)bind(component, view, R.layout.fragment_product_categories);
  }
}
