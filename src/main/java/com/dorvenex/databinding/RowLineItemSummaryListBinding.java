/*
 * Binds the row_line_item_summary_list layout, a LinearLayout root with an image, a progress bar
 * and three text views. Both inflate overloads inflate the layout, attach it only when asked, and
 * give the root to bind. bind finds the five children by id in a fixed order, uses the root itself
 * as layCart, and throws naming the first missing id. Callers then reach each view through its
 * final field.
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
public final class RowLineItemSummaryListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgProduct;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull public final LinearLayout layCart;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final TextView txtProductName;

  @NonNull public final TextView txtProductPrice;

  @NonNull public final TextView txtProductSku;

  private RowLineItemSummaryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProduct, @NonNull LinearLayout layCart,
      @NonNull ProgressBar progressBar, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductSku) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.layCart = layCart;
    this.progressBar = progressBar;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductSku = txtProductSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLineItemSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLineItemSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below does the attach and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.row_line_item_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLineItemSummaryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every failed lookup breaks out to the throw with id still set to that view's id; the return
    // skips the throw. Example: with all views but txt_product_sku present, id ends as
    // R.id.txt_product_sku and the message names it.
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      LinearLayout layCart = (LinearLayout) rootView;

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

      id = R.id.txt_product_sku;
      TextView txtProductSku = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSku == null) {
        break missingId;
      }

      return new RowLineItemSummaryListBinding((LinearLayout) rootView, imgProduct, layCart,
          progressBar, txtProductName, txtProductPrice, txtProductSku);
    }
    // Only reached by a break; the numeric id becomes its package:type/name resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
