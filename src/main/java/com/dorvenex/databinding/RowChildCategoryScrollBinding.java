/*
 * Binds the row_child_category_scroll layout, a LinearLayout root with one text view. The inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind, which uses the
 * root as layRowCategory, looks up the text view, and throws naming its id if it is missing.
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

/**
 * Provides direct access to all the views for a row item.
 *
 */
public final class RowChildCategoryScrollBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull public final LinearLayout layRowCategory;

  @NonNull public final TextView txtRowCategory;

  private RowChildCategoryScrollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layRowCategory, @NonNull TextView txtRowCategory) {
    this.rootView = rootView;
    this.layRowCategory = layRowCategory;
    this.txtRowCategory = txtRowCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChildCategoryScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChildCategoryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below attaches and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_child_category_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChildCategoryScrollBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before any id is checked.
    LinearLayout layRowCategory = (LinearLayout) rootView;

    // With just one required child, a direct check replaces the labeled block the other bindings
    // use.
    int id = R.id.txt_row_category;
    TextView txtRowCategory = ViewBindings.findChildViewById(rootView, id);
    if (txtRowCategory == null) {
      // Resolves the id to its package:type/name form so the message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowChildCategoryScrollBinding((LinearLayout) rootView, layRowCategory,
        txtRowCategory);
  }
}
