/*
 * Static helpers for price formatting and cart totals, API error messages, metadata lookup, date
 * reformatting, order line summaries and required-field checks. The methods are independent of
 * each other; the only shared state is a static Context set by the public constructor, which no
 * method here reads.
 */
package com.dorvenex.utils;

import android.content.Context;
import android.widget.EditText;

import com.dorvenex.R;
import com.dorvenex.models.local.Cart;
import com.dorvenex.models.woocommerce.LineItem;
import com.dorvenex.models.woocommerce.MetaData;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Util {

    static Context context;

    private Util() {
    }

    public Util(Context context) {

        Util.context = context;
    }

    /**
     * A String goes through checkValue, so "" becomes 0.00; any other argument is cast to Double,
     * so an Integer would throw ClassCastException. Example: "1234.5" gives 1,234.50 with English
     * separators, since DecimalFormat uses the default locale's symbols.
     */
    public static String formatPrice(Object price) {

        double price_float;
        if (price instanceof String)
            price_float = checkValue(price.toString());
        else
            price_float = (Double) price;

        DecimalFormat formatter = new DecimalFormat(Config.PATTERN);
        formatter.setMinimumFractionDigits(Config.MINIMUM_FRACTION_DIGITS);
        return formatter.format(price_float);
    }

    /**
     * Empty text counts as 0; anything else must parse as a double, or NumberFormatException
     * propagates to the caller.
     */
    public static double checkValue(String price) {
        double price_float = 0;
        if (price.isEmpty()) {
            price_float = 0;
        } else {
            price_float = Double.parseDouble(price);
        }
        return price_float;
    }

    /**
     * Expects a JSON object with a string "message" field; if the body is not JSON or lacks that
     * field, the French default text is returned.
     */
    public static String getMessageError(String errorBody) {
        String message = "une erreur s'est produite";
        try {

            JSONObject jObjError = new JSONObject(errorBody);
            message = jObjError.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * Sums price times quantity per line, taking the variation's price when one is set; empty
     * prices count as 0. Example: 2 × "10" plus 1 × "" gives 20.0.
     */
    public static double calcCheckOutPrice(List<Cart> list) {
        double sub_total = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getVariation() == null) {
                sub_total = sub_total + (Util.checkValue(list.get(i).getProduct().getPrice()) * list.get(i).getQuantity());
            } else {
                sub_total = sub_total + (Util.checkValue(list.get(i).getVariation().getPrice()) * list.get(i).getQuantity());
            }
        }
        return sub_total;
    }

    /**
     * The first key matching ignoring case wins; "0" comes back when none matches.
     */
    public static String getValueOfKey(List<MetaData> metaData, String key) {

        for (int i = 0; i < metaData.size(); i++) {
            if (metaData.get(i).getKey().equalsIgnoreCase(key)) {
                return metaData.get(i).getValue().toString();
            }
        }

        return "0";
    }

    /**
     * Both formatters use the default locale and time zone; on a parse failure the input string is
     * returned unchanged.
     */
    public static String formatDate(String date, String pattern) {
        String pattern_to = "dd MMMM yyyy, HH:mm";
        DateFormat originalFormat = new SimpleDateFormat(pattern);
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern_to);
        try {
            Date date1 = originalFormat.parse(date);
            date = dateFormat.format(date1);
        } catch (ParseException ignored) {
        }
        return date;
    }

    public static String getLineItemsList(List<LineItem> list) {

        // Starts with a newline so the list begins on its own line; each item adds
        // "[name/Qté:qty]" and a newline.
        String items = "\n";

        for (int i = 0; i < list.size(); i++) {

            items = items + "[" + list.get(i).getName() + "/Qté:" + list.get(i).getQuantity() + "]\n";
        }

        return items;
    }

    public static int getTotalQuantityOfCart(List<Cart> list) {

        int quantity = 0;

        for (int i = 0; i < list.size(); i++) {

            quantity = quantity + list.get(i).getQuantity();
        }

        return quantity;
    }

    public static int getTotalQuantityOfItemsList(List<LineItem> list) {

        int quantity = 0;

        for (int i = 0; i < list.size(); i++) {

            quantity = quantity + list.get(i).getQuantity();
        }

        return quantity;
    }

    /**
     * Marks each empty or whitespace-only field with the required-field error and clears it on
     * filled ones, so repeated calls keep the errors current.
     */
    public static void showError(List<EditText> list, Context context) {

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getText().toString().trim().isEmpty()) {
                list.get(i).setError(context.getString(R.string.this_field_is_required));
            } else {
                list.get(i).setError(null);
            }
        }
    }


}
