/*
 * Wraps an inflated order row so its eleven views can be reached as typed fields instead of
 * repeated lookups. Callers either use inflate, which inflates the row layout and passes the new
 * view to bind, or call bind directly on a view that already holds that layout. bind checks every
 * required child before calling the private constructor, so an instance never holds a null field.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

public final class RowOrderBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is the same object as layOrder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final LinearLayout layOrder;

  @NonNull
  public final TextView txtCountProduct;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtOrderCreate;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private RowOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTrash,
      @NonNull LinearLayout layOrder, @NonNull TextView txtCountProduct,
      @NonNull TextView txtCustomer, @NonNull TextView txtId, @NonNull TextView txtNotes,
      @NonNull TextView txtOrderCreate, @NonNull TextView txtOrderState,
      @NonNull TextView txtPhone, @NonNull TextView txtShippingAddress,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.imgTrash = imgTrash;
    this.layOrder = layOrder;
    this.txtCountProduct = txtCountProduct;
    this.txtCustomer = txtCustomer;
    this.txtId = txtId;
    this.txtNotes = txtNotes;
    this.txtOrderCreate = txtOrderCreate;
    this.txtOrderState = txtOrderState;
    this.txtPhone = txtPhone;
    this.txtShippingAddress = txtShippingAddress;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the row gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the row root itself rather than parent,
    // while a given parent still supplies that root's layout params; attaching happens below.
    View root = inflater.inflate(R.layout.row_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found;
    // reaching the return inside skips the throw below.
    missingId: {
      id = R.id.img_trash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      // layOrder is not searched for: it is the root cast to LinearLayout, so it can never be
      // missing, and a root of another type fails here only after img_trash was found.
      LinearLayout layOrder = (LinearLayout) rootView;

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

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txt_order_create;
      TextView txtOrderCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCreate == null) {
        break missingId;
      }

      id = R.id.txt_order_state;
      TextView txtOrderState = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderState == null) {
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

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      return new RowOrderBinding((LinearLayout) rootView, imgTrash, layOrder, txtCountProduct,
          txtCustomer, txtId, txtNotes, txtOrderCreate, txtOrderState, txtPhone,
          txtShippingAddress, txtTotal);
    }
    // Converts the numeric ID to its full resource name, so a missing txt_phone is reported by
    // name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
