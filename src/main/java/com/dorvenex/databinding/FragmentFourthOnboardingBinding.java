/*
 * Wraps an inflated onboarding layout whose root is a RelativeLayout and keeps no references to
 * any child view. The two inflate overloads end in bind, which only null-checks and casts the
 * root; getRoot then returns that same view.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvenex.R;

public final class FragmentFourthOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentFourthOnboardingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourthOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourthOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the root is added to parent afterwards only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_fourth_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourthOnboardingBinding bind(@NonNull View rootView) {
    // bind is public, so this check covers callers that ignore the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new FragmentFourthOnboardingBinding((RelativeLayout) rootView);
  }
}
