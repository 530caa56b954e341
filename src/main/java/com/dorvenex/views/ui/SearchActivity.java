/*
 * Searches products by the text in the search field and shows the results in a two-column
 * staggered grid, loading more pages as the user scrolls. A search starts from a "SEARCH" intent
 * extra, the keyboard's search action, the retry text or pull-to-refresh. Each of these goes
 * through initializePage, which resets pagination and asks ProductsViewModel for page 1. The
 * getProducts observer passes pages to the adapter and switches layouts, and the error observer
 * shows the check-connection layout. Without a stored session the screen closes and opens
 * authentication.
 */
package com.dorvenex.views.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivitySearchBinding;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.utils.Config;
import com.dorvenex.viewmodels.ProductsViewModel;
import com.dorvenex.views.adapters.ProductsAdapter;

public class SearchActivity extends AppCompatActivity {

    ActivitySearchBinding binding;
    ProductsViewModel productsViewModel;
    StaggeredGridLayoutManager gridLayoutManagerProductSearch;
    ProductsAdapter productsAdapter;
    /**
     * Last page requested. It is reset to 1 by initializePage and pre-incremented by the scroll
     * listener, and the getProducts observer reads it to spot an empty first page.
     */
    int pagination = 1;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES" , MODE_PRIVATE);

        // A false or missing "SESSION" flag closes this screen and opens AuthenticationActivity.
        if (!sharedPreferences.getBoolean("SESSION" , false)) {
            finish();
            startActivity(new Intent(getApplicationContext() , AuthenticationActivity.class));
        }

        binding = DataBindingUtil.setContentView(SearchActivity.this , R.layout.activity_search);
        productsViewModel = new ViewModelProvider(SearchActivity.this).get(ProductsViewModel.class);

        binding.recyclerView.setHasFixedSize(true);
        gridLayoutManagerProductSearch = new StaggeredGridLayoutManager(2 , StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManagerProductSearch);
        productsAdapter = new ProductsAdapter(this, R.layout.row_product_grid);
        binding.recyclerView.setAdapter(productsAdapter);

        // With extras, the field is prefilled from "SEARCH" and the search runs at once. Without
        // extras, the field takes focus and the keyboard is requested instead.
        if (getIntent().getExtras() != null) {
            binding.editSearch.setText(getIntent().getExtras().getString("SEARCH"));
            initializePage();
        } else {
            binding.editSearch.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks the request as not directly asked for by the user, so the system
            // may decline to show the keyboard.
            inputMethodManager.showSoftInput(binding.editSearch, InputMethodManager.SHOW_IMPLICIT);
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Uses the same paging rule as the reviews list: the next page is requested once
                // the list is idle and the adapter holds exactly pagination * PER_PAGE items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pagination * Config.PER_PAGE == productsAdapter.getItemCount()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Each next page reads the field's current text. Only the search text and the
                    // page are passed, and the other arguments are null.
                    productsViewModel.getProducts(null , null , binding.editSearch.getText().toString() , null , null , null , ++pagination);
                }

            }
        });

        productsViewModel.getProducts.observe(this, productList -> {

            binding.swipeRefreshLayout.setRefreshing(false);

            // Only an empty first page shows the empty state. An empty later page takes the else
            // branch and keeps the results shown.
            if (pagination == 1 && productList.size() == 0) {
                binding.layStateSearch.getRoot().setVisibility(View.GONE);
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.layStateSearch.getRoot().setVisibility(View.GONE);
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);

                productsAdapter.notifyList(productList);
            }


        });

        // On failure, everything but the check-connection layout is hidden. Server errors show
        // their own message, and other errors show the low-connection text.
        productsViewModel.errorGetProducts.observe(this, errors -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.layStateSearch.getRoot().setVisibility(View.GONE);
            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
            binding.layEmptyState.getRoot().setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);

            if (errors.getError() == EnumError.SERVER) {
                Toast.makeText(getApplicationContext() , errors.getMessage() , Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(
                        getApplicationContext() ,
                        getString(R.string.low_connection) ,
                        Toast.LENGTH_LONG
                ).show();
            }

        });

        // Retry runs only when the trimmed search text is non-empty.
        binding.layCheckConnection.txtCheck.setOnClickListener(view -> {
            if (binding.editSearch.getText().toString().trim().isEmpty()) {
                Toast.makeText(getApplicationContext() , getString(R.string.this_field_is_required) , Toast.LENGTH_LONG).show();
            } else {
                initializePage();
            }
        });

        // Returns true only for the search action, which consumes it. Other editor actions return
        // false so the default handling still runs.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (binding.editSearch.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getApplicationContext() , getString(R.string.this_field_is_required) , Toast.LENGTH_LONG).show();
                } else {
                    initializePage();

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only after a valid search starts, so a rejected blank
                    // query leaves it open for typing.
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }

                return true;
            }

            return false;

        });

        // Pull-to-refresh calls initializePage without the blank-text check used by the retry text
        // and the search key.
        binding.swipeRefreshLayout.setOnRefreshListener(this::initializePage);

    }

    /**
     * Sends the field's text untrimmed, for example " shoes " exactly as typed, although the blank
     * checks elsewhere trim it.
     */
    private void initializePage() {
        pagination = 1;
        productsAdapter.clearList();
        binding.layStateSearch.getRoot().setVisibility(View.GONE);
        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layEmptyState.getRoot().setVisibility(View.GONE);
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        productsViewModel.getProducts(null , null , binding.editSearch.getText().toString() , null , null , null , 1);
    }

    /**
     * The public void (View) signature matches a layout click handler. It performs the normal back
     * action.
     */
    public void onBack(View v) {
        this.onBackPressed();
    }
}
