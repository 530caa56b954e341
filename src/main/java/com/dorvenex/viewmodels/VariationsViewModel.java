/*
 * Enqueues one request for a product's variations and, on a success status, sets getVariations
 * with the body. There is no error LiveData: a failing status is dropped, and a network failure is
 * only printed.
 */
package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Variation;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the variations of one variable product. Only a successful result is published; the
 * product screen keeps its page without variations otherwise.
 */
public class VariationsViewModel extends ViewModel {

    public MutableLiveData<List<Variation>> getVariations = new MutableLiveData<>();

    /**
     * perPage is sent as the size of the single request. No page parameter goes out from here, so
     * one call is one request.
     */
    public void getVariations(int productId, int perPage) {
        ApiWoocommerce.getInstance().getVariations(productId, perPage).enqueue(new Callback<List<Variation>>() {
            @Override
            public void onResponse(Call<List<Variation>> call, Response<List<Variation>> response) {
                if (response.isSuccessful()) {
                    getVariations.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Variation>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
