/*
 * Starts one asynchronous category request and routes its outcome into one of two LiveData fields
 * for a screen to observe. A successful response publishes the page, an HTTP error publishes a
 * SERVER Errors built from the error body, and a transport failure publishes a NETWORK Errors.
 */
package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Category;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches one page of WooCommerce product categories and publishes either the page or an Errors
 * value.
 */
public class CategoriesViewModel extends ViewModel {

    /**
     * Holds only the latest result: each successful call replaces the previous page rather than
     * adding to it.
     */
    public MutableLiveData<List<Category>> getCategories = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetCategories = new MutableLiveData<>();

    /**
     * A null parent asks for categories at every level; an id asks for that category's children.
     */
    public void getCategories(Integer parent, int page, int perPage) {
        ApiWoocommerce.getInstance().getCategories(parent, page, perPage).enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                if (response.isSuccessful()) {
                    getCategories.setValue(response.body());
                } else {
                    try {
                        // If reading the error body throws, the exception is only printed and
                        // neither LiveData changes, so observers receive no outcome for this
                        // request.
                        errorGetCategories.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {
                errorGetCategories.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }
}
