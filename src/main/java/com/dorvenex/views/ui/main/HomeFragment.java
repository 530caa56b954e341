/*
 * Builds the home screen from five sections that load separately: a banner carousel, a category
 * grid, horizontal on-sale and trending product rows, and a paged latest-products grid. ViewModels
 * scoped to the host activity fetch each section. initializePage starts all the requests, and each
 * section's observer replaces its shimmer placeholder with data or hides the section when the
 * result is empty. Each section also has an error flag, and only when all five have failed is the
 * content replaced by a connection-error view whose click retries. The banner row moves forward on
 * a Timer that stops while the user drags and is cancelled when the view is destroyed.
 */
package com.dorvenex.views.ui.main;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvenex.R;
import com.dorvenex.databinding.FragmentHomeBinding;
import com.dorvenex.utils.Config;
import com.dorvenex.viewmodels.BannersViewModel;
import com.dorvenex.viewmodels.CategoriesViewModel;
import com.dorvenex.viewmodels.ProductsViewModel;
import com.dorvenex.views.adapters.BannersAdapter;
import com.dorvenex.views.adapters.CategoriesAdapter;
import com.dorvenex.views.adapters.ProductsAdapter;
import com.dorvenex.views.ui.TrendingProductsActivity;

import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment {

    FragmentHomeBinding binding;

    BannersViewModel bannersViewModel;
    CategoriesViewModel categoriesViewModel;
    ProductsViewModel productsViewModel;
    BannersAdapter bannersAdapter;
    CategoriesAdapter categoriesAdapter;
    ProductsAdapter onSaleProductsAdapter,trendingProductsAdapter,latestProductsAdapter;

    SnapHelper snapHelper;
    LinearLayoutManager linearLayoutManagerBanner , linearLayoutManagerOnSaleProducts , linearLayoutManagerTrendingProducts;
    StaggeredGridLayoutManager gridLayoutManagerCategoryScroll,gridLayoutManagerLatestProducts;

    /**
     * timer and timerTask are both null while auto-scroll is stopped and both set while it runs;
     * positionBanner is the adapter index of the banner last scrolled to.
     */
    Timer timer;
    TimerTask timerTask;
    int positionBanner;

    /**
     * One-based page of latest products last requested, compared against Config.PER_PAGE times the
     * latest adapter's item count.
     */
    int page = 1;
    /**
     * Each flag is set by its section's error observer and cleared by its data observer;
     * checkNoDataGetIt reads all five.
     */
    boolean errorBanners = false;
    boolean errorCategories = false;
    boolean errorOnSaleProducts = false;
    boolean errorTrendingProducts = false;
    boolean errorLatestProducts = false;

    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The contact actions for layTelegram and layWhatsapp read this private preferences file
        // under the keys shop_telegram and shop_whatsapp.
        sharedPreferences = getActivity().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);

        // The ViewModels belong to the host activity, so they and their last results outlive this
        // fragment's view. The observers below are tied to getViewLifecycleOwner and are dropped
        // with the view.
        bannersViewModel = new ViewModelProvider(getActivity()).get(BannersViewModel.class);
        categoriesViewModel = new ViewModelProvider(getActivity()).get(CategoriesViewModel.class);
        productsViewModel = new ViewModelProvider(getActivity()).get(ProductsViewModel.class);

        // The snap helper settles each fling on one banner, so the position read at idle points at
        // a whole item.
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerViewBanners);
        linearLayoutManagerBanner = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewBanners.setLayoutManager(linearLayoutManagerBanner);
        binding.recyclerViewBanners.setHasFixedSize(true);
        bannersAdapter = new BannersAdapter(getActivity());
        binding.recyclerViewBanners.setAdapter(bannersAdapter);


        // Categories use a four-column vertical grid.
        gridLayoutManagerCategoryScroll = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerViewCategories.setLayoutManager(gridLayoutManagerCategoryScroll);
        binding.recyclerViewCategories.setHasFixedSize(false);
        categoriesAdapter = new CategoriesAdapter(getActivity(), R.layout.row_category_scroll);
        binding.recyclerViewCategories.setAdapter(categoriesAdapter);


        linearLayoutManagerOnSaleProducts = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewOnSale.setLayoutManager(linearLayoutManagerOnSaleProducts);
        binding.recyclerViewOnSale.setHasFixedSize(false);
        onSaleProductsAdapter = new ProductsAdapter(getActivity(), R.layout.row_product_scroll);
        binding.recyclerViewOnSale.setAdapter(onSaleProductsAdapter);

        linearLayoutManagerTrendingProducts = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewTrendingProducts.setLayoutManager(linearLayoutManagerTrendingProducts);
        binding.recyclerViewTrendingProducts.setHasFixedSize(false);
        trendingProductsAdapter = new ProductsAdapter(getActivity(), R.layout.row_product_scroll);
        binding.recyclerViewTrendingProducts.setAdapter(trendingProductsAdapter);


        gridLayoutManagerLatestProducts = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerViewLatestProducts.setLayoutManager(gridLayoutManagerLatestProducts);
        binding.recyclerViewLatestProducts.setHasFixedSize(false);
        latestProductsAdapter = new ProductsAdapter(getActivity(), R.layout.row_product_grid);
        binding.recyclerViewLatestProducts.setAdapter(latestProductsAdapter);

        binding.recyclerViewLatestProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A return to idle requests the next page only while every page loaded so far came
                // back full, for example page 2 with 40 products; a short last page stops requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page * Config.PER_PAGE == latestProductsAdapter.getItemCount()) {
                    // This progress bar is hidden by the latest-products data observer or its
                    // error observer.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    productsViewModel.getLatestProducts(++page);
                }
            }
        });

        // pause auto-scroll while the user drags, resume once it settles
        binding.recyclerViewBanners.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopAutoScrollBanner();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If no banner is fully visible, this is -1 (RecyclerView.NO_POSITION), so the
                    // next timer step moves to index 0.
                    positionBanner = linearLayoutManagerBanner.findFirstCompletelyVisibleItemPosition();
                    // Idle also follows each timed scroll; runAutoScrollBanner then does nothing
                    // because a timer already exists.
                    runAutoScrollBanner();
                }
            }
        });

        bannersViewModel.getBanners.observe(getViewLifecycleOwner(), banners -> {
            // Any successful response, even an empty one, clears this section's error flag, so a
            // single success keeps the connection-error view from appearing.
            errorBanners = false;
            // An empty list hides only the carousel and its shimmer; with nothing scrolled, no
            // idle event fires and the timer never starts.
            if (banners.size() == 0) {
                binding.shimmerFrameLayoutBanner.setVisibility(View.GONE);
                binding.recyclerViewBanners.setVisibility(View.GONE);
            } else {
                binding.shimmerFrameLayoutBanner.setVisibility(View.GONE);
                binding.recyclerViewBanners.setVisibility(View.VISIBLE);
                bannersAdapter.notifyList(banners);
                // A 2-pixel nudge forces a scroll, so the idle state above fires and the
                // auto-scroll timer starts.
                binding.recyclerViewBanners.smoothScrollBy(2, 0);
            }
        });


        categoriesViewModel.getCategories.observe(getViewLifecycleOwner(), categories -> {
            errorCategories = false;
            // An empty result hides the section.
            if (categories.size() == 0) {
                binding.shimmerFrameLayoutCategories.setVisibility(View.GONE);
                binding.recyclerViewCategories.setVisibility(View.GONE);
            } else {
                binding.shimmerFrameLayoutCategories.setVisibility(View.GONE);
                binding.recyclerViewCategories.setVisibility(View.VISIBLE);
                categoriesAdapter.notifyList(categories);
            }
        });

        productsViewModel.getOnSaleProducts.observe(getViewLifecycleOwner(),products->{
            errorOnSaleProducts = false;
            if (products.size() == 0){
                binding.shimmerFrameLayoutOnSale.setVisibility(View.GONE);
                binding.recyclerViewOnSale.setVisibility(View.GONE);
                // Unlike banners and categories, an empty result here also hides layOnSale.
                binding.layOnSale.setVisibility(View.GONE);
            }else{
                binding.shimmerFrameLayoutOnSale.setVisibility(View.GONE);
                binding.recyclerViewOnSale.setVisibility(View.VISIBLE);
                onSaleProductsAdapter.notifyList(products);
            }
        });

        productsViewModel.getTrendingProducts.observe(getViewLifecycleOwner(), products->{
            errorTrendingProducts = false;
            if (products.size() == 0){
                binding.shimmerFrameLayoutTrendingProducts.setVisibility(View.GONE);
                binding.recyclerViewTrendingProducts.setVisibility(View.GONE);
                // As with on-sale products, an empty result also hides layTrendingProducts.
                binding.layTrendingProducts.setVisibility(View.GONE);
            }else{
                binding.shimmerFrameLayoutTrendingProducts.setVisibility(View.GONE);
                binding.recyclerViewTrendingProducts.setVisibility(View.VISIBLE);
                trendingProductsAdapter.notifyList(products);
            }
        });

        productsViewModel.getLatestProducts.observe(getViewLifecycleOwner(), products -> {
            errorLatestProducts = false;
            // Only an empty first page hides the whole section; an empty later page goes to the
            // else branch, which hides the progress bar and passes the list on.
            if (page == 1 && products.size() == 0) {
                binding.shimmerFrameLayoutLatestProducts.setVisibility(View.GONE);
                binding.latestProducts.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.shimmerFrameLayoutLatestProducts.setVisibility(View.GONE);
                binding.latestProducts.setVisibility(View.VISIBLE);
                latestProductsAdapter.notifyList(products);
            }
        });


        // Each error observer marks its section as failed and then checks whether every section
        // has now failed; the error details themselves are not shown.
        bannersViewModel.errorGetBanners.observe(getViewLifecycleOwner(), errors->{
            errorBanners = true;
            checkNoDataGetIt();
        });

        categoriesViewModel.errorGetCategories.observe(getViewLifecycleOwner(), errors->{
            errorCategories = true;
            checkNoDataGetIt();
        });

        productsViewModel.errorGetOnSaleProducts.observe(getViewLifecycleOwner(), errors->{
            errorOnSaleProducts = true;
            checkNoDataGetIt();
        });

        productsViewModel.errorGetTrendingProducts.observe(getViewLifecycleOwner(), errors->{
            errorTrendingProducts = true;
            checkNoDataGetIt();
        });

        productsViewModel.errorGetLatestProducts.observe(getViewLifecycleOwner(), errors->{
            errorLatestProducts = true;
            // The scroll listener may have shown the progress bar for a later page, so an error
            // must hide it too.
            binding.progressBar.setVisibility(View.GONE);
            checkNoDataGetIt();
        });




        // Opens the full trending list, which pages through products on its own.
        binding.txtMoreTrendingProducts.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), TrendingProductsActivity.class));
        });

        binding.layCheckConnection.getRoot().setOnClickListener(v -> {
            // Shows the content container again and hides the error view before requesting again;
            // the error flags stay set until each section's data observer clears them.
            binding.coordinatorLayout.setVisibility(View.VISIBLE);
            binding.layCheckConnection.getRoot().setVisibility(View.GONE);

            initializePage();
        });


        binding.layTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String url = sharedPreferences.getString("shop_telegram", "");
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(url));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), getString(R.string.url_invalid), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });

        binding.layWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String format = "";
                String number = sharedPreferences.getString("shop_whatsapp", "");
                String message = "";

                // The stored number is formatted before it is joined with the address suffix in
                // the jid extra.
                format = PhoneNumberUtils.formatNumber(number);
                try {
                    // setComponent targets one activity of the named package, and setPackage
                    // limits resolution to that same package; the text sent is empty.
                    Intent sendIntent = new Intent("android.intent.action.MAIN");
                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    sendIntent.putExtra("jid", format + "@s.whatsapp.net");
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
                }
            }
        });

        initializePage();

        return root;
    }

    private void checkNoDataGetIt() {
        // Example: if four sections fail but the banners arrive, errorBanners is false and the
        // content stays; the error view appears only after the fifth failure with no success
        // since.
        if (errorBanners &&
                errorCategories &&
                errorOnSaleProducts &&
                errorTrendingProducts &&
                errorLatestProducts
        ){
            binding.coordinatorLayout.setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void initializePage(){
        // Resetting page restarts the latest-products paging check, matching the page-one request
        // below.
        page = 1;
        // Data is fetched only while the categories adapter is empty, so a retry after
        // categories have loaded sends no requests.
        if (categoriesAdapter.getItemCount() == 0){
            bannersViewModel.getBanners();
            categoriesViewModel.getCategories(
                    null,
                    1,
                    8
            );

            productsViewModel.getOnSaleProducts();
            productsViewModel.getTrendingProducts();
            productsViewModel.getLatestProducts(1);
        }
    }

    private void stopAutoScrollBanner() {
        // Both fields must be set, so calling this with no timer running does nothing.
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
            timerTask = null;
            // Saving the visible position lets a later restart continue from this banner.
            positionBanner = linearLayoutManagerBanner.findFirstCompletelyVisibleItemPosition();
        }
    }

    private void runAutoScrollBanner() {
        // The null checks on timer and timerTask allow only one timer at a time, so repeated idle
        // events never stack schedules.
        if (binding.recyclerViewBanners != null && timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each step is posted to the main thread, which owns the views.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            // At the last banner the carousel wraps to 0 without changing
                            // positionBanner; the idle callback after that scroll sets it to 0.
                            // Example: with 3 banners the steps go to 1, then 2, then back to 0.
                            if (positionBanner == bannersAdapter.getItemCount() - 1) {
                                binding.recyclerViewBanners.smoothScrollToPosition(0);
                            } else {
                                ++positionBanner;
                                binding.recyclerViewBanners.smoothScrollToPosition(positionBanner);
                            }
                        } catch (NullPointerException ex) {
                            // A step posted before the timer was cancelled can still run after
                            // onDestroyView has cleared binding; the resulting
                            // NullPointerException is printed here, and banners are requested
                            // again.
                            ex.printStackTrace();
                            bannersViewModel.getBanners();
                        }
                    });
                }
            };
            // The first step runs 2000 ms after scheduling and then every 3500 ms, on the Timer's
            // own background thread.
            timer.schedule(timerTask, 2000, 3500);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner timer goes with the views; a new view starts it again once its banners show.
        stopAutoScrollBanner();
        // binding is cleared only after the timer has been stopped, so the views can be released.
        binding = null;
    }
}
