package com.dorvenex.models.woocommerce;

import java.util.List;

/**
 * A shop product, as returned by products and products/{id}. Also stored as JSON in the local
 * cart and wishlist.
 */
public class Product {

    /**
     * Field names are the JSON keys, also in the stored cart and wishlist; renaming one stops
     * saved entries from reading it back.
     */
    private int id;
    private String name;
    /**
     * "simple", "variable", "grouped" or "external".
     */
    private String type;
    private String description;
    private String sku;
    /**
     * Prices are strings; an empty price means the product cannot be bought.
     */
    private String price;
    private String regular_price;
    /**
     * A primitive: false when the key is missing.
     */
    private boolean on_sale;
    /**
     * Null when the shop does not manage stock for the product; Gson then leaves it at 0.
     */
    private int stock_quantity;
    /**
     * "instock", "outofstock" or "onbackorder".
     */
    private String stock_status;
    /**
     * A decimal string such as "4.50".
     */
    private String average_rating;
    private int rating_count;
    /**
     * Ids only; each related product needs its own request.
     */
    private List<Integer> related_ids;
    /**
     * Short entries: only id and name are filled, so a category's image stays null and its count
     * 0.
     */
    private List<Category> categories;
    private List<Image> images;
    private List<Attribute> attributes;
    /**
     * Ids of the product's variations.
     */
    private List<Integer> variations;

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return The sku
     */
    public String getSku() {
        return sku;
    }

    /**
     * @return The price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @return The regular_price
     */
    public String getRegular_price() {
        return regular_price;
    }

    /**
     * @return The on_sale
     */
    public boolean getOn_sale() {
        return on_sale;
    }

    /**
     * @return The stock_quantity
     */
    public int getStock_quantity() {
        // 0 cannot tell an empty stock from an unmanaged one; read stock_status as well.
        return stock_quantity;
    }

    /**
     * @return The stock_status
     */
    public String getStock_status() {
        return stock_status;
    }

    /**
     * @return The average_rating
     */
    public String getAverage_rating() {
        // A string such as "4.50"; parse it before comparing or drawing stars.
        return average_rating;
    }

    /**
     * @return The rating_count
     */
    public int getRating_count() {
        return rating_count;
    }

    /**
     * @return The related_ids
     */
    public List<Integer> getRelated_ids() {
        return related_ids;
    }

    /**
     * @return The categories
     */
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * @return The images
     */
    public List<Image> getImages() {
        return images;
    }

    /**
     * @return The attributes
     */
    public List<Attribute> getAttributes() {
        return attributes;
    }

    /**
     * @return The variations
     */
    public List<Integer> getVariations() {
        return variations;
    }

}
