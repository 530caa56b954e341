package com.dorvenex.models.woocommerce;

import java.util.List;

/**
 * A variation of a variable product, as returned by products/{product_id}/variations. Also
 * stored as JSON in the local cart.
 */
public class Variation {

    /**
     * An Integer, so a missing id reads as null, not 0; unbox only after checking.
     */
    private Integer id;
    private String description;
    private String sku;
    private String price;
    private String regular_price;
    /**
     * A primitive: false when the key is missing.
     */
    private boolean on_sale;
    /**
     * Null when the variation has no image of its own.
     */
    private Image image;
    /**
     * One entry per attribute, each holding the chosen option.
     */
    private List<Attribute> attributes;

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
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
     * @return The image
     */
    public Image getImage() {
        // Null without an image of its own; the product's images are then the only ones.
        return image;
    }

    /**
     * @return The attributes
     */
    public List<Attribute> getAttributes() {
        // Each attribute's choice is in option, not in options.
        return attributes;
    }

}
