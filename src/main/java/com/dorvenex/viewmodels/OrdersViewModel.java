/*
 * Wraps the order calls of the ApiWoocommerce client for a screen: each public method enqueues one
 * asynchronous request and, when it returns, sets either its result LiveData or its matching error
 * LiveData. A success status publishes the response body. Any other status publishes an Errors
 * value with EnumError.SERVER and the message Util.getMessageError draws from the error body. A
 * request that gets no response publishes EnumError.NETWORK with the throwable's message. Calls
 * are independent and may overlap, and each one writes only its own pair of fields.
 */
package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Order;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists a customer's orders, loads one order, places and deletes orders, publishing each result
 * or an Errors value.
 */
public class OrdersViewModel extends ViewModel {

    /**
     * The fields come in result and error pairs, one pair per method. A LiveData keeps its last
     * value, so an observer that attaches later still receives the last result or error, and a
     * repeat call overwrites it.
     */
    public MutableLiveData<List<Order>> getOrders = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetOrders = new MutableLiveData<>();
    public MutableLiveData<Order> getOrder = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetOrder = new MutableLiveData<>();
    public MutableLiveData<Order> postOrder = new MutableLiveData<>();
    public MutableLiveData<Errors> errorPostOrder = new MutableLiveData<>();
    public MutableLiveData<Order> deleteOrder = new MutableLiveData<>();
    public MutableLiveData<Errors> errorDeleteOrder = new MutableLiveData<>();

    /**
     * Asks for one page of customerId's orders. Overlapping calls publish in whatever order the
     * answers arrive, so a later page can land before an earlier one.
     */
    public void getOrders(int customerId, int page) {
        ApiWoocommerce.getInstance().getOrders(customerId, page).enqueue(new Callback<List<Order>>() {
            @Override
            public void onResponse(Call<List<Order>> call, Response<List<Order>> response) {
                // isSuccessful means a 2xx status, and only then is the body the parsed list. On
                // Android, Retrofit runs these callbacks on the main thread, which setValue
                // requires.
                if (response.isSuccessful()) {
                    getOrders.setValue(response.body());
                } else {
                    try {
                        // errorBody().string() consumes the body and can throw IOException. If it
                        // does, the catch below only prints the trace, no error is published, and
                        // observers hear nothing for this call.
                        errorGetOrders.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Order>> call, Throwable t) {
                // Reached when no HTTP response arrived, for example when the shop is unreachable.
                // getLocalizedMessage can be null, and it is passed on as it is.
                errorGetOrders.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Fetches the whole order, whose line items come with it; the order is published on getOrder.
     */
    public void getOrder(int orderId) {
        // Uses the same success, server and network split as getOrders, but writes getOrder or
        // errorGetOrder.
        ApiWoocommerce.getInstance().getOrder(orderId).enqueue(new Callback<Order>() {
            @Override
            public void onResponse(Call<Order> call, Response<Order> response) {
                if (response.isSuccessful()) {
                    getOrder.setValue(response.body());
                } else {
                    try {
                        errorGetOrder.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Order> call, Throwable t) {
                errorGetOrder.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Publishes the order as the shop created it, with its id.
     */
    public void postOrder(Order order) {
        // The argument is sent as the request body. On success, the shop's copy from
        // response.body() is published, not the object passed in.
        ApiWoocommerce.getInstance().postOrder(order).enqueue(new Callback<Order>() {
            @Override
            public void onResponse(Call<Order> call, Response<Order> response) {
                if (response.isSuccessful()) {
                    postOrder.setValue(response.body());
                } else {
                    try {
                        errorPostOrder.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Order> call, Throwable t) {
                errorPostOrder.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Publishes the deleted order, so the screen can drop its row by id.
     */
    public void deleteOrder(int id) {
        // A refusal by the server, such as an unknown id, goes to errorDeleteOrder through the
        // SERVER branch and not through onFailure.
        ApiWoocommerce.getInstance().deleteOrder(id).enqueue(new Callback<Order>() {
            @Override
            public void onResponse(Call<Order> call, Response<Order> response) {
                if (response.isSuccessful()) {
                    deleteOrder.setValue(response.body());
                } else {
                    try {
                        errorDeleteOrder.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Order> call, Throwable t) {
                errorDeleteOrder.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }
}
