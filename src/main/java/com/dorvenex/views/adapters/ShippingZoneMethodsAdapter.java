/*
 * Lists a zone's shipping methods as radio buttons and keeps one checked at a time, tracked by
 * previousPosition. A tap stores the row's current position, rebinds every row so only that button
 * is checked, and passes the position to the listener. getPreviousPosition lets the owner read the
 * choice later. The first row starts out selected, and clearList resets the selection to it.
 */
package com.dorvenex.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.woocommerce.ShippingZoneMethods;

import java.util.ArrayList;
import java.util.List;

public class ShippingZoneMethodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Index of the selected method; it starts at 0, so the first row is checked before any tap.
     */
    int previousPosition = 0;
    List<ShippingZoneMethods> shippingZoneMethods = new ArrayList<>();

    Context context;
    /**
     * Layout resource id inflated for each row; it must contain a radio_button view.
     */
    int row_type;

    public interface OnItemClickListener {
        void onItemClick(int previousPosition);
    }

    /**
     * Receives the selected position after each tap.
     */
    OnItemClickListener onItemClickListener;

    public ShippingZoneMethodsAdapter(Context context, int row_type, OnItemClickListener onItemClickListener) {

        this.context = context;
        this.row_type = row_type;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(row_type, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        menuItemHolder.radioButton.setText(shippingZoneMethods.get(position).getTitle());

        menuItemHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // remember the chosen row and redraw so only it stays checked
                previousPosition = holder.getAbsoluteAdapterPosition();
                notifyDataSetChanged();
                onItemClickListener.onItemClick(previousPosition);
            }
        });

        // Set on every bind so a recycled button does not keep the checked state of the row it
        // showed before.
        menuItemHolder.radioButton.setChecked(position == previousPosition);
    }

    /**
     * Appends methods after the current rows without changing which row is selected.
     */
    public void notifyList(List<ShippingZoneMethods> shippingZoneMethods) {
        int insertStart = this.shippingZoneMethods.size();
        this.shippingZoneMethods.addAll(shippingZoneMethods);
        notifyItemRangeInserted(insertStart, shippingZoneMethods.size());
    }

    public void clearList() {
        this.shippingZoneMethods.clear();
        // a new list starts with its first method selected
        previousPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Lets the owner read the chosen index, which is 0 until a row is tapped.
     */
    public int getPreviousPosition() {
        return previousPosition;
    }

    @Override
    public int getItemCount() {
        if (shippingZoneMethods != null) {
            return shippingZoneMethods.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        // Passes the currently stored selection to the listener.
        onItemClickListener.onItemClick(previousPosition);
    }

    protected static class MenuItemViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        public MenuItemViewHolder(View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.radio_button);

        }
    }
}
