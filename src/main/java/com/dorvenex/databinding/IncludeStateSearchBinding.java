/*
 * Handle for the search-state layout; it exposes only its LinearLayout root and looks up no
 * children. inflate creates the view, adds it to the parent if asked, and bind wraps it after a
 * null check.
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

public final class IncludeStateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeStateSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means the returned root is the layout's
    // own view, not the parent.
    View root = inflater.inflate(R.layout.include_state_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStateSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The explicit check reports a null root with the message rootView before the cast is
      // attempted.
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is some other view type.
    return new IncludeStateSearchBinding((LinearLayout) rootView);
  }
}
