package com.dorvenex.models.woocommerce;

/**
 * A shipping line of an order.
 */
public class ShippingLine {

    /**
     * method_id and total are only set, for posting with an order.
     */
    private String method_id;
    private String method_title;
    /**
     * The shipping cost as a numeric string.
     */
    private String total;

    /**
     * @param method_id The method_id
     */
    public void setMethod_id(String method_id) {
        this.method_id = method_id;
    }

    /**
     * @return The method_title
     */
    public String getMethod_title() {
        return method_title;
    }

    /**
     * @param method_title The method_title
     */
    public void setMethod_title(String method_title) {
        this.method_title = method_title;
    }

    /**
     * @param total The total
     */
    public void setTotal(String total) {
        // Takes the numeric string as is, for example "400"; no number formatting happens here.
        this.total = total;
    }

}
