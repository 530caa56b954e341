/*
 * Shows one product, loaded by the "product_id" extra, with its images, price, stock, attributes,
 * reviews and related products. The user can set a quantity and add the product to a cart or
 * wishlist kept in local storage through ListManagement. InitializePage requests the product, and
 * the getProduct observer stores it in main, asks for reviews and calls setData. setData fills the
 * views, requests related products and, for variable products, the variations. The public
 * localOption and setState compare the picked options with the loaded variations, and the
 * add-to-cart button uses the variation that matches.
 */
package com.dorvenex.views.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityProductBinding;
import com.dorvenex.models.local.Cart;
import com.dorvenex.models.local.Option;
import com.dorvenex.models.woocommerce.Image;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.models.woocommerce.Variation;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.utils.Config;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.utils.Util;
import com.dorvenex.utils.ViewPagerAdapter;
import com.dorvenex.viewmodels.ProductsViewModel;
import com.dorvenex.viewmodels.ReviewsViewModel;
import com.dorvenex.viewmodels.VariationsViewModel;
import com.dorvenex.views.adapters.AttributesAdapter;
import com.dorvenex.views.adapters.ProductsAdapter;
import com.dorvenex.views.adapters.ReviewsAdapter;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends AppCompatActivity {

    ActivityProductBinding binding;
    /**
     * The product being shown. It stays null until getProduct delivers, and the click handlers
     * read it.
     */
    Product main;
    ProductsViewModel productsViewModel;
    ReviewsViewModel reviewsViewModel;
    VariationsViewModel variationsViewModel;
    LinearLayoutManager linearLayoutManagerVariation;
    LinearLayoutManager linearLayoutManagerRelatedProducts;
    LinearLayoutManager linearLayoutManagerReviews;
    ProductsAdapter recyclerViewAdapterRelatedProducts;
    ReviewsAdapter reviewsAdapter;

    ValueAnimator animator;

    List<Image> imageUrls = new ArrayList<>();
    List<Cart> cart = new ArrayList<>();
    List<Product> wishlist = new ArrayList<>();

    AttributesAdapter attributesAdapter;
    /**
     * The variation that matches the picked options, or null until setState finds one.
     */
    Variation variation = null;
    /**
     * Options picked so far. setState resolves a variation only when this holds one entry per
     * attribute.
     */
    public List<Option> localOption = new ArrayList<>();
    /**
     * Loaded variations that setState searches. Each getVariations result is appended to this
     * list.
     */
    List<Variation> variations = new ArrayList<>();
    ListManagement listManagement;

    /**
     * One TextView per product image, rebuilt by addBottomDots.
     */
    TextView[] dots;
    ViewPagerAdapter viewPagerAdapter;

    Uri appLinkData;
    Intent appLinkIntent;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor  editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProductActivity.this, R.layout.activity_product);

        productsViewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        reviewsViewModel = new ViewModelProvider(this).get(ReviewsViewModel.class);
        variationsViewModel = new ViewModelProvider(this).get(VariationsViewModel.class);

        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Square image pager: height matches the screen width
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = getWindowManager().getDefaultDisplay().getWidth();
        binding.viewPager.setLayoutParams(lp);

        listManagement = new ListManagement(getApplicationContext());

        // Cart and wishlist are read once here and again in onRestart, so changes made on other
        // screens appear on return.
        cart = listManagement.loadDataCart();
        wishlist = listManagement.loadDataWishlist();

        // The single animator that setCartCount reuses for the cart badge.
        animator = new ValueAnimator();

        appLinkIntent = getIntent();
        appLinkData = appLinkIntent.getData();

        binding.recyclerViewRelatedProducts.setHasFixedSize(true);
        linearLayoutManagerRelatedProducts = new LinearLayoutManager(ProductActivity.this, RecyclerView.HORIZONTAL, false);
        binding.recyclerViewRelatedProducts.setLayoutManager(linearLayoutManagerRelatedProducts);

        recyclerViewAdapterRelatedProducts = new ProductsAdapter(this, R.layout.row_product_scroll);
        binding.recyclerViewRelatedProducts.setAdapter(recyclerViewAdapterRelatedProducts);

        binding.recyclerViewReviews.setHasFixedSize(true);
        linearLayoutManagerReviews = new LinearLayoutManager(ProductActivity.this, RecyclerView.VERTICAL, false);
        binding.recyclerViewReviews.setLayoutManager(linearLayoutManagerReviews);

        reviewsAdapter = new ReviewsAdapter(this);

        // The reviews adapter is attached only when at least one review comes back; otherwise the
        // list is hidden.
        reviewsViewModel.getReviews.observe(this, reviews -> {
            if (reviews.size() == 0) {
                binding.recyclerViewReviews.setVisibility(View.GONE);
            } else {
                binding.recyclerViewReviews.setVisibility(View.VISIBLE);
                binding.recyclerViewReviews.setAdapter(reviewsAdapter);
                reviewsAdapter.notifyList(reviews);
            }
        });

        reviewsViewModel.errorGetReviews.observe(this, error -> binding.recyclerViewReviews.setVisibility(View.GONE));

        productsViewModel.getProduct.observe(this, product -> {
            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.GONE);
            binding.layProduct.setVisibility(View.VISIBLE);

            main = product;

            // Reviews are requested before setData fills the rest of the views.
            reviewsViewModel.getReviews(product.getId(),1,3);
            setData();

        });
        productsViewModel.errorGetProduct.observe(this, error -> {
            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.VISIBLE);
            binding.layProduct.setVisibility(View.GONE);

            if (error.getError() == EnumError.SERVER){
                Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(getApplicationContext(),getString(R.string.low_connection),Toast.LENGTH_LONG).show();
            }
        });

        // Results are appended to variations rather than replacing it, and the product layout is
        // shown again.
        variationsViewModel.getVariations.observe(this, variationsList -> {
            variations.addAll(variationsList);

            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.GONE);
            binding.layProduct.setVisibility(View.VISIBLE);

        });
        // An empty related-products result hides both the header and the list.
        productsViewModel.getProducts.observe(this, products -> {
            if (products.size() == 0){
                binding.txtRelatedProduct.setVisibility(View.GONE);
                binding.recyclerViewRelatedProducts.setVisibility(View.GONE);
            }else {
                recyclerViewAdapterRelatedProducts.notifyList(products);
            }
        });

        // Tapping the check-connection layout repeats the product request.
        binding.layCheckConnection.getRoot().setOnClickListener(v -> InitializePage());

        binding.imgAdd.setOnClickListener(v -> {
            // The plus button stops at the stock quantity. At 5 of 5 the text is rewritten as 5;
            // otherwise 2 becomes 3.
            if (Integer.parseInt(binding.editQuantity.getText().toString().trim()) == main.getStock_quantity()) {
                binding.editQuantity.setText(String.valueOf(main.getStock_quantity()));
            } else {
                binding.editQuantity.setText(String.valueOf(Integer.parseInt(binding.editQuantity.getText().toString().trim()) + 1));
            }
        });

        // The minus button stops at 1.
        binding.imgMinus.setOnClickListener(v -> {
            if (Integer.parseInt(binding.editQuantity.getText().toString().trim()) == 1) {
                binding.editQuantity.setText("1");
            } else {
                binding.editQuantity.setText(String.valueOf(Integer.parseInt(binding.editQuantity.getText().toString().trim()) - 1));
            }
        });

        binding.editQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is reset to "1" and a value above stock is cut down to the stock
                // quantity. Each setText re-enters this watcher, and the second pass sees a valid
                // value. Both prices are then the quantity times the unit price passed through
                // Util.checkValue, so quantity 3 at price "10" shows formatPrice(30).
                if (!s.toString().isEmpty()) {
                    if (Integer.parseInt(binding.editQuantity.getText().toString().trim()) > main.getStock_quantity()) {
                        binding.editQuantity.setText(String.valueOf(main.getStock_quantity()));
                    }
                } else {
                    binding.editQuantity.setText("1");
                }
                binding.txtPrice.setText(Util.formatPrice(Integer.parseInt(binding.editQuantity.getText().toString().trim()) * Util.checkValue(main.getPrice())) + getString(R.string.currency_symbol));
                binding.txtRegularPrice.setText(Util.formatPrice(Integer.parseInt(binding.editQuantity.getText().toString().trim()) * Util.checkValue(main.getRegular_price())) + getString(R.string.currency_symbol));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.recyclerViewVariation.setHasFixedSize(true);
        linearLayoutManagerVariation = new LinearLayoutManager(ProductActivity.this, RecyclerView.VERTICAL, false);
        binding.recyclerViewVariation.setLayoutManager(linearLayoutManagerVariation);

        attributesAdapter = new AttributesAdapter(this);
        binding.recyclerViewVariation.setAdapter(attributesAdapter);

        binding.btnAddToCart.setOnClickListener(v -> {
            // A variable product needs a matched variation before it can be added. Other types are
            // added with a null variation. The badge is refreshed in either case.
            if (variation == null && main.getType().equalsIgnoreCase("variable")){
                Toast.makeText(this,getString(R.string.please_select_some_product_options_before_adding_this_product_to_your_cart),Toast.LENGTH_SHORT).show();
            }else {
                addToCart(v,main,variation);
            }
            setCartCount();
        });

        InitializePage();
    }

    /**
     * Shows the loading layout, refreshes the badge and requests the product. The intent must
     * carry extras with "product_id".
     */
    private void InitializePage(){
        binding.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.layCheckConnection.getRoot().setVisibility(View.GONE);
        binding.layProduct.setVisibility(View.GONE);

        setCartCount();
        productsViewModel.getProduct(getIntent().getExtras().getInt("product_id"));
    }

    /**
     * Fills the views from main, so it must run only after getProduct has set it.
     */
    private void setData(){

        // Related products are requested by the product's related ids; the observer above shows
        // them.
        productsViewModel.getProducts(null,main.getRelated_ids(),null,null,null,null,null);

        imageUrls = main.getImages();

        binding.txtProductName.setText(main.getName());
        binding.txtProductSku.setText(main.getSku());
        // Only the first category is shown, and viewCategory opens that same category.
        binding.txtCategoryName.setText(main.getCategories().get(0).getName());

        binding.ratingBar.setRating(Float.parseFloat(main.getAverage_rating()));
        binding.txtDescription.setText(Html.fromHtml(main.getDescription(),Html.FROM_HTML_MODE_COMPACT));

        if (listManagement.getPositionInWishlist(wishlist,main.getId()) != -1) {
            binding.imgWishlist.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_heart_solid));
        }

        // The rating and its count are shown only when the product has at least
        // Config.RATING_MIN_COUNT_TO_SHOW ratings.
        if (main.getRating_count() >= Config.RATING_MIN_COUNT_TO_SHOW) {
            binding.ratingBar.setRating(Float.parseFloat(main.getAverage_rating()));
            binding.txtRatingCount.setText(main.getRating_count() + "\f" + getString(R.string.reviews));
        } else {
            binding.ratingBar.setVisibility(View.GONE);
            binding.txtRatingCount.setVisibility(View.GONE);
        }

        // On sale, the regular price is shown in red and struck through beside the current price.
        if (main.getOn_sale()) {
            binding.txtRegularPrice.setVisibility(View.VISIBLE);
            binding.txtRegularPrice.setText(Util.formatPrice(main.getRegular_price()) + getString(R.string.currency_symbol));
            binding.txtRegularPrice.setTextColor(ContextCompat.getColor(this, R.color.red));
            binding.txtRegularPrice.setPaintFlags(binding.txtRegularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            binding.txtRegularPrice.setVisibility(View.GONE);
        }
        binding.txtPrice.setText(Util.formatPrice(main.getPrice()) + getString(R.string.currency_symbol));

        // An empty price string hides the price, the variations and add-to-cart. This is checked
        // before the type, so a variable product without a price gets no options either.
        if (main.getPrice().isEmpty()){

            binding.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.layCheckConnection.getRoot().setVisibility(View.GONE);
            binding.layProduct.setVisibility(View.VISIBLE);

            binding.layPrice.setVisibility(View.INVISIBLE);
            binding.txtVariations.setVisibility(View.GONE);
            binding.layAddToCart.setVisibility(View.GONE);

        }else if (main.getType().equals("variable")) {

            attributesAdapter.notifyList(main.getAttributes());

            // The product's attributes feed the option list, and the number of variation ids is
            // passed along with the product id.
            variationsViewModel.getVariations(main.getId(),main.getVariations().size());
        } else {
            binding.txtVariations.setVisibility(View.GONE);
            binding.recyclerViewVariation.setVisibility(View.GONE);

            // The stock status is compared ignoring case. An out-of-stock product loses its
            // add-to-cart layout; otherwise the stock quantity is shown in brackets.
            if (main.getStock_status().equalsIgnoreCase("outofstock")) {
                binding.layAddToCart.setVisibility(View.GONE);
                binding.txtStateStock.setText(getString(R.string.out_of_stock));
                binding.txtStateStock.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                binding.txtStateStock.setText(getString(R.string.in_stock) + "\f(" + main.getStock_quantity() + ")");
                binding.txtStateStock.setTextColor(ContextCompat.getColor(this, R.color.green));
            }
        }

        viewPagerAdapter = new ViewPagerAdapter(this, imageUrls);

        // The dots for the first image are drawn before the pager gets its adapter and listener.
        addBottomDots(0);

        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
    }


    /**
     * Cart entries are matched by product id and variation id, using 0 when there is no variation.
     * For an existing entry the quantity is replaced, not added to: adding 2 and then 3 leaves 3.
     * The whole list is saved and a snackbar offers to open the cart.
     */
    private void addToCart(View view, Product product, Variation variation) {

        if (!listManagement.isExistInCart(cart, product.getId(), variation != null ? variation.getId() : 0) || cart.size() == 0) {
            cart.add(new Cart(product, variation, Integer.parseInt(binding.editQuantity.getText().toString())));
            } else {
            cart.get(listManagement.getPositionInCart(cart, product.getId(), variation != null ? variation.getId() : 0))
                            .setQuantity(Integer.parseInt(binding.editQuantity.getText().toString()));
            }
        listManagement.saveDataCart(cart);
        Snackbar.make(view, getString(R.string.added_to_cart_successfully), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.view_cart).toUpperCase(), v -> {
                    startActivity(new Intent(getApplicationContext(), CartActivity.class));
                }).show();
    }



    public void setState() {
        // A variation is resolved only once every attribute has an option picked; when no
        // variation matches, none is held.
        if (localOption.size() == main.getAttributes().size()) {
            Variation variationChecked = listManagement.getVariation(variations, localOption);
            if (variationChecked == null){
                Toast.makeText(this, getString(R.string.this_combination_is_not_available), Toast.LENGTH_SHORT).show();
                // The control layout is disabled when the picked combination has no variation and
                // enabled again when it has one.
                binding.layControl.setEnabled(false);
            } else {
                binding.layControl.setEnabled(true);
            }
            variation = variationChecked;
        }
    }

    /**
     * Reloads the cart from storage, then counts the badge up from 0 to the number of entries over
     * 1000 ms; with 4 entries it shows 0 through 4.
     */
    public void setCartCount() {
        cart = listManagement.loadDataCart();
        // Each call replaces the shared animator's update listener, so the listeners do not
        // accumulate.
        animator.setObjectValues(0, cart.size());
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(animation -> binding.txtCartCount.setText(String.valueOf(animation.getAnimatedValue())));
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Toggles the shown product in the wishlist, saves the list and switches the heart icon
     * between solid and outline.
     */
    public void addToWishlist(View view){
        // getPositionInWishlist returns the index of the product or -1, and that index is passed to
        // remove.
        if (listManagement.getPositionInWishlist(wishlist,main.getId()) != -1 && wishlist.size() != 0) {
            wishlist.remove(listManagement.getPositionInWishlist(wishlist,main.getId()));
            listManagement.saveDataWishlist(wishlist);
            binding.imgWishlist.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heart));
        } else {
            // The whole product object is stored, and a snackbar offers to open the wishlist.
            wishlist.add(main);
            listManagement.saveDataWishlist(wishlist);
            binding.imgWishlist.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_heart_solid));
            Snackbar.make(view, getString(R.string.this_item_has_been_added_to_your_wishlist), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.view_wishlist).toUpperCase(), v -> {
                        startActivity(new Intent(getApplicationContext(), WishlistActivity.class));
                    }).show();
        }
    }

    public void cart(View view) {
        startActivity(new Intent(getApplicationContext(), CartActivity.class));
    }

    /**
     * Opens the product list for the first category, passing its id and name.
     */
    public void viewCategory(View view) {
        Intent categoryIntent = new Intent(getApplicationContext(), CategoryProductsActivity.class);
        categoryIntent.putExtra("category_id", main.getCategories().get(0).getId());
        categoryIntent.putExtra("category", main.getCategories().get(0).getName());
        startActivity(categoryIntent);
    }

    /**
     * Opens the full reviews screen for this product's id.
     */
    public void reviewPage(View view) {
        Intent reviewIntent = new Intent(getApplicationContext(), ReviewsActivity.class);
        reviewIntent.putExtra("product_id", main.getId());
        startActivity(reviewIntent);
    }


    /**
     * Only page selection is handled; it redraws the dots so the current image is highlighted.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Rebuilds every dot on each call, one per image, with the selected one in the accent colour.
     * With no images there are no dots, and the length check keeps the index in range.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[imageUrls.size()];

        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8212;"));
            dots[i].setTextSize(22);
            dots[i].setTextColor(ContextCompat.getColor(this, R.color.metallic_silver));
            binding.layoutDots.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(ContextCompat.getColor(this, R.color.color_accent));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Cart and wishlist may have changed on other screens, so both are read from storage
        // again.
        cart = listManagement.loadDataCart();
        wishlist = listManagement.loadDataWishlist();
    }

    /**
     * Takes a View so it can be used as a click handler.
     */
    public void onBack(View view) {
        onBackPressed();
    }
}
