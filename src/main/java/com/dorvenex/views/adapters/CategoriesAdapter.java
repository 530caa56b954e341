/*
 * Shows WooCommerce categories in a RecyclerView using a row layout resource chosen by the caller,
 * and opens CategoryProductsActivity for the tapped category. Callers append pages of categories
 * with notifyList and empty the list with clearList. getItemCount and onBindViewHolder read that
 * same categories list. The constructor's row layout decides both which layout is inflated and
 * which extra binding runs: image and product count for row_category_list, image only for the two
 * scroll layouts, and just name and click handling for any other layout.
 */
package com.dorvenex.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.woocommerce.Category;
import com.dorvenex.utils.Config;
import com.dorvenex.views.ui.CategoryProductsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int previousPosition = 0;
    /**
     * Backing list, appended by notifyList and emptied by clearList; the positions that
     * onBindViewHolder receives index straight into it.
     */
    List<Category> categories = new ArrayList<>();
    Context context;
    /**
     * Layout resource id inflated for every row and compared in onBindViewHolder; any layout used
     * must contain lay_row_category and txt_row_category, since every row binds those two views.
     */
    int rowType;

    public CategoriesAdapter(Context context, int rowType) {
        this.context = context;
        this.rowType = rowType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one view type, so viewType is ignored and the same caller-chosen layout
        // is inflated each time.
        View view = LayoutInflater.from(parent.getContext()).inflate(rowType, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        menuItemHolder.txtRowCategory.setText(categories.get(position).getName());
        // The started activity receives the tapped category's id and name as the extras
        // "category_id" and "category".
        menuItemHolder.layRowCategory.setOnClickListener(v -> {
            Intent intent = new Intent(context, CategoryProductsActivity.class);
            intent.putExtra("category_id", categories.get(position).getId());
            intent.putExtra("category", categories.get(position).getName());
            context.startActivity(intent);
        });

        if (rowType == R.layout.row_category_list) {
            final RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false);

            // A category without an image object loads Config.DEFAULT_IMAGE instead, so a recycled
            // holder always gets a fresh image load rather than keeping an earlier row's picture.
            if (categories.get(position).getImage() != null) {
                Glide.with(context)
                        .load(categories.get(position).getImage().getSrc())
                        .apply(requestOptions)
                        .into(menuItemHolder.circleImageCategory);
            } else {
                Glide.with(context)
                        .load(Config.DEFAULT_IMAGE)
                        .apply(requestOptions)
                        .into(menuItemHolder.circleImageCategory);
            }

            // The count is concatenated with a "\f" character and the localized products string,
            // e.g. a count of 12 gives "12\f" followed by that string.
            menuItemHolder.txtRowCount.setText(categories.get(position).getCount() + "\f" + context.getString(R.string.products));
            menuItemHolder.txtRowCategory.setBackgroundColor(Color.TRANSPARENT);
            menuItemHolder.txtRowCount.setBackgroundColor(Color.TRANSPARENT);
        } else if (rowType == R.layout.row_category_scroll || rowType == R.layout.row_category_scroll_2) {
            // Scroll layouts bind only the image and the name background; txtRowCount is not
            // touched on this path, so those layouts need no txt_row_count view.
            final RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false);

            if (categories.get(position).getImage() != null) {
                Glide.with(context)
                        .load(categories.get(position).getImage().getSrc())
                        .apply(requestOptions)
                        .into(menuItemHolder.circleImageCategory);
            } else {
                Glide.with(context)
                        .load(Config.DEFAULT_IMAGE)
                        .apply(requestOptions)
                        .into(menuItemHolder.circleImageCategory);
            }
            menuItemHolder.txtRowCategory.setBackgroundColor(Color.TRANSPARENT);
        }

        previousPosition = position;
    }

    /**
     * Appends rather than replaces: with 20 categories held and 10 passed in, the new ones land at
     * positions 20 to 29 and only that range is announced as inserted.
     */
    public void notifyList(List<Category> list) {
        int start = categories.size();
        categories.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * A full change is announced because every row is gone; call this before notifyList to show a
     * fresh list instead of appending to the old one.
     */
    public void clearList() {
        categories.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list by reporting zero rows.
        return categories != null ? categories.size() : 0;
    }

    protected static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layRowCategory;
        TextView txtRowCategory;
        TextView txtRowCount;
        CircleImageView circleImageCategory;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            layRowCategory = itemView.findViewById(R.id.lay_row_category);
            txtRowCategory = itemView.findViewById(R.id.txt_row_category);
            txtRowCount = itemView.findViewById(R.id.txt_row_count);
            circleImageCategory = itemView.findViewById(R.id.circle_image_category);
        }
    }
}
