package com.dorvenex.models.woocommerce;

/**
 * A shipping zone, as listed by shipping/zones.
 */
public class ShippingZone {

    /**
     * This id goes into shipping/zones/{zone_id}/methods.
     */
    private int id;
    private String name;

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

}
