/*
 * Builds a Retrofit client for the store REST API and exposes one wrapper method per endpoint.
 * Every request passes through an OAuth interceptor built from the consumer key and secret in
 * Config. getInstance rebuilds the HTTP client on every call and replaces the shared static
 * wcInterface, then returns a single lazily created ApiWoocommerce. Each wrapper forwards its
 * arguments to WCInterface, filling in the publish status or Config.PER_PAGE where the caller
 * gives none. Each returns an unexecuted Call that the caller must enqueue or execute.
 */
package com.dorvenex.api.data;

import android.text.TextUtils;

import com.dorvenex.api.interfaces.WCInterface;
import com.dorvenex.interceptor.OAuthInterceptor;
import com.dorvenex.models.woocommerce.Category;
import com.dorvenex.models.woocommerce.Customer;
import com.dorvenex.models.woocommerce.Order;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.models.woocommerce.Review;
import com.dorvenex.models.woocommerce.ShippingZone;
import com.dorvenex.models.woocommerce.ShippingZoneMethods;
import com.dorvenex.models.woocommerce.Variation;
import com.dorvenex.utils.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiWoocommerce {
    private static ApiWoocommerce apiWoocommerce;

    private static Retrofit retrofit;
    /**
     * Every instance method reads this static field, and it stays null until getInstance has run,
     * so the wrappers must be reached through getInstance.
     */
    private static WCInterface wcInterface;

    /**
     * Retrofit tries converters in the order they are added. String and primitive types therefore
     * go through the scalars converter, and all other types go through Gson. A connection gets up
     * to 20 seconds to open, a write up to 20 seconds, and a read up to 30 seconds before the call
     * fails.
     */
    public static ApiWoocommerce getInstance() {

        // create OAuth interceptor that signs every request
        OAuthInterceptor oAuthInterceptor = new OAuthInterceptor
                .Builder()
                // consumer key is required to authenticate API requests
                .consumerKey(Config.CONSUMER_KEY)
                // consumer secret key is required to authenticate API requests
                .consumerSecret(Config.CONSUMER_SECRET)
                .build();

        // build http client
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(oAuthInterceptor)
                .build();

        // build retrofit object

        retrofit = new Retrofit.Builder()
                // inserting base URL address
                .baseUrl(Config.IP_WC)
                .addConverterFactory(ScalarsConverterFactory.create())
                // parsing json data with gson
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        // create object of WCInterface interface
        wcInterface = retrofit.create(WCInterface.class);

        // Only the first call creates the object, and later calls return that same one. It has no
        // fields of its own, so it always uses the wcInterface that the latest call built.
        if (apiWoocommerce == null) {
            apiWoocommerce = new ApiWoocommerce();
            return apiWoocommerce;
        } else {
            return apiWoocommerce;
        }

    }

    //region Category
    public Call<List<Category>> getCategories(Integer parent, Integer page, Integer perPage) {
        return wcInterface.getCategories(parent, page, perPage);
    }
    //endregion


    //region Products
    public Call<List<Product>> getProducts(Integer cat, List<Integer> incl, String search, Boolean on_sale,
                                           String orderby, String order, Integer page) {
        // With no ids given this stays null, and Retrofit leaves a null query value out of the
        // URL, so no include filter is sent.
        String include = null;
        if (incl != null) {
            // The ids become one comma-separated value, e.g. [12, 40, 7] gives include=12,40,7.
            include = TextUtils.join(",", incl);
        }

        // Only published products are requested, and the page size is fixed at Config.PER_PAGE.
        // Other null filters such as cat or on_sale are dropped from the query as well.
        return wcInterface.getProducts(cat, include, search, "publish", on_sale, orderby, order, page, Config.PER_PAGE);
    }

    public Call<Product> getProduct(Integer id) {
        return wcInterface.getProduct(id);
    }

    /**
     * perPage caps how many variations come back, and no page argument is sent, so the server's
     * default page applies.
     */
    public Call<List<Variation>> getVariations(Integer productId, Integer perPage) {
        return wcInterface.getVariations(productId, perPage);
    }
    //endregion

    //region Reviews
    public Call<List<Review>> getReviews(Integer product, Integer page, Integer per_page) {
        return wcInterface.getReviews(product, page, per_page);
    }

    //Post review
    public Call<Review> postReview(Review review) {
        return wcInterface.postReview(review);
    }
    //endregion

    //region Orders
    public Call<List<Order>> getOrders(Integer customerId, Integer page) {
        // The page size is fixed at Config.PER_PAGE, so callers step through a customer's orders
        // by page number alone.
        return wcInterface.getOrders(customerId, page, Config.PER_PAGE);
    }

    public Call<Order> getOrder(Integer orderId) {
        return wcInterface.getOrder(orderId);
    }

    public Call<Order> postOrder(Order order) {
        return wcInterface.postOrder(order);
    }

    public Call<Order> deleteOrder(Integer orderId) {
        return wcInterface.deleteOrder(orderId);
    }
    //endregion

    //region Customer
    public Call<List<Customer>> authCustomer(String email) {
        // This looks a customer up by email through a filtered listing endpoint, so the result is
        // a list even when one customer is expected.
        return wcInterface.authCustomer(email);
    }

    public Call<Customer> getCustomer(Integer id) {
        return wcInterface.getCustomer(id);
    }

    //Edit customer
    public Call<Customer> patchCustomer(Integer id, Customer customer) {
        // Gson leaves null fields out of the body by default, so only the fields set on customer
        // are sent in the PATCH.
        return wcInterface.patchCustomer(id, customer);
    }

    //Sign up
    public Call<Customer> postCustomer(Customer customer) {
        return wcInterface.postCustomer(customer);
    }
    //endregion

    //region Shipping
    public Call<List<ShippingZone>> getShippingZones() {
        return wcInterface.getShippingZones();
    }

    /**
     * zoneId selects one zone, such as one from getShippingZones, and the call lists that zone's
     * methods.
     */
    public Call<List<ShippingZoneMethods>> getShippingZoneMethods(Integer zoneId) {
        return wcInterface.getShippingZoneMethods(zoneId);
    }
    //endregion

}
