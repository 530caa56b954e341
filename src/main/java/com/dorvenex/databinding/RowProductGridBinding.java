/*
 * Binds one product row in a grid list to typed fields covering its image, price, stock state,
 * sales total and control areas. inflate creates the row layout and hands it to bind, and bind can
 * also be used on an existing view with that layout. bind looks up each child in a fixed order,
 * stops at the first one that is absent and throws with that view's resource name. Only when all
 * are found does it build the binding, so every public field refers to a view inside the same row.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

public final class RowProductGridBinding implements ViewBinding {
  /**
   * Outermost view of the row, handed out by getRoot and also stored as layProduct.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout layAdd;

  @NonNull
  public final LinearLayout layControl;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final LinearLayout layProduct;

  @NonNull
  public final ProgressBar rowProgressBar;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductPriceP;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtStateStock;

  @NonNull
  public final TextView txtTotalSales;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private RowProductGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProduct,
      @NonNull LinearLayout layAdd, @NonNull LinearLayout layControl,
      @NonNull RelativeLayout layImage, @NonNull LinearLayout layProduct,
      @NonNull ProgressBar rowProgressBar, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductPriceP,
      @NonNull TextView txtState, @NonNull TextView txtStateStock,
      @NonNull TextView txtTotalSales) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.layAdd = layAdd;
    this.layControl = layControl;
    this.layImage = layImage;
    this.layProduct = layProduct;
    this.rowProgressBar = rowProgressBar;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPriceP = txtProductPriceP;
    this.txtState = txtState;
    this.txtStateStock = txtStateStock;
    this.txtTotalSales = txtTotalSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root; the optional parent is only used for
    // layout params here.
    View root = inflater.inflate(R.layout.row_product_grid, parent, false);
    // With attachToParent true a null parent fails at addView, so callers pairing true with a
    // parent must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the error path, carrying the last ID tried in id.
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.lay_add;
      LinearLayout layAdd = ViewBindings.findChildViewById(rootView, id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.lay_control;
      LinearLayout layControl = ViewBindings.findChildViewById(rootView, id);
      if (layControl == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      // The root itself plays layProduct, so there is nothing to look up; a root that is not a
      // LinearLayout throws ClassCastException here, after the four lookups above have passed.
      LinearLayout layProduct = (LinearLayout) rootView;

      id = R.id.row_progress_bar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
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

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_state_stock;
      TextView txtStateStock = ViewBindings.findChildViewById(rootView, id);
      if (txtStateStock == null) {
        break missingId;
      }

      id = R.id.txt_total_sales;
      TextView txtTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSales == null) {
        break missingId;
      }

      // The root is cast again for rootView; this is the same object as layProduct.
      return new RowProductGridBinding((LinearLayout) rootView, imgProduct, layAdd, layControl,
          layImage, layProduct, rowProgressBar, txtProductName, txtProductPrice, txtProductPriceP,
          txtState, txtStateStock, txtTotalSales);
    }
    // getResourceName gives the full name of the missing ID, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
