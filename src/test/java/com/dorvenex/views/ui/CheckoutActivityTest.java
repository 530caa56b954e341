/*
 * Walks the three-page checkout under Robolectric against a local shop server: page 1 for contact
 * details, page 2 for zone and delivery method, and page 3 for the summary and order placement.
 * Before each test the preferences are cleared and seeded with the customer's details and a
 * two-line cart: product 101 alone and product 100 with variation 300. The tests move between
 * pages with next, which finds the continue control by its text, and the placed order is read back
 * from the shop to check what was sent. The items sum to 3300, so each asserted total is that plus
 * the chosen delivery fee.
 */
package com.dorvenex.views.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.local.Cart;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.models.woocommerce.ShippingZoneMethods;
import com.dorvenex.models.woocommerce.Variation;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.utils.Util;
import com.dorvenex.views.ui.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import shop.ShopServer;

/** The three checkout pages, from the cart CartActivity opens it with, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    private ShopServer server;
    private SharedPreferences prefs;
    /**
     * The default locale is captured when the test instance is built and restored in stop, so a
     * locale change made during a test does not reach later tests.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void start() throws Exception {
        server = TestShop.start();
        Context app = RuntimeEnvironment.getApplication();
        // clear removes every other key before the customer details are written, and commit makes
        // them visible before the activity reads them.
        prefs = app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        prefs.edit().clear().putString("user_email", "samir.ouali@example.com").putString("phone", "0661234567")
                .putString("user_name", "Samir").putString("notes", "Sonner deux fois").putInt("user_id", 2).commit();
        Product simple = ApiWoocommerce.getInstance().getProduct(101).execute().body();
        Product variable = ApiWoocommerce.getInstance().getProduct(100).execute().body();
        // Variation 300 is picked from the list by its id, not by its position.
        Variation noirS = ApiWoocommerce.getInstance().getVariations(100, 100).execute().body().stream()
                .filter(v -> v.getId() == 300).findFirst().get();
        // Saved before any activity is built, because checkout reads the cart during setup.
        new ListManagement(app).saveDataCart(new ArrayList<>(Arrays.asList(new Cart(simple, null, 1), new Cart(variable, noirS, 1))));
    }

    @After
    public void stop() {
        server.stop();
        Locale.setDefault(locale);
    }

    @Test
    public void placesOrderThroughThreePages() throws Exception {
        CheckoutActivity a = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // page 1 from the preferences; a bad email keeps it, and an empty phone is marked
        assertEquals("samir.ouali@example.com", a.binding.includeCheckout1.editEmail.getText().toString());
        assertEquals("Sonner deux fois", a.binding.includeCheckout1.editNotes.getText().toString());
        // With both fields bad at once, the page must stay and the phone field's background must
        // switch to the error drawable.
        a.binding.includeCheckout1.editEmail.setText("samir.example.com");
        a.binding.includeCheckout1.editPhone.setText(" ");
        next(a);
        assertEquals(View.VISIBLE, a.binding.includeCheckout1.getRoot().getVisibility());
        assertEquals(R.drawable.round_edit_text_error, shadowOf(a.binding.includeCheckout1.editPhone.getBackground()).getCreatedFromResId());
        a.binding.includeCheckout1.editEmail.setText("samir.ouali@example.com");
        a.binding.includeCheckout1.editPhone.setText("0661234567");
        next(a);

        // page 2: zones 1..16 (zone 0 dropped), the first zone's methods, the first one's fee in the totals
        assertEquals(View.VISIBLE, a.binding.includeCheckout2.getRoot().getVisibility());
        // The zone's methods load asynchronously; rows lays the list out so its bound rows can be
        // counted.
        TestShop.until(() -> rows(a.binding.includeCheckout2.recyclerViewZoneMethods) == 2);
        assertEquals(16, a.binding.includeCheckout2.spinnerZone.getCount());
        assertEquals("01 - Adrar", ((TextView) a.binding.includeCheckout2.spinnerZone.getSelectedView()).getText().toString());
        // The first zone's first method costs 1200, so the total is 3300 + 1200 = 4500.
        assertEquals(da(a, 1200), a.binding.txtDeliveryFee.getText().toString());
        assertEquals(da(a, 4500), a.binding.txtCheckOutPrice.getText().toString());
        // Spinner position 15 is the 16th zone, whose first method costs 400; its second method is
        // free, which leaves the total at 3300.
        a.binding.includeCheckout2.spinnerZone.setSelection(15);
        TestShop.until(() -> a.binding.txtDeliveryFee.getText().toString().equals(da(a, 400)));
        assertEquals("16 - Alger", ((TextView) a.binding.includeCheckout2.spinnerZone.getSelectedView()).getText().toString());
        radio(a, 1).performClick();
        assertEquals(da(a, 0), a.binding.txtDeliveryFee.getText().toString());
        assertEquals(da(a, 3300), a.binding.txtCheckOutPrice.getText().toString());
        next(a);

        // page 3 sums it up
        assertEquals(View.VISIBLE, a.binding.includeCheckout3.getRoot().getVisibility());
        assertEquals("Samir", a.binding.includeCheckout3.txtCustomer.getText().toString());
        // The address joins the zone label and the chosen method's title on two lines.
        assertEquals("16 - Alger\nRetrait au bureau (stop desk)", a.binding.includeCheckout3.txtShippingAddress.getText().toString());
        assertEquals("2\farticles", a.binding.includeCheckout3.txtCountProduct.getText().toString());
        assertEquals(2, rows(a.binding.includeCheckout3.recyclerView));
        TextView variationLine = a.binding.includeCheckout3.recyclerView.getChildAt(1).findViewById(R.id.txt_product_name);
        assertEquals("T-shirt col rond – Noir, S", variationLine.getText().toString());

        // Continue on the last page asks for confirmation; only the positive button posts the
        // order, after which the success dialog shows its id.
        next(a);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestShop.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_order_id) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("#526", ((TextView) success.findViewById(R.id.txt_order_id)).getText().toString());

        // The order is read back and turned into JSON so fields can be checked by their API names:
        // the state code follows the zone number, customer_id and the note come from the
        // preferences, and the free second method is local_pickup with a total of 3300.00.
        JsonObject placed = new Gson().toJsonTree(ApiWoocommerce.getInstance().getOrder(526).execute().body()).getAsJsonObject();
        assertEquals("DZ-16", placed.getAsJsonObject("billing").get("state").getAsString());
        assertEquals("on-hold", placed.get("status").getAsString());
        assertEquals("COD", placed.get("payment_method").getAsString());
        assertEquals(2, placed.get("customer_id").getAsInt());
        assertEquals("Sonner deux fois", placed.get("customer_note").getAsString());
        assertEquals(300, placed.getAsJsonArray("line_items").get(1).getAsJsonObject().get("variation_id").getAsInt());
        assertEquals("local_pickup", placed.getAsJsonArray("shipping_lines").get(0).getAsJsonObject().get("method_id").getAsString());
        assertEquals("3300.00", placed.get("total").getAsString());
        // A placed order empties the saved cart and removes the notes key.
        assertTrue(new ListManagement(a).loadDataCart().isEmpty());
        assertFalse(prefs.contains("notes"));
    }

    @Test
    public void inArabicRefreshSelectsFirstMethodBackStepsShopErrorStepsBackStateStaysLatin() throws Exception {
        // Arabic is chosen and the customer id is unknown, so posting the order is expected to
        // fail with the shop's own message.
        prefs.edit().putString("LANGUAGE", "ar").putInt("user_id", 99).commit(); // no such customer at the shop
        CheckoutActivity a = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        next(a);
        TestShop.until(() -> rows(a.binding.includeCheckout2.recyclerViewZoneMethods) == 2);
        // The second method of zone 01 costs 950.
        radio(a, 1).performClick();
        assertEquals(da(a, 950), a.binding.txtDeliveryFee.getText().toString());
        // Refreshing page 2 reloads the methods and reselects the first one, so the fee returns to
        // 1200 and only the first radio is checked.
        toolbar(a, 2).performClick(); // refresh
        TestShop.until(() -> a.binding.includeCheckout2.layDelivery.getVisibility() == View.VISIBLE
                && a.binding.txtDeliveryFee.getText().toString().equals(da(a, 1200)));
        assertTrue(((CompoundButton) radio(a, 0)).isChecked());
        assertFalse(((CompoundButton) radio(a, 1)).isChecked());
        next(a);
        assertEquals("01 - Adrar\nLivraison à domicile", a.binding.includeCheckout3.txtShippingAddress.getText().toString());
        // Back from page 3 returns to page 2, and the next call moves forward again.
        toolbar(a, 0).performClick(); // back
        assertEquals(View.VISIBLE, a.binding.includeCheckout2.getRoot().getVisibility());
        next(a);

        next(a);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the post fails, its message shows as a toast and checkout steps back to page 2; one
        // back press then reaches page 1 without finishing.
        TestShop.until(() -> "Customer ID is invalid.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.binding.includeCheckout2.getRoot().getVisibility());
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.binding.includeCheckout1.getRoot().getVisibility());
        assertFalse(a.isFinishing());

        // With a valid id the same pages succeed, and the saved state code stays DZ-01 in Latin
        // letters although Arabic is chosen.
        prefs.edit().putInt("user_id", 2).commit();
        next(a);
        TestShop.until(() -> rows(a.binding.includeCheckout2.recyclerViewZoneMethods) == 2);
        next(a);
        next(a);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestShop.until(() -> a.ordersViewModel.postOrder.getValue() != null);
        assertEquals("DZ-01", ApiWoocommerce.getInstance().getOrder(526).execute().body().getBilling().getState());
    }

    /**
     * Toolbar child 0 is back and child 2 is refresh; the toolbar is the root's first child.
     */
    private static View toolbar(CheckoutActivity a, int child) {
        return ((ViewGroup) ((ViewGroup) a.binding.getRoot()).getChildAt(0)).getChildAt(child);
    }

    private static String da(Activity a, double price) {
        return Util.formatPrice(price) + a.getString(R.string.currency_symbol);
    }

    /**
     * Matches the continue text through getString, so it works in either language; the first view
     * found is clicked and the main looper run so the page change lands.
     */
    private static void next(Activity a) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, a.getString(R.string.continue_action), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(a.getMainLooper()).idle();
    }

    /**
     * Lays the list out first, because getChildAt returns rows only after layout; the radio is a
     * row's first child.
     */
    private static View radio(CheckoutActivity a, int row) {
        RecyclerView list = a.binding.includeCheckout2.recyclerViewZoneMethods;
        rows(list);
        return ((ViewGroup) list.getChildAt(row)).getChildAt(0);
    }

    /** Lays the list out as the screen would, and gives the rows bound. */
    private static int rows(RecyclerView list) {
        // A measure 480 wide and up to 2000 high leaves room for every row used here, so the child
        // count equals the bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildCount();
    }

    @Test
    public void summaryShowsAVariationWithoutItsOwnImage() {
        // WooCommerce gives a variation with no image of its own "image": null.
        JsonArray cart = new Gson().fromJson(prefs.getString("LIST_CART", null), JsonArray.class);
        // The cart is saved under LIST_CART as JSON; dropping the second line's variation image
        // before the activity starts makes the summary bind a variation that has none.
        cart.get(1).getAsJsonObject().getAsJsonObject("variation").remove("image");
        prefs.edit().putString("LIST_CART", cart.toString()).commit();
        CheckoutActivity a = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        assertEquals(2, rows(a.binding.includeCheckout3.recyclerView));
    }

    @Test
    public void zoneWithoutMethodsAndFreeShippingWithoutCostThenOkClosesCheckout() throws Exception {
        CheckoutActivity a = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        next(a);
        TestShop.until(() -> rows(a.binding.includeCheckout2.recyclerViewZoneMethods) == 2);
        // the shop's zone 0 has no methods; free shipping comes with no cost setting
        a.shippingZoneMethodsViewModel.getShippingZoneMethods(0);
        // After zone 0's methods arrive empty, a single free shipping method with empty settings
        // is pushed into the same LiveData, and its fee must then read as 0.
        TestShop.until(() -> a.shippingZoneMethodsViewModel.getShippingZoneMethods.getValue().isEmpty());
        a.shippingZoneMethodsViewModel.getShippingZoneMethods.setValue(Arrays.asList(new Gson().fromJson(
                "{\"title\": \"Livraison gratuite\", \"method_id\": \"free_shipping\", \"settings\": {}}", ShippingZoneMethods.class)));
        assertEquals(da(a, 0), a.binding.txtDeliveryFee.getText().toString());
        next(a);
        next(a);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The order placed with the free method totals 3300.00, the progress dialog is closed, and
        // the success dialog's end button finishes checkout and opens MainActivity.
        TestShop.until(() -> a.ordersViewModel.postOrder.getValue() != null);
        assertEquals("3300.00", a.ordersViewModel.postOrder.getValue().getTotal());
        assertFalse(a.progressDialog.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end_order).performClick();
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
