/*
 * Enumerates two error kinds, NETWORK and SERVER.
 */
package com.dorvenex.models.woocommerce.error;

public enum EnumError {
    NETWORK, SERVER
}
