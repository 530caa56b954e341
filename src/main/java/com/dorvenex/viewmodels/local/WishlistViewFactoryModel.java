/*
 * Supplies ViewModelProvider with a WishlistViewModel sharing the given ListManagement; create
 * ignores modelClass and returns that type whatever is requested.
 */
package com.dorvenex.viewmodels.local;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvenex.utils.ListManagement;

public class WishlistViewFactoryModel implements ViewModelProvider.Factory {

    ListManagement listManagement;

    public WishlistViewFactoryModel(ListManagement listManagement) {
        this.listManagement = listManagement;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new WishlistViewModel(listManagement);
    }
}
