/*
 * Declares the store REST endpoints as Retrofit methods, with each path resolved against the base
 * URL that ApiWoocommerce supplies. @Query arguments are appended to the URL, @Path arguments are
 * substituted into it, and @Body objects are serialized by Gson.
 */
package com.dorvenex.api.interfaces;

import com.dorvenex.models.woocommerce.Category;
import com.dorvenex.models.woocommerce.Customer;
import com.dorvenex.models.woocommerce.Order;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.models.woocommerce.Review;
import com.dorvenex.models.woocommerce.ShippingZone;
import com.dorvenex.models.woocommerce.ShippingZoneMethods;
import com.dorvenex.models.woocommerce.Variation;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WCInterface {

    //region Category
    @GET("products/categories")
    Call<List<Category>> getCategories(@Query("parent") Integer parent, @Query("page") Integer page, @Query("per_page") Integer per_page);
    //endregion

    //region Products
    @GET("products")
    Call<List<Product>> getProducts(@Query("category") Integer cat, @Query("include") String incl, @Query("search") String search,
                                    @Query("status") String status, @Query("on_sale") Boolean on_sale, @Query("orderby") String orderby,
                                    @Query("order") String order, @Query("page") Integer page, @Query("per_page") Integer per_page);

    @GET("products/{id}")
    Call<Product> getProduct(@Path("id") Integer id);

    /**
     * This takes only per_page and no page, so variations beyond that count cannot be reached
     * through this method.
     */
    @GET("products/{product_id}/variations")
    Call<List<Variation>> getVariations(@Path("product_id") Integer id, @Query("per_page") Integer perPage);
    //endregion

    //region Reviews
    @GET("products/reviews")
    Call<List<Review>> getReviews(@Query("product") Integer product, @Query("page") Integer page, @Query("per_page") Integer perPage);

    //Post review
    @POST("products/reviews")
    Call<Review> postReview(@Body Review review);
    //endregion

    //region Order
    //Get orders
    @GET("orders")
    Call<List<Order>> getOrders(@Query("customer") Integer customerId, @Query("page") Integer page, @Query("per_page") Integer perPage);

    //Get order
    @GET("orders/{id}")
    Call<Order> getOrder(@Path("id") Integer orderId);

    //Post order
    @POST("orders")
    Call<Order> postOrder(@Body Order order);

    //Delete order
    @DELETE("orders/{id}")
    Call<Order> deleteOrder(@Path("id") Integer id);
    //endregion

    //region Customer
    @GET("customers")
    Call<List<Customer>> authCustomer(@Query("email") String email);

    /**
     * Fetches one customer by numeric id, unlike authCustomer, which filters the customer list by
     * email.
     */
    @GET("customers/{id}")
    Call<Customer> getCustomer(@Path("id") Integer id);

    //Edit customer
    @PATCH("customers/{id}")
    Call<Customer> patchCustomer(@Path("id") Integer id, @Body Customer customer);

    //Sign up
    @POST("customers")
    Call<Customer> postCustomer(@Body Customer customer);
    //endregion

    //region Shipping Zone
    @GET("shipping/zones")
    Call<List<ShippingZone>> getShippingZones();

    /**
     * zone_id is substituted into the path, e.g. 3 gives shipping/zones/3/methods.
     */
    @GET("shipping/zones/{zone_id}/methods")
    Call<List<ShippingZoneMethods>> getShippingZoneMethods(@Path("zone_id") Integer zoneId);
    //endregion

}
