/*
 * Lists the option values of one product attribute, records the tapped value as an Option in the
 * list that ProductActivity exposes as localOption, and then asks the activity to refresh through
 * setState. A tap also marks that row as selected and redraws all rows so only its check image
 * shows. The click handler casts the context to ProductActivity, and the constructor reads
 * localOption only when the context is one.
 */
package com.dorvenex.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.local.Option;
import com.dorvenex.models.woocommerce.Attribute;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.views.ui.ProductActivity;

import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int previousPosition = 0;
    /**
     * Position of the last tapped option; it is only consulted once selected is true.
     */
    int mPreviousIndex = 0;
    /**
     * Stays false until the first tap, so before any choice, binding leaves each check image as
     * the layout set it.
     */
    boolean selected = false;
    Attribute attribute;
    Context context;
    /**
     * The same list object the activity held when this adapter was built, so options added here
     * are seen by the activity.
     */
    List<Option> localOption;
    ListManagement listManagement;

    public OptionsAdapter(Attribute attribute, Context context) {
        this.attribute = attribute;
        this.context = context;
        listManagement = new ListManagement(context);
        if (context instanceof ProductActivity) {
            localOption = ((ProductActivity) context).localOption;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attribute_term, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        // Options come back untyped, so each value is cast to CharSequence here and to String in
        // the click handler.
        menuItemHolder.txtOption.setText((CharSequence) attribute.getOptions().get(position));

        menuItemHolder.layOption.setOnClickListener(v -> {
            // Adds the attribute/value pair only if the attribute is not already present; a present
            // one takes the tapped value, so the attribute never holds two values.
            if (!listManagement.isExistInOption(localOption, attribute.getName(), (String) attribute.getOptions().get(position))) {
                localOption.add(new Option(attribute.getName(), (String) attribute.getOptions().get(position)));
            }
            ((ProductActivity) context).setState();
            // Redrawing every row moves the check image to the tapped row, e.g. tapping position 2
            // after position 0 hides row 0's image and shows row 2's.
            selected = true;
            mPreviousIndex = position;
            notifyDataSetChanged();
        });

        if (selected) {
            if (mPreviousIndex == position) {
                menuItemHolder.imgSelected.setVisibility(View.VISIBLE);
            } else {
                menuItemHolder.imgSelected.setVisibility(View.GONE);
            }
        }

        previousPosition = position;
    }

    @Override
    public int getItemCount() {
        // An attribute with a null options list shows no rows.
        return (attribute.getOptions() != null) ? attribute.getOptions().size() : 0;
    }

    protected class MenuItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layOption;
        TextView txtOption;
        ImageView imgSelected;


        public MenuItemViewHolder(View itemView) {
            super(itemView);
            layOption = itemView.findViewById(R.id.lay_option);
            txtOption = itemView.findViewById(R.id.txt_option);
            imgSelected = itemView.findViewById(R.id.img_selected);
        }
    }
}
