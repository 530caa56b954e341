/*
 * Binds the row_category_scroll layout, a LinearLayout root holding a circular image and one text
 * view. Both inflate overloads inflate the layout, attach it only when asked, and give the root to
 * bind. bind finds the two children by id in a fixed order, takes the root as layRowCategory, and
 * throws naming the first id not found.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Provides direct access to all the views for a row item.
 *
 */
public final class RowCategoryScrollBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CircleImageView circleImageCategory;

  /**
   * Assigned the root itself in bind, so it equals rootView.
   */
  @NonNull public final LinearLayout layRowCategory;

  @NonNull public final TextView txtRowCategory;

  private RowCategoryScrollBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageCategory, @NonNull LinearLayout layRowCategory,
      @NonNull TextView txtRowCategory) {
    this.rootView = rootView;
    this.circleImageCategory = circleImageCategory;
    this.layRowCategory = layRowCategory;
    this.txtRowCategory = txtRowCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView attaches, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_category_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each failed lookup breaks to the throw with id naming that view. Example: a missing
    // txt_row_category leaves id as R.id.txt_row_category after the image was found.
    missingId: {
      id = R.id.circle_image_category;
      CircleImageView circleImageCategory = ViewBindings.findChildViewById(rootView, id);
      if (circleImageCategory == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layRowCategory = (LinearLayout) rootView;

      id = R.id.txt_row_category;
      TextView txtRowCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCategory == null) {
        break missingId;
      }

      return new RowCategoryScrollBinding((LinearLayout) rootView, circleImageCategory,
          layRowCategory, txtRowCategory);
    }
    // Only reached by a break; id becomes its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
