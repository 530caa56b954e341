/*
 * Typed view holder for the checkout layout. The static factories inflate or bind that layout
 * through ViewDataBinding and return the concrete subclass cast to this type. The constructor
 * stores each view reference once in public final fields, so callers reach the four check images,
 * the three included sections' own bindings and the three price text views directly.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  public final ImageView imgCheck1;

  public final ImageView imgCheck2;

  public final ImageView imgCheck3;

  public final ImageView imgCheck4;

  /**
   * Holds the binding of an included section rather than a View; the concrete subclass passes null
   * here when that include is absent from the inflated tree.
   */
  public final IncludeCheckout1Binding includeCheckout1;

  public final IncludeCheckout2Binding includeCheckout2;

  public final IncludeCheckout3Binding includeCheckout3;

  public final TextView txtCheckOutPrice;

  public final TextView txtDeliveryFee;

  public final TextView txtTotal;

  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck1, ImageView imgCheck2, ImageView imgCheck3, ImageView imgCheck4,
      IncludeCheckout1Binding includeCheckout1, IncludeCheckout2Binding includeCheckout2,
      IncludeCheckout3Binding includeCheckout3, TextView txtCheckOutPrice, TextView txtDeliveryFee,
      TextView txtTotal) {
    // Hands the component, the root and the number of observed local fields to ViewDataBinding
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.imgCheck3 = imgCheck3;
    this.imgCheck4 = imgCheck4;
    this.includeCheckout1 = includeCheckout1;
    this.includeCheckout2 = includeCheckout2;
    this.includeCheckout3 = includeCheckout3;
    this.txtCheckOutPrice = txtCheckOutPrice;
    this.txtDeliveryFee = txtDeliveryFee;
    this.txtTotal = txtTotal;
  }

  /**
   * Fills in DataBindingUtil's default component, so callers need not supply one.
   */
  public static ActivityCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attach, the returned root is detached, and its own layout_
    // attributes have no parent to resolve against; the caller must add it to a container.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(View view, Object component) {
    // Binds a view already inflated from activity_checkout; the cast relies on the mapper
    // returning the checkout Impl for this layout id.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
