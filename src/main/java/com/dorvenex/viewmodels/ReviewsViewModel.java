/*
 * Wraps the two review calls of the ApiWoocommerce client: getReviews enqueues a paged listing for
 * one product, and postReview enqueues the creation of a review. Each answer is split the same
 * way. A success status sets the result LiveData with the body. Another status sets the matching
 * error LiveData with EnumError.SERVER and the message drawn from the error body. A failure
 * without a response sets it with EnumError.NETWORK.
 */
package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Review;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists a product's reviews page by page and posts new reviews, publishing each result or an
 * Errors value.
 */
public class ReviewsViewModel extends ViewModel {

    /**
     * The listing and posting pairs are separate, so posting a review does not overwrite the list
     * an observer already holds.
     */
    public MutableLiveData<List<Review>> getReviews = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetReviews = new MutableLiveData<>();
    public MutableLiveData<Review> postReview = new MutableLiveData<>();
    public MutableLiveData<Errors> errorPostReview = new MutableLiveData<>();

    /**
     * perPage is passed with page on every call, so the caller sets the page size. A caller paging
     * through must keep perPage the same for the pages to line up.
     */
    public void getReviews(int product, int page, int perPage) {
        ApiWoocommerce.getInstance().getReviews(product, page, perPage).enqueue(new Callback<List<Review>>() {
            @Override
            public void onResponse(Call<List<Review>> call, Response<List<Review>> response) {
                if (response.isSuccessful()) {
                    getReviews.setValue(response.body());
                } else {
                    try {
                        // If reading the error body throws, only the trace is printed and
                        // errorGetReviews keeps its previous value.
                        errorGetReviews.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Review>> call, Throwable t) {
                // Here the throwable's message, which can be null, becomes the error text.
                errorGetReviews.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Publishes the review as the shop stored it.
     */
    public void postReview(Review review) {
        // The review is sent as the request body, and the stored copy from the response is what
        // gets published.
        ApiWoocommerce.getInstance().postReview(review).enqueue(new Callback<Review>() {
            @Override
            public void onResponse(Call<Review> call, Response<Review> response) {
                if (response.isSuccessful()) {
                    postReview.setValue(response.body());
                } else {
                    try {
                        errorPostReview.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Review> call, Throwable t) {
                errorPostReview.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }
}
