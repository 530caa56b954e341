/*
 * Handle for the empty-state layout; its LinearLayout root is the only view it exposes, and it
 * looks up no children. inflate creates the view and bind wraps it after a null check.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvenex.R;

public final class IncludeEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params; attaching happens only below.
    View root = inflater.inflate(R.layout.include_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyStateBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new IncludeEmptyStateBinding((LinearLayout) rootView);
  }
}
