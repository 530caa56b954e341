package com.dorvenex.models.woocommerce;

/**
 * A meta data entry of an order.
 */
public class MetaData {

    private String key;
    /**
     * Untyped: the shop may send a string, a number or an object.
     */
    private Object value;

    /**
     * @return The key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return The value
     */
    public Object getValue() {
        // Check the type before casting; it may not be a String.
        return value;
    }

}
