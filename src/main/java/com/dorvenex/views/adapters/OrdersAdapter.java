/*
 * Binds store orders to row_order rows in a RecyclerView, showing the id, the total with the
 * currency symbol, the creation date, the billing state with the first shipping method, customer
 * name, phone, note, product count and a localized status label. Pages of orders are appended
 * through notifyList, and clearList empties the list before a fresh load. Tapping a row opens
 * OrderActivity with the order id. The trash icon appears for on-hold orders; after the user
 * confirms, it shows the shared progress dialog and passes the order id to the view model for
 * deletion. removeItem takes a row out by order id and keeps positions in step.
 */
package com.dorvenex.views.adapters;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.R;
import com.dorvenex.models.woocommerce.Order;
import com.dorvenex.utils.Util;
import com.dorvenex.viewmodels.OrdersViewModel;
import com.dorvenex.views.ui.OrderActivity;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int previousPosition = 0;
    /**
     * Backing list whose indexes match adapter positions; notifyList appends to it and clearList
     * empties it.
     */
    List<Order> orders = new ArrayList<>();
    Context context;
    String code_tracking;
    /**
     * Takes delete requests by order id; this class does not handle the result of the request.
     */
    OrdersViewModel ordersViewModel;
    SharedPreferences sharedPreferences;
    /**
     * Shown when a deletion is confirmed; nothing in this class dismisses it.
     */
    ProgressDialog progressDialog;

    public OrdersAdapter(Context context,OrdersViewModel ordersViewModel,SharedPreferences sharedPreferences ,ProgressDialog progressDialog) {

        this.context = context;
        this.ordersViewModel=ordersViewModel;
        this.sharedPreferences = sharedPreferences;
        this.progressDialog=progressDialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
        menuItemHolder.txtId.setText("#" + orders.get(position).getId());
        // Util.formatPrice formats the total, and the currency_symbol string resource is appended
        // after the number.
        menuItemHolder.txtTotal.setText(Util.formatPrice(orders.get(position).getTotal()) + context.getString(R.string.currency_symbol));
        // The creation date string is read with the pattern yyyy-MM-dd'T'HH:mm:ss, which has no
        // time-zone or fraction part.
        menuItemHolder.txtOrderCreate.setText(Util.formatDate(orders.get(position).getDate_created(),
                "yyyy-MM-dd'T'HH:mm:ss"));
        // Assumes the order has a billing record; an order with no shipping lines shows the state
        // alone.
        menuItemHolder.txtShippingAddress.setText(orders.get(position).getBilling().getState()
                + (orders.get(position).getShipping_lines().isEmpty() ? "" : "\n" + orders.get(position).getShipping_lines().get(0).getMethod_title()));
        menuItemHolder.txtCustomer.setText(orders.get(position).getBilling().getFirst_name() + "\f" + orders.get(position).getBilling().getLast_name());
        menuItemHolder.txtPhone.setText(orders.get(position).getBilling().getPhone());

        menuItemHolder.txtNotes.setText(orders.get(position).getCustomer_note());
        // The product count comes from Util over the order's line items and is shown as plain
        // text.
        menuItemHolder.txtCountProduct.setText(String.valueOf(Util.getTotalQuantityOfItemsList(orders.get(position).getLine_items())));

        // only orders still on hold can be deleted
        if (orders.get(position).getStatus().equalsIgnoreCase("on-hold")) {
            menuItemHolder.imgTrash.setVisibility(View.VISIBLE);
        } else {
            // The GONE branch is needed because holders are reused; a row recycled from an on-hold
            // order would otherwise keep its trash icon.
            menuItemHolder.imgTrash.setVisibility(View.GONE);
        }

        // The position is read from the holder when tapped, so it stays right after rows above
        // this one are removed.
        menuItemHolder.imgTrash.setOnClickListener(view -> {

            // The delete request runs only from the positive button; the negative button and
            // cancel just close the dialog.
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.confirm_deletion))
                    .setMessage(context.getString(R.string.do_you_really_want_to_delete_this_item))
                    .setPositiveButton(context.getString(R.string.yes_i_confirm), (dialog, which) -> {

                        progressDialog.show();
                        // The row stays in the list at this point; removeItem is what takes it out
                        // of the adapter.
                        ordersViewModel.deleteOrder( orders.get(holder.getAbsoluteAdapterPosition()).getId());

                    })
                    .setNegativeButton(context.getString(R.string.no), (dialog, id) -> {

                    })
                    .setOnCancelListener(dialog -> {

                    })
                    .show();
        });

        // Status values are matched case-insensitively to localized labels; a status outside these
        // eight does not set the label at all.
        if (orders.get(position).getStatus().equalsIgnoreCase("pending")) {
            menuItemHolder.txtOrderState.setText(context.getString(R.string.pending));
        } else if (orders.get(position).getStatus().equalsIgnoreCase("processing")) {
            menuItemHolder.txtOrderState.setText(context.getString(R.string.processing));
        } else if (orders.get(position).getStatus().equalsIgnoreCase("on-hold")) {
            menuItemHolder.txtOrderState.setText(context.getString(R.string.on_hold));
        } else if (orders.get(position).getStatus().equalsIgnoreCase("completed")) {
            menuItemHolder.txtOrderState.setText(context.getString(R.string.completed));
        } else if (orders.get(position).getStatus().equalsIgnoreCase("cancelled")) {
            menuItemHolder.txtOrderState.setText(context.getString(R.string.cancelled));
        } else if (orders.get(position).getStatus().equalsIgnoreCase("refunded")) {
            menuItemHolder.txtOrderState.setText(context.getString(R.string.refunded));
        } else if (orders.get(position).getStatus().equalsIgnoreCase("failed")) {
            menuItemHolder.txtOrderState.setText(context.getString(R.string.failed));
        } else if (orders.get(position).getStatus().equalsIgnoreCase("trash")) {
            menuItemHolder.txtOrderState.setText(context.getString(R.string.trash));
        }

        // Like the trash handler, this handler reads the holder's position at tap time, and the id
        // travels to OrderActivity under the order_id extra.
        menuItemHolder.layOrder.setOnClickListener(view -> {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("order_id", orders.get(holder.getAbsoluteAdapterPosition()).getId());
            context.startActivity(intent);
        });

        previousPosition = position;
    }

    /**
     * Announces only the new range so existing rows are not rebound; with 10 rows and 5 new orders
     * it reports 5 insertions starting at index 10.
     */
    public void notifyList(List<Order> orders) {
        int insertStart = this.orders.size();
        this.orders.addAll(orders);
        notifyItemRangeInserted(insertStart, orders.size());
    }

    /**
     * Every row is gone, so the whole data set is reported changed; the same list object is kept.
     */
    public void clearList() {
        this.orders.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the row whose order id matches; when no row matches, neither the list nor the
     * display changes.
     */
    public void removeItem(int orderId) {
        //getting the position of the item to be removed
        int removeItemPosition = getPositionOf(orderId);
        if (removeItemPosition != -1) {
            orders.remove(removeItemPosition);
            notifyItemRemoved(removeItemPosition);

        } else {
            context.getString(R.string.try_again);
        }

    }

    /**
     * Searches linearly and returns the first index holding the id, or -1; with duplicate ids only
     * the first match is found.
     */
    public int getPositionOf(int orderId) {
        //find order position by id item
        for (int i = 0; i < orders.size(); i++) {
            if (orderId == orders.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {

        if (orders != null) {
            return orders.size();
        } else {
            return 0;
        }
    }

    /**
     * Finds each child view once when the row is created, so binding does not search the view tree
     * again.
     */
    protected static class MenuItemViewHolder extends RecyclerView.ViewHolder {

        TextView txtId;
        TextView txtTotal;
        TextView txtOrderState;
        TextView txtOrderCreate;
        TextView txtCustomer;
        TextView txtPhone;
        TextView txtCountProduct;
        TextView txtShippingAddress;
        TextView txtNotes;
        LinearLayout layOrder;
        ImageView imgTrash;

        public MenuItemViewHolder(View itemView) {
            super(itemView);

            txtId = itemView.findViewById(R.id.txt_id);
            txtTotal = itemView.findViewById(R.id.txt_total);
            txtOrderState = itemView.findViewById(R.id.txt_order_state);
            txtOrderCreate = itemView.findViewById(R.id.txt_order_create);
            txtCustomer = itemView.findViewById(R.id.txt_customer);
            txtPhone = itemView.findViewById(R.id.txt_phone);
            txtCountProduct = itemView.findViewById(R.id.txt_count_product);
            txtShippingAddress = itemView.findViewById(R.id.txt_shipping_address);
            txtNotes = itemView.findViewById(R.id.txt_notes);
            layOrder = itemView.findViewById(R.id.lay_order);
            imgTrash = itemView.findViewById(R.id.img_trash);

        }
    }
}
