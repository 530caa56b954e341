/*
 * Gives typed access to the views of the search layout, R.layout.activity_search, and the ways to
 * obtain that access. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a tree that already exists; the
 * forms without a component argument pass DataBindingUtil's default one. Every instance is a
 * subclass that sets the final fields once, in the constructor, so the references stay fixed for
 * the life of the binding.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvenex.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final EditText editSearch;

  /**
   * Included layouts are exposed as their own bindings; the subclass passes null for any whose
   * view is missing, so callers check before use.
   */
  public final IncludeCheckConnectionBinding layCheckConnection;

  public final IncludeEmptyStateBinding layEmptyState;

  public final IncludeLoadingStateBinding layLoadingState;

  public final IncludeStateSearchBinding layStateSearch;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ActivitySearchBindingImpl
   * passes 0.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, IncludeCheckConnectionBinding layCheckConnection,
      IncludeEmptyStateBinding layEmptyState, IncludeLoadingStateBinding layLoadingState,
      IncludeStateSearchBinding layStateSearch, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layCheckConnection = layCheckConnection;
    this.layEmptyState = layEmptyState;
    this.layLoadingState = layLoadingState;
    this.layStateSearch = layStateSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree; with attachToRoot false the tree is
    // returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated unattached and its root's layout params are not
   * resolved against a container.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_search, such as an activity's content
   * view.
   */
  public static ActivitySearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(View view, Object component) {
    // The base bind selects a binding by layout id and returns it as ViewDataBinding, hence the
    // cast.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
