package com.dorvenex.models.woocommerce;

/**
 * A product category. Also used for the short category entries embedded in a product, where only
 * id and name are sent.
 */
public class Category {

    /**
     * A primitive, so a missing id reads as 0, not null.
     */
    private int id;
    private String name;
    /**
     * Null when the category has no image.
     */
    private Image image;
    /**
     * Number of products in the category.
     */
    private int count;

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
     * @return The image
     */
    public Image getImage() {
        return image;
    }

    /**
     * @return The count
     */
    public int getCount() {
        return count;
    }

}
