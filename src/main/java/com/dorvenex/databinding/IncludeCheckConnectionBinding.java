/*
 * Wraps the check-connection layout, a LinearLayout holding an image and two text views, in a
 * typed handle. inflate creates the view tree and hands it to bind. bind finds each required child
 * by id and either returns the handle or throws with the name of the first id it cannot find. The
 * handle keeps direct references, so callers do not repeat the lookups.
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

public final class IncludeCheckConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCkeck;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtCheckTitle;

  private IncludeCheckConnectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCkeck,
      @NonNull TextView txtCheck, @NonNull TextView txtCheckTitle) {
    this.rootView = rootView;
    this.imgCkeck = imgCkeck;
    this.txtCheck = txtCheck;
    this.txtCheckTitle = txtCheckTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still applies the parent's layout params; the view is added to the
    // parent below only when asked. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_check_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCheckConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. For example,
    // if img_ckeck is found but txt_check is not, the message names txt_check.
    missingId: {
      id = R.id.img_ckeck;
      ImageView imgCkeck = ViewBindings.findChildViewById(rootView, id);
      if (imgCkeck == null) {
        break missingId;
      }

      id = R.id.txt_check;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txt_check_title;
      TextView txtCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeCheckConnectionBinding((LinearLayout) rootView, imgCkeck, txtCheck,
          txtCheckTitle);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
