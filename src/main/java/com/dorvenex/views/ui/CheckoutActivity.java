/*
 * Runs a three-page checkout: contact details, then shipping zone and method, then an order
 * summary. The current page is held in `layout`, and checkout and onBackPressed switch the check
 * icons and included layouts to match it. onCreate wires the adapters and LiveData observers.
 * Leaving page 1 requests the shipping zones; their observer selects the first zone and asks for
 * its methods, and the methods observer selects the first method through onItemClick to set the
 * fee and totals. On page 3 a confirmation dialog calls sendOrder, whose result comes back to the
 * success or error observer.
 */
package com.dorvenex.views.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvenex.R;
import com.dorvenex.databinding.ActivityCheckoutBinding;
import com.dorvenex.models.local.Cart;
import com.dorvenex.models.woocommerce.Billing;
import com.dorvenex.models.woocommerce.Cost;
import com.dorvenex.models.woocommerce.LineItem;
import com.dorvenex.models.woocommerce.Order;
import com.dorvenex.models.woocommerce.ShippingLine;
import com.dorvenex.models.woocommerce.ShippingZone;
import com.dorvenex.models.woocommerce.ShippingZoneMethods;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.utils.Config;
import com.dorvenex.utils.ListManagement;
import com.dorvenex.utils.Util;
import com.dorvenex.viewmodels.OrdersViewModel;
import com.dorvenex.viewmodels.ShippingZoneMethodsViewModel;
import com.dorvenex.viewmodels.ShippingZonesViewModel;
import com.dorvenex.viewmodels.local.CartViewFactoryModel;
import com.dorvenex.viewmodels.local.CartViewModel;
import com.dorvenex.views.adapters.LineItemsSummaryAdapter;
import com.dorvenex.views.adapters.ShippingZoneMethodsAdapter;
import com.dorvenex.views.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the adapter's click listener, so taps on a shipping method row arrive in onItemClick.
 */
public class CheckoutActivity extends AppCompatActivity implements ShippingZoneMethodsAdapter.OnItemClickListener {

    /**
     * Cart entries received from cartViewModel. They feed the line items and item counts, and are
     * emptied and saved empty after a successful order.
     */
    List<Cart> cart = new ArrayList<>();
    /**
     * Backing list of arrayAdapterZone, so spinner positions index straight into it. It holds the
     * zone response minus that response's first entry.
     */
    List<ShippingZone> shippingZones = new ArrayList<>();
    /**
     * Methods of the zone last loaded. The chosen one is always read at
     * shippingZoneMethodsAdapter.getPreviousPosition().
     */
    List<ShippingZoneMethods> shippingZoneMethods = new ArrayList<>();
    ArrayAdapter<ShippingZone> arrayAdapterZone;
    LinearLayoutManager linearLayoutManager;
    LineItemsSummaryAdapter lineItemsSummaryAdapter;
    ShippingZoneMethodsAdapter shippingZoneMethodsAdapter;
    GridLayoutManager gridLayoutManagerZoneMethods;
    CartViewModel cartViewModel;
    ListManagement listManagement;
    OrdersViewModel ordersViewModel;
    ShippingZoneMethodsViewModel shippingZoneMethodsViewModel;
    ShippingZonesViewModel shippingZonesViewModel;
    ProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ActivityCheckoutBinding binding;
    List<EditText> editTextIds;
    /**
     * Fee of the selected method as set by onItemClick. It stays 0 until a method is chosen, and
     * it is added to the cart total for the checkout price.
     */
    double shipping_fee = 0;
    /**
     * True until the spinner reports its first selection. That first report only shows the
     * delivery layout, because the zones observer has already requested zone 0's methods; later
     * reports request the chosen zone's methods.
     */
    boolean first = true;
    String phone, userName, email, notes;
    /**
     * Current page, 1 to 3. checkout moves it forward one step, and onBackPressed moves it back
     * one step.
     */
    int layout = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        listManagement = new ListManagement(getApplicationContext());
        ordersViewModel = new ViewModelProvider(CheckoutActivity.this).get(OrdersViewModel.class);
        // The factory is what hands listManagement to the CartViewModel.
        cartViewModel = new ViewModelProvider(CheckoutActivity.this, new CartViewFactoryModel(listManagement)).get(CartViewModel.class);
        shippingZoneMethodsViewModel = new ViewModelProvider(CheckoutActivity.this).get(ShippingZoneMethodsViewModel.class);
        shippingZonesViewModel = new ViewModelProvider(CheckoutActivity.this).get(ShippingZonesViewModel.class);
        sharedPreferences = getSharedPreferences("SHARED_PREFERENCES", MODE_PRIVATE);
        // One editor is kept for the activity: checkout saves the contact fields through it, and
        // the success observer removes the notes.
        editor = sharedPreferences.edit();

        /*Adapter*/
        binding.includeCheckout3.recyclerView.setHasFixedSize(true);
        // Vertical list of the cart's line items, shown on the summary page.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.includeCheckout3.recyclerView.setLayoutManager(linearLayoutManager);
        lineItemsSummaryAdapter = new LineItemsSummaryAdapter(CheckoutActivity.this);
        binding.includeCheckout3.recyclerView.setAdapter(lineItemsSummaryAdapter);

        // Shown while an order is posted and dismissed by both order observers. Because it is
        // cancelable, the user can close it before the result arrives.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.response));
        progressDialog.setTitle(getString(R.string.in_progress));
        progressDialog.setCancelable(true);
        // The three fields that showError checks. Notes are not in this list, so they can stay
        // empty.
        editTextIds = new ArrayList<>();
        editTextIds.add(binding.includeCheckout1.editEmail);
        editTextIds.add(binding.includeCheckout1.editPhone);
        editTextIds.add(binding.includeCheckout1.editUserName);

        // On the notes field, the "next" action only hides the keyboard and consumes the event.
        // Any other action returns false and gets the default handling.
        binding.includeCheckout1.editNotes.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
            return false;
        });

        // The fields are prefilled from preferences. Email is read from "user_email", but checkout
        // never writes that key, unlike phone, user_name and notes.
        binding.includeCheckout1.editEmail.setText(sharedPreferences.getString("user_email", ""));
        binding.includeCheckout1.editPhone.setText(sharedPreferences.getString("phone", ""));
        binding.includeCheckout1.editUserName.setText(sharedPreferences.getString("user_name", ""));
        binding.includeCheckout1.editNotes.setText(sharedPreferences.getString("notes", ""));

        /*Adapter*/
        binding.includeCheckout2.recyclerViewZoneMethods.setHasFixedSize(true);
        // A grid with a single column, so the method rows stack like a list.
        gridLayoutManagerZoneMethods = new GridLayoutManager(this, 1);
        binding.includeCheckout2.recyclerViewZoneMethods.setLayoutManager(gridLayoutManagerZoneMethods);
        // This adapter is attached to the recycler only when methods arrive, in the methods
        // observer.
        shippingZoneMethodsAdapter = new ShippingZoneMethodsAdapter(this, R.layout.row_shipping_zone_methods_2, this::onItemClick);
        /*adapter shipping zone*/
        arrayAdapterZone = new ArrayAdapter<ShippingZone>(getApplicationContext(), android.R.layout.simple_spinner_item, shippingZones) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Guards the lookup by position while the list is empty.
                if (shippingZones.size() != 0) {
                    tv.setTextColor(Color.parseColor("#000000"));
                    tv.setText(shippingZones.get(position).getName());
                }
                return view;
            }
        };
        arrayAdapterZone.setDropDownViewResource(android.R.layout.simple_list_item_checked);
        binding.includeCheckout2.spinnerZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv = (TextView) view;
                // Under Robolectric setSelection also reports the selection at once, without a view;
                // the spinner reports it again, with its row, once laid out, as a device does.
                if (tv == null) {
                    return;
                }
                // The closed spinner shows the selected zone's name in blue.
                if (shippingZones.size() != 0) {
                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                    tv.setText(shippingZones.get(i).getName());
                }
                if (!first) {
                    // Picking another zone reloads its methods and shows the loading layout until
                    // the methods observer hides it again.
                    shippingZoneMethodsViewModel.getShippingZoneMethods(shippingZones.get(i).getId());
                    binding.includeCheckout2.layLoadingState.getRoot().setVisibility(View.VISIBLE);
                    binding.includeCheckout2.layDelivery.setVisibility(View.GONE);
                } else {
                    binding.includeCheckout2.layLoadingState.getRoot().setVisibility(View.GONE);
                    binding.includeCheckout2.layDelivery.setVisibility(View.VISIBLE);
                    first = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The totals are recomputed from the saved cart through listManagement. The checkout price
        // adds the current shipping_fee, which is 0 before any method is chosen.
        cartViewModel.getCart.observe(this, cartList -> {
            cart.addAll(cartList);
            binding.txtTotal.setText(Util.formatPrice(Util.calcCheckOutPrice(listManagement.loadDataCart())) + getString(R.string.currency_symbol));
            binding.txtDeliveryFee.setText(Util.formatPrice(shipping_fee) + getString(R.string.currency_symbol));
            binding.txtCheckOutPrice.setText(Util.formatPrice(Util.calcCheckOutPrice(listManagement.loadDataCart()) + shipping_fee) + getString(R.string.currency_symbol));
            lineItemsSummaryAdapter.notifyList(cartList);
        });


        // Refills the spinner each time zones arrive, whether from checkout or refresh, and then
        // loads the methods of the new first zone.
        shippingZonesViewModel.getShippingZones.observe(this, zoneList -> {
            shippingZones.clear();
            // The response's first zone is dropped. For example, with zones A, B and C returned,
            // the spinner lists B and C, and position 0 is B; sendOrder's state number counts from
            // these positions.
            zoneList.remove(0);
            shippingZones.addAll(zoneList);
            binding.includeCheckout2.spinnerZone.setAdapter(arrayAdapterZone);
            binding.includeCheckout2.spinnerZone.setSelection(0);
            shippingZoneMethodsViewModel.getShippingZoneMethods(zoneList.get(0).getId());
        });

        // A failed zone or method request only shows a try-again toast.
        shippingZonesViewModel.errorGetShippingZones.observe(this, s -> Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show());
        shippingZoneMethodsViewModel.errorGetShippingZoneMethods.observe(this, s -> Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show());

        // Each load replaces the method list and clears the adapter before refilling it, so rows
        // from a previous zone don't remain.
        shippingZoneMethodsViewModel.getShippingZoneMethods.observe(this, shippingZonesMethodsList -> {
            shippingZoneMethods.clear();
            shippingZoneMethods.addAll(shippingZonesMethodsList);
            shippingZoneMethodsAdapter.clearList();
            binding.includeCheckout2.recyclerViewZoneMethods.setAdapter(shippingZoneMethodsAdapter);
            shippingZoneMethodsAdapter.notifyList(shippingZonesMethodsList);
            // Selecting position 0 right after a reload sets the fee and totals from the first
            // method; an empty list has none to select.
            if (!shippingZonesMethodsList.isEmpty())
                onItemClick(0);
            // The loading layout is hidden here once methods have arrived.
            binding.includeCheckout2.layLoadingState.getRoot().setVisibility(View.GONE);
            binding.includeCheckout2.layDelivery.setVisibility(View.VISIBLE);
        });

        // The cart is emptied both in memory and in the saved copy, so the next screen finds no
        // items.
        ordersViewModel.postOrder.observe(this, order -> {
            progressDialog.dismiss();
            cart.clear();
            listManagement.saveDataCart(cart);
            // The dialog uses the app theme with a transparent window background, and the keyboard
            // is kept hidden while it shows.
            Dialog dialog = new Dialog(CheckoutActivity.this, R.style.AppTheme_Light);
            dialog.setContentView(R.layout.dialog_success_order);

            Button btnOk = dialog.findViewById(R.id.btn_end_order);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // The success dialog can only be closed through its button, which opens MainActivity
            // and closes the checkout.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) dialog.findViewById(R.id.txt_order_id)).setText("#" + order.getId());

            // Only the notes are forgotten after an order, so phone and name still prefill the
            // next checkout.
            editor.remove("notes");
            editor.apply();

            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            });

            dialog.show();
        });

        // An order can only be sent from page 3, so onBackPressed returns to page 2 here. Server
        // errors show the server's message; any other error shows the low-connection text.
        ordersViewModel.errorPostOrder.observe(this, errors -> {
            progressDialog.dismiss();
            onBackPressed();
            if (errors.getError() == EnumError.SERVER) {
                Toast.makeText(getApplicationContext(), errors.getMessage(), Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(getApplicationContext(), getString(R.string.low_connection), Toast.LENGTH_LONG).show();
        });

        // Starts the cart load that feeds the cart observer above.
        cartViewModel.getCart();
    }

    /**
     * Reads all four fields, then advances the checkout one page per call. These values are kept
     * in fields, and sendOrder uses them.
     */
    public void checkout(View view) {
        phone = binding.includeCheckout1.editPhone.getText().toString().trim();
        userName = binding.includeCheckout1.editUserName.getText().toString().trim();
        email = binding.includeCheckout1.editEmail.getText().toString().trim();
        notes = binding.includeCheckout1.editNotes.getText().toString().trim();

        // Validation applies only on page 1, where the email must match Config.pattern and phone
        // and name must be non-empty. On pages 2 and 3 the `layout != 1` clause makes the
        // condition true.
        if ((Config.pattern.matcher(email).matches() && !phone.isEmpty() && !userName.isEmpty() && !email.isEmpty()) || layout != 1) {

            if (layout == 1) {
                // Requesting the zones here means page 2 fills in once the response arrives.
                shippingZonesViewModel.getShippingZones();
                layout = 2;
                binding.imgCheck1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_on));
                binding.imgCheck2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_on));
                binding.imgCheck3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_off));
                binding.imgCheck4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_off));
                binding.includeCheckout1.getRoot().setVisibility(View.GONE);
                binding.includeCheckout2.getRoot().setVisibility(View.VISIBLE);
                binding.includeCheckout3.getRoot().setVisibility(View.GONE);
                // Saving these values lets onCreate prefill them on the next visit.
                editor.putString("phone", phone);
                editor.putString("user_name", userName);
                editor.putString("notes", notes);
                editor.apply();
            } else if (layout == 2 && shippingZoneMethods.size() != 0) {
                layout = 3;
                binding.imgCheck1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_on));
                binding.imgCheck2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_on));
                binding.imgCheck3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_on));
                binding.imgCheck4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_off));
                binding.includeCheckout1.getRoot().setVisibility(View.GONE);
                binding.includeCheckout2.getRoot().setVisibility(View.GONE);
                binding.includeCheckout3.getRoot().setVisibility(View.VISIBLE);
                binding.includeCheckout3.txtCustomer.setText(userName);
                binding.includeCheckout3.txtPhone.setText(phone);
                // The shipping address line joins the selected zone's name and the selected
                // method's title.
                binding.includeCheckout3.txtShippingAddress.setText(shippingZones.get(binding.includeCheckout2.spinnerZone.getSelectedItemPosition()).getName() + "\n" + shippingZoneMethods.get(shippingZoneMethodsAdapter.getPreviousPosition()).getTitle());
                binding.includeCheckout3.txtNotes.setText(notes);
                // The total quantity and the items label are joined by a form-feed character.
                binding.includeCheckout3.txtCountProduct.setText(Util.getTotalQuantityOfCart(cart) + "\f" + getString(R.string.items));
            } else if (layout == 3) {
                // The keyboard is hidden before the confirmation dialog appears.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null)
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Only the positive button sends the order. Cancelling or dismissing the dialog
                // leaves page 3 as it is.
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.checkout))
                        .setMessage(getString(R.string.are_you_sure_place_order))
                        .setPositiveButton(getString(R.string.place_order), (dialogInterface, i) -> sendOrder())
                        .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {

                        })
                        .setOnCancelListener(dialogInterface -> {

                        })
                        .show();
            }
        } else {
            showError();
        }
    }

    /**
     * Builds the order from the fields captured in the last checkout call, the cart entries and
     * the selected shipping method, then posts it.
     */
    private void sendOrder() {
        progressDialog.show();
        Order order = new Order();
        Billing billing = new Billing();
        List<LineItem> lineItemList = new ArrayList<>();

        billing.setPhone(phone);
        billing.setFirst_name(userName);
        // The state is built from the spinner position plus one, zero-padded to two digits. For
        // example, position 4 gives "DZ-05", so the spinner order must match the state numbering.
        // The digits are Latin whatever the app's language (Arabic would write "DZ-٠٥").
        billing.setState("DZ-" + String.format(Locale.US, "%02d", binding.includeCheckout2.spinnerZone.getSelectedItemPosition() + 1));
        billing.setCountry("Algeria");

        // Each cart entry becomes one line item, with variation id 0 when the entry has no
        // variation.
        for (int i = 0; i < cart.size(); i++) {
            LineItem lineItem = new LineItem();
            lineItem.setProduct_id(cart.get(i).getProduct().getId());
            lineItem.setVariation_id(cart.get(i).getVariation() != null ? cart.get(i).getVariation().getId().intValue() : 0);
            lineItem.setQuantity(cart.get(i).getQuantity());
            lineItemList.add(lineItem);
        }

        List<ShippingLine> shippingLineList = new ArrayList<>();
        // A shipping line is added only if methods are loaded. Page 3 is only reached with a
        // non-empty list.
        if (shippingZoneMethods.size() != 0) {
            ShippingLine shippingLine = new ShippingLine();
            shippingLine.setMethod_id(shippingZoneMethods.get(shippingZoneMethodsAdapter.getPreviousPosition()).getMethod_id());
            shippingLine.setMethod_title(shippingZoneMethods.get(shippingZoneMethodsAdapter.getPreviousPosition()).getTitle());
            // A cart with three or more items in total sends a shipping total of "0", as onItemClick
            // shows it. Otherwise it sends the selected method's cost, "0" for a method without one.
            if (Util.getTotalQuantityOfCart(cart) >= 3 || shippingZoneMethods.get(shippingZoneMethodsAdapter.getPreviousPosition()).getSettings().getCost() == null)
                shippingLine.setTotal("0");
            else
                shippingLine.setTotal(shippingZoneMethods.get(shippingZoneMethodsAdapter.getPreviousPosition()).getSettings().getCost().getValue());
            shippingLineList.add(shippingLine);
        }

        // The customer id is read from "user_id" and falls back to 0 when absent.
        order.setCustomer_id(sharedPreferences.getInt("user_id", 0));
        order.setCustomer_note(notes);
        // Status, payment method and payment title are fixed values, so every order is placed on
        // hold for payment on delivery.
        order.setStatus("on-hold");
        order.setPayment_method("COD");
        order.setPayment_method_title("Paiement à la livraison");
        order.setShipping_lines(shippingLineList);
        order.setBilling(billing);
        order.setLine_items(lineItemList);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // The outcome comes back through the postOrder or errorPostOrder observer set up in
        // onCreate.
        ordersViewModel.postOrder(order);
    }

    /**
     * Gives each empty required field the error background. Backgrounds are never reset here, and
     * a non-empty email that fails the pattern keeps its normal background.
     */
    private void showError() {
        for (int i = 0; i < editTextIds.size(); i++) {
            if (editTextIds.get(i).getText().toString().trim().isEmpty()) {
                editTextIds.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.round_edit_text_error));
            }
        }
    }

    /**
     * Also reached from onBack and from the order error observer.
     */
    @Override
    public void onBackPressed() {
        // steps back through the checkout pages; leaves only from the first one
        if (layout == 2) {
            layout = 1;
            binding.imgCheck1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_on));
            binding.imgCheck2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_off));
            binding.imgCheck3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_off));
            binding.imgCheck4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_off));
            binding.includeCheckout1.getRoot().setVisibility(View.VISIBLE);
            binding.includeCheckout2.getRoot().setVisibility(View.GONE);
            binding.includeCheckout3.getRoot().setVisibility(View.GONE);
        } else if(layout == 3){
            layout = 2;
            binding.imgCheck1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_on));
            binding.imgCheck2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_on));
            binding.imgCheck3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_off));
            binding.imgCheck4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_off));
            binding.includeCheckout1.getRoot().setVisibility(View.GONE);
            binding.includeCheckout2.getRoot().setVisibility(View.VISIBLE);
            binding.includeCheckout3.getRoot().setVisibility(View.GONE);
        }else {
            // On page 1 the activity closes.
            finish();
        }
    }

    /**
     * Re-requests the zones. Their observer resets the spinner to position 0 and loads its
     * methods, and the methods observer hides the loading layout again.
     */
    public void refresh(View view) {
        binding.includeCheckout2.layLoadingState.getRoot().setVisibility(View.VISIBLE);
        binding.includeCheckout2.layDelivery.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.in_progress), Toast.LENGTH_SHORT).show();
        shippingZonesViewModel.getShippingZones();
    }

    /**
     * Lets a view's click go through the same page logic as the system back action.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClick(int position) {
        // The fee is parsed from the method's cost string; a method without a cost (free shipping)
        // or with an empty one costs 0, as does any method for a cart of three or more items,
        // which sendOrder sends with a shipping total of "0". Every total label is rewritten from
        // this value.
        Cost cost = shippingZoneMethods.get(position).getSettings().getCost();
        // For example, with a cost of "400" and 2 items the fee is 400, and the checkout price is
        // the cart total plus 400; with 3 items the fee is 0.
        shipping_fee = cost == null || Util.getTotalQuantityOfCart(cart) >= 3 ? 0 : Util.checkValue(cost.getValue());
        binding.txtDeliveryFee.setText(Util.formatPrice(shipping_fee) + getString(R.string.currency_symbol));
        binding.txtTotal.setText(Util.formatPrice(Util.calcCheckOutPrice(listManagement.loadDataCart())) + getString(R.string.currency_symbol));
        binding.txtCheckOutPrice.setText(Util.formatPrice(Util.calcCheckOutPrice(listManagement.loadDataCart()) + shipping_fee) + getString(R.string.currency_symbol));
    }
}
