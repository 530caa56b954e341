/*
 * Shows product categories in a two-column grid, loading them page by page through
 * CategoriesViewModel and switching between loading, empty, error and list layouts. initializePage
 * shows the loading layout and requests the current page, and the view model's two LiveData
 * streams then set the visible state. An empty first page shows the empty layout, any other result
 * goes to the adapter, and an error shows the retry layout with a toast. When scrolling stops and
 * the adapter holds exactly page × PER_PAGE items, the next page is requested.
 */
package com.dorvenex.views.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.databinding.FragmentProductCategoriesBinding;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.utils.Config;
import com.dorvenex.viewmodels.CategoriesViewModel;
import com.dorvenex.views.adapters.CategoriesAdapter;

public class ProductCategoriesFragment extends Fragment {
    FragmentProductCategoriesBinding binding;
    CategoriesViewModel categoriesViewModel;
    CategoriesAdapter categoriesAdapter;
    /**
     * One-based page number that only increases; a retry reuses its current value.
     */
    int page = 1;
    GridLayoutManager gridLayoutManagerCategoryVertical;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductCategoriesBinding.inflate(inflater, container, false);
        categoriesViewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        View root = binding.getRoot();
        binding.recyclerViewCategories.setHasFixedSize(true);
        gridLayoutManagerCategoryVertical = new GridLayoutManager(getActivity(), 2);
        binding.recyclerViewCategories.setLayoutManager(gridLayoutManagerCategoryVertical);
        categoriesAdapter = new CategoriesAdapter(getActivity(), R.layout.row_category_scroll_2);
        binding.recyclerViewCategories.setAdapter(categoriesAdapter);
        binding.recyclerViewCategories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // loads the next page once the current one is full
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With a page size of 10, a full first page gives 1×10 == 10, so page 2 is
                    // requested; a short page of 7 fails the check and loading stops. Bumping page
                    // before the request also blocks duplicates: while page 2 loads, 2×10 no
                    // longer equals 10.
                    if ((page * Config.PER_PAGE) == categoriesAdapter.getItemCount()) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        page++;
                        categoriesViewModel.getCategories(null, page, Config.PER_PAGE);
                    }
                }
            }
        });

        // Observing with the view's lifecycle drops these observers with the view, before binding
        // is set to null.
        categoriesViewModel.getCategories.observe(getViewLifecycleOwner(), categories -> {
            binding.progressBar.setVisibility(View.GONE);
            // Only an empty first page counts as empty; an empty later page falls through and is
            // handed to the adapter.
            if (page == 1 && categories.size() == 0) {
                //empty_state
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.VISIBLE);
                binding.recyclerViewCategories.setVisibility(View.GONE);
            } else {
                //recycler_view
                binding.progressBar.setVisibility(View.GONE);
                binding.layLoadingState.getRoot().setVisibility(View.GONE);
                binding.layCheckConnection.getRoot().setVisibility(View.GONE);
                binding.layEmptyState.getRoot().setVisibility(View.GONE);
                binding.recyclerViewCategories.setVisibility(View.VISIBLE);
                categoriesAdapter.notifyList(categories);
            }
        });

        // An error on any page, including a later one, hides the whole list and shows the retry
        // layout.
        categoriesViewModel.errorGetCategories.observe(getViewLifecycleOwner(), error -> {
            //error
            binding.progressBar.setVisibility(View.GONE);
            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
            binding.layEmptyState.getRoot().setVisibility(View.GONE);
            binding.recyclerViewCategories.setVisibility(View.GONE);
            // Server errors show the server's own message; every other kind shows the generic
            // low_connection text.
            if (error.getError() == EnumError.SERVER) {
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.low_connection), Toast.LENGTH_LONG).show();
            }
        });

        // Retry requests the current page again, so after a failed page 3 it asks for page 3.
        binding.layCheckConnection.txtCheck.setOnClickListener(view -> initializePage());

        initializePage();

        return root;
    }

    private void initializePage() {
        //loading_state
        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layEmptyState.getRoot().setVisibility(View.GONE);
        binding.recyclerViewCategories.setVisibility(View.GONE);
        categoriesViewModel.getCategories(null, page, Config.PER_PAGE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
