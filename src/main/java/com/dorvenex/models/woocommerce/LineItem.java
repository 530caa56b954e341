package com.dorvenex.models.woocommerce;

/**
 * A product line of an order. The app sends only product_id, variation_id and quantity; the shop
 * fills in the rest.
 */
public class LineItem {

    /**
     * name, sku, total and image have no setters; they come back from the shop.
     */
    private String name;
    /**
     * Always serialized, being a primitive: a line built without setProduct_id sends 0.
     */
    private int product_id;
    /**
     * 0 for a product without variations.
     */
    private int variation_id;
    /**
     * Sent as is; a line built without setQuantity sends 0.
     */
    private int quantity;
    private String sku;
    /**
     * The line total as a numeric string.
     */
    private String total;
    private Image image;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The product_id
     */
    public int getProduct_id() {
        return product_id;
    }

    /**
     * @param product_id The product_id
     */
    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    /**
     * @param variation_id The variation_id
     */
    public void setVariation_id(int variation_id) {
        this.variation_id = variation_id;
    }

    /**
     * @return The quantity
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * @param quantity The quantity
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * @return The sku
     */
    public String getSku() {
        return sku;
    }

    /**
     * @return The total
     */
    public String getTotal() {
        return total;
    }

    /**
     * @return The image
     */
    public Image getImage() {
        return image;
    }

}
