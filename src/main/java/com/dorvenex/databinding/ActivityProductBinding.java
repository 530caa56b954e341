/*
 * Holds typed references to the views of the activity_product layout. These include an image
 * ViewPager with a dot container, text for name, SKU, category, prices, stock, ratings and
 * reviews, quantity controls around an edit field, an add-to-cart button, and three RecyclerViews
 * for variations, reviews and related products. Two included sub-layouts are held as their own
 * bindings. Static inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind overloads wrap an existing root view; the ones without a component first fetch
 * DataBindingUtil's default component. A subclass locates the views and supplies them through the
 * protected constructor.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvenex.R;

/**
 * Abstract because the lookup of views and the rebind methods of ViewDataBinding are left to a
 * subclass. This type only fixes which views callers can reach.
 */
public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddToCart;

  /**
   * An EditText exposes its contents as text, so a quantity read from this field must be parsed
   * into a number by the caller.
   */
  @NonNull
  public final EditText editQuantity;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgWishlist;

  @NonNull
  public final LinearLayout layAddToCart;

  @NonNull
  public final RelativeLayout layBack;

  /**
   * Only the connection-check and loading-state includes are present here. Unlike the order
   * screens in this package, this layout has no empty-state binding.
   */
  @NonNull
  public final IncludeCheckConnectionBinding layCheckConnection;

  @NonNull
  public final LinearLayout layControl;

  @NonNull
  public final IncludeLoadingStateBinding layLoadingState;

  @NonNull
  public final LinearLayout layPrice;

  @NonNull
  public final LinearLayout layProduct;

  @NonNull
  public final LinearLayout layQuantity;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewRelatedProducts;

  @NonNull
  public final RecyclerView recyclerViewReviews;

  @NonNull
  public final RecyclerView recyclerViewVariation;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductSku;

  @NonNull
  public final TextView txtRatingCount;

  @NonNull
  public final TextView txtRegularPrice;

  @NonNull
  public final TextView txtRelatedProduct;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtStateStock;

  @NonNull
  public final TextView txtVariations;

  @NonNull
  public final ViewPager viewPager;

  /**
   * All 32 views arrive in alphabetical field order, starting with btnAddToCart and ending with
   * viewPager. A subclass that swaps two views of the same type, such as two TextViews, still
   * compiles but attaches the wrong view to each field.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddToCart, EditText editQuantity, ImageView imgAdd, ImageView imgCart,
      ImageView imgMinus, ImageView imgWishlist, LinearLayout layAddToCart,
      RelativeLayout layBack, IncludeCheckConnectionBinding layCheckConnection,
      LinearLayout layControl, IncludeLoadingStateBinding layLoadingState,
      LinearLayout layPrice, LinearLayout layProduct, LinearLayout layQuantity,
      LinearLayout layoutDots, RatingBar ratingBar, RecyclerView recyclerViewRelatedProducts,
      RecyclerView recyclerViewReviews, RecyclerView recyclerViewVariation,
      TextView txtCartCount, TextView txtCategoryName, TextView txtDescription, TextView txtPrice,
      TextView txtProductName, TextView txtProductSku, TextView txtRatingCount,
      TextView txtRegularPrice, TextView txtRelatedProduct, TextView txtReviewCount,
      TextView txtStateStock, TextView txtVariations, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.editQuantity = editQuantity;
    this.imgAdd = imgAdd;
    this.imgCart = imgCart;
    this.imgMinus = imgMinus;
    this.imgWishlist = imgWishlist;
    this.layAddToCart = layAddToCart;
    this.layBack = layBack;
    this.layCheckConnection = layCheckConnection;
    this.layControl = layControl;
    this.layLoadingState = layLoadingState;
    this.layPrice = layPrice;
    this.layProduct = layProduct;
    this.layQuantity = layQuantity;
    this.layoutDots = layoutDots;
    this.ratingBar = ratingBar;
    this.recyclerViewRelatedProducts = recyclerViewRelatedProducts;
    this.recyclerViewReviews = recyclerViewReviews;
    this.recyclerViewVariation = recyclerViewVariation;
    this.txtCartCount = txtCartCount;
    this.txtCategoryName = txtCategoryName;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtProductSku = txtProductSku;
    this.txtRatingCount = txtRatingCount;
    this.txtRegularPrice = txtRegularPrice;
    this.txtRelatedProduct = txtRelatedProduct;
    this.txtReviewCount = txtReviewCount;
    this.txtStateStock = txtStateStock;
    this.txtVariations = txtVariations;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass the deprecated component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    // For a view already inflated from activity_product, no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}
