/*
 * Persists the cart and wishlist as Gson JSON strings in the shared preferences file and offers
 * lookups over those lists. Each load deserializes a fresh list, returning an empty one when
 * nothing was saved, and each save overwrites the whole stored list, so callers load, change and
 * save again. It also picks the product Variation that matches the options a user has chosen.
 */
package com.dorvenex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvenex.models.local.Cart;
import com.dorvenex.models.local.Option;
import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.models.woocommerce.Variation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListManagement {


    Gson gson;
    SharedPreferences sharedPreferences;
    /**
     * One Editor reused for every save; apply updates the in-memory preferences at once and writes
     * to disk in the background, so a load right after a save still sees the new list.
     */
    SharedPreferences.Editor editor;
    Context context;


    public ListManagement(Context context) {

        this.context = context;
        sharedPreferences = context.getSharedPreferences(Config.KEY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        gson = new Gson();

    }

/* ***********************************        //Shared Preferences Property       *********************************** */

    public void saveDataCart(List<Cart> list) {

        String json = gson.toJson(list);
        editor.putString(Config.LIST_CART, json);
        editor.apply();

    }

    public List<Cart> loadDataCart() {

        List<Cart> list;
        // A missing entry yields null, and Gson.fromJson returns null for null input, which the
        // check below turns into an empty list.
        String json = sharedPreferences.getString(Config.LIST_CART, null);
        // The TypeToken keeps the ArrayList<Cart> element type that erasure would drop, so Gson
        // builds Cart objects instead of generic maps.
        Type type = new TypeToken<ArrayList<Cart>>() {
        }.getType();
        list = gson.fromJson(json, type);

        if (list == null) {

            list = new ArrayList<>();
        }

        return list;
    }

    /**
     * A cart line matches on product id plus variation id, where a line with no variation counts
     * as variation 0, so passing 0 finds the plain product. The loop runs to the end instead of
     * stopping at the first match.
     */
    public boolean isExistInCart(List<Cart> list, int id, int variation_id) {

        boolean is_exist = false;
        for (int i = 0; i < list.size(); i++) {

            if (id == list.get(i).getProduct().getId() && variation_id == (list.get(i).getVariation() != null ? list.get(i).getVariation().getId() : 0))
                is_exist = true;
        }
        return is_exist;
    }

    /**
     * Returns the last matching index, or -1 when none; with matches at 1 and 4 the result is 4.
     */
    public int getPositionInCart(List<Cart> list, int id, int variation_id) {

        int position_exist = -1;
        for (int i = 0; i < list.size(); i++) {

            if (id == list.get(i).getProduct().getId() && variation_id == (list.get(i).getVariation() != null ? list.get(i).getVariation().getId() : 0))
                position_exist = i;
        }
        return position_exist;
    }

    public void saveDataWishlist(List<Product> list) {

        String json = gson.toJson(list);
        editor.putString(Config.LIST_WISHLIST, json);
        editor.apply();

    }

    public List<Product> loadDataWishlist() {

        List<Product> list;
        String json = sharedPreferences.getString(Config.LIST_WISHLIST, null);
        Type type = new TypeToken<ArrayList<Product>>() {
        }.getType();
        list = gson.fromJson(json, type);

        if (list == null) {

            list = new ArrayList<>();
        }

        return list;
    }

    /**
     * Same scan by product id only: last matching index, or -1.
     */
    public int getPositionInWishlist(List<Product> list, int id) {

        int position_exist = -1;
        for (int i = 0; i < list.size(); i++) {

            if (id == list.get(i).getId()) {

                position_exist = i;
            }
        }

        return position_exist;
    }

    /**
     * Besides answering, this overwrites the option of every entry whose name equals name ignoring
     * case, so true means the list already holds the new value; false leaves the list unchanged.
     */
    public boolean isExistInOption(List<Option> list, String name, String option) {

        boolean is_exist = false;
        for (int i = 0; i < list.size(); i++) {

            if (name.equalsIgnoreCase(list.get(i).getName())) {

                is_exist = true;
                list.get(i).setOption(option);
            }
        }

        return is_exist;
    }


    /**
     * Returns the first variation whose attributes agree with every chosen option, or null. An
     * option is satisfied when the variation has no attribute of that name, or has one with an
     * equal option ignoring case. Example: options Color=Red and Size=M against a variation with
     * only Color=red give num_ok 2, so it is returned. An empty option list matches the first
     * variation.
     */
    public Variation getVariation(List<Variation> list_variations, List<Option> list_options) {

        int num_ok;
        int num_name;
        int num_option;

        for (int i = 0; i < list_variations.size(); i++) {
            num_ok = 0;
            for (int j = 0; j < list_options.size(); j++) {

                num_name = 0;
                num_option = 0;

                for (int k = 0; k < list_variations.get(i).getAttributes().size(); k++) {
                    if (list_variations.get(i).getAttributes().get(k).getName().equalsIgnoreCase(list_options.get(j).getName())) {
                        num_name = 1;
                        // The option is compared only on the attribute whose name matches.
                        if (list_variations.get(i).getAttributes().get(k).getOption().equalsIgnoreCase(list_options.get(j).getOption())) {
                            num_option = 1;
                        }
                    }
                }

                // num_name == 0 means this variation does not constrain the option's name, which
                // counts as a match.
                if (num_name == 0 || (num_name != 0 && num_option != 0)) {
                    num_ok++;
                }
            }

            if (num_ok == list_options.size()) {

                return list_variations.get(i);
            }
        }

        return null;
    }


}
