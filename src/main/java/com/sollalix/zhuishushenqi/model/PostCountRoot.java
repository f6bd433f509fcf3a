/*
 * Response carrying a single count, which is 0 when the field is absent.
 */
package com.sollalix.zhuishushenqi.model;

public class PostCountRoot {
    private int count;

    public int getCount() {
        return count;
    }
}
