/*
 * Shows one order's details, fetched by the id in the "order_id" intent extra. These cover billing
 * name, phone, state and shipping method, the customer note, the total, a localized status, the
 * tracking code, and the line items in a single-column list. Loading, empty, retry and content
 * views are switched by visibility. initializePage clears the list and shows the loading view. The
 * getOrder observer then reveals the content, or the errorGetOrder observer shows the retry view.
 * Pull-to-refresh and the retry text both rerun initializePage, and both observers stop the
 * refresh spinner.
 */
package com.dorvenex.views.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityOrderBinding;
import com.dorvenex.models.woocommerce.Order;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.utils.Util;
import com.dorvenex.viewmodels.OrdersViewModel;
import com.dorvenex.views.adapters.LineItemsAdapter;

public class OrderActivity extends AppCompatActivity {

    ActivityOrderBinding binding;
    SharedPreferences sharedPreferences;
    OrdersViewModel ordersViewModel;
    GridLayoutManager gridLayoutManagerOrderDetail;
    LineItemsAdapter lineItemsAdapter;
    String code_tracking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);

        ordersViewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        sharedPreferences = this.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);

        binding.recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        gridLayoutManagerOrderDetail = new GridLayoutManager(getApplicationContext(), 1);
        binding.recyclerView.setLayoutManager(gridLayoutManagerOrderDetail);

        lineItemsAdapter = new LineItemsAdapter(this);
        binding.recyclerView.setAdapter(lineItemsAdapter);

        ordersViewModel.getOrder.observe(this, new Observer<Order>() {
            @Override
            public void onChanged(Order order) {
                // Stops the pull-to-refresh spinner whether or not this load came from a swipe.
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // An order without a shipping line (virtual goods) shows the state alone.
                binding.txtShippingAddress.setText(order.getBilling().getState() + (order.getShipping_lines().isEmpty() ? "" : "\n" + order.getShipping_lines().get(0).getMethod_title()));
                // First and last name are joined with a form-feed character.
                binding.txtCustomer.setText(order.getBilling().getFirst_name() + "\f" + order.getBilling().getLast_name());
                binding.txtPhone.setText(order.getBilling().getPhone());
                binding.txtNotes.setText(order.getCustomer_note());
                // The formatted total with the currency symbol appended.
                binding.txtTotal.setText(Util.formatPrice(order.getTotal()) + getString(R.string.currency_symbol));

                // Each known status maps to its localized label. Any other status leaves whatever
                // text the view already held.
                if (order.getStatus().equalsIgnoreCase("pending")) {
                    binding.txtOrderState.setText(getString(R.string.pending));
                } else if (order.getStatus().equalsIgnoreCase("processing")) {
                    binding.txtOrderState.setText(getString(R.string.processing));
                } else if (order.getStatus().equalsIgnoreCase("on-hold")) {
                    binding.txtOrderState.setText(getString(R.string.on_hold));
                } else if (order.getStatus().equalsIgnoreCase("completed")) {
                    binding.txtOrderState.setText(getString(R.string.completed));
                } else if (order.getStatus().equalsIgnoreCase("cancelled")) {
                    binding.txtOrderState.setText(getString(R.string.cancelled));
                } else if (order.getStatus().equalsIgnoreCase("refunded")) {
                    binding.txtOrderState.setText(getString(R.string.refunded));
                } else if (order.getStatus().equalsIgnoreCase("failed")) {
                    binding.txtOrderState.setText(getString(R.string.failed));
                } else if (order.getStatus().equalsIgnoreCase("trash")) {
                    binding.txtOrderState.setText(getString(R.string.trash));
                }

                // A tracking code of "0" means the order has none yet
                if (Util.getValueOfKey(order.getMeta_data(), "code").equalsIgnoreCase("0")) {
                    code_tracking = "";
                } else {
                    code_tracking = "\n" + Util.getValueOfKey(order.getMeta_data(), "code");
                }

                // The tracking view is hidden while the code is "0" and shown again once a later load
                // has one.
                if (Util.getValueOfKey(order.getMeta_data(), "code").equalsIgnoreCase("0")) {
                    binding.txtTracking.setVisibility(View.GONE);
                } else {
                    binding.txtTracking.setVisibility(View.VISIBLE);
                    binding.txtTracking.setText(Util.getValueOfKey(order.getMeta_data(), "code"));
                }

                // The adapter gets the items after initializePage has emptied its list, so a
                // refresh does not duplicate rows.
                lineItemsAdapter.notifyList(order.getLine_items());

            }
        });

        ordersViewModel.errorGetOrder.observe(this, new Observer<Errors>() {
            @Override
            public void onChanged(Errors error) {
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                // A failed load swaps every other view for the retry layout, including content
                // left from an earlier successful load.
                binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);

                // Server errors show the server's own message; every other error kind shows the
                // generic low-connection text.
                if (error.getError() == EnumError.SERVER) {
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.low_connection), Toast.LENGTH_LONG).show();
                }
            }
        });

        binding.layCheckConnection.txtCheck.setOnClickListener(view -> {
            initializePage();
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this::initializePage);

        // The title is the order label and the id joined by a form-feed character. The launching
        // intent must carry extras, and a missing "order_id" reads as 0.
        binding.txtTitleActivity.setText(getString(R.string.order) + "\f" + getIntent().getExtras().getInt("order_id"));


        initializePage();
    }

    public void initializePage() {
        // Clearing first keeps line items from a previous load out of view during a refresh.
        lineItemsAdapter.clearList();

        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layEmptyState.getRoot().setVisibility(View.GONE);
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        // Uses the same extra as the title, so the heading and the fetched order refer to the same
        // id.
        ordersViewModel.getOrder(getIntent().getExtras().getInt("order_id"));
    }

    /**
     * Has the public void signature with a View parameter that an XML onClick handler needs, and
     * just runs back navigation.
     */
    public void onBack(View view) {
        onBackPressed();
    }
}
