package com.dorvenex.models.woocommerce;

/**
 * The "class_costs" entry of a shipping method's settings. Nothing reads its content, so no field is
 * mapped and Gson skips the keys it holds.
 */
public class ClassCosts {

}
