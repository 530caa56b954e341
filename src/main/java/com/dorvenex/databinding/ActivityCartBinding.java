/*
 * Gives typed access to the cart screen's views: a back control, the cart container, its list and
 * two text views. An included empty-state layout is exposed as its own IncludeEmptyStateBinding.
 * The overloads without a component argument pick DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass R.layout.activity_cart to the base class, which returns
 * the concrete subclass.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;

public abstract class ActivityCartBinding extends ViewDataBinding {
  public final RelativeLayout layBack;

  public final LinearLayout layCart;

  /**
   * The included empty-state layout is reached through its own binding object rather than as a
   * plain View. It is null when the subclass finds no view in its slot.
   */
  public final IncludeEmptyStateBinding layEmptyState;

  public final RecyclerView recyclerView;

  public final TextView txtCheckOutPrice;

  public final TextView txtResume;

  /**
   * The views arrive in alphabetical field order, not layout order. The subclass picks each one
   * from its own array slot.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layBack, LinearLayout layCart, IncludeEmptyStateBinding layEmptyState,
      RecyclerView recyclerView, TextView txtCheckOutPrice, TextView txtResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBack = layBack;
    this.layCart = layCart;
    this.layEmptyState = layEmptyState;
    this.recyclerView = recyclerView;
    this.txtCheckOutPrice = txtCheckOutPrice;
    this.txtResume = txtResume;
  }

  public static ActivityCartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  public static ActivityCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(View view, Object component) {
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
