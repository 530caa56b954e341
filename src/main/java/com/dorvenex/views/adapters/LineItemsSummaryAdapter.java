/*
 * Shows the cart contents as a summary list, reading each Cart entry either as a plain product or,
 * when it has a variation, as that variation. The two cases differ in where image, name, SKU and
 * price come from. A product uses its first image's WooCommerce thumbnail, its name, SKU and
 * price, while a variation uses its own image, description, SKU and price. Tapping the image opens
 * ProductActivity for the parent product in both cases. Entries arrive only through notifyList,
 * which appends to the list and redraws every row.
 */
package com.dorvenex.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.local.Cart;
import com.dorvenex.utils.Config;
import com.dorvenex.utils.Util;
import com.dorvenex.views.ui.ProductActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class LineItemsSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int previousPosition = 0;
    /**
     * Cart entries in display order; each holds a product and a variation whose null or non-null
     * value picks the branch of onBindViewHolder.
     */
    List<Cart> cart = new ArrayList<>();
    Context context;

    public LineItemsSummaryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_line_item_summary_list, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        // The id comes from the entry's product even when a variation is shown, so the tap opens
        // the parent product's page.
        menuItemHolder.imgProduct.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProductActivity.class);
            intent.putExtra("product_id", cart.get(position).getProduct().getId());
            context.startActivity(intent);
        });

        // A null variation marks a plain product entry, so all displayed fields come from the
        // product.
        if (cart.get(position).getVariation() == null) {
            // An empty image list falls back to the default image; otherwise the first image's
            // thumbnail, index 0, is loaded.
            if (cart.get(position).getProduct().getImages().size() != 0) {
                Glide.with(context)
                        .load(cart.get(position).getProduct().getImages().get(0).getWoocommerce_thumbnail())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                menuItemHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                menuItemHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false))
                        .into(menuItemHolder.imgProduct);

            } else {
                // No request listener is attached on this path, so the progress bar is hidden
                // directly right after the default-image load starts.
                Glide.with(context).load(Config.DEFAULT_IMAGE).into(menuItemHolder.imgProduct);
                menuItemHolder.progressBar.setVisibility(View.GONE);
            }

            menuItemHolder.txtProductName.setText(cart.get(position).getProduct().getName());
            menuItemHolder.txtProductSku.setText(cart.get(position).getProduct().getSku());
            // Shows the product's getPrice value formatted by Util.formatPrice, followed by the
            // localized currency symbol string.
            menuItemHolder.txtProductPrice.setText(Util.formatPrice(cart.get(position).getProduct().getPrice()) + context.getString(R.string.currency_symbol));

        } else {
            // A variation without its own image shows the default image.
            if (cart.get(position).getVariation().getImage() != null) {
                Glide.with(context)
                        .load(cart.get(position).getVariation().getImage().getSrc())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                menuItemHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                menuItemHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false))
                        .into(menuItemHolder.imgProduct);
            } else {
                Glide.with(context).load(Config.DEFAULT_IMAGE).into(menuItemHolder.imgProduct);
                menuItemHolder.progressBar.setVisibility(View.GONE);
            }

            // In this branch the variation's description takes the place of a product name.
            menuItemHolder.txtProductName.setText(cart.get(position).getVariation().getDescription());
            menuItemHolder.txtProductSku.setText(cart.get(position).getVariation().getSku());
            // The price shown is the variation's own price, formatted the same way as a product
            // price.
            menuItemHolder.txtProductPrice.setText(Util.formatPrice(cart.get(position).getVariation().getPrice()) + context.getString(R.string.currency_symbol));
        }

        previousPosition = position;
    }

    /**
     * Appends and then redraws the whole list; there is no method to clear it, so passing the same
     * entries twice shows them twice.
     */
    public void notifyList(List<Cart> list) {
        cart.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list by reporting zero rows.
        return cart != null ? cart.size() : 0;
    }

    /**
     * Holds the row_line_item_summary_list views; the progress bar is hidden either by a Glide
     * listener or directly in the default-image paths.
     */
    protected static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        TextView txtProductName, txtProductPrice, txtProductSku;
        LinearLayout layCart;
        ProgressBar progressBar;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.img_product);
            txtProductName = itemView.findViewById(R.id.txt_product_name);
            txtProductPrice = itemView.findViewById(R.id.txt_product_price);
            txtProductSku = itemView.findViewById(R.id.txt_product_sku);
            layCart = itemView.findViewById(R.id.lay_cart);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
