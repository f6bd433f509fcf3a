/*
 * Response wrapping a single BookInfo under the book field.
 */
package com.sollalix.zhuishushenqi.model.unreachbook;

import com.sollalix.zhuishushenqi.model.BookInfo;

public class UnReachableBookEnty {
    private BookInfo book;

    public BookInfo getBook() {
        return book;
    }
}
