/*
 * Lists product attributes, one row each, showing the attribute name above a nested horizontal
 * RecyclerView whose OptionsAdapter receives that Attribute. Rows are only appended through
 * notifyList; nothing in the adapter removes or replaces them.
 */
package com.dorvenex.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.woocommerce.Attribute;

import java.util.ArrayList;
import java.util.List;

public class AttributesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int previousPosition = 0;
    Context context;
    List<Attribute> attributes = new ArrayList<>();

    public AttributesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attribute, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        menuItemHolder.txtVariation.setText(attributes.get(position).getName());

        // A new layout manager and OptionsAdapter are built on every bind because recycled holders
        // may have shown another attribute; swapping the adapter resets the nested list to this
        // row's options.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        menuItemHolder.recyclerViewOption.setHasFixedSize(true);
        menuItemHolder.recyclerViewOption.setLayoutManager(layoutManager);
        OptionsAdapter optionsAdapter = new OptionsAdapter(attributes.get(position), context);
        menuItemHolder.recyclerViewOption.setAdapter(optionsAdapter);

        previousPosition = position;
    }

    public void notifyList(List<Attribute> list) {
        // Appends rather than replaces: with 3 rows held and 2 new attributes, rows 3 and 4 are
        // announced as inserted; passing the same list twice shows it twice.
        int positionStart = attributes.size();
        attributes.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
    }

    @Override
    public int getItemCount() {
        return attributes != null ? attributes.size() : 0;
    }

    /**
     * Caches the name label and nested list found in row_attribute.
     */
    protected class MenuItemViewHolder extends RecyclerView.ViewHolder {

        TextView txtVariation;
        RecyclerView recyclerViewOption;

        public MenuItemViewHolder(View view) {
            super(view);
            txtVariation = view.findViewById(R.id.txt_attribute);
            recyclerViewOption = view.findViewById(R.id.recycler_view_attribute_terms);
        }
    }
}
