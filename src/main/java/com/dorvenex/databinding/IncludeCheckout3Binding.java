/*
 * Typed handle for the third checkout step layout, a NestedScrollView with one RecyclerView and
 * five text views for product count, customer, notes, phone and shipping address. inflate only
 * creates the tree and passes it to bind. bind resolves all six children in declaration order and
 * builds the handle only when each one exists. The references are final, so a handle does not
 * follow views that are replaced after binding.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

public final class IncludeCheckout3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCountProduct;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtShippingAddress;

  private IncludeCheckout3Binding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtCountProduct,
      @NonNull TextView txtCustomer, @NonNull TextView txtNotes, @NonNull TextView txtPhone,
      @NonNull TextView txtShippingAddress) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtCountProduct = txtCountProduct;
    this.txtCustomer = txtCustomer;
    this.txtNotes = txtNotes;
    this.txtPhone = txtPhone;
    this.txtShippingAddress = txtShippingAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCheckout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCheckout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without attaching; the addView below
    // attaches the view on request.
    View root = inflater.inflate(R.layout.include_checkout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCheckout3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Six lookups run in order. For example, if recycler_view and txt_count_product are present
    // but txt_customer is absent, the block breaks with id equal to R.id.txt_customer and the last
    // three ids are never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_count_product;
      TextView txtCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtCountProduct == null) {
        break missingId;
      }

      id = R.id.txt_customer;
      TextView txtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_shipping_address;
      TextView txtShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingAddress == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new IncludeCheckout3Binding((NestedScrollView) rootView, recyclerView, txtCountProduct,
          txtCustomer, txtNotes, txtPhone, txtShippingAddress);
    }
    // The failing id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
