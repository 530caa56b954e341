/*
 * Handle for the loading-state layout, a RelativeLayout that holds a circular progress indicator.
 * bind requires the indicator by id and exposes the root twice, through getRoot and through
 * layPro, so both return the same object. The checkout and product category bindings in this
 * package keep this handle for their included loading block.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class IncludeLoadingStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final RelativeLayout layPro;

  private IncludeLoadingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull RelativeLayout layPro) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.layPro = layPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.circular_progress_indicator;
      // This is the only child looked up, so a layout without it always throws.
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      // layPro is the root itself rather than a child, so it needs no lookup and does not change
      // id.
      RelativeLayout layPro = (RelativeLayout) rootView;

      return new IncludeLoadingStateBinding((RelativeLayout) rootView, circularProgressIndicator,
          layPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message can only name circular_progress_indicator, the one id this block can fail on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
