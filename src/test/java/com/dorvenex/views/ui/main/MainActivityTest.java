/*
 * Exercises MainActivity, its HomeFragment and its ProductCategoriesFragment against a shop server
 * started for each test. The tests read the fragments' adapters, page counters, timer and view
 * models directly and wait on them with TestShop.until. The helpers row, home, waitHome, tab,
 * shown and hasText find views and fragments and wait for them; the tests click them and check the
 * next started activity or the stored cart. Error cases stop the server before building the
 * activity, then start another one before tapping the retry view. The shop's data fixes the page
 * sizes: latest products arrive 20, 20 and 10 (50 in all), and categories 20 then 6.
 */
package com.dorvenex.views.ui.main;

import static com.dorvenex.TestShop.fling;
import static com.dorvenex.TestShop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.TestShop;
import com.dorvenex.models.local.Cart;
import com.dorvenex.utils.Config;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.viewmodels.CategoriesViewModel;
import com.dorvenex.views.ui.CategoryProductsActivity;
import com.dorvenex.views.ui.ProductActivity;
import com.dorvenex.views.ui.SearchActivity;
import com.dorvenex.views.ui.TrendingProductsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import shop.ShopServer;

/** Home, the bottom menu's tabs, the categories tab and adding from a product row, in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reassigned by the tests that stop and restart the shop, so tearDown stops whichever server
     * is current.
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

    /** Lays out the row at this position (scrolling to it) and gives its view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling and then idling lets the list lay the row out; an off-screen position has no
        // view holder and the lookup would return null.
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_home");
    }

    static void waitHome(HomeFragment home) {
        // All five home lists must be non-empty, which means every home request has answered.
        TestShop.until(() -> home.bannersAdapter.getItemCount() > 0 && home.categoriesAdapter.getItemCount() > 0
                && home.onSaleProductsAdapter.getItemCount() > 0 && home.trendingProductsAdapter.getItemCount() > 0
                && home.latestProductsAdapter.getItemCount() > 0);
    }

    @Test
    public void homeShowsTheShopAndItsLinksOpen() {
        Context app = RuntimeEnvironment.getApplication();
        // The stored cart holds two lines, with quantities 1 and 3.
        app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("LIST_CART", "[{\"product\":{\"id\":101},\"quantity\":1},{\"product\":{\"id\":102},\"quantity\":3}]")
                .putString("shop_telegram", "t.me/dorvenex").putString("shop_whatsapp", "0661234567").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        waitHome(home);
        idle(1000);
        // The badge counts cart lines, not units: two lines give "2", not the total quantity of 4.
        assertEquals("2", main.binding.txtCartCount.getText().toString());
        assertEquals(3, home.bannersAdapter.getItemCount());
        assertEquals(8, home.categoriesAdapter.getItemCount());
        assertEquals(13, home.onSaleProductsAdapter.getItemCount());
        assertEquals(20, home.trendingProductsAdapter.getItemCount());
        assertEquals(20, home.latestProductsAdapter.getItemCount());
        assertEquals(View.GONE, home.binding.shimmerFrameLayoutLatestProducts.getVisibility());

        // Flinging to the end of the latest list loads its second page, taking it from 20 to 40
        // items.
        fling(home.binding.recyclerViewLatestProducts);
        TestShop.until(() -> home.latestProductsAdapter.getItemCount() == 40);

        main.binding.editSearch.setText("robe");
        // The search action passes the typed text to SearchActivity in the "SEARCH" extra.
        main.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("robe", search.getStringExtra("SEARCH"));
        // Text of only spaces counts as empty: nothing is started and the required-field toast
        // shows.
        main.binding.editSearch.setText("  ");
        main.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.this_field_is_required), ShadowToast.getTextOfLatestToast());

        home.binding.txtMoreTrendingProducts.performClick();
        assertEquals(TrendingProductsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A banner opens its link with ACTION_VIEW; the link points at a path on the test server.
        row(home.binding.recyclerViewBanners, 0).findViewById(R.id.row_banner).performClick();
        Intent banner = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals(server.baseUrl() + "/product-category/electronique/", banner.getDataString());

        home.binding.layTelegram.performClick();
        assertEquals("http://t.me/dorvenex", shadowOf(main).getNextStartedActivity().getDataString());
        home.binding.layWhatsapp.performClick();
        Intent whatsapp = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // Once the non-digits are removed the jid must equal the stored number, so it carries
        // exactly those digits, followed by "@s.whatsapp.net".
        String jid = whatsapp.getStringExtra("jid");
        assertTrue(jid.endsWith("@s.whatsapp.net"));
        assertEquals("0661234567", jid.replaceAll("[^0-9]", ""));
    }

    @Test
    public void homeUnreachableShowsCheckConnectionAndItsTapLoadsAgain() throws Exception {
        // The server is stopped before the activity is built, so the first home load fails.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        View check = home.binding.layCheckConnection.getRoot();
        TestShop.until(() -> check.getVisibility() == View.VISIBLE);
        // The check-connection view takes the place of the home content.
        assertEquals(View.GONE, home.binding.coordinatorLayout.getVisibility());

        server = TestShop.start();
        // The tap swaps the content back in at once, before any data arrives, and then loads
        // again.
        check.performClick();
        assertEquals(View.VISIBLE, home.binding.coordinatorLayout.getVisibility());
        assertEquals(View.GONE, check.getVisibility());
        waitHome(home);
        assertEquals(20, home.latestProductsAdapter.getItemCount());
    }

    static void tab(MainActivity main, int item) {
        // Clicks the item's view in the bottom menu; the idle lets the fragment change run.
        main.binding.navView.findViewById(item).performClick();
        idle(100);
    }

    static boolean shown(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is added but hidden counts as not shown, so only the selected tab
        // passes.
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void bottomMenuShowsOneTabAndSearchOpensSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, R.id.item_categories);
        assertTrue(shown(main, "fragment_categories"));
        assertFalse(shown(main, "fragment_home"));
        assertEquals(View.VISIBLE, main.binding.layToolbar.getVisibility());
        tab(main, R.id.item_menu);
        assertTrue(shown(main, "fragment_menu"));
        assertFalse(shown(main, "fragment_categories") || shown(main, "fragment_home"));
        // The toolbar is hidden on the menu tab and visible again on home and categories.
        assertEquals(View.GONE, main.binding.layToolbar.getVisibility());
        tab(main, R.id.item_home);
        assertTrue(shown(main, "fragment_home"));
        assertFalse(shown(main, "fragment_categories") || shown(main, "fragment_menu"));
        assertEquals(View.VISIBLE, main.binding.layToolbar.getVisibility());
        // Returning to home reuses the one HomeFragment rather than adding another.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
        tab(main, R.id.item_search);
        // The search item opens SearchActivity instead of showing a fragment.
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoriesTabPagesTwentyAndOpensACategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, R.id.item_categories);
        ProductCategoriesFragment categories = (ProductCategoriesFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_categories");
        TestShop.until(() -> categories.categoriesAdapter.getItemCount() == 20);
        RecyclerView list = categories.binding.recyclerViewCategories;
        // Categories are laid out in a grid of two columns.
        assertEquals(2, categories.gridLayoutManagerCategoryVertical.getSpanCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, categories.binding.layLoadingState.getRoot().getVisibility());
        fling(list);
        // The second page adds 6 categories, making 26.
        TestShop.until(() -> categories.categoriesAdapter.getItemCount() == 26);
        fling(list);
        idle(500);
        // A third fling after the short second page asks for no further page, so page stays at 2.
        assertEquals(2, categories.page);

        View first = row(list, 0);
        String name = ((TextView) first.findViewById(R.id.txt_row_category)).getText().toString();
        first.findViewById(R.id.lay_row_category).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryProductsActivity.class.getName(), open.getComponent().getClassName());
        // The category's name travels in the "category" extra and its id, which must be positive,
        // in "category_id".
        assertEquals(name, open.getStringExtra("category"));
        assertTrue(open.getIntExtra("category_id", 0) > 0);
    }

    @Test
    public void categoriesTabErrorShowsRetryWhichLoads() throws Exception {
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, R.id.item_categories);
        ProductCategoriesFragment categories = (ProductCategoriesFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_categories");
        View check = categories.binding.layCheckConnection.getRoot();
        TestShop.until(() -> check.getVisibility() == View.VISIBLE);
        // A failed load toasts low_connection and hides the list behind the check-connection view.
        assertEquals(main.getString(R.string.low_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, categories.binding.recyclerViewCategories.getVisibility());

        server = TestShop.start();
        // Here the retry is the txtCheck view inside the check-connection layout, not its root.
        categories.binding.layCheckConnection.txtCheck.performClick();
        // Straight after the tap the loading view is shown and the check view hidden, before the
        // first page arrives.
        assertEquals(View.VISIBLE, categories.binding.layLoadingState.getRoot().getVisibility());
        assertEquals(View.GONE, check.getVisibility());
        TestShop.until(() -> categories.categoriesAdapter.getItemCount() == 20);
        assertEquals(View.VISIBLE, categories.binding.recyclerViewCategories.getVisibility());
    }

    @Test
    public void addFromRowAddsSimpleInStockOnceElseOpensProduct() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        waitHome(home);
        // ListManagement reads the same stored cart that the row's add button writes to.
        ListManagement cart = new ListManagement(main);
        // Latest first: 104 (out of stock), then 147 (simple, in stock); on sale: 118 (variable) fourth.
        View simple = row(home.binding.recyclerViewLatestProducts, 1);
        simple.findViewById(R.id.lay_add).performClick();
        // A second tap on the same product adds no second line and leaves the quantity at 1.
        simple.findViewById(R.id.lay_add).performClick();
        // The wait gives the cart write and the confirmation text time to appear before they are
        // checked.
        idle(1000);
        List<Cart> lines = cart.loadDataCart();
        assertEquals(1, lines.size());
        assertEquals(147, lines.get(0).getProduct().getId());
        assertEquals(1, lines.get(0).getQuantity());
        assertEquals("1", main.binding.txtCartCount.getText().toString());
        // hasText searches the whole window, since the confirmation is not part of the fragment's
        // binding.
        assertTrue(hasText(main.getWindow().getDecorView(), main.getString(R.string.added_to_cart_successfully)));
        assertNull(shadowOf(main).getNextStartedActivity());

        // The out-of-stock row's add button opens ProductActivity for product 104 instead of
        // adding it.
        row(home.binding.recyclerViewLatestProducts, 0).findViewById(R.id.lay_add).performClick();
        Intent outOfStock = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), outOfStock.getComponent().getClassName());
        assertEquals(104, outOfStock.getIntExtra("product_id", 0));
        // The variable product, fourth in the on-sale list, also opens its product screen, and the
        // cart still holds one line.
        row(home.binding.recyclerViewOnSale, 3).findViewById(R.id.lay_add).performClick();
        assertEquals(118, shadowOf(main).getNextStartedActivity().getIntExtra("product_id", 0));
        assertEquals(1, cart.loadDataCart().size());
    }

    static boolean hasText(View view, String text) {
        // contentEquals compares the characters only, so styled text still matches the plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // A depth-first walk that returns true at the first matching TextView and false once
            // every child has been searched.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void homeAnsweredWithErrorsShowsCheckConnection() {
        // the shop refuses the signature and has no such banners route
        Config.CONSUMER_SECRET = "cs_other";
        // Here the server answers, so error responses as well as failed connections lead to the
        // check-connection view.
        Config.IP_WP = server.baseUrl() + "/wp-json/wp/v1/";
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        TestShop.until(() -> home.binding.layCheckConnection.getRoot().getVisibility() == View.VISIBLE);
    }

    @Test
    public void homeLatestAsksEachPageOnceUpToTheLast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        waitHome(home);
        RecyclerView latest = home.binding.recyclerViewLatestProducts;
        fling(latest);
        TestShop.until(() -> home.latestProductsAdapter.getItemCount() == 40);
        fling(latest);
        // The third page holds only 10 products, making 50.
        TestShop.until(() -> home.latestProductsAdapter.getItemCount() == 50);
        fling(latest);
        idle(500);
        // The fourth fling asks for nothing more: page stays at 3 and the count at 50.
        assertEquals(3, home.page);
        assertEquals(50, home.latestProductsAdapter.getItemCount());
    }

    @Test
    public void homeStepsBannersOnTheMainThreadAndItsViewTakesObserversAndTimerAlong() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        waitHome(home);
        List<Thread> steps = new CopyOnWriteArrayList<>();
        // The override records the thread of each automatic banner step and does not scroll.
        home.linearLayoutManagerBanner = new LinearLayoutManager(main, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                steps.add(Thread.currentThread());
            }
        };
        home.binding.recyclerViewBanners.setLayoutManager(home.linearLayoutManagerBanner);
        TestShop.until(() -> !steps.isEmpty());
        // The robolectric test runs on the main thread, so the first step must have been made on
        // it.
        assertEquals(Thread.currentThread(), steps.get(0));

        // commitNow removes the fragment and tears down its view synchronously, so the checks
        // below see the state right after removal.
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        // Losing the view clears the timer and removes the banners LiveData's observers.
        assertNull(home.timer);
        assertFalse(home.bannersViewModel.getBanners.hasObservers());
        // the last page of the latest products answers after the view is gone
        home.productsViewModel.getLatestProducts(3);
        // The late answer still lands in the view model's value, 10 products for page 3, with no
        // observer left.
        TestShop.until(() -> home.productsViewModel.getLatestProducts.getValue().size() == 10);
    }

    @Test
    public void categoriesViewGoneWhileAPageIsOnItsWayTakesItsObserversAlong() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, R.id.item_categories);
        ProductCategoriesFragment categories = (ProductCategoriesFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_categories");
        TestShop.until(() -> categories.categoriesAdapter.getItemCount() == 20);
        CategoriesViewModel model = categories.categoriesViewModel;
        // Starts a second-page request and removes the fragment before it answers.
        model.getCategories(null, 2, 20);
        main.getSupportFragmentManager().beginTransaction().remove(categories).commitNow();
        // Both LiveData lose their observers when the fragment goes, while the request is still
        // under way.
        assertFalse(model.getCategories.hasObservers() || model.errorGetCategories.hasObservers());
        // The 6-category second page still arrives in the value.
        TestShop.until(() -> model.getCategories.getValue().size() == 6);
    }
}
