/*
 * Typed handle for the second checkout step, a NestedScrollView holding a delivery LinearLayout, a
 * zone Spinner, a RecyclerView of zone methods and an included loading-state block. bind looks up
 * the children in order. For the included block it delegates to IncludeLoadingStateBinding.bind,
 * so the nested views are resolved through their own handle. A missing view at either level ends
 * in a NullPointerException that names its id.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

public final class IncludeCheckout2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layDelivery;

  @NonNull
  public final IncludeLoadingStateBinding layLoadingState;

  @NonNull
  public final RecyclerView recyclerViewZoneMethods;

  @NonNull
  public final Spinner spinnerZone;

  private IncludeCheckout2Binding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layDelivery, @NonNull IncludeLoadingStateBinding layLoadingState,
      @NonNull RecyclerView recyclerViewZoneMethods, @NonNull Spinner spinnerZone) {
    this.rootView = rootView;
    this.layDelivery = layDelivery;
    this.layLoadingState = layLoadingState;
    this.recyclerViewZoneMethods = recyclerViewZoneMethods;
    this.spinnerZone = spinnerZone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCheckout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCheckout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the view is attached below if requested.
    View root = inflater.inflate(R.layout.include_checkout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCheckout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_delivery;
      LinearLayout layDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layDelivery == null) {
        break missingId;
      }

      id = R.id.lay_loading_state;
      // Fetched as a plain View because IncludeLoadingStateBinding.bind checks the included root's
      // type itself.
      View layLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (layLoadingState == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If its circular_progress_indicator is
      // absent, it throws with that id, and recycler_view_zone_methods and spinner_zone are never
      // checked.
      IncludeLoadingStateBinding binding_layLoadingState = IncludeLoadingStateBinding.bind(layLoadingState);

      id = R.id.recycler_view_zone_methods;
      RecyclerView recyclerViewZoneMethods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewZoneMethods == null) {
        break missingId;
      }

      id = R.id.spinner_zone;
      Spinner spinnerZone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZone == null) {
        break missingId;
      }

      // The included handle is stored instead of its raw view, so callers reach the indicator
      // through layLoadingState.
      return new IncludeCheckout2Binding((NestedScrollView) rootView, layDelivery,
          binding_layLoadingState, recyclerViewZoneMethods, spinnerZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
