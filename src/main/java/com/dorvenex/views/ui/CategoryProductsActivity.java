/*
 * Lists the products of one category, with a horizontal strip of its child categories above them;
 * the category id and title come from the launching intent's extras. Both lists load page by page
 * through their view models, and each page that comes back full lets scrolling ask for the next.
 * initializePage resets product paging, remembers the sort in order_by and order, and shows the
 * loading state. The product observers then switch among the loading, empty, check-connection and
 * list layouts. The sort sheet, pull-to-refresh and the retry text all go through initializePage,
 * while load-more reuses the remembered sort.
 */
package com.dorvenex.views.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityCategoryProductsBinding;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.utils.Config;
import com.dorvenex.viewmodels.CategoriesViewModel;
import com.dorvenex.viewmodels.ProductsViewModel;
import com.dorvenex.views.adapters.CategoriesAdapter;
import com.dorvenex.views.adapters.ProductsAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CategoryProductsActivity extends AppCompatActivity {

    ProductsViewModel productsViewModel;
    CategoriesViewModel categoriesViewModel;
    ActivityCategoryProductsBinding binding;
    StaggeredGridLayoutManager gridLayoutManagerProduct;
    ProductsAdapter productsAdapter;
    /**
     * Current sort field and direction, kept so that load-more, refresh and retry repeat the last
     * choice.
     */
    String order_by;
    String order;
    /**
     * Last product page requested; initializePage sets it back to 1, and the observers treat 1 as
     * the first page of the current sort.
     */
    int pagination = 1;
    int SPAN_COUNT_ONE = 1;
    int SPAN_COUNT_TWO = 2;
    SharedPreferences sharedPreferences;
    LinearLayoutManager linearLayoutManagerSubCategory;
    CategoriesAdapter categoriesAdapter;
    /**
     * Last child-category page requested, starting at 1; initializePage does not change it.
     */
    int paginationCategory = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_products);

        categoriesViewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        productsViewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);


        // Horizontal, non-reversed list for the child-category strip.
        linearLayoutManagerSubCategory = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        binding.recyclerViewChildCategories.setHasFixedSize(true);
        binding.recyclerViewChildCategories.setLayoutManager(linearLayoutManagerSubCategory);
        categoriesAdapter = new CategoriesAdapter(this, R.layout.row_child_category_scroll);
        binding.recyclerViewChildCategories.setAdapter(categoriesAdapter);


        binding.recyclerView.setHasFixedSize(true);
        // Starts with two columns; displayRow and displayGrid switch the span count between one
        // and two.
        gridLayoutManagerProduct = new StaggeredGridLayoutManager(SPAN_COUNT_TWO, RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManagerProduct);
        productsAdapter = new ProductsAdapter(this, R.layout.row_product_grid);
        binding.recyclerView.setAdapter(productsAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages hold 20 items, so a further page is asked for only
                // when every page loaded so far came back full; for example, pagination 2 with 40
                // items loads page 3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (pagination * Config.PER_PAGE == productsAdapter.getItemCount()) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // The pre-increment stores the new page before the call, so the next idle
                        // check compares the item count against one more full page. The three
                        // middle arguments are passed as null.
                        productsViewModel.getProducts(getIntent().getExtras().getInt("category_id")
                                , null, null, null, order_by, order, ++pagination);
                    }
                }
            }
        });
        binding.recyclerViewChildCategories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Fires on every scroll event while the last item is fully visible. As for the
                // products, a further page is asked for only when every page loaded so far came
                // back full, so an empty or short list asks for nothing and the count check fails
                // until the reply arrives.
                if (paginationCategory * Config.PER_PAGE == categoriesAdapter.getItemCount()
                        && linearLayoutManagerSubCategory.findLastCompletelyVisibleItemPosition() == categoriesAdapter.getItemCount() - 1) {
                    // Pre-increments paginationCategory in the same way and uses the same
                    // category_id extra as the product requests.
                    categoriesViewModel.getCategories(getIntent().getExtras().getInt("category_id")
                            , ++paginationCategory, Config.PER_PAGE);

                }
            }
        });


        categoriesViewModel.getCategories.observe(this, categories -> {

            // Only an empty first page hides the strip; an empty later page leaves it visible and
            // still goes to notifyList.
            if (paginationCategory == 1 && categories.size() == 0) {
                binding.recyclerViewChildCategories.setVisibility(View.GONE);
            } else {
                binding.recyclerViewChildCategories.setVisibility(View.VISIBLE);
                categoriesAdapter.notifyList(categories);
            }
        });

        productsViewModel.getProducts.observe(this, products -> {

                    // Stops the pull-to-refresh spinner whatever the reply holds.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // An empty reply counts as empty only on the first page. An empty later page
                    // takes the else branch, which keeps the list and hides the bottom progress
                    // bar, and it stops further loads: with pagination 3 and 40 items, 3 × 20 = 60
                    // no longer equals 40.
                    if (pagination == 1 && products.size() == 0) {
                        binding.layLoadingState.getRoot().setVisibility(View.GONE);
                        binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
                        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.layLoadingState.getRoot().setVisibility(View.GONE);
                        binding.layEmptyState.getRoot().setVisibility(View.GONE);
                        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        productsAdapter.notifyList(products);
                    }

                }
        );
        // Any product load error hides the list and shows the check-connection layout. SERVER
        // errors also toast the server's message, and other types show the generic connection
        // text.
        productsViewModel.errorGetProducts.observe(this, error -> {

            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
            binding.layEmptyState.getRoot().setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            if (error.getError() == EnumError.SERVER) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.low_connection), Toast.LENGTH_LONG).show();
            }
        });

        // Retry reloads the first page with the remembered sort.
        binding.layCheckConnection.txtCheck.setOnClickListener(V -> initializePage(order_by, order));
        binding.txtTitleActivity.setText(getIntent().getExtras().getString("category"));

        binding.extendedFloatingActionButton.setOnClickListener(v -> sortBy());
        binding.recyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Shrinks the button when one scroll event moves down by more than 12 and extends it
            // on a move up by more than 12; at the top it is always extended, and smaller moves
            // leave it unchanged.
            if (scrollY > oldScrollY + 12 && binding.extendedFloatingActionButton.isExtended()) {
                binding.extendedFloatingActionButton.shrink();
            }
            if (scrollY < oldScrollY - 12 && !binding.extendedFloatingActionButton.isExtended()) {
                binding.extendedFloatingActionButton.extend();
            }
            if (scrollY == 0) {
                binding.extendedFloatingActionButton.extend();
            }
        });
        // Pull-to-refresh reloads from page 1 without changing the sort.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> initializePage(order_by, order));

        // The default sort is title ascending; the first page of child categories is requested
        // alongside it.
        initializePage("title", "asc");
        categoriesViewModel.getCategories(getIntent().getExtras().getInt("category_id")
                , 1, Config.PER_PAGE);
    }

    /**
     * Resets paging and empties the adapter before the request, so the reply for page 1 fills a
     * fresh list and the load-more count starts from zero.
     */
    public void initializePage(String order_by, String order) {
        this.order_by = order_by;
        this.order = order;
        pagination = 1;
        productsAdapter.clearList();
        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layEmptyState.getRoot().setVisibility(View.GONE);
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        productsViewModel.getProducts(getIntent().getExtras().getInt("category_id")
                , null, null, null, order_by, order, pagination);
    }

    public void displayRow(View view) {
        // Acts only when the span actually changes; notifyItemRangeChanged then rebinds every item
        // so it lays out for the new column count.
        if (gridLayoutManagerProduct.getSpanCount() == SPAN_COUNT_TWO) {
            gridLayoutManagerProduct.setSpanCount(SPAN_COUNT_ONE);
            productsAdapter.notifyItemRangeChanged(0, productsAdapter.getItemCount());
        }

    }

    public void displayGrid(View view) {
        if (gridLayoutManagerProduct.getSpanCount() == SPAN_COUNT_ONE) {
            gridLayoutManagerProduct.setSpanCount(SPAN_COUNT_TWO);
            productsAdapter.notifyItemRangeChanged(0, productsAdapter.getItemCount());
        }
    }

    /**
     * Builds the sort sheet already expanded. Each option reloads from page 1 with a fixed pair
     * and then dismisses the sheet: date and rating sort descending, while title, price, slug and
     * popularity sort ascending.
     */
    public void sortBy() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_sort_by);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        LinearLayout layOrderByDate = bottomSheetDialog.findViewById(R.id.lay_order_by_date);
        LinearLayout layOrderByTitle = bottomSheetDialog.findViewById(R.id.lay_order_by_title);
        LinearLayout layOrderByPrice = bottomSheetDialog.findViewById(R.id.lay_order_by_price);
        LinearLayout layOrderBySlug = bottomSheetDialog.findViewById(R.id.lay_order_by_slug);
        LinearLayout layOrderByPopularity = bottomSheetDialog.findViewById(R.id.lay_order_by_popularity);
        LinearLayout layOrderByRating = bottomSheetDialog.findViewById(R.id.lay_order_by_rating);
        layOrderByDate.setOnClickListener(v -> {
            initializePage("date", "desc");
            bottomSheetDialog.dismiss();
        });
        layOrderByTitle.setOnClickListener(v -> {
            initializePage("title", "asc");
            bottomSheetDialog.dismiss();
        });
        layOrderByPrice.setOnClickListener(v -> {
            initializePage("price", "asc");
            bottomSheetDialog.dismiss();
        });
        layOrderBySlug.setOnClickListener(v -> {
            initializePage("slug", "asc");
            bottomSheetDialog.dismiss();
        });
        layOrderByPopularity.setOnClickListener(v -> {
            initializePage("popularity", "asc");
            bottomSheetDialog.dismiss();
        });
        layOrderByRating.setOnClickListener(v -> {
            initializePage("rating", "desc");
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

    /**
     * Lets a view in the layout trigger the same handling as the system back key.
     */
    public void onBack(View view) {
        onBackPressed();
    }
}
