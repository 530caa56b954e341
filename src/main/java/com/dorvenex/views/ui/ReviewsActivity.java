/*
 * Shows the paged reviews of the product whose id arrives as the launching intent's "product_id"
 * extra, and lets the user post a review from a bottom sheet. initializePage sets page to 1,
 * empties the adapter and asks ReviewsViewModel for the first page. The scroll listener asks for
 * further pages, and the getReviews observer hands each result to the adapter while switching
 * between the loading, empty, connection-error and list layouts. A successful post dismisses the
 * sheet and its progress dialog, then reloads from page 1. The page field is shared by the scroll
 * listener and the observers, which read it to tell an empty first page from an empty later one.
 */
package com.dorvenex.views.ui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityReviewsBinding;
import com.dorvenex.models.woocommerce.Review;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.utils.Config;
import com.dorvenex.viewmodels.ReviewsViewModel;
import com.dorvenex.views.adapters.ReviewsAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ReviewsActivity extends AppCompatActivity {

    ReviewsViewModel viewModel;
    ActivityReviewsBinding binding;
    ProgressDialog progressDialog;
    /**
     * Number of the last page requested. initializePage sets it to 1, and the scroll listener
     * increments it before each next-page request, so the observers see the page whose result they
     * are handling.
     */
    int page;
    SharedPreferences sharedPreferences;
    /**
     * Created anew by postReview together with progressDialog. The postReview observer dismisses
     * both, so it expects the sheet to have been opened first.
     */
    BottomSheetDialog bottomSheetDialog;
    GridLayoutManager gridLayoutManagerReview;
    ReviewsAdapter reviewsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ReviewsActivity.this , R.layout.activity_reviews);
        viewModel = new ViewModelProvider(ReviewsActivity.this).get(ReviewsViewModel.class);
        // Same preferences file the splash and search screens open. postReview reads the saved
        // "user_email" and "username" from it to prefill the form.
        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES" , MODE_PRIVATE);

        binding.recyclerView.setHasFixedSize(true);
        // A grid with a single column lays reviews out as a plain vertical list.
        gridLayoutManagerReview = new GridLayoutManager(getApplicationContext() ,  1);
        binding.recyclerView.setLayoutManager(gridLayoutManagerReview);
        reviewsAdapter = new ReviewsAdapter(this);
        binding.recyclerView.setAdapter(reviewsAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load the next page once the list is idle and the current pages are full
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page * Config.PER_PAGE == reviewsAdapter.getItemCount()) {
                    // The bottom progress bar stays visible until the getReviews observer's else
                    // branch or the errorGetReviews observer hides it.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Example, assuming PER_PAGE were 10: after page 2 the adapter holds 20 items,
                    // 2 * 10 == 20, and page 3 is requested. A short page of 25 items never
                    // matches a multiple again, so paging stops. The pre-increment updates page
                    // before the call.
                    viewModel.getReviews(getIntent().getExtras().getInt("product_id"), ++page, Config.PER_PAGE);
                }

            }
        });

        viewModel.getReviews.observe(this, reviewList -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            // Only an empty first page shows the empty state. An empty later page takes the else
            // branch, which hides the progress bar and keeps the list visible.
            if (page == 1 && reviewList.size() == 0) {
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                reviewsAdapter.notifyList(reviewList);
            }
        });

        // Fires when the view model reports a posted review. It closes both dialogs made in
        // postReview, thanks the user and reloads from page 1 so the new list is fetched.
        viewModel.postReview.observe(this , review -> {
            progressDialog.dismiss();
            bottomSheetDialog.dismiss();

            Toast.makeText(getApplicationContext() , getString(R.string.thank_you_for_your_interest) , Toast.LENGTH_SHORT).show();

            initializePage();

        });

        // A failed load hides every layout except the check-connection one, whose retry text calls
        // initializePage. Server errors show the server's own message, and other errors show the
        // generic low-connection text.
        viewModel.errorGetReviews.observe(this, errors -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
            binding.layEmptyState.getRoot().setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);

            if (errors.getError() == EnumError.SERVER)
                Toast.makeText(getApplicationContext() , errors.getMessage() , Toast.LENGTH_LONG).show();
            else
                Toast.makeText(
                        getApplicationContext() ,
                        getString(R.string.low_connection) ,
                        Toast.LENGTH_LONG
                ).show();
        });

        // Only the progress dialog is dismissed, so the bottom sheet stays open with the user's
        // input for another send.
        viewModel.errorPostReview.observe(this , errors -> {
            progressDialog.dismiss();

            if (errors.getError() == EnumError.SERVER)
                Toast.makeText(getApplicationContext() , errors.getMessage() , Toast.LENGTH_LONG).show();
            else
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.low_connection),
                        Toast.LENGTH_LONG
                ).show();
        });

        viewModel.errorGetReviews.observe(this, errors -> {

            // The progress dialog only exists once the review sheet has been opened
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            if (errors.getError() == EnumError.SERVER)
                Toast.makeText(getApplicationContext() , errors.getMessage() , Toast.LENGTH_LONG).show();
            else
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.low_connection),
                        Toast.LENGTH_LONG
                ).show();

        });

        // Retry starts over from page 1 rather than repeating the failed page.
        binding.layCheckConnection.txtCheck.setOnClickListener(view -> initializePage());

        binding.extendedFloatingActionButton.setOnClickListener(this::postReview);

        // The FAB shrinks when a callback scrolls down by more than 12 px and extends when it
        // scrolls up by more than 12 px. For example, scrollY 40 against oldScrollY 20 shrinks it.
        // Smaller movements change nothing.
        binding.recyclerView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY + 12 && binding.extendedFloatingActionButton.isExtended()) {
                binding.extendedFloatingActionButton.shrink();
            }
            if (scrollY < oldScrollY - 12 && !binding.extendedFloatingActionButton.isExtended()) {
                binding.extendedFloatingActionButton.extend();
            }
            // Reaching the top extends the button whatever the last delta was.
            if (scrollY == 0) binding.extendedFloatingActionButton.extend();

        });

        binding.swipeRefreshLayout.setOnRefreshListener(this::initializePage);

        initializePage();
    }

    /**
     * Resets paging and the adapter, then shows only the loading layout until the getReviews or
     * errorGetReviews observer replaces it. It is called at start, by pull-to-refresh, by the
     * retry text and after a successful post.
     */
    private void initializePage() {
        page = 1;
        reviewsAdapter.clearList();

        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layEmptyState.getRoot().setVisibility(View.GONE);
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        viewModel.getReviews(getIntent().getExtras().getInt("product_id") , page , Config.PER_PAGE);
    }

    /**
     * Builds a new bottom sheet and progress dialog on each FAB press and stores them in the
     * fields, so the observers dismiss the pair from the most recent press.
     */
    private void postReview(View v) {
        bottomSheetDialog = new BottomSheetDialog(ReviewsActivity.this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_post_review);

        // On Android 9 and later the window resizes for the keyboard. Earlier versions open with
        // the keyboard hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // design_bottom_sheet is the Material library's sheet container. Forcing STATE_EXPANDED
        // shows the whole form instead of a peek height.
        BottomSheetBehavior.from((FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);

        progressDialog = new ProgressDialog(ReviewsActivity.this);
        progressDialog.setMessage(getString(R.string.response));
        progressDialog.setTitle(getString(R.string.in_progress));
        progressDialog.setCancelable(true);

        EditText editReview = bottomSheetDialog.findViewById(R.id.edit_review);
        EditText editEmail = bottomSheetDialog.findViewById(R.id.edit_email);
        EditText editUserName = bottomSheetDialog.findViewById(R.id.edit_user_name);
        Button btnSend = bottomSheetDialog.findViewById(R.id.btn_send);
        RatingBar ratingBar = bottomSheetDialog.findViewById(R.id.rating_bar_review);

        // Missing preference values give empty fields, which the send check below then rejects
        // until they are filled.
        editEmail.setText(sharedPreferences.getString("user_email" , ""));
        editUserName.setText(sharedPreferences.getString("username" , ""));

        btnSend.setOnClickListener(view -> {
            // Each field is trimmed before checking, so whitespace-only input counts as blank. Any
            // blank field shows one toast and sends nothing.
            if (
                        editReview.getText().toString().trim().isEmpty() ||
                        editEmail.getText().toString().trim().isEmpty() ||
                        editUserName.getText().toString().trim().isEmpty()
            ) {
                Toast.makeText(getApplicationContext() , getString(R.string.this_field_is_required), Toast.LENGTH_SHORT).show();
            } else {
                progressDialog.show();

                Review review = new Review();
                review.setReview(editReview.getText().toString().trim());
                review.setReviewer(editUserName.getText().toString().trim());
                review.setReviewer_email(editEmail.getText().toString().trim());
                review.setProduct_id(getIntent().getExtras().getInt("product_id"));
                // The cast drops fractions, so a rating of 3.5 is sent as 3.
                review.setRating((int) ratingBar.getRating());

                viewModel.postReview(review);
            }
        });

        bottomSheetDialog.show();

    }

    /**
     * The public void (View) signature matches a layout click handler. It performs the normal back
     * action.
     */
    public void onBack(View v) {
        onBackPressed();
    }

}
