/*
 * Binds the row_cart layout, a LinearLayout root holding image, text, progress bar and layout
 * children. Each inflate overload inflates the layout, attaches it only on request, and passes the
 * root to bind. bind looks up every required child by id in a fixed order and throws on the first
 * one missing. The found views are kept in final fields, so callers reach them without their own
 * findViewById calls, and getRoot returns the root for adding to a container.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

/**
 * Provides direct access to all the views for a row item.
 *
 */
public final class RowCartBinding implements ViewBinding {
  /**
   * The root of the row; layCart refers to this same LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgAdd;

  @NonNull public final ImageView imgDelete;

  @NonNull public final ImageView imgMinus;

  @NonNull public final ImageView imgProduct;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull public final LinearLayout layCart;

  @NonNull public final LinearLayout layQuantity;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView txtProductName;

  @NonNull public final TextView txtProductPrice;

  @NonNull public final TextView txtProductPriceP;

  @NonNull public final TextView txtProductSku;

  @NonNull public final TextView txtQuantity;

  private RowCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDelete, @NonNull ImageView imgMinus, @NonNull ImageView imgProduct,
      @NonNull LinearLayout layCart, @NonNull LinearLayout layQuantity,
      @NonNull ProgressBar progressBar, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductPriceP,
      @NonNull TextView txtProductSku, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgMinus = imgMinus;
    this.imgProduct = imgProduct;
    this.layCart = layCart;
    this.layQuantity = layQuantity;
    this.progressBar = progressBar;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPriceP = txtProductPriceP;
    this.txtProductSku = txtProductSku;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still set to
    // that view's id; reaching the return skips the throw. Example: if img_add and img_delete are
    // found but img_minus is not, id is R.id.img_minus, the message names it, and the later views
    // are never looked up.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_minus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, after the four image lookups have already passed.
      LinearLayout layCart = (LinearLayout) rootView;

      id = R.id.lay_quantity;
      LinearLayout layQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layQuantity == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_price_p;
      TextView txtProductPriceP = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPriceP == null) {
        break missingId;
      }

      id = R.id.txt_product_sku;
      TextView txtProductSku = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSku == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      return new RowCartBinding((LinearLayout) rootView, imgAdd, imgDelete, imgMinus, imgProduct,
          layCart, layQuantity, progressBar, txtProductName, txtProductPrice, txtProductPriceP,
          txtProductSku, txtQuantity);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
