/*
 * Binds the row_banner layout, whose root is itself a PorterShapeImageView, so the root and the
 * one exposed view are the same object. Both inflate overloads inflate the layout and pass the
 * root to bind, which casts it and builds the binding without any child lookup.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvenex.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Provides direct access to all the views for a row item.
 *
 */
public final class RowBannerBinding implements ViewBinding {
  @NonNull private final PorterShapeImageView rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull public final PorterShapeImageView rowBanner;

  private RowBannerBinding(@NonNull PorterShapeImageView rootView,
      @NonNull PorterShapeImageView rowBanner) {
    this.rootView = rootView;
    this.rowBanner = rowBanner;
  }

  @Override
  @NonNull
  public PorterShapeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching; the addView
    // below does the attach and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannerBinding bind(@NonNull View rootView) {
    // A null root fails here with a named exception, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PorterShapeImageView rowBanner = (PorterShapeImageView) rootView;

    return new RowBannerBinding((PorterShapeImageView) rootView, rowBanner);
  }
}
