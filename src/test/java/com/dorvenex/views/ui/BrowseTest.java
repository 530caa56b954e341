/*
 * Drives the category, trending and search product screens under Robolectric against a local shop
 * server. setUp starts the server and tearDown stops it, and a test may stop and restart it in
 * between to make loads fail. Expected product orders are never hard-coded: shop fetches page 1
 * straight from ApiWoocommerce with the same sort, and names reads what the screen's rows show, so
 * the two lists must agree. The TestShop helpers until, fling, pull and idle move the UI on
 * between steps.
 */
package com.dorvenex.views.ui;

import static com.dorvenex.TestShop.fling;
import static com.dorvenex.TestShop.idle;
import static com.dorvenex.TestShop.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Product;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shop.ShopServer;

/** Category products, trending products and search, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Reassigned when a test restarts the server, so tearDown stops whichever instance is current.
     */
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The names the list's rows show, in order (each row scrolled into view). */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Covers every adapter item, so a list that has paged beyond page one yields more names
        // than shop returns and the comparison fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are scrolled to one at a time because a RecyclerView binds only rows near the
            // screen, and findViewHolderForAdapterPosition gives null for a row not laid out; the
            // idle lets the scroll take effect before the lookup.
            list.scrollToPosition(i);
            idle(50);
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_product_name)).getText().toString());
        }
        return names;
    }

    /**
     * Expected names for page 1 of a product query, fetched synchronously with the arguments
     * passed straight through, so the tests follow whatever the server holds.
     */
    static List<String> shop(Integer category, String search, String orderBy, String order) throws Exception {
        List<String> names = new ArrayList<>();
        for (Product p : ApiWoocommerce.getInstance().getProducts(category, null, search, null, orderBy, order, 1).execute().body()) {
            names.add(p.getName());
        }
        return names;
    }

    /**
     * The category screen reads its id and its title from the extras category_id and category.
     */
    static Intent category(int id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), CategoryProductsActivity.class)
                .putExtra("category_id", id).putExtra("category", name);
    }

    static int visible(View view) {
        return view.getVisibility();
    }

    @Test
    public void categoryProductsListSortsAndChangesView() throws Exception {
        // Category 16 has child categories and more than one page of products, while category 15
        // in the next test has neither.
        CategoryProductsActivity activity = Robolectric.buildActivity(CategoryProductsActivity.class, category(16, "Vêtements")).setup().get();
        assertEquals("Vêtements", activity.binding.txtTitleActivity.getText().toString());
        // The first page holds 20 products; the products and the child categories load separately,
        // so the wait covers both counts.
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 20 && activity.categoriesAdapter.getItemCount() == 5);
        assertEquals(View.VISIBLE, visible(activity.binding.recyclerViewChildCategories));
        // With no sort chosen yet, the screen lists by title ascending.
        assertEquals(shop(16, null, "title", "asc"), names(activity.binding.recyclerView));
        fling(activity.binding.recyclerView);
        // One fling loads the second page; 25 in all means it added only 5 rows.
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 25);

        // Dialog row rows[i] must pair with orders[i], the orderBy and order the screen is
        // expected to request; the orderBy also serves as the assertion message, so a failure
        // names the sort.
        String[][] orders = {{"date", "desc"}, {"title", "asc"}, {"price", "asc"}, {"slug", "asc"}, {"popularity", "asc"}, {"rating", "desc"}};
        int[] rows = {R.id.lay_order_by_date, R.id.lay_order_by_title, R.id.lay_order_by_price, R.id.lay_order_by_slug,
                R.id.lay_order_by_popularity, R.id.lay_order_by_rating};
        for (int i = 0; i < rows.length; i++) {
            // The floating button opens the sort dialog afresh on each pass; picking a row must
            // close it and reload from page one, so on the first pass the count falls back from 25
            // to 20.
            activity.binding.extendedFloatingActionButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            TestShop.until(() -> activity.productsAdapter.getItemCount() == 20);
            assertEquals(orders[i][0], shop(16, null, orders[i][0], orders[i][1]), names(activity.binding.recyclerView));
        }

        ViewGroup toolbar = activity.findViewById(R.id.lay_toolbar);
        // Toolbar children 1 and 2 switch between one column and a two-column grid; the indices
        // follow the layout's child order.
        toolbar.getChildAt(1).performClick();
        assertEquals(1, activity.gridLayoutManagerProduct.getSpanCount());
        toolbar.getChildAt(2).performClick();
        assertEquals(2, activity.gridLayoutManagerProduct.getSpanCount());

        // Refreshing after paging resets the list to page one, and the last sort picked in the
        // loop, rating descending, is kept through the refresh.
        fling(activity.binding.recyclerView);
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 25);
        pull(activity.binding.swipeRefreshLayout);
        TestShop.until(() -> !activity.binding.swipeRefreshLayout.isRefreshing());
        assertEquals(20, activity.productsAdapter.getItemCount());
        assertEquals(shop(16, null, "rating", "desc"), names(activity.binding.recyclerView));
    }

    @Test
    public void categoryProductsEmptyAndErrorStates() throws Exception {
        // Category 15 returns no products, so the empty state replaces both the loader and the
        // pull-to-refresh list, and the child category strip is hidden too once its own load ends.
        CategoryProductsActivity empty = Robolectric.buildActivity(CategoryProductsActivity.class, category(15, "Non classé")).setup().get();
        TestShop.until(() -> visible(empty.binding.layEmptyState.getRoot()) == View.VISIBLE);
        assertEquals(View.GONE, visible(empty.binding.layLoadingState.getRoot()));
        assertEquals(View.GONE, visible(empty.binding.swipeRefreshLayout));
        TestShop.until(() -> visible(empty.binding.recyclerViewChildCategories) == View.GONE);

        // With the server stopped the load fails: the check-connection layout and a low_connection
        // toast appear, and the loader is hidden.
        server.stop();
        CategoryProductsActivity activity = Robolectric.buildActivity(CategoryProductsActivity.class, category(16, "Vêtements")).setup().get();
        View check = activity.binding.layCheckConnection.getRoot();
        TestShop.until(() -> visible(check) == View.VISIBLE);
        assertEquals(activity.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visible(activity.binding.layLoadingState.getRoot()));
        server = TestShop.start();
        // Tapping the retry text switches back to the loader and hides the error at once, before
        // the reload from the restarted server fills the first page.
        activity.binding.layCheckConnection.txtCheck.performClick();
        assertEquals(View.VISIBLE, visible(activity.binding.layLoadingState.getRoot()));
        assertEquals(View.GONE, visible(check));
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 20);
        assertEquals(View.VISIBLE, visible(activity.binding.swipeRefreshLayout));
    }

    @Test
    public void trendingListsByPopularityPagedWithViewsAndRefresh() throws Exception {
        TrendingProductsActivity activity = Robolectric.buildActivity(TrendingProductsActivity.class).setup().get();
        // Trending uses no category filter and sorts by popularity ascending.
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 20);
        assertEquals(shop(null, null, "popularity", "asc"), names(activity.binding.recyclerView));
        // Pages of 20 give 20, 40, then 50 rows, so the third page is short; a further fling must
        // not ask for a fourth page, which page staying at 3 shows.
        fling(activity.binding.recyclerView);
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 40);
        fling(activity.binding.recyclerView);
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 50);
        fling(activity.binding.recyclerView);
        idle(500);
        assertEquals(3, activity.page);

        // Here the toolbar is the binding root's first child, and its view switches are children 2
        // and 3 rather than the category screen's 1 and 2.
        ViewGroup toolbar = (ViewGroup) ((ViewGroup) activity.binding.getRoot()).getChildAt(0);
        toolbar.getChildAt(2).performClick();
        assertEquals(1, activity.gridLayoutManagerProduct.getSpanCount());
        toolbar.getChildAt(3).performClick();
        assertEquals(2, activity.gridLayoutManagerProduct.getSpanCount());

        // Refresh drops the loaded pages and resets the page counter to 1.
        pull(activity.binding.swipeRefreshLayout);
        TestShop.until(() -> !activity.binding.swipeRefreshLayout.isRefreshing());
        assertEquals(20, activity.productsAdapter.getItemCount());
        assertEquals(1, activity.page);

        // A refresh while the server is down shows the check-connection layout; after the restart,
        // the retry tap brings back the first page and the list.
        server.stop();
        pull(activity.binding.swipeRefreshLayout);
        TestShop.until(() -> visible(activity.binding.layCheckConnection.getRoot()) == View.VISIBLE);
        assertEquals(activity.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());
        server = TestShop.start();
        activity.binding.layCheckConnection.txtCheck.performClick();
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 20);
        assertEquals(View.VISIBLE, visible(activity.binding.recyclerView));
    }

    @Test
    public void searchNeedsSessionThenSearchesThePassedQueryAndPages() throws Exception {
        // With no SESSION flag in the preferences, search closes itself and starts
        // AuthenticationActivity instead.
        SearchActivity closed = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(closed.isFinishing());
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(closed).getNextStartedActivity().getComponent().getClassName());

        // commit writes synchronously, so the flag is in place before the next activity reads it
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("SESSION", true).commit();
        // The SEARCH extra supplies a query that runs on open; robe matches 3 products, fewer than
        // one page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("SEARCH", "robe");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 3);
        assertEquals(shop(null, "robe", null, null), names(activity.binding.recyclerView));

        // A new query sent through the IME search action replaces the results; e matches 42
        // products, loaded as 20, 40, then 42.
        activity.binding.editSearch.setText("e");
        activity.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 20);
        fling(activity.binding.recyclerView);
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 40);
        fling(activity.binding.recyclerView);
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 42);
    }

    @Test
    public void searchBlankEmptyAndErrorStates() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("SESSION", true).commit();
        // Without a SEARCH extra the screen opens on its idle search state.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, visible(activity.binding.layStateSearch.getRoot()));
        // A query made only of spaces counts as empty: the required-field toast shows and no
        // search starts.
        activity.binding.editSearch.setText("   ");
        activity.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.this_field_is_required), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visible(activity.binding.layStateSearch.getRoot()));

        // The loader shows synchronously on submit, before the empty result replaces it.
        activity.binding.editSearch.setText("zzz");
        activity.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, visible(activity.binding.layLoadingState.getRoot()));
        TestShop.until(() -> visible(activity.binding.layEmptyState.getRoot()) == View.VISIBLE);
        assertEquals(View.GONE, visible(activity.binding.layLoadingState.getRoot()));

        // After a failed search the empty state stays hidden behind the connection error.
        server.stop();
        activity.binding.editSearch.setText("robe");
        activity.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestShop.until(() -> visible(activity.binding.layCheckConnection.getRoot()) == View.VISIBLE);
        assertEquals(activity.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visible(activity.binding.layEmptyState.getRoot()));
        server = TestShop.start();
        // Retry reads the search field again, so a blank field is refused with the same toast and
        // the error layout stays up; only a real query reloads.
        activity.binding.editSearch.setText(" ");
        activity.binding.layCheckConnection.txtCheck.performClick();
        assertEquals(activity.getString(R.string.this_field_is_required), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visible(activity.binding.layCheckConnection.getRoot()));
        activity.binding.editSearch.setText("robe");
        activity.binding.layCheckConnection.txtCheck.performClick();
        TestShop.until(() -> activity.productsAdapter.getItemCount() == 3);
    }

    @Test
    public void childCategoriesAskNoPageAfterAShortOne() {
        CategoryProductsActivity activity = Robolectric.buildActivity(CategoryProductsActivity.class, category(16, "Vêtements")).setup().get();
        TestShop.until(() -> activity.categoriesAdapter.getItemCount() == 5);
        // Five child categories are less than a full page, so scrolling the strip to its end must
        // not fetch a second page, and paginationCategory stays at 1.
        activity.binding.recyclerViewChildCategories.smoothScrollBy(400, 0);
        idle(2000);
        assertEquals(1, activity.paginationCategory);
    }
}
