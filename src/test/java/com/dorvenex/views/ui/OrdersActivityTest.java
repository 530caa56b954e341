/*
 * Robolectric tests drive OrdersActivity (the order list) and OrderActivity (one order) against
 * the local ShopServer that start() launches before each test and stop() shuts down after it.
 * start() also rewrites the preferences so each screen opens signed in as user 2, whose orders
 * fill the list. Rows are read through the activities' view bindings after rows() has measured and
 * laid out the RecyclerView, so their child views exist and are bound. Error-state tests stop the
 * server, open a screen, then start a new server and tap retry; they store the new instance in the
 * field so stop() shuts down the one still running.
 */
package com.dorvenex.views.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Order;
import com.dorvenex.utils.Util;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shop.ShopServer;

/** The customer's orders as the menu opens them, and one order's details, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersActivityTest {

    private ShopServer server;
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        server = TestShop.start();
        // The activities are built only after this, so whatever session flag and user id are
        // stored here is what they find when they start.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        // clear() comes first so no key set by an earlier test remains; commit() writes
        // synchronously, so the values are stored before buildActivity runs.
        prefs.edit().clear().putBoolean("SESSION", true).putInt("user_id", 2).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsPagesDeletesOnHoldOrderAndOpensOne() throws Exception {
        // setup() takes the activity through create, start and resume, which is where it issues
        // its first request for orders.
        OrdersActivity a = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = a.binding.recyclerView;
        // User 2's first page holds 20 orders; everything below assumes it has loaded.
        TestShop.until(() -> list.getAdapter().getItemCount() == 20);
        // Without this layout pass the list has no child rows and getChildAt(0) would return null.
        rows(list);
        // Rows come newest first: position 0 is order 522, position 2 is order 520.
        View row = list.getChildAt(0);
        assertEquals("#522", text(row, R.id.txt_id));
        // The expected text is built with the same Util.formatPrice and Util.formatDate helpers,
        // so the check follows whatever format those helpers produce rather than a fixed string.
        assertEquals(Util.formatPrice("5900.00") + "DA", text(row, R.id.txt_total));
        assertEquals(Util.formatDate("2022-06-02T17:01:00", "yyyy-MM-dd'T'HH:mm:ss"), text(row, R.id.txt_order_create));
        assertEquals(a.getString(R.string.on_hold), text(row, R.id.txt_order_state));
        assertEquals("DZ-16\nLivraison à domicile", text(row, R.id.txt_shipping_address));
        assertEquals("2", text(row, R.id.txt_count_product));
        // The trash icon shows on an on-hold order; the completed order two rows below has it
        // GONE.
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_trash).getVisibility());
        assertEquals(a.getString(R.string.completed), text(list.getChildAt(2), R.id.txt_order_state)); // 520
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.img_trash).getVisibility());

        // at the end of a full page the next one is asked for
        list.smoothScrollToPosition(19);
        // Advancing the main looper by two seconds lets the smooth scroll finish, so the list
        // reaches its last row and the next page is requested.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 23 = the 20 already shown plus the 3 orders on the second page.
        TestShop.until(() -> list.getAdapter().getItemCount() == 23);

        // the two newest, on hold, trashed one after the other from the top row; then the top row opens
        list.scrollToPosition(0);
        // Each pass deletes whatever is at position 0: first 522, then 521, which moves up to the
        // top once 522 is gone.
        for (int id : new int[]{522, 521}) {
            rows(list);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_trash).performClick();
            // The delete runs only after the positive button of the confirmation dialog is
            // clicked.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Taken before waiting, so the target is one less than the current count: 23 to 22 on
            // the first pass, 22 to 21 on the second.
            int left = list.getAdapter().getItemCount() - 1;
            TestShop.until(() -> list.getAdapter().getItemCount() == left);
            // Asks the server directly, so the check covers the stored status and not only the row
            // that disappeared.
            assertEquals("trash", ApiWoocommerce.getInstance().getOrder(id).execute().body().getStatus());
        }
        assertEquals(a.getString(R.string.order_has_been_deleted), ShadowToast.getTextOfLatestToast());
        rows(list);
        // With 522 and 521 gone, position 0 now holds order 520, which is the id the started
        // intent must carry.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_order).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(520, opened.getIntExtra("order_id", 0));
    }

    @Test
    public void withoutSessionSignsInEmptyAndErrorStatesAndRetry() throws Exception {
        // With SESSION false the screen is expected to finish right away and start the sign-in
        // screen instead of loading orders.
        prefs.edit().putBoolean("SESSION", false).commit();
        OrdersActivity guest = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        assertTrue(guest.isFinishing());
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // User 3 has no orders on the server, so the empty-state layout replaces the list.
        prefs.edit().putBoolean("SESSION", true).putInt("user_id", 3).commit(); // no orders
        OrdersActivity none = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        TestShop.until(() -> none.binding.layEmptyState.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.binding.recyclerView.getVisibility());

        prefs.edit().putInt("user_id", 2).commit();
        // Stopped before the third activity is built, so its first request fails and the
        // connection-check layout and the low_connection toast appear.
        server.stop();
        OrdersActivity a = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        TestShop.until(() -> a.binding.layCheckConnection.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());
        // A fresh server goes into the field so that the retry below can reach it and @After stops
        // it.
        server = TestShop.start();
        // Tapping txtCheck repeats the request; on success the list shows its 20 orders and the
        // connection layout is hidden.
        a.binding.layCheckConnection.txtCheck.performClick();
        TestShop.until(() -> a.binding.recyclerView.getAdapter().getItemCount() == 20);
        assertEquals(View.VISIBLE, a.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, a.binding.layCheckConnection.getRoot().getVisibility());
    }

    @Test
    public void orderShowsDetailsTrackingCodeAndLinesThatOpenTheProduct() throws Exception {
        // OrderActivity reads the order id from the "order_id" extra, the same key OrdersActivity
        // puts in its intent.
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("order_id", 518)).setup().get();
        TestShop.until(() -> a.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.order) + "\f518", a.binding.txtTitleActivity.getText().toString());
        assertEquals("Samir\fOuali", a.binding.txtCustomer.getText().toString());
        assertEquals("0661234567", a.binding.txtPhone.getText().toString());
        assertEquals("DZ-16\nLivraison à domicile", a.binding.txtShippingAddress.getText().toString());
        assertEquals(a.getString(R.string.completed), a.binding.txtOrderState.getText().toString());
        // Order 518 is completed and carries a tracking code; on-hold order 503 in the next test
        // hides txtTracking.
        assertEquals("YAL-4F7K2M9Q", a.binding.txtTracking.getText().toString());
        assertEquals(Util.formatPrice("4500.00") + a.getString(R.string.currency_symbol), a.binding.txtTotal.getText().toString());
        assertEquals(1, rows(a.binding.recyclerView));
        View line = a.binding.recyclerView.getChildAt(0);
        assertEquals("DVX-120\fX1", text(line, R.id.txt_product_sku));
        // Tapping a line's lay_cart opens ProductActivity with that line's product id, here 120.
        line.findViewById(R.id.lay_cart).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(120, opened.getIntExtra("product_id", 0));
    }

    @Test
    public void orderErrorStateThenRetryShowsOnHoldOrderWithoutTracking() throws Exception {
        server.stop();
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("order_id", 503)).setup().get();
        TestShop.until(() -> a.binding.layCheckConnection.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());
        server = TestShop.start();
        a.binding.layCheckConnection.txtCheck.performClick();
        TestShop.until(() -> a.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(a.getString(R.string.on_hold), a.binding.txtOrderState.getText().toString());
        assertEquals(View.GONE, a.binding.txtTracking.getVisibility());
        assertEquals(1, rows(a.binding.recyclerView));
    }

    /**
     * The cast throws ClassCastException if the id does not name a TextView inside the row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lays the list out as the screen would, and gives the rows bound. */
    static int rows(RecyclerView list) {
        // Width is fixed at exactly 480 px and height capped at 4000 px, so many rows fit in one
        // pass; the count returned is of rows laid out, not of adapter items, for example 1 for an
        // order with one line.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getChildCount();
    }

    /**
     * Trashing an order from a full first page must not make later pages skip or repeat an order.
     */
    @Test
    public void afterADeleteFromAFullPageTheRestStillLoadOnce() throws Exception {
        OrdersActivity a = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = a.binding.recyclerView;
        TestShop.until(() -> list.getAdapter().getItemCount() == 20);
        rows(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_trash).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 20 shown minus the one trashed.
        TestShop.until(() -> list.getAdapter().getItemCount() == 19);
        // The server now holds 22 of user 2's orders; the list is expected to grow 19 to 20 on the
        // first scroll and 20 to 22 on the second, ending with all that remain.
        for (int count : new int[]{20, 22}) {
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            // As in the first test, two seconds of main-looper time let the smooth scroll reach
            // the end and trigger the next request.
            shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TestShop.until(() -> list.getAdapter().getItemCount() == count);
        }
    }

    @Test
    public void anOrderWithoutShippingShowsInTheListAndItsPageWithAfternoonTimes() throws Exception {
        // goods that need no delivery: the order has no shipping line
        Order noShipping = new Gson().fromJson("{customer_id:2,status:'on-hold',billing:{state:'DZ-16'},line_items:[{product_id:101,quantity:1}]}", Order.class);
        // Posted before the list opens, so the new order is the newest and takes position 0.
        int id = ApiWoocommerce.getInstance().postOrder(noShipping).execute().body().getId();
        OrdersActivity a = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        RecyclerView list = a.binding.recyclerView;
        // The new order pushes every other order down one place: 522 is at position 1, so 510 (522
        // minus 12) lands at position 13.
        TestShop.until(() -> list.getAdapter().getItemCount() == 20);
        rows(list);
        // With no shipping line, only the billing state is expected, without the second line the
        // other rows show.
        assertEquals("DZ-16", text(list.getChildAt(0), R.id.txt_shipping_address));
        // Position 13 may be off screen; scrolling there and laying out again binds its view
        // holder so findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(13);
        rows(list);
        assertEquals("#510", text(list.findViewHolderForAdapterPosition(13).itemView, R.id.txt_id));
        // Only the time suffix is checked, so the date part's format is not pinned by this test.
        assertTrue(text(list.findViewHolderForAdapterPosition(13).itemView, R.id.txt_order_create).endsWith(", 12:25"));

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("order_id", id)).setup().get();
        TestShop.until(() -> order.binding.recyclerView.getVisibility() == View.VISIBLE);
        // The order page shows the same billing state for an order with no shipping line.
        assertEquals("DZ-16", order.binding.txtShippingAddress.getText().toString());
    }
}
