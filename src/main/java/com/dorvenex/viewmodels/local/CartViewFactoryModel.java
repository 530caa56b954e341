/*
 * Supplies ViewModelProvider with a CartViewModel bound to the ListManagement passed in, returning
 * that type whatever modelClass asks for.
 */
package com.dorvenex.viewmodels.local;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvenex.utils.ListManagement;

public class CartViewFactoryModel implements ViewModelProvider.Factory {
    private ListManagement listManagement;

    public CartViewFactoryModel(ListManagement listManagement) {
        this.listManagement = listManagement;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new CartViewModel(listManagement);
    }
}
