package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Config;
import com.dorvenex.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches published products: filtered pages, a single product, and the three home screen lists
 * (on sale, trending and latest). Each result goes to its own LiveData.
 */
public class ProductsViewModel extends ViewModel {

    /**
     * The three home lists each have their own error LiveData, so a failure in one list never
     * reaches the observers of the other two.
     */
    public MutableLiveData<List<Product>> getProducts = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetProducts = new MutableLiveData<>();
    public MutableLiveData<Product> getProduct = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetProduct = new MutableLiveData<>();
    public MutableLiveData<List<Product>> getOnSaleProducts = new MutableLiveData<>();
    public MutableLiveData<List<Product>> getTrendingProducts = new MutableLiveData<>();
    public MutableLiveData<List<Product>> getLatestProducts = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetOnSaleProducts = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetTrendingProducts = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetLatestProducts = new MutableLiveData<>();

    /**
     * Every filter left null is not sent. For example, a category with "title" and "asc" gives
     * that category's products by name, one page of Config.PER_PAGE at a time.
     */
    public void getProducts(Integer category, List<Integer> include, String search, Boolean onSale,
                            String orderBy, String order, Integer page) {
        // All seven arguments go to the API exactly as given. Passing null for every filter except
        // page asks for an unfiltered page.
        ApiWoocommerce.getInstance().getProducts(category, include, search, onSale, orderBy, order, page).enqueue(new Callback<List<Product>>() {
            @Override
            public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
                if (response.isSuccessful()) {
                    getProducts.setValue(response.body());
                } else {
                    try {
                        errorGetProducts.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Product>> call, Throwable t) {
                errorGetProducts.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * One product by id. A status such as 404 for an unknown id arrives here as a SERVER error,
     * not as a failure.
     */
    public void getProduct(int id) {
        ApiWoocommerce.getInstance().getProduct(id).enqueue(new Callback<Product>() {
            @Override
            public void onResponse(Call<Product> call, Response<Product> response) {
                if (response.isSuccessful()) {
                    getProduct.setValue(response.body());
                } else {
                    try {
                        errorGetProduct.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Product> call, Throwable t) {
                errorGetProduct.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * First page of the products on sale.
     */
    public void getOnSaleProducts() {
        // on_sale true on page 1, with no category, search or ordering.
        fetchHomeList(ApiWoocommerce.getInstance().getProducts(null, null, null, true, null, null, 1), getOnSaleProducts, errorGetOnSaleProducts);
    }

    /**
     * First page of the most popular products, asked for as TrendingProductsActivity asks for it.
     */
    public void getTrendingProducts() {
        // Keep these arguments in step with TrendingProductsActivity, so that this list is the
        // start of that screen's list.
        fetchHomeList(ApiWoocommerce.getInstance().getProducts(null, null, null, null, Config.popularity, Config.asc, 1), getTrendingProducts, errorGetTrendingProducts);
    }

    /**
     * One page of the products, newest first.
     */
    public void getLatestProducts(int page) {
        // Config.date with Config.desc puts the newest first. The caller picks the page, so this
        // list can be paged further.
        fetchHomeList(ApiWoocommerce.getInstance().getProducts(null, null, null, null, Config.date, Config.desc, page), getLatestProducts, errorGetLatestProducts);
    }

    /**
     * A successful result is published to its list; an error status or a failure to reach the
     * shop goes to the list's error, which the home screen counts towards its connection check.
     */
    private void fetchHomeList(Call<List<Product>> request, MutableLiveData<List<Product>> result, MutableLiveData<Errors> error) {
        // A Retrofit Call can be enqueued only once. For that reason each public method builds a
        // new one and passes it in.
        request.enqueue(new Callback<List<Product>>() {
            @Override
            public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
                if (response.isSuccessful()) {
                    result.setValue(response.body());
                } else {
                    try {
                        error.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Product>> call, Throwable t) {
                error.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }
}
