/*
 * Robolectric tests open ProductActivity with a "product_id" extra and check what it loads from
 * the local ShopServer: the product's fields, the quantity limits, cart and wishlist contents read
 * back through ListManagement, the intents its links start, the matching of chosen options to a
 * variation, and the error state with retry. open() builds the screen and returns once layProduct
 * is visible; pick() taps one option of one attribute row; shows() searches a view tree for exact
 * text, which is how the snackbar message is found. The server follows the same restart pattern as
 * the orders tests, with the field reassigned so tearDown stops the live instance.
 */
package com.dorvenex.views.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.local.Cart;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.utils.Util;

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
import java.util.Arrays;
import java.util.List;

import shop.ShopServer;

/** The product page (job 1), opened with a product_id as the product lists open it. */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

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
     * Returns only after the wait on layProduct becoming visible, so callers can read product
     * fields at once; the error-state test builds its activity directly because layProduct stays
     * GONE there.
     */
    static ProductActivity open(int productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("product_id", productId);
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        TestShop.until(() -> activity.binding.layProduct.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Whether a shown view under root (a snackbar's, for one) holds the text. */
    static boolean shows(View root, String text) {
        // contentEquals compares characters only, so styled text still matches; the match must be
        // the whole text, not part of it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        // Depth-first over every child, so a message nested inside several layouts, as a
        // snackbar's is, is still found.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void productPageShowsItsPartsAndAddsToCartAndWishlist() {
        ProductActivity a = open(129);
        // The related products (5) and the first three reviews are shown as rows.
        TestShop.until(() -> a.binding.recyclerViewRelatedProducts.getChildCount() > 0 && a.binding.recyclerViewReviews.getChildCount() == 3);
        assertEquals(5, a.recyclerViewAdapterRelatedProducts.getItemCount());
        String da = a.getString(R.string.currency_symbol);
        assertEquals("Smartphone Nova 6", a.binding.txtProductName.getText().toString());
        assertEquals("DVX-129", a.binding.txtProductSku.getText().toString());
        assertEquals("Téléphones", a.binding.txtCategoryName.getText().toString());
        // A tolerance of 0.25 around 3.8 lets the check pass however the rating bar rounds the
        // average.
        assertEquals(3.8f, a.binding.ratingBar.getRating(), 0.25f);
        assertTrue(a.binding.txtRatingCount.getText().toString().startsWith("5"));
        assertTrue(a.binding.txtDescription.getText().toString().startsWith("Smartphone Nova 6"));
        assertEquals(Util.formatPrice("29900") + da, a.binding.txtPrice.getText().toString());
        assertEquals(Util.formatPrice("32900") + da, a.binding.txtRegularPrice.getText().toString());
        // Masks out the strike-through bit, so other paint flags on the view do not affect the
        // check.
        assertTrue((a.binding.txtRegularPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(a.getString(R.string.in_stock) + "\f(6)", a.binding.txtStateStock.getText().toString());
        assertEquals(View.VISIBLE, a.binding.txtRelatedProduct.getVisibility());
        assertEquals(View.VISIBLE, a.binding.recyclerViewRelatedProducts.getVisibility());
        assertEquals(1, a.binding.layoutDots.getChildCount());

        // A tap on the image opens it in the zoom dialog.
        a.binding.viewPager.getChildAt(0).performClick();
        // The dialog must hold a photo_view; it is dismissed next so it does not stay the latest
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.photo_view));
        ShadowDialog.getLatestDialog().dismiss();

        // The quantity stays between 1 and the stock, and the prices follow it.
        a.binding.imgMinus.performClick();
        assertEquals("1", a.binding.editQuantity.getText().toString());
        a.binding.editQuantity.setText("6");
        a.binding.imgAdd.performClick();
        assertEquals("6", a.binding.editQuantity.getText().toString());
        a.binding.editQuantity.setText("9");
        assertEquals("6", a.binding.editQuantity.getText().toString());
        a.binding.imgMinus.performClick();
        a.binding.imgMinus.performClick();
        a.binding.imgMinus.performClick();
        a.binding.imgAdd.performClick();
        assertEquals("4", a.binding.editQuantity.getText().toString());
        // The shown price is the unit price times the quantity, 4 × 29900.
        assertEquals(Util.formatPrice(4 * 29900.0) + da, a.binding.txtPrice.getText().toString());

        // Added as a new line, then the same line's quantity is replaced; snackbar and badge follow.
        a.binding.btnAddToCart.performClick();
        a.binding.editQuantity.setText("2");
        a.binding.btnAddToCart.performClick();
        // Two seconds of main-looper time let the snackbar appear before the view tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<Cart> cart = new ListManagement(a).loadDataCart();
        assertEquals(1, cart.size());
        assertEquals(129, cart.get(0).getProduct().getId());
        assertEquals(2, cart.get(0).getQuantity());
        // The badge counts cart lines, not units: one line of 2 gives "1".
        assertEquals("1", a.binding.txtCartCount.getText().toString());
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(R.string.added_to_cart_successfully)));

        // The heart adds to the wishlist, then removes from it.
        a.binding.imgWishlist.performClick();
        assertEquals(129, new ListManagement(a).loadDataWishlist().get(0).getId());
        a.binding.imgWishlist.performClick();
        assertEquals(0, new ListManagement(a).loadDataWishlist().size());

        a.binding.txtCategoryName.performClick();
        Intent category = shadowOf(a).getNextStartedActivity();
        assertEquals(CategoryProductsActivity.class.getName(), category.getComponent().getClassName());
        // The category link passes both the category id and its name as extras.
        assertEquals(29, category.getIntExtra("category_id", 0));
        assertEquals("Téléphones", category.getStringExtra("category"));

        a.binding.txtReviewCount.performClick();
        Intent reviews = shadowOf(a).getNextStartedActivity();
        assertEquals(ReviewsActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(129, reviews.getIntExtra("product_id", 0));
    }

    @Test
    public void productPageErrorStateRetriesThenShowsOutOfStock() throws Exception {
        // Stopped before the activity is built, so the first request fails and only the
        // connection-check layout is shown.
        server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("product_id", 104);
        ProductActivity a = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        TestShop.until(() -> a.binding.layCheckConnection.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.binding.layProduct.getVisibility());
        assertEquals(a.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());

        server = TestShop.start();
        // Here the tap is on the connection layout's root, whereas the other screens' tests tap
        // its txtCheck.
        a.binding.layCheckConnection.getRoot().performClick();
        TestShop.until(() -> a.binding.layProduct.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.binding.layCheckConnection.getRoot().getVisibility());
        // Product 104 is out of stock, so the add-to-cart layout and the regular price are both
        // hidden.
        assertEquals(a.getString(R.string.out_of_stock), a.binding.txtStateStock.getText().toString());
        assertEquals(View.GONE, a.binding.layAddToCart.getVisibility());
        assertEquals(View.GONE, a.binding.txtRegularPrice.getVisibility());
    }

    /** Taps the option row holding the text in the attribute row at the position. */
    static void pick(ProductActivity a, int attribute, String option) {
        // attribute is the row index in recyclerViewVariation, 0 for the first attribute; the
        // option is matched by its whole text through shows().
        ViewGroup options = a.binding.recyclerViewVariation.getChildAt(attribute).findViewById(R.id.recycler_view_attribute_terms);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (shows(options.getChildAt(i), option)) {
                options.getChildAt(i).performClick();
                // Runs the work the tap posts to the main looper, so the toast and enabled state
                // it causes can be checked as soon as pick returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Thrown when no option carries the text, so a wrong label fails the test instead of
        // silently tapping nothing.
        throw new AssertionError("no option " + option);
    }

    @Test
    public void variableProductMatchesPickedOptionsToItsVariation() {
        ProductActivity a = open(100);
        // Product 100 has two attribute rows, the first labelled Couleur, and four variations.
        TestShop.until(() -> a.binding.recyclerViewVariation.getChildCount() == 2 && a.variations.size() == 4);
        TextView couleur = a.binding.recyclerViewVariation.getChildAt(0).findViewById(R.id.txt_attribute);
        assertEquals("Couleur", couleur.getText().toString());
        ViewGroup tailles = a.binding.recyclerViewVariation.getChildAt(1).findViewById(R.id.recycler_view_attribute_terms);
        assertEquals(3, tailles.getChildCount());

        // With no option chosen, adding is refused with a toast and the cart is left empty.
        a.binding.btnAddToCart.performClick();
        assertEquals(a.getString(R.string.please_select_some_product_options_before_adding_this_product_to_your_cart), ShadowToast.getTextOfLatestToast());

        // Noir / M is variation 301; Noir / L is not one the shop holds: toast, and 301 is no longer held.
        pick(a, 0, "Noir");
        pick(a, 1, "M");
        // L replaces M in the same attribute row; Noir / L matches none of the four variations, so
        // after the toast adding is refused again and the cart stays empty.
        pick(a, 1, "L");
        assertEquals(a.getString(R.string.this_combination_is_not_available), ShadowToast.getTextOfLatestToast());
        a.binding.btnAddToCart.performClick();
        assertEquals(a.getString(R.string.please_select_some_product_options_before_adding_this_product_to_your_cart), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new ListManagement(a).loadDataCart().size());

        // Blanc / L is variation 302: its line is added.
        pick(a, 0, "Blanc");
        pick(a, 1, "L");
        a.binding.btnAddToCart.performClick();
        List<Cart> cart = new ListManagement(a).loadDataCart();
        assertEquals(1, cart.size());
        assertEquals(100, cart.get(0).getProduct().getId());
        assertEquals(302, (int) cart.get(0).getVariation().getId());
        // The line holds the variation's id, 302, and the default quantity of 1.
        assertEquals(1, cart.get(0).getQuantity());
    }

    @Test
    public void relatedProductsAreAskedForAsAListOfIds() {
        // WooCommerce reads include as "id,id"; from "[id, id]" it loses the first id.
        assertEquals("101,102", ApiWoocommerce.getInstance().getProducts(null, Arrays.asList(101, 102), null, null, null, null, null)
                .request().url().queryParameter("include"));
    }

    @Test
    public void anAvailableCombinationAfterAnUnavailableOneEnablesTheControlAgain() {
        ProductActivity a = open(100);
        TestShop.until(() -> a.binding.recyclerViewVariation.getChildCount() == 2 && a.variations.size() == 4);
        pick(a, 0, "Noir");
        pick(a, 1, "L");
        // While the chosen options match no variation layControl is disabled; picking Blanc makes
        // the combination Blanc / L, which exists, and layControl is enabled again.
        assertFalse(a.binding.layControl.isEnabled());
        pick(a, 0, "Blanc");
        assertTrue(a.binding.layControl.isEnabled());
    }
}
