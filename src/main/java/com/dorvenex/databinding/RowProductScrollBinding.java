/*
 * Binds a product row used in a scrolling list, holding the same views as the grid row except for
 * a sales total. inflate creates the layout from R.layout.row_product_scroll and passes the result
 * to bind, which can also take a view inflated elsewhere. bind resolves each child in order and
 * throws on the first absent one, naming it by resource name; otherwise it builds the binding.
 * Because the constructor is private and only bind reaches it, each instance has all eleven child
 * fields set.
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

public final class RowProductScrollBinding implements ViewBinding {
  /**
   * Private root of the row, given out by getRoot and shared with layProduct.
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

  /**
   * Reached only through bind, which has already rejected any missing view.
   */
  private RowProductScrollBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProduct,
      @NonNull LinearLayout layAdd, @NonNull LinearLayout layControl,
      @NonNull RelativeLayout layImage, @NonNull LinearLayout layProduct,
      @NonNull ProgressBar rowProgressBar, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductPriceP,
      @NonNull TextView txtState, @NonNull TextView txtStateStock) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the row root, not parent; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.row_product_scroll, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductScrollBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups share one id variable so that whichever one fails, the code after this block knows
    // which ID to report.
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

      // layProduct is the root cast to LinearLayout rather than a searched child, so only the
      // root's type can make it fail.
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

      // The last lookup succeeded, so all views exist and the binding can be built.
      return new RowProductScrollBinding((LinearLayout) rootView, imgProduct, layAdd, layControl,
          layImage, layProduct, rowProgressBar, txtProductName, txtProductPrice, txtProductPriceP,
          txtState, txtStateStock);
    }
    // Turns the ID that failed into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
