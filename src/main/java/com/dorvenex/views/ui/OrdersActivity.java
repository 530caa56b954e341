/*
 * Shows the signed-in user's orders as a paged, single-column list, fetched from OrdersViewModel
 * with the stored user id. initializePage resets the page counter and the deletion count, clears
 * the adapter and asks for page 1. The scroll listener asks for later pages, and the getOrders
 * observer appends what arrives and chooses between the empty, list and error layouts. When the
 * view model reports a deleted order, its observer removes the row and raises the deleted counter,
 * which the scroll test and the page arithmetic both read.
 */
package com.dorvenex.views.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityOrdersBinding;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.utils.Config;
import com.dorvenex.viewmodels.OrdersViewModel;
import com.dorvenex.views.adapters.OrdersAdapter;

public class OrdersActivity extends AppCompatActivity {

    ActivityOrdersBinding binding;
    OrdersViewModel ordersViewModel;
    /**
     * Number of the last page requested, counted from 1; initializePage puts it back to 1.
     */
    int page = 1;
    /** Orders deleted from the list since the last page was asked for. */
    int deleted = 0;
    GridLayoutManager gridLayoutManagerOrder;
    OrdersAdapter ordersAdapter;
    public ProgressDialog progressDialog;

    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);

        // Without a stored SESSION flag the activity finishes and opens AuthenticationActivity,
        // but onCreate does not return here, so the layout and the first request below still run.
        if (!sharedPreferences.getBoolean("SESSION", false)){
            finish();
            startActivity(new Intent(getApplicationContext(),AuthenticationActivity.class));
        }
        binding = DataBindingUtil.setContentView(OrdersActivity.this,R.layout.activity_orders);
        ordersViewModel = new ViewModelProvider(this).get(OrdersViewModel.class);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.response));
        progressDialog.setTitle(getString(R.string.in_progress));
        // This one dialog is handed to the adapter, and the deleteOrder and errorDeleteOrder
        // observers below dismiss it.
        progressDialog.setCancelable(true);

        binding.recyclerView.setHasFixedSize(true);
        gridLayoutManagerOrder=new GridLayoutManager(getApplicationContext(),1);
        binding.recyclerView.setLayoutManager(gridLayoutManagerOrder);

        // The adapter gets the view model, preferences and dialog, so rows can act through the
        // same view model whose deleteOrder result this activity observes.
        ordersAdapter = new OrdersAdapter(this,ordersViewModel,sharedPreferences,progressDialog);
        binding.recyclerView.setAdapter(ordersAdapter);

        // Load the next page once scrolling stops and the current pages are full (20 orders each)
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The page is advanced only when every loaded page holds exactly 20 orders, counting
                // those deleted since, e.g. page 2 with 40 items; a short last page such as 37 items
                // stops further requests. Deleted orders move the later ones up a place at the shop,
                // so the page asked for is the one holding the first order not yet shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page * Config.PER_PAGE == ordersAdapter.getItemCount() + deleted) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // With 39 rows after one deletion from two full pages, the check 2*20 == 39+1
                    // passes and page becomes 39/20+1 = 2, so page 2 is fetched again and the
                    // observer drops the 19 orders from it that are already shown.
                    page = ordersAdapter.getItemCount() / Config.PER_PAGE + 1;
                    // The recomputed page already allows for earlier deletions, so the count
                    // starts again from zero.
                    deleted = 0;
                    ordersViewModel.getOrders(sharedPreferences.getInt("user_id", 0), page);
                }
            }
        });

        ordersViewModel.getOrders.observe(this, orders -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            // The empty state appears only when the first page is empty. An empty later page takes
            // the else branch, which hides the progress bar and adds nothing.
            if (page == 1 && orders.size() == 0){
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            }else {
                binding.progressBar.setVisibility(View.GONE);
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);

                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);

                // The adapter receives each page as it arrives, so a later page adds to the rows
                // already shown rather than replacing them; orders a page brings again are dropped.
                orders.removeIf(order -> ordersAdapter.getPositionOf(order.getId()) != -1);
                ordersAdapter.notifyList(orders);
            }
        });

        // Any failure, on the first page or a later one, hides the list and shows the
        // check-connection layout. SERVER errors show the server's message and all others show the
        // low-connection string.
        ordersViewModel.errorGetOrders.observe(this, errors -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
            binding.layEmptyState.getRoot().setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);

            if (errors.getError() == EnumError.SERVER){
                Toast.makeText(getApplicationContext(),errors.getMessage(),Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(getApplicationContext(),getString(R.string.low_connection),Toast.LENGTH_LONG).show();
            }
        });

        // Retry and pull-to-refresh both restart from page 1 through initializePage.
        binding.layCheckConnection.txtCheck.setOnClickListener(v -> initializePage());

        binding.swipeRefreshLayout.setOnRefreshListener(this::initializePage);

        initializePage();

        ordersViewModel.deleteOrder.observe(this, deleteOrder -> {
            progressDialog.dismiss();
            // Rows are removed by order id. The counter keeps the scroll test true: a full page of
            // 20 with one deleted leaves 19 rows, and 19+1 still equals 1*20.
            ordersAdapter.removeItem(deleteOrder.getId());
            deleted++;
            Toast.makeText(getApplicationContext(), getString(R.string.order_has_been_deleted), Toast.LENGTH_SHORT).show();
        });

        ordersViewModel.errorDeleteOrder.observe(this, error -> {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Puts the screen back to the loading state and requests the first page again.
     */
    public void initializePage(){
        page = 1;
        deleted = 0;
        // Clearing first matters because the getOrders observer drops orders whose id is already
        // in the adapter. Without it the old rows would stay and every refreshed order would be
        // dropped as a duplicate.
        ordersAdapter.clearList();

        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layEmptyState.getRoot().setVisibility(View.GONE);

        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        // The user id falls back to 0 when none is stored.
        ordersViewModel.getOrders(
                sharedPreferences.getInt("user_id",0),page);
    }

    /**
     * Takes a View so it can be used as a click handler.
     */
    public void onBack(View view) {
        onBackPressed();
    }
}
