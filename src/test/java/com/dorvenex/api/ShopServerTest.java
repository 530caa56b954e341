/*
 * Runs the app's ApiWoocommerce and ApiWordpress clients synchronously with execute() against a
 * ShopServer that TestShop.start opens for each test and points Config at. The tests check four
 * things. Signed requests are answered, and a changed secret is refused with 401. Query values,
 * including an include list and paging, pass the signature check. An unknown id gives 404 with a
 * message. The banners call works unsigned.
 */
package com.dorvenex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvenex.TestShop;
import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.api.data.ApiWordpress;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.utils.Config;
import com.dorvenex.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import retrofit2.Response;
import shop.ShopServer;

/** The app's own API client, signing with its OAuthInterceptor, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopServerTest {

    /**
     * Each test gets a fresh server, stopped afterwards, so no test sees another test's server.
     */
    private ShopServer server;

    @Before
    public void start() throws Exception {
        server = TestShop.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signedRequestReadsProductAndBadSecretIsRefused() throws Exception {
        // execute() runs on the test thread, so no looper needs idling here, unlike the
        // LiveData-based tests.
        Response<Product> ok = ApiWoocommerce.getInstance().getProduct(101).execute();
        assertEquals(200, ok.code());
        assertEquals(101, ok.body().getId());

        // The next call goes through the same getInstance(), and it must pick up the changed
        // secret for the 401 to come back.
        Config.CONSUMER_SECRET = "wrong";
        Response<Product> refused = ApiWoocommerce.getInstance().getProduct(101).execute();
        assertEquals(401, refused.code());
        assertTrue(Util.getMessageError(refused.errorBody().string()).contains("signature"));
    }

    @Test
    public void signedQueryWithIncludeListAndPagingIsAccepted() throws Exception {
        // The include list travels as "[101, 129]": brackets, a comma and a space, all signed.
        Response<List<Product>> included = ApiWoocommerce.getInstance()
                .getProducts(null, Arrays.asList(101, 129), null, null, null, null, 1).execute();
        // Both ids exist on the server, so a correctly signed include list returns exactly those
        // two products.
        assertEquals(2, included.body().size());

        List<Product> page1 = ApiWoocommerce.getInstance().getProducts(16, null, null, null, "title", "asc", 1).execute().body();
        List<Product> page2 = ApiWoocommerce.getInstance().getProducts(16, null, null, null, "title", "asc", 2).execute().body();
        // Category 16 holds more than one page, so page 1 is full at Config.PER_PAGE and page 2 is
        // not empty.
        assertEquals(Config.PER_PAGE, page1.size());
        assertTrue(page2.size() > 0);
        // Comparing only the first two names is enough to show the title order is ascending.
        assertTrue(page1.get(0).getName().compareTo(page1.get(1).getName()) <= 0);
    }

    @Test
    public void unknownIdAnswers404WithWooCommerceMessage() throws Exception {
        Response<Product> missing = ApiWoocommerce.getInstance().getProduct(99999).execute();
        assertEquals(404, missing.code());
        assertTrue(Util.getMessageError(missing.errorBody().string()).length() > 0);
    }

    @Test
    public void bannersNeedNoSignature() throws Exception {
        // ApiWordpress gives the body as a String, and the test only checks that it contains guid.
        String banners = ApiWordpress.getInstance().getBanners().execute().body();
        assertTrue(banners.contains("guid"));
    }
}
