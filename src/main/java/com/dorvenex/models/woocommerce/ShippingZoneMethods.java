package com.dorvenex.models.woocommerce;

/**
 * A shipping method of one zone, as listed by shipping/zones/{zone_id}/methods.
 */
public class ShippingZoneMethods {

    private String title;
    /**
     * Field names keep the JSON snake_case spelling so they map to the payload keys directly.
     */
    private String method_id;
    /**
     * Holds the settings entries such as cost; the price is read from its Cost value string.
     */
    private Settings settings;

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The method_id
     */
    public String getMethod_id() {
        return method_id;
    }

    /**
     * @return The settings
     */
    public Settings getSettings() {
        return settings;
    }

}
