/*
 * Holds typed references to the views of the activity_order layout. These are a back area and
 * title, a swipe-to-refresh list, text views for customer, phone, address, notes, state, total and
 * tracking, a progress bar, and three included sub-layouts exposed as their own binding objects.
 * Static inflate and bind overloads reach the layout through ViewDataBinding, and the ones without
 * a component fetch DataBindingUtil's default component first. A concrete subclass locates the
 * views and passes them to the protected constructor, after which every field is fixed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvenex.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layBack;

  /**
   * Included layouts are held as bindings of their own, so their inner views are reached through
   * that binding object rather than directly from this one.
   */
  @NonNull
  public final IncludeCheckConnectionBinding layCheckConnection;

  @NonNull
  public final IncludeEmptyStateBinding layEmptyState;

  @NonNull
  public final IncludeLoadingStateBinding layLoadingState;

  @NonNull
  public final LinearLayout layOrder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtTitleActivity;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTracking;

  /**
   * Arguments follow the alphabetical field order, not the order of the view slots. A subclass
   * must therefore match each view to its parameter by name, and a swap between two TextViews
   * would still compile.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layBack, IncludeCheckConnectionBinding layCheckConnection,
      IncludeEmptyStateBinding layEmptyState, IncludeLoadingStateBinding layLoadingState,
      LinearLayout layOrder, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtCustomer, TextView txtNotes,
      TextView txtOrderState, TextView txtPhone, TextView txtShippingAddress,
      TextView txtTitleActivity, TextView txtTotal, TextView txtTracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBack = layBack;
    this.layCheckConnection = layCheckConnection;
    this.layEmptyState = layEmptyState;
    this.layLoadingState = layLoadingState;
    this.layOrder = layOrder;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCustomer = txtCustomer;
    this.txtNotes = txtNotes;
    this.txtOrderState = txtOrderState;
    this.txtPhone = txtPhone;
    this.txtShippingAddress = txtShippingAddress;
    this.txtTitleActivity = txtTitleActivity;
    this.txtTotal = txtTotal;
    this.txtTracking = txtTracking;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order using root for layout parameters. When attachToRoot is true, the new
    // view tree is also added to root.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_order layout. The cast narrows
    // the binding that ViewDataBinding returns to this type.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
