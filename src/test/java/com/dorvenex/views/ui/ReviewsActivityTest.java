/*
 * Robolectric tests open ReviewsActivity for a product through the "product_id" extra and check
 * its list of reviews loaded from the local ShopServer: pages of 20, paging on scroll, pull to
 * refresh, the bottom sheet that posts a review, and the empty and error states with retry. open()
 * only builds the activity and does not wait, so each test waits for the state it needs before
 * checking. Reviews are read from both the adapter and the view model's getReviews and postReview
 * values. The server is restarted in the error test and the new instance stored in the field for
 * tearDown.
 */
package com.dorvenex.views.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.models.woocommerce.Review;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import shop.ShopServer;

/** The reviews screen (job 3), opened with the product_id the product page passes. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsActivityTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Unlike the product page helper this does not wait, because the empty and error states never
     * show the list.
     */
    static ReviewsActivity open(int productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewsActivity.class).putExtra("product_id", productId);
        return Robolectric.buildActivity(ReviewsActivity.class, intent).setup().get();
    }

    @Test
    public void reviewsPageByTwentyAndAGoodReviewIsPostedAndListed() {
        ReviewsActivity a = open(101);
        // Product 101 has 23 reviews, so the first page brings 20.
        TestShop.until(() -> a.reviewsAdapter.getItemCount() == 20);
        assertEquals(View.VISIBLE, a.binding.recyclerView.getVisibility());
        assertTrue(a.binding.recyclerView.getChildCount() > 0);
        assertNotNull(a.viewModel.getReviews.getValue().get(0).getReviewer_avatar_urls().get96());

        // Scrolled to the end, the next page brings the last 3 of the 23.
        a.binding.recyclerView.smoothScrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestShop.until(() -> a.reviewsAdapter.getItemCount() == 23);

        // A pull to refresh starts again from the first page.
        a.binding.swipeRefreshLayout.setRefreshing(true);
        TestShop.pull(a.binding.swipeRefreshLayout);
        TestShop.until(() -> a.reviewsAdapter.getItemCount() == 20 && !a.binding.swipeRefreshLayout.isRefreshing());

        a.binding.extendedFloatingActionButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        EditText review = sheet.findViewById(R.id.edit_review);
        ((EditText) sheet.findViewById(R.id.edit_user_name)).setText("Nadia Ferhat");
        ((EditText) sheet.findViewById(R.id.edit_email)).setText("nadia.ferhat@example.com");
        // The review text is still empty here, so sending is refused with the required-field toast
        // and the sheet stays open.
        sheet.findViewById(R.id.btn_send).performClick();
        assertEquals(a.getString(R.string.this_field_is_required), ShadowToast.getTextOfLatestToast());

        review.setText("Très bon produit");
        sheet.findViewById(R.id.btn_send).performClick();
        TestShop.until(() -> a.getString(R.string.thank_you_for_your_interest).equals(ShadowToast.getTextOfLatestToast()));
        // The sheet is closed once the thank-you toast shows.
        assertTrue(!sheet.isShowing());

        // The list reloads from its first page, the new review on top.
        TestShop.until(() -> a.reviewsAdapter.getItemCount() == 20 && a.binding.recyclerView.getChildCount() > 0);
        List<Review> reloaded = a.viewModel.getReviews.getValue();
        a.binding.recyclerView.scrollToPosition(0);
        // Scrolling to the top and running the main looper binds row 0, so its reviewer text can
        // be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nadia Ferhat", reloaded.get(0).getReviewer());
        TextView firstRow = a.binding.recyclerView.getChildAt(0).findViewById(R.id.txt_reviewer);
        assertEquals("Nadia Ferhat", firstRow.getText().toString());
    }

    @Test
    public void reviewsEmptyAndErrorStatesAndRetry() throws Exception {
        // Product 102 has no reviews, so the empty state shows and the list is GONE.
        ReviewsActivity empty = open(102);
        TestShop.until(() -> empty.binding.layEmptyState.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.recyclerView.getVisibility());

        server.stop();
        ReviewsActivity a = open(101);
        TestShop.until(() -> a.binding.layCheckConnection.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());

        server = TestShop.start();
        // Tapping txtCheck repeats the request; the swipe layout holding the list is shown again
        // and the connection layout hidden.
        a.binding.layCheckConnection.txtCheck.performClick();
        TestShop.until(() -> a.reviewsAdapter.getItemCount() == 20);
        assertEquals(View.GONE, a.binding.layCheckConnection.getRoot().getVisibility());
        assertEquals(View.VISIBLE, a.binding.swipeRefreshLayout.getVisibility());
    }

    @Test
    public void postedReviewCarriesTheTypedNameOverTheStoredOne() {
        // The stored username and email are written before the screen opens, so the sheet starts
        // with the stored username in its name field.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", 0).edit()
                .putString("username", "nadia.ferhat").putString("user_email", "nadia.ferhat@example.com").commit();
        ReviewsActivity a = open(101);
        TestShop.until(() -> a.reviewsAdapter.getItemCount() == 20);
        a.binding.extendedFloatingActionButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("nadia.ferhat", ((EditText) sheet.findViewById(R.id.edit_user_name)).getText().toString());
        ((EditText) sheet.findViewById(R.id.edit_user_name)).setText("Nadia F.");
        ((EditText) sheet.findViewById(R.id.edit_review)).setText("Bon produit");
        // The name typed over the stored one is what the posted review must carry.
        sheet.findViewById(R.id.btn_send).performClick();
        // postReview holds the review the server returned; it is null until the post finishes.
        TestShop.until(() -> a.viewModel.postReview.getValue() != null);
        assertEquals("Nadia F.", a.viewModel.postReview.getValue().getReviewer());
    }
}
