/*
 * Shows the wishlist in a two-column product grid. A WishlistViewModel, built through
 * WishlistViewFactoryModel with a ListManagement instance, supplies the list through
 * wishlistMutableLiveData. initializePage asks it to load, and the observer switches between the
 * empty state and the grid.
 */
package com.dorvenex.views.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityWishlistBinding;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.viewmodels.local.WishlistViewFactoryModel;
import com.dorvenex.viewmodels.local.WishlistViewModel;
import com.dorvenex.views.adapters.ProductsAdapter;

public class WishlistActivity extends AppCompatActivity {

    ActivityWishlistBinding binding;

    WishlistViewModel viewModel;
    ListManagement listManagement;

    StaggeredGridLayoutManager gridLayoutManagerWishlist;
    ProductsAdapter productsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wishlist);

        listManagement = new ListManagement(getApplicationContext());

        // The factory is given listManagement for building the ViewModel; the provider keeps one
        // instance for this activity across configuration changes.
        viewModel = new ViewModelProvider(this, new WishlistViewFactoryModel(listManagement)).get(WishlistViewModel.class);

        listManagement = new ListManagement(getApplicationContext());


        binding.recyclerView.setHasFixedSize(true);
        gridLayoutManagerWishlist = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManagerWishlist);
        productsAdapter = new ProductsAdapter(this, R.layout.row_product_grid);
        binding.recyclerView.setAdapter(productsAdapter);


        viewModel.wishlistMutableLiveData.observe(this, products -> {
            // An empty list hides the grid and does not call the adapter, so any earlier items
            // stay in the adapter but are not shown.
            if (products.size() == 0){
                binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }else{
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                productsAdapter.notifyList(products);
            }
        });

        // Runs after the observer is registered, so the loaded list reaches it.
        initializePage();
    }

    private void initializePage(){
        viewModel.getWishlist();
    }


    public void onBack(View v){
        onBackPressed();
    }
}
