/*
 * Gives typed access to the wishlist layout, a RecyclerView plus an included empty-state layout,
 * and the ways to obtain it. The inflate overloads create the tree from R.layout.activity_wishlist
 * via ViewDataBinding.inflateInternal, the bind overloads wrap an existing tree, and the forms
 * without a component use DataBindingUtil's default.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;

public abstract class ActivityWishlistBinding extends ViewDataBinding {
  /**
   * Null when the subclass finds no view for the include.
   */
  public final IncludeEmptyStateBinding layEmptyState;

  public final RecyclerView recyclerView;

  protected ActivityWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeEmptyStateBinding layEmptyState, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layEmptyState = layEmptyState;
    this.recyclerView = recyclerView;
  }

  public static ActivityWishlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root lends layout params; the tree is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, root, attachToRoot, component);
  }

  public static ActivityWishlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishlistBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, null, false, component);
  }

  public static ActivityWishlistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishlistBinding bind(View view, Object component) {
    // Returns the binding chosen for activity_wishlist, cast to this type.
    return (ActivityWishlistBinding)bind(component, view, R.layout.activity_wishlist);
  }
}
