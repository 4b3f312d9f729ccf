package com.peltara.core.product;

/**
 * Supplies the short product name of this app.
 */
public interface ProductNameSource {

    String getProductName();
}
