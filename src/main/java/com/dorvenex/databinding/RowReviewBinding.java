/*
 * Binds a review row to typed fields for the reviewer's round image, the rating bar and three text
 * views. inflate creates the row layout and passes it to bind; bind may also be called on an
 * existing view of that layout. bind finds all five children, throwing with the name of the first
 * missing one, and only then builds the binding.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, looked up like any other view.
   */
  @NonNull
  public final CircleImageView circleImageReviewer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtReviewDate;

  @NonNull
  public final TextView txtReviewer;

  /**
   * Private; bind is the only path here, so no argument is null.
   */
  private RowReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageReviewer, @NonNull RatingBar ratingBar,
      @NonNull TextView txtReview, @NonNull TextView txtReviewDate, @NonNull TextView txtReviewer) {
    this.rootView = rootView;
    this.circleImageReviewer = circleImageReviewer;
    this.ratingBar = ratingBar;
    this.txtReview = txtReview;
    this.txtReviewDate = txtReviewDate;
    this.txtReviewer = txtReviewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach so it returns the row root; parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.row_review, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break here skips the return and reaches the throw with id set to the view that was not
    // found.
    missingId: {
      id = R.id.circle_image_reviewer;
      CircleImageView circleImageReviewer = ViewBindings.findChildViewById(rootView, id);
      if (circleImageReviewer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_review;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_review_date;
      TextView txtReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewDate == null) {
        break missingId;
      }

      id = R.id.txt_reviewer;
      TextView txtReviewer = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type is reported only after
      // all five children were found.
      return new RowReviewBinding((LinearLayout) rootView, circleImageReviewer, ratingBar,
          txtReview, txtReviewDate, txtReviewer);
    }
    // Reports the missing view by resource name rather than numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
