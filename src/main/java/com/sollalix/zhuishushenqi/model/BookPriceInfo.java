/*
 * Response carrying an integer price, which is 0 when the field is absent.
 */
package com.sollalix.zhuishushenqi.model;

public class BookPriceInfo {
    private int price;

    public int getPrice() {
        return price;
    }
}
