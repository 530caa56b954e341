/*
 * Handle for one attribute row, a LinearLayout holding the attribute's TextView and a nested
 * RecyclerView of its terms. inflate creates the row and passes it to bind. bind resolves both
 * children and returns the handle, or throws with the first missing id. Each row gets its own
 * handle, so a nested terms list belongs to exactly one row.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

public final class RowAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAttributeTerms;

  @NonNull
  public final TextView txtAttribute;

  private RowAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAttributeTerms, @NonNull TextView txtAttribute) {
    this.rootView = rootView;
    this.recyclerViewAttributeTerms = recyclerViewAttributeTerms;
    this.txtAttribute = txtAttribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the row is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The terms list is checked first, so if both children are missing the message names
    // recycler_view_attribute_terms.
    missingId: {
      id = R.id.recycler_view_attribute_terms;
      RecyclerView recyclerViewAttributeTerms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributeTerms == null) {
        break missingId;
      }

      id = R.id.txt_attribute;
      TextView txtAttribute = ViewBindings.findChildViewById(rootView, id);
      if (txtAttribute == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RowAttributeBinding((LinearLayout) rootView, recyclerViewAttributeTerms,
          txtAttribute);
    }
    // The failing id is turned into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
