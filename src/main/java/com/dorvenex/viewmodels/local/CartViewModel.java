/*
 * Exposes the locally stored cart as LiveData: each getCart() call reads
 * ListManagement.loadDataCart() on the calling thread and posts the result with setValue, so it
 * must run on the main thread.
 */
package com.dorvenex.viewmodels.local;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.models.local.Cart;
import com.dorvenex.utils.ListManagement;

import java.util.List;

public class CartViewModel extends ViewModel {

    ListManagement listManagement;

    public CartViewModel(ListManagement listManagement) {
        this.listManagement = listManagement;
    }

    public MutableLiveData<List<Cart>> getCart = new MutableLiveData<>();

    public void getCart() {
        getCart.setValue(listManagement.loadDataCart());
    }
}
