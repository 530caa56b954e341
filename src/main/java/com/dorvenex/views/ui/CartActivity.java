/*
 * Shows the locally stored cart and its total. One ListManagement, built on the application
 * context, is handed to both the view model factory and the adapter, so both work on the same
 * store. initializePage empties the adapter and asks the view model for the cart. The getCart
 * observer then switches between the empty state and the list and writes the total. setState
 * recalculates the total from ListManagement directly once the adapter's items have changed.
 */
package com.dorvenex.views.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityCartBinding;
import com.dorvenex.models.local.Cart;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.utils.Util;
import com.dorvenex.viewmodels.local.CartViewFactoryModel;
import com.dorvenex.viewmodels.local.CartViewModel;
import com.dorvenex.views.adapters.CartAdapter;

import java.util.List;

public class CartActivity extends AppCompatActivity {

    CartViewModel viewModel;
    ActivityCartBinding binding;
    ListManagement listManagement;
    GridLayoutManager gridLayoutManagerCart;
    CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        listManagement = new ListManagement(getApplicationContext());

        viewModel = new ViewModelProvider(this, new CartViewFactoryModel(listManagement)).get(CartViewModel.class);

        binding.recyclerView.setHasFixedSize(true);
        gridLayoutManagerCart = new GridLayoutManager(getApplicationContext(), 1);
        binding.recyclerView.setLayoutManager(gridLayoutManagerCart);
        cartAdapter = new CartAdapter(this, listManagement);
        binding.recyclerView.setAdapter(cartAdapter);

        viewModel.getCart.observe(this, carts -> {
            // An empty cart hides the cart layout and shows the empty state; the adapter and total
            // text are left as they were.
            if (carts.size() == 0) {
                binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
                binding.layCart.setVisibility(View.GONE);
            } else {
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.layCart.setVisibility(View.VISIBLE);
                cartAdapter.notifyList(carts);
                binding.txtCheckOutPrice.setText(Util.formatPrice(calcCheckOutPrice(carts)) + "\f" + getString(R.string.currency_symbol));
            }
        });
        initializePage();


    }

    private void initializePage() {
        cartAdapter.clearList();
        // The cart arrives through the getCart observer registered above, not as a return value.
        viewModel.getCart();
    }

    /**
     * With items left, only the total text is refreshed, read straight from ListManagement rather
     * than from the adapter.
     */
    public void setState() {
        if (cartAdapter.getItemCount() == 0) {
            binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
            binding.layCart.setVisibility(View.GONE);
        } else {
            binding.txtCheckOutPrice.setText(Util.formatPrice(calcCheckOutPrice(listManagement.loadDataCart())) + getString(R.string.currency_symbol));
        }
    }

    /**
     * Sums price times quantity per line, using the variation's price when the line has one.
     * Example: a product at 10 with quantity 3 and no variation adds 30, and a variation at 12.5
     * with quantity 2 adds 25, for a total of 55. An empty list gives 0.
     */
    private double calcCheckOutPrice(List<Cart> carts) {
        double price = 0;
        for (int i = 0; i < carts.size(); i++) {
            if (carts.get(i).getVariation() == null) {
                price = price + (Util.checkValue(carts.get(i).getProduct().getPrice()) * carts.get(i).getQuantity());
            } else {
                price = price + (Util.checkValue(carts.get(i).getVariation().getPrice()) * carts.get(i).getQuantity());
            }
        }
        return price;
    }

    public void checkout(View view) {
        startActivity(new Intent(getApplicationContext(), CheckoutActivity.class));
    }

    public void onBack(View view) {
        onBackPressed();
    }
}
