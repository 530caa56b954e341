/*
 * Exposes the locally stored wishlist products as LiveData; getWishlist() loads them through
 * ListManagement.loadDataWishlist() on the calling thread and posts them with setValue, which
 * LiveData permits only on the main thread.
 */
package com.dorvenex.viewmodels.local;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.utils.ListManagement;

import java.util.List;

public class WishlistViewModel extends ViewModel {

    ListManagement listManagement;

    public WishlistViewModel(ListManagement listManagement) {
        this.listManagement = listManagement;
    }

    public MutableLiveData<List<Product>> wishlistMutableLiveData = new MutableLiveData<>();

    public void getWishlist() {
        wishlistMutableLiveData.setValue(listManagement.loadDataWishlist());
    }
}
