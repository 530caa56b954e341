package com.dorvenex.models.local;

import com.dorvenex.models.woocommerce.Product;
import com.dorvenex.models.woocommerce.Variation;

/**
 * One line of the local cart, stored as JSON by ListManagement. The variation is null for a
 * product without variations.
 */
public class Cart {

    private Product product;
    private Variation variation;
    /**
     * The only mutable field: a line's product and variation are fixed once built, and only its
     * count changes.
     */
    private int quantity;

    public Cart(Product product, Variation variation, int quantity) {
        this.product = product;
        this.variation = variation;
        this.quantity = quantity;
    }

    /**
     * @return The product
     */
    public Product getProduct() {
        return product;
    }

    /**
     * @return The variation
     */
    public Variation getVariation() {
        return variation;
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
        // No bound is checked; zero or a negative count is kept as given.
        this.quantity = quantity;
    }

}
