/*
 * Maps each product to its platform product key string, read through the public key field.
 */
package com.raltania.remote.model;

public enum ProductKey {
    NEW_XFARM("YOUR_PRODUCT_KEY"),;

    public String key;

    ProductKey(String key) {
        this.key = key;
    }
}
