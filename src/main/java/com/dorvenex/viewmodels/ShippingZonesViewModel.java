/*
 * Requests the shipping zones from the WooCommerce API and posts Retrofit's deserialized
 * List<ShippingZone> to getShippingZones, or an Errors value to errorGetShippingZones. The error
 * is SERVER, with the message from the error body, on an error status, and NETWORK on a transport
 * failure.
 */
package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.ShippingZone;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShippingZonesViewModel extends ViewModel {

    public MutableLiveData<List<ShippingZone>> getShippingZones = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetShippingZones = new MutableLiveData<>();

    public void getShippingZones() {
        ApiWoocommerce.getInstance().getShippingZones().enqueue(new Callback<List<ShippingZone>>() {
            @Override
            public void onResponse(Call<List<ShippingZone>> call, Response<List<ShippingZone>> response) {
                if (response.isSuccessful()) {
                    // The body is posted unchecked and may be null for a response without content.
                    getShippingZones.setValue(response.body());
                } else {
                    try {
                        // An IOException while reading the error body is only printed, leaving
                        // both LiveData fields untouched.
                        errorGetShippingZones.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ShippingZone>> call, Throwable t) {
                errorGetShippingZones.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }
}
