/*
 * Wraps four customer requests, each enqueued asynchronously and answered through its own pair of
 * LiveData fields, one for the result and one for an Errors value. Sign in is a two-step chain:
 * the email lookup runs first, and only when it returns no customer does a create request follow.
 * Both steps report into the same authentication pair. Loading and editing stand alone. Callbacks
 * call setValue, which relies on Retrofit delivering them on the main thread.
 */
package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWoocommerce;
import com.dorvenex.models.woocommerce.Customer;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a customer in (or up) by email, loads a customer and edits one, publishing each result or
 * an Errors value.
 */
public class CustomersViewModel extends ViewModel {

    /**
     * Receives either an existing customer or a newly created one; observers cannot tell which
     * from the value alone.
     */
    public MutableLiveData<Customer> authentication = new MutableLiveData<>();
    public MutableLiveData<Errors> errorAuthentication = new MutableLiveData<>();
    public MutableLiveData<Customer> getCustomer = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetCustomer = new MutableLiveData<>();
    public MutableLiveData<Customer> patchCustomer = new MutableLiveData<>();
    public MutableLiveData<Errors> errorPatchCustomer = new MutableLiveData<>();

    /**
     * Looks the customer up by email. A customer found is published on authentication; when none
     * is found the given customer is signed up and the new customer is published instead. Every
     * failure, of the lookup or of the sign up, goes to errorAuthentication.
     */
    public void authCustomer(Customer customer) {
        ApiWoocommerce.getInstance().authCustomer(customer.getEmail()).enqueue(new Callback<List<Customer>>() {
            @Override
            public void onResponse(Call<List<Customer>> call, Response<List<Customer>> response) {
                if (response.isSuccessful()) {
                    // A null body or an empty list means no account uses this email, for example
                    // on a first sign in, so the given customer is created. With several matches,
                    // the first one is taken.
                    if (response.body() != null && response.body().size() != 0) {
                        authentication.setValue(response.body().get(0));
                    } else {
                        // The sign up sends the same Customer object that was passed to
                        // authCustomer, so it must already hold every field the new account needs.
                        postCustomer(customer);
                    }
                } else {
                    try {
                        // If reading the error body throws, only the stack trace is printed and no
                        // LiveData is set; every non-successful branch in this class behaves this
                        // way.
                        errorAuthentication.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Customer>> call, Throwable t) {
                errorAuthentication.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Called only from authCustomer. Publishing on authentication rather than on a separate field
     * lets one observer handle both sign in and sign up.
     */
    private void postCustomer(Customer customer) {
        ApiWoocommerce.getInstance().postCustomer(customer).enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                if (response.isSuccessful()) {
                    authentication.setValue(response.body());
                } else {
                    try {
                        errorAuthentication.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                errorAuthentication.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Results go to getCustomer, separate from authentication, so loading a profile does not fire
     * sign-in observers.
     */
    public void getCustomer(int id) {
        ApiWoocommerce.getInstance().getCustomer(id).enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                if (response.isSuccessful()) {
                    getCustomer.setValue(response.body());
                } else {
                    try {
                        errorGetCustomer.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                errorGetCustomer.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }

    public void patchCustomer(int id, Customer customer) {
        // The id travels in the URL and the customer is the body. Gson leaves null fields out by
        // default, so only the fields set on the customer are sent.
        ApiWoocommerce.getInstance().patchCustomer(id, customer).enqueue(new Callback<Customer>() {
            @Override
            public void onResponse(Call<Customer> call, Response<Customer> response) {
                if (response.isSuccessful()) {
                    patchCustomer.setValue(response.body());
                } else {
                    try {
                        errorPatchCustomer.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Customer> call, Throwable t) {
                errorPatchCustomer.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }
}
