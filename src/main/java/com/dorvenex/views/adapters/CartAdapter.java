/*
 * Binds the stored cart as rows, each Cart holding a product and an optional variation whose
 * image, name, SKU and prices replace the product's when present. Each row shows the line total,
 * unit price times quantity, and for items on sale the struck-through regular-price total. Buttons
 * let the user open the product, delete the item after confirmation, or change its quantity. Every
 * such change mutates the carts list in place, saves the whole list through
 * listManagement.saveDataCart, and calls setState on the hosting CartActivity when the context is
 * one, so that screen can refresh.
 */
package com.dorvenex.views.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.local.Cart;
import com.dorvenex.utils.Config;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.utils.Util;
import com.dorvenex.views.ui.CartActivity;
import com.dorvenex.views.ui.ProductActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int previousPosition = 0;
    Context context;
    ListManagement listManagement;
    /**
     * The adapter's own list: notifyList copies entries into it, the row buttons edit it in place,
     * and it is written back in full after each button change.
     */
    List<Cart> carts = new ArrayList<>();

    public CartAdapter(Context context, ListManagement listManagement) {
        this.context = context;
        this.listManagement = listManagement;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_cart, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        // Concatenating with "" turns the int into text; setText(int) would instead look it up as
        // a string resource id.
        menuItemHolder.txtQuantity.setText("" + carts.get(position).getQuantity());

        // A null variation means a plain product; otherwise every displayed field comes from the
        // variation, except the id used when the image is tapped.
        if (carts.get(position).getVariation() == null) {
            if (carts.get(position).getProduct().getImages().size() != 0) {
                // The progress bar is hidden whether the thumbnail loads or fails; returning false
                // lets Glide still place the image or its error drawable on the view.
                Glide.with(context)
                        .load(carts.get(position).getProduct().getImages().get(0).getWoocommerce_thumbnail())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                menuItemHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                menuItemHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                        .into(menuItemHolder.imgProduct);
            } else {
                // With no product images there is no listener to hide the spinner, so it is hidden
                // right away.
                Glide.with(context)
                        .load(Config.DEFAULT_IMAGE)
                        .into(menuItemHolder.imgProduct);
                menuItemHolder.progressBar.setVisibility(View.GONE);
            }

            menuItemHolder.txtProductName.setText(carts.get(position).getProduct().getName());
            menuItemHolder.txtProductSku.setText(carts.get(position).getProduct().getSku());
            // Line total: the price passed through Util.checkValue, times quantity, formatted by
            // Util.formatPrice with the currency symbol appended; if checkValue yields 12.5 and
            // quantity is 3, 37.5 is formatted.
            menuItemHolder.txtProductPrice.setText(Util.formatPrice(Util.checkValue(carts.get(position).getProduct().getPrice()) * carts.get(position).getQuantity()) + context.getString(R.string.currency_symbol));

            // On sale, the regular-price total appears in red with a strike-through; otherwise the
            // view is hidden so a recycled row does not keep an earlier item's old price.
            if (carts.get(position).getProduct().getOn_sale()) {
                menuItemHolder.txtProductPriceP.setVisibility(View.VISIBLE);
                menuItemHolder.txtProductPriceP.setText(Util.formatPrice(Util.checkValue(carts.get(position).getProduct().getRegular_price()) * carts.get(position).getQuantity()) + context.getString(R.string.currency_symbol));
                menuItemHolder.txtProductPriceP.setTextColor(ContextCompat.getColor(context, R.color.red));
                menuItemHolder.txtProductPriceP.setPaintFlags(menuItemHolder.txtProductPriceP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                menuItemHolder.txtProductPriceP.setVisibility(View.GONE);
            }
        } else {
            // Variations without their own image fall back to the default image and hide the
            // spinner immediately.
            if (carts.get(position).getVariation().getImage() != null) {
                Glide.with(context)
                        .load(carts.get(position).getVariation().getImage().getSrc())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                menuItemHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                menuItemHolder.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                        .into(menuItemHolder.imgProduct);
            } else {
                Glide.with(context)
                        .load(Config.DEFAULT_IMAGE)
                        .into(menuItemHolder.imgProduct);
                menuItemHolder.progressBar.setVisibility(View.GONE);
            }

            // Variation rows use the variation's description as their displayed name.
            menuItemHolder.txtProductName.setText(carts.get(position).getVariation().getDescription());
            menuItemHolder.txtProductSku.setText(carts.get(position).getVariation().getSku());
            menuItemHolder.txtProductPrice.setText(Util.formatPrice(Util.checkValue(carts.get(position).getVariation().getPrice()) * carts.get(position).getQuantity()) + context.getString(R.string.currency_symbol));

            if (carts.get(position).getVariation().getOn_sale()) {
                menuItemHolder.txtProductPriceP.setVisibility(View.VISIBLE);
                menuItemHolder.txtProductPriceP.setText(Util.formatPrice(Util.checkValue(carts.get(position).getVariation().getRegular_price()) * carts.get(position).getQuantity()) + context.getString(R.string.currency_symbol));
                menuItemHolder.txtProductPriceP.setTextColor(ContextCompat.getColor(context, R.color.red));
                menuItemHolder.txtProductPriceP.setPaintFlags(menuItemHolder.txtProductPriceP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                menuItemHolder.txtProductPriceP.setVisibility(View.GONE);
            }
        }

        // Variation rows also open the parent product, since the extra is always the product's id.
        menuItemHolder.imgProduct.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProductActivity.class);
            intent.putExtra("product_id", carts.get(position).getProduct().getId());
            context.startActivity(intent);
        });

        // Deletion needs a confirmed dialog; cancelling or answering no leaves the cart unchanged.
        menuItemHolder.imgDelete.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.confirm_deletion))
                .setMessage(context.getString(R.string.do_you_really_want_to_delete_this_item))
                .setPositiveButton(context.getString(R.string.yes_i_confirm), (dialog, which) -> {
                    // Removal shifts later items up, so the whole list is redrawn rather than one
                    // row; rebinding gives each row's listeners its new position before the next
                    // tap.
                    carts.remove(position);
                    notifyDataSetChanged();
                    // Passed the list after the removal, so what is saved no longer includes the
                    // deleted item.
                    listManagement.saveDataCart(carts);
                    if (context instanceof CartActivity)
                        ((CartActivity) context).setState();
                })
                .setNegativeButton(context.getString(R.string.no), (dialog, which) -> {
                })
                .setOnCancelListener(dialog -> {
                })
                .show());

        menuItemHolder.imgAdd.setOnClickListener(v -> {
            // Quantity goes up by one with no upper limit here, then setState redraws and saves.
            carts.get(position).setQuantity(carts.get(position).getQuantity() + 1);
            setState(position);
        });

        menuItemHolder.imgMinus.setOnClickListener(v -> {
            // The minus button never takes quantity below 1: 3 becomes 2, then 1, then stays 1;
            // only the delete dialog removes an item.
            if (carts.get(position).getQuantity() == 1)
                carts.get(position).setQuantity(1);
            else
                carts.get(position).setQuantity(carts.get(position).getQuantity() - 1);
            setState(position);
        });

        previousPosition = position;
    }

    /**
     * Shared by the plus and minus buttons: redraws only the changed row, persists the full list,
     * and lets a hosting CartActivity recompute its state; other contexts just skip that step.
     */
    public void setState(int position) {
        notifyItemChanged(position);
        listManagement.saveDataCart(carts);
        if (context instanceof CartActivity)
            ((CartActivity) context).setState();
    }

    public void notifyList(List<Cart> list) {
        // Appends after the current rows, so with 2 held and 3 passed, rows 2 to 4 are announced
        // as inserted; loading the same cart twice duplicates it.
        int positionStart = carts.size();
        this.carts.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
    }

    public void clearList() {
        // Empties only the in-memory rows; nothing is saved here, so the stored cart is untouched.
        this.carts.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return carts != null ? carts.size() : 0;
    }

    /**
     * Caches the row_cart views looked up once when the holder is created and reused on each
     * rebind.
     */
    protected class MenuItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imgProduct, imgDelete, imgAdd, imgMinus;
        TextView txtProductName, txtProductSku, txtProductPrice, txtProductPriceP;
        LinearLayout layCart;
        ProgressBar progressBar;
        TextView txtQuantity;

        public MenuItemViewHolder(View view) {
            super(view);
            imgProduct = view.findViewById(R.id.img_product);
            imgDelete = view.findViewById(R.id.img_delete);
            imgAdd = view.findViewById(R.id.img_add);
            imgMinus = view.findViewById(R.id.img_minus);
            txtProductName = view.findViewById(R.id.txt_product_name);
            txtProductSku = view.findViewById(R.id.txt_product_sku);
            txtProductPrice = view.findViewById(R.id.txt_product_price);
            txtProductPriceP = view.findViewById(R.id.txt_product_price_p);
            layCart = view.findViewById(R.id.lay_cart);
            progressBar = view.findViewById(R.id.progress_bar);
            txtQuantity = view.findViewById(R.id.txt_quantity);
        }
    }
}
