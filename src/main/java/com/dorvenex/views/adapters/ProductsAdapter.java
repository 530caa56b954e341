/*
 * Binds products to rows of a layout chosen by the caller, showing a thumbnail, the name, a stock
 * badge, and the sale and current prices. The row also lets a product be added to the locally
 * stored cart. Glide loads the first image's thumbnail while the row's progress bar is visible, or
 * loads a default image when the product has no images. Tapping the row opens ProductActivity. The
 * add button saves a one-unit cart entry through ListManagement and refreshes the cart count on
 * MainActivity or ProductActivity; for variable or out-of-stock products it opens the product page
 * instead. notifyList appends pages of products, and clearList drops them.
 */
package com.dorvenex.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.local.Cart;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.utils.Config;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.utils.Util;
import com.dorvenex.views.ui.CartActivity;
import com.dorvenex.views.ui.ProductActivity;
import com.dorvenex.views.ui.main.MainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reloaded through ListManagement on each add tap, before any new entry is appended and saved.
     */
    List<Cart> cart;
    int previousPosition = 0;
    List<Product> products = new ArrayList<>();
    /**
     * Layout resource id inflated for every row, so one adapter class can serve different row
     * layouts.
     */
    int rowType;
    Context context;
    /**
     * Reads and writes the cart, and is built from the context passed to the constructor.
     */
    ListManagement listManagement;

    public ProductsAdapter(Context context, int rowType) {

        this.context = context;
        this.rowType = rowType;
        this.listManagement = new ListManagement(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The given layout must hold each id the holder looks up; any view missing from it comes
        // back null from findViewById.
        View view = LayoutInflater.from(parent.getContext()).inflate(rowType, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        // Products with at least one image get their first image's thumbnail, and the spinner
        // stays visible until Glide reports either success or failure.
        if (products.get(position).getImages().size() != 0) {

            menuItemHolder.rowProgressBar.setVisibility(View.VISIBLE);
            // DATA disk caching stores the original downloaded bytes on disk, and memory caching
            // stays enabled.
            Glide.with(context).load(products.get(position).getImages().get(0).getWoocommerce_thumbnail()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    menuItemHolder.rowProgressBar.setVisibility(View.GONE);
                    // Returning false lets Glide go on to set the error drawable into the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    menuItemHolder.rowProgressBar.setVisibility(View.GONE);
                    // Returning false lets Glide go on to place the loaded drawable into the image
                    // view.
                    return false;
                }
            }).
                            diskCacheStrategy(DiskCacheStrategy.DATA).
                    skipMemoryCache
                            (false).
                    into(menuItemHolder.imgProduct);

        } else {
            // With no images, the spinner is hidden at once, because no listener waits on this
            // load.
            Glide.with(context).load(Config.DEFAULT_IMAGE).into(menuItemHolder.imgProduct);
            menuItemHolder.rowProgressBar.setVisibility(View.GONE);
        }

        menuItemHolder.txtProductName.setText(products.get(position).getName());

        // Any stock status other than instock, compared case-insensitively, shows the out-of-stock
        // text on a red badge.
        if (products.get(position).getStock_status().equalsIgnoreCase("instock")) {

            menuItemHolder.txt_state_stock.setText(context.getString(R.string.in_stock));
            menuItemHolder.txt_state_stock.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
        } else {
            menuItemHolder.txt_state_stock.setText(context.getString(R.string.out_of_stock));
            menuItemHolder.txt_state_stock.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));

        }

        // An empty price string hides the add controls and the sale badge together.
        if (products.get(position).getPrice().isEmpty()) {
            menuItemHolder.layControl.setVisibility(View.GONE);
            menuItemHolder.txtState.setVisibility(View.GONE);
        } else {

            menuItemHolder.layControl.setVisibility(View.VISIBLE);

            // On sale, the regular price appears in red with a strike-through next to the current
            // price.
            if (products.get(position).getOn_sale()) {
                menuItemHolder.txtState.setVisibility(View.VISIBLE);
                menuItemHolder.txtProductPriceP.setVisibility(View.VISIBLE);
                menuItemHolder.txtState.setText(context.getString(R.string.sale));
                menuItemHolder.txtProductPriceP.setText(Util.formatPrice(products.get(position).getRegular_price()) + context.getString(R.string.currency_symbol));
                menuItemHolder.txtProductPriceP.setTextColor(ContextCompat.getColor(context, R.color.red));
                // OR-ing in the strike-through flag keeps the TextView's other paint flags.
                menuItemHolder.txtProductPriceP.setPaintFlags(menuItemHolder.txtProductPriceP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                menuItemHolder.txtState.setVisibility(View.GONE);
                menuItemHolder.txtProductPriceP.setVisibility(View.GONE);
            }

            // The current price, followed by the currency symbol, is shown whether or not the
            // product is on sale.
            menuItemHolder.txtProductPrice.setText(Util.formatPrice(products.get(position).getPrice()) + context.getString(R.string.currency_symbol));
        }

        menuItemHolder.layProduct.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProductActivity.class);
            intent.putExtra("product_id", products.get(position).getId());
            context.startActivity(intent);
        });

        menuItemHolder.layAdd.setOnClickListener(view -> {

            // variable or out-of-stock products open the product page instead of being added directly
            if (!products.get(position).getType().equalsIgnoreCase("variable") &&
                    !products.get(position).getStock_status().equalsIgnoreCase("outofstock")) {

                // The cart is read fresh before the presence check and written back only when an
                // entry is added.
                cart = listManagement.loadDataCart();

                boolean check = listManagement.isExistInCart(cart, products.get(position).getId(), 0);
                // A new entry with quantity 1 and a null second field is added when the product is
                // not already in the cart. When the product is already present, nothing is saved,
                // yet the snackbar below still reports success.
                if (!check || cart.size() == 0) {
                    cart.add(new Cart(products.get(position), null, 1));
                    listManagement.saveDataCart(cart);

                    // The badge refresh depends on the concrete activity type; in any other
                    // context the count is not refreshed here.
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).setCartCount();
                    } else if (context instanceof ProductActivity) {
                        ((ProductActivity) context).setCartCount();
                    }

                }

                // The snackbar action opens CartActivity, and its label is the view_cart string in
                // upper case.
                Snackbar.make(view, context.getString(R.string.added_to_cart_successfully), Snackbar.LENGTH_LONG)
                        .setAction(context.getString(R.string.view_cart).toUpperCase(), view1 -> context.startActivity(new Intent(context, CartActivity.class))).show();


            } else {

                // Products of type variable, or with stock status outofstock, open the product
                // page instead of being added to the cart.
                Intent intent = new Intent(context, ProductActivity.class);
                intent.putExtra("product_id", products.get(position).getId());
                context.startActivity(intent);
            }

        });

        // Each bind sets these backgrounds to colour 0, which is fully transparent.
        menuItemHolder.imgProduct.setBackgroundColor(0);
        menuItemHolder.txtProductName.setBackgroundColor(0);
        menuItemHolder.txtProductPrice.setBackgroundColor(0);
        menuItemHolder.layImage.setBackgroundColor(0);

        previousPosition = position;
    }

    /**
     * Appends after the existing rows; for example, 20 rows plus 10 new products reports 10
     * insertions starting at index 20.
     */
    public void notifyList(List<Product> products) {
        int insertStart = this.products.size();
        this.products.addAll(products);
        notifyItemRangeInserted(insertStart, products.size());
    }

    /**
     * All rows are gone, so the whole data set is reported changed.
     */
    public void clearList() {
        this.products.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (products != null) {
            return products.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up views by id in whichever row layout the adapter inflated.
     */
    protected static class MenuItemViewHolder extends RecyclerView.ViewHolder {

        TextView txtProductCategory;
        LinearLayout layProduct;
        LinearLayout layControl;
        RelativeLayout layImage;
        ProgressBar rowProgressBar;
        ImageView imgProduct;
        LinearLayout layAdd;
        TextView txtProductName;
        TextView txtProductPriceP;
        TextView txtProductPrice;
        TextView txtState;
        TextView txtTotalSales;
        TextView txt_state_stock;

        public MenuItemViewHolder(View itemView) {
            super(itemView);

            layProduct = itemView.findViewById(R.id.lay_product);
            layControl = itemView.findViewById(R.id.lay_control);
            layImage = itemView.findViewById(R.id.lay_image);
            rowProgressBar = itemView.findViewById(R.id.row_progress_bar);
            imgProduct = itemView.findViewById(R.id.img_product);
            layAdd = itemView.findViewById(R.id.lay_add);
            txtProductName = itemView.findViewById(R.id.txt_product_name);
            txtProductPriceP = itemView.findViewById(R.id.txt_product_price_p);
            txtProductPrice = itemView.findViewById(R.id.txt_product_price);
            txtState = itemView.findViewById(R.id.txt_state);
            txt_state_stock = itemView.findViewById(R.id.txt_state_stock);

        }
    }
}
