/*
 * Lists the line items of an order, each row showing the item image, name, SKU with quantity and
 * formatted total, and opening ProductActivity for the item's product on tap. Items come in
 * through notifyList, which appends, and are removed through clearList. onBindViewHolder reads
 * that same list by position. Each row's progress bar stays visible until Glide reports that the
 * image load finished or failed, and the request listener then hides it.
 */
package com.dorvenex.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.dorvenex.models.woocommerce.LineItem;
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

public class LineItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int previousPosition = 0;
    /**
     * Backing list read by position in onBindViewHolder; notifyList appends to it and clearList
     * empties it.
     */
    List<LineItem> lineItems = new ArrayList<>();
    Context context;
    SharedPreferences sharedPreferences;

    public LineItemsAdapter(Context context) {
        this.context = context;
        // Opens the private "SHARED_PREFERENCES" file once per adapter, using the context passed
        // in.
        this.sharedPreferences = context.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_line_item, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        // The listener hides the progress bar on both success and failure; returning false from
        // each callback lets Glide still put the loaded or error result into imgProduct itself.
        Glide.with(context)
                .load(lineItems.get(position).getImage().getSrc())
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

        menuItemHolder.txtProductName.setText(lineItems.get(position).getName());
        // SKU and quantity are joined by "\fX", e.g. SKU AB1 with quantity 3 gives "AB1\fX3".
        menuItemHolder.txtProductSku.setText(lineItems.get(position).getSku() + "\fX" + lineItems.get(position).getQuantity());
        // Util.formatPrice formats the line total, and the localized currency symbol string is
        // appended after it.
        menuItemHolder.txtProductPrice.setText(Util.formatPrice(lineItems.get(position).getTotal()) + context.getString(R.string.currency_symbol));

        // Tapping the row passes the line item's product id, not the line item's own id, as the
        // "product_id" extra.
        menuItemHolder.layCart.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProductActivity.class);
            intent.putExtra("product_id", lineItems.get(position).getProduct_id());
            context.startActivity(intent);
        });

        previousPosition = position;
    }

    /**
     * Appends rather than replaces: with 5 items held and 3 passed in, positions 5 to 7 are
     * announced as inserted.
     */
    public void notifyList(List<LineItem> list) {
        int start = lineItems.size();
        lineItems.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Everything is removed, so the whole data set is announced as changed rather than a range.
     */
    public void clearList() {
        lineItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lineItems != null ? lineItems.size() : 0;
    }

    /**
     * Looks up the row_line_item views once per holder so binding does not repeat findViewById;
     * those ids must exist in that layout.
     */
    protected static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgProduct;
        TextView txtProductName;
        TextView txtProductSku;
        TextView txtProductPrice;
        LinearLayout layCart;
        ProgressBar progressBar;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            imgProduct = itemView.findViewById(R.id.img_product);
            txtProductName = itemView.findViewById(R.id.txt_product_name);
            txtProductSku = itemView.findViewById(R.id.txt_product_sku);
            txtProductPrice = itemView.findViewById(R.id.txt_product_price);
            layCart = itemView.findViewById(R.id.lay_cart);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
