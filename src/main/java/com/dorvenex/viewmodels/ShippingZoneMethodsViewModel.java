/*
 * Requests the shipping methods of one zone from the WooCommerce API, and Retrofit deserializes
 * the reply into a List<ShippingZoneMethods>. A success posts that list to getShippingZoneMethods.
 * An error status posts a SERVER Errors built from the error body, and a transport failure posts a
 * NETWORK Errors.
 */
package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.ShippingZoneMethods;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShippingZoneMethodsViewModel extends ViewModel {

    public MutableLiveData<List<ShippingZoneMethods>> getShippingZoneMethods = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetShippingZoneMethods = new MutableLiveData<>();

    /**
     * Each call starts an independent request for zone_id; overlapping calls post in completion
     * order, so the last reply to arrive wins.
     */
    public void getShippingZoneMethods(int zone_id) {

        ApiWoocommerce.getInstance().getShippingZoneMethods(zone_id).enqueue(new Callback<List<ShippingZoneMethods>>() {
            @Override
            public void onResponse(Call<List<ShippingZoneMethods>> call, Response<List<ShippingZoneMethods>> response) {
                if (response.isSuccessful()) {
                    // Posted as-is, so observers can get null when a successful response has no
                    // body, such as status 204.
                    getShippingZoneMethods.setValue(response.body());
                } else {
                    try {
                        errorGetShippingZoneMethods.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ShippingZoneMethods>> call, Throwable t) {
                errorGetShippingZoneMethods.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }


}
