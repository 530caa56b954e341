package com.dorvenex.models.woocommerce;

/**
 * The "cost" entry of a shipping method's settings; only its value is read.
 */
public class Cost {

    /**
     * The cost as the shop sends it, a numeric string such as "400".
     */
    private String value;

    /**
     * @return The value
     */
    public String getValue() {
        // Still a string: parse it before any arithmetic.
        return value;
    }

}
