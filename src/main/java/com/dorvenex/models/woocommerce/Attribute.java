package com.dorvenex.models.woocommerce;

import java.util.List;

/**
 * A product attribute or a variation attribute. A product's attribute lists every value in
 * options; a variation's attribute holds its single chosen value in option.
 */
public class Attribute {

    private String name;
    private String option;
    /**
     * Untyped: the JSON strings arrive as String items, which the option rows cast.
     */
    private List<Object> options;

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The option
     */
    public String getOption() {
        return option;
    }

    /**
     * @return The options
     */
    public List<Object> getOptions() {
        // Returns the held list itself, so a caller's changes show in this attribute.
        return options;
    }

}
