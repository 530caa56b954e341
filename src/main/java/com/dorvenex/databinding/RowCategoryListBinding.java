/*
 * Binds the row_category_list layout, a LinearLayout root holding a circular image and two text
 * views. Both inflate overloads inflate the layout, attach it only when asked, and hand the root
 * to bind. bind looks up the three children in a fixed order, takes the root itself for
 * layRowCategory, and throws naming the first id it cannot find.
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
public final class RowCategoryListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CircleImageView circleImageCategory;

  /**
   * Same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull public final LinearLayout layRowCategory;

  @NonNull public final TextView txtRowCategory;

  @NonNull public final TextView txtRowCount;

  private RowCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageCategory, @NonNull LinearLayout layRowCategory,
      @NonNull TextView txtRowCategory, @NonNull TextView txtRowCount) {
    this.rootView = rootView;
    this.circleImageCategory = circleImageCategory;
    this.layRowCategory = layRowCategory;
    this.txtRowCategory = txtRowCategory;
    this.txtRowCount = txtRowCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the separate addView attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks to the throw after this block with id holding that view's id.
    // Example: if txt_row_category is missing, id is R.id.txt_row_category, and txt_row_count is
    // never looked up.
    missingId: {
      id = R.id.circle_image_category;
      CircleImageView circleImageCategory = ViewBindings.findChildViewById(rootView, id);
      if (circleImageCategory == null) {
        break missingId;
      }

      // Cast of the root, so a root of another type fails here with ClassCastException rather than
      // with the missing-view message.
      LinearLayout layRowCategory = (LinearLayout) rootView;

      id = R.id.txt_row_category;
      TextView txtRowCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCategory == null) {
        break missingId;
      }

      id = R.id.txt_row_count;
      TextView txtRowCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCount == null) {
        break missingId;
      }

      return new RowCategoryListBinding((LinearLayout) rootView, circleImageCategory,
          layRowCategory, txtRowCategory, txtRowCount);
    }
    // Only reached by a break; the id becomes its package:type/name resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
