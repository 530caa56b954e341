/*
 * Shows product reviews in row_review rows: the reviewer's avatar loaded by Glide from its size-96
 * URL, a star rating, the reviewer name, the review body rendered from HTML, and the creation date
 * as received. Reviews are appended page by page with notifyList and removed all at once with
 * clearList.
 */
package com.dorvenex.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.woocommerce.Review;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int previousPosition = 0;
    List<Review> reviews = new ArrayList<>();
    Context context;

    public ReviewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        // The avatar bytes are kept in Glide's disk cache, and memory caching stays enabled.
        Glide.with(context).load(reviews.get(position).getReviewer_avatar_urls().get96()).
                        diskCacheStrategy(DiskCacheStrategy.DATA).
                skipMemoryCache
                        (false).
                into(menuItemHolder.circleImageReviewer);

        // The rating is turned into a string and parsed back to a float for setRating, so a rating
        // of 4 becomes 4.0 stars.
        menuItemHolder.ratingBar.setRating(Float.parseFloat(String.valueOf(reviews.get(position).getRating())));
        menuItemHolder.txtReviewer.setText(reviews.get(position).getReviewer());
        // The review arrives as HTML; FROM_HTML_MODE_COMPACT turns its tags into styled text with
        // single line breaks between block elements.
        menuItemHolder.txtReview.setText(Html.fromHtml(reviews.get(position).getReview(), Html.FROM_HTML_MODE_COMPACT));
        // The date string is displayed exactly as received, without any formatting.
        menuItemHolder.txtReviewDate.setText(reviews.get(position).getDate_created());


        previousPosition = position;
    }

    /**
     * Appends after the current rows and reports only the inserted range, so rows already shown
     * are not rebound.
     */
    public void notifyList(List<Review> reviews) {
        int insertStart = this.reviews.size();
        this.reviews.addAll(reviews);
        notifyItemRangeInserted(insertStart, reviews.size());
    }

    /**
     * Every row is removed, so the whole data set is reported changed.
     */
    public void clearList() {
        this.reviews.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (reviews != null) {
            return reviews.size();
        } else {
            return 0;
        }
    }

    protected static class MenuItemViewHolder extends RecyclerView.ViewHolder {

        CircleImageView circleImageReviewer;
        RatingBar ratingBar;
        TextView txtReviewer;
        TextView txtReview;
        TextView txtReviewDate;

        public MenuItemViewHolder(View itemView) {
            super(itemView);

            circleImageReviewer = itemView.findViewById(R.id.circle_image_reviewer);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            txtReviewer = itemView.findViewById(R.id.txt_reviewer);
            txtReview = itemView.findViewById(R.id.txt_review);
            txtReviewDate = itemView.findViewById(R.id.txt_review_date);

        }
    }
}
