package com.dorvenex.models.woocommerce;

/**
 * The "type" entry of a shipping method's settings. Nothing reads its content, so no field is
 * mapped and Gson skips the keys it holds.
 */
public class Type {

}
