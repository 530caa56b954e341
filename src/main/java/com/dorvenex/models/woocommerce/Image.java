package com.dorvenex.models.woocommerce;

/**
 * An image of a product, variation, category or order line.
 */
public class Image {

    /**
     * The image's address; the only other one held is the thumbnail, which may be null.
     */
    private String src;
    /**
     * Thumbnail-sized URL, used by the product rows; null when the shop does not send it.
     */
    private String woocommerce_thumbnail;

    /**
     * @return The src
     */
    public String getSrc() {
        return src;
    }

    /**
     * @return The woocommerce_thumbnail
     */
    public String getWoocommerce_thumbnail() {
        return woocommerce_thumbnail;
    }

}
