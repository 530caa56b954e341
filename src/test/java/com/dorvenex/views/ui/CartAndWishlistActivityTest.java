/*
 * Checks the cart and wishlist screens under Robolectric. Each screen is seeded with products
 * fetched from the local shop server and saved through ListManagement before the activity is
 * built, because the screens read the saved lists during setup. Cart rows are read by child index,
 * which matches the adapter position only while every row is on screen, as it is with the two
 * lines used here.
 */
package com.dorvenex.views.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.local.Cart;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shop.ShopServer;

/** The cart (job 5) and the wishlist (job 4), both kept in the preferences by ListManagement. */
@RunWith(RobolectricTestRunner.class)
public class CartAndWishlistActivityTest {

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
     * Fetched synchronously, so the saved entries carry the server's real names and prices.
     */
    static Product product(int id) throws Exception {
        return ApiWoocommerce.getInstance().getProduct(id).execute().body();
    }

    static String row(CartActivity a, int position, int id) {
        return ((TextView) a.binding.recyclerView.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Clicks a control inside a row, then runs the main looper so posted list and total updates
     * land before the next read.
     */
    static void tap(CartActivity a, int position, int id) {
        a.binding.recyclerView.getChildAt(position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cartLinesChangeQuantityTotalAndAreDeletedToTheEmptyState() throws Exception {
        ListManagement listManagement = new ListManagement(RuntimeEnvironment.getApplication());
        Product raye = product(102);
        Product variable = product(100);
        // Line one is product 102 at quantity 2 with no variation; line two is product 100 with
        // one of its variations at quantity 1.
        listManagement.saveDataCart(new ArrayList<>(Arrays.asList(new Cart(raye, null, 2),
                new Cart(variable, ApiWoocommerce.getInstance().getVariations(100, 4).execute().body().get(2), 1))));

        CartActivity a = Robolectric.buildActivity(CartActivity.class).setup().get();
        String da = a.getString(R.string.currency_symbol);
        assertEquals(2, a.binding.recyclerView.getChildCount());
        // Line one shows 2800 for its two units, 1400 each, with 3400 at regular price; line two's
        // regular 1500 is struck through, and the total 4000 = 2800 + 1200 gives its sale price of
        // 1200.
        assertEquals(Util.formatPrice(2800.0) + da, row(a, 0, R.id.txt_product_price));
        assertEquals(Util.formatPrice(3400.0) + da, row(a, 0, R.id.txt_product_price_p));
        TextView regular = a.binding.recyclerView.getChildAt(1).findViewById(R.id.txt_product_price_p);
        assertEquals(Util.formatPrice(1500.0) + da, regular.getText().toString());
        assertEquals("T-shirt col rond – Blanc, L", row(a, 1, R.id.txt_product_name));
        assertTrue((regular.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(a.binding.txtCheckOutPrice.getText().toString().startsWith(Util.formatPrice(4000.0)));

        // Adding on line two makes it 2; two minuses on line one leave it at 1, not 0, because the
        // quantity stops at one; the total becomes 1400 + 2400 = 3800.
        tap(a, 1, R.id.img_add);
        tap(a, 0, R.id.img_minus);
        tap(a, 0, R.id.img_minus);
        assertEquals("1", row(a, 0, R.id.txt_quantity));
        assertEquals("2", row(a, 1, R.id.txt_quantity));
        assertEquals(Util.formatPrice(1400.0 + 2400.0) + da, a.binding.txtCheckOutPrice.getText().toString());
        // Quantity changes are saved at once, not only when the screen is left.
        List<Cart> saved = listManagement.loadDataCart();
        assertEquals(1, saved.get(0).getQuantity());
        assertEquals(2, saved.get(1).getQuantity());

        ((ViewGroup) a.binding.layCart.getChildAt(1)).getChildAt(1).performClick();
        // The click just above, on layCart's nested child, is the checkout control and must start
        // CheckoutActivity.
        assertEquals(CheckoutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Each delete asks first; the last one leaves the empty state.
        tap(a, 0, R.id.img_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming removes line one, leaving line two at 2 × 1200 = 2400.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listManagement.loadDataCart().size());
        assertEquals(Util.formatPrice(2400.0) + da, a.binding.txtCheckOutPrice.getText().toString());
        tap(a, 0, R.id.img_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the last line swaps the cart layout for the empty state.
        assertEquals(0, listManagement.loadDataCart().size());
        assertEquals(View.VISIBLE, a.binding.layEmptyState.getRoot().getVisibility());
        assertEquals(View.GONE, a.binding.layCart.getVisibility());
    }

    @Test
    public void wishlistShowsTheSavedProductsOrTheEmptyState() throws Exception {
        // Nothing is saved yet, so the wishlist shows its empty state in place of the list.
        WishlistActivity empty = Robolectric.buildActivity(WishlistActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.binding.layEmptyState.getRoot().getVisibility());
        assertEquals(View.GONE, empty.binding.recyclerView.getVisibility());

        // Saved in the order 101 then 102, so row index 1 holds product 102's name.
        new ListManagement(RuntimeEnvironment.getApplication()).saveDataWishlist(new ArrayList<>(Arrays.asList(product(101), product(102))));
        WishlistActivity a = Robolectric.buildActivity(WishlistActivity.class).setup().get();
        assertEquals(View.GONE, a.binding.layEmptyState.getRoot().getVisibility());
        assertEquals(2, a.binding.recyclerView.getChildCount());
        TextView name = a.binding.recyclerView.getChildAt(1).findViewById(R.id.txt_product_name);
        assertEquals("T-shirt rayé", name.getText().toString());
    }
}
