/*
 * Shows a paged two-column grid of products, fetched through ProductsViewModel with the fixed
 * arguments "popularity" and "asc", and loads more pages as the user scrolls. The page field is
 * shared by three parts. initializePage resets it to 1 and clears the adapter, the scroll listener
 * advances it before each request, and the result observer uses it to tell an empty first page
 * from a later one. Results and errors arrive through two LiveData observers, which switch between
 * the loading, empty, connection-error and list views. A swipe refresh and the retry text both
 * start again from page one.
 */
package com.dorvenex.views.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityTrendingProductsBinding;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.utils.Config;
import com.dorvenex.viewmodels.ProductsViewModel;
import com.dorvenex.views.adapters.ProductsAdapter;

public class TrendingProductsActivity extends AppCompatActivity {

    ActivityTrendingProductsBinding binding;

    ProductsAdapter productsAdapter;
    ProductsViewModel productsViewModel;

    /**
     * One-based number of the last page requested; paging compares page * Config.PER_PAGE with the
     * adapter's item count.
     */
    int page = 1;

    StaggeredGridLayoutManager gridLayoutManagerProduct;
    /**
     * Column counts that displayRow and displayGrid switch between; the grid starts with two.
     */
    int SPAN_COUNT_ONE = 1,SPAN_COUNT_TWO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trending_products);

        // The ViewModel is scoped to this activity, so it and its LiveData survive configuration
        // changes.
        productsViewModel = new ViewModelProvider(this).get(ProductsViewModel.class);

        binding.recyclerView.setHasFixedSize(true);
        gridLayoutManagerProduct = new StaggeredGridLayoutManager(SPAN_COUNT_TWO, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManagerProduct);
        productsAdapter = new ProductsAdapter(this, R.layout.row_product_grid);
        binding.recyclerView.setAdapter(productsAdapter);

        // load the next page once scrolling stops and the current page is full
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page*Config.PER_PAGE == productsAdapter.getItemCount()) {
                    // This progress bar is hidden again by the data observer's else branch or by
                    // the error observer.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // page is incremented before the call, so the request and the observer that
                    // handles its result both see the new page number.
                    productsViewModel.getProducts(
                            null,
                            null,
                            null,
                            null,
                            "popularity",
                            "asc",
                            ++page
                    );
                }
            }
        });


        productsViewModel.getProducts.observe(this, products->{
            // Both results and errors end any swipe refresh in progress.
            binding.swipeRefreshLayout.setRefreshing(false);
            // Only an empty first page shows the empty state; an empty later page takes the else
            // branch, which hides the progress bar and passes the empty list to the adapter.
            if (page == 1 && products.size() == 0){ // empty state
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            }else{ // get data
                binding.progressBar.setVisibility(View.GONE);
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                productsAdapter.notifyList(products);
            }
        });

        productsViewModel.errorGetProducts.observe(this, errors->{
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
            binding.layEmptyState.getRoot().setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);

            // Server errors show the message carried by the error; any other kind shows the
            // generic low_connection text.
            if (errors.getError() == EnumError.SERVER){
                Toast.makeText(getApplicationContext(), errors.getMessage(), Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(getApplicationContext(), getString(R.string.low_connection), Toast.LENGTH_LONG).show();
            }
        });

        // A retry from the connection-error view and a swipe refresh both restart at page one.
        binding.layCheckConnection.txtCheck.setOnClickListener(v->{
            initializePage();
        });

        binding.swipeRefreshLayout.setOnRefreshListener(()->{
            initializePage();
        });

        initializePage();
    }

    public void initializePage(){
        // Resetting page and clearing the adapter first keeps page * PER_PAGE in step with the
        // item count once page one returns.
        page = 1;
        productsAdapter.clearList();
        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layEmptyState.getRoot().setVisibility(View.GONE);
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        productsViewModel.getProducts(
                null,
                null,
                null,
                null,
                "popularity",
                "asc",
                page
        );
    }

    public void displayRow(View v){
        if (gridLayoutManagerProduct.getSpanCount() == SPAN_COUNT_TWO){
            gridLayoutManagerProduct.setSpanCount(SPAN_COUNT_ONE);
            // Notifying the whole range rebinds every item, so the rows lay out again for the new
            // column count.
            productsAdapter.notifyItemRangeChanged(0, productsAdapter.getItemCount());

        }
    }
    public void displayGrid(View v){
        // Mirror of displayRow; each toggle does nothing when its span count is already active.
        if (gridLayoutManagerProduct.getSpanCount() == SPAN_COUNT_ONE){
            gridLayoutManagerProduct.setSpanCount(SPAN_COUNT_TWO);
            productsAdapter.notifyItemRangeChanged(0, productsAdapter.getItemCount());
        }
    }

    public void onBack(View v){
        onBackPressed();
    }
}
