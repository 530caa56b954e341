/*
 * Handle for one attribute-term row, a LinearLayout with a selection image and an option label.
 * bind resolves the image and the label by id and reuses the root itself as layOption, so
 * layOption and getRoot return the same view. A missing image or label ends in a
 * NullPointerException that names that id.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

public final class RowAttributeTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout layOption;

  @NonNull
  public final TextView txtOption;

  private RowAttributeTermBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull LinearLayout layOption, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.layOption = layOption;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttributeTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttributeTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params; the row is added only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_attribute_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttributeTermBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // layOption needs no lookup, so id still holds R.id.img_selected here; only the next lookup
      // reassigns it.
      LinearLayout layOption = (LinearLayout) rootView;

      id = R.id.txt_option;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      // The root argument and layOption are the same LinearLayout instance.
      return new RowAttributeTermBinding((LinearLayout) rootView, imgSelected, layOption, txtOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message can only name img_selected or txt_option, the two ids that are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
