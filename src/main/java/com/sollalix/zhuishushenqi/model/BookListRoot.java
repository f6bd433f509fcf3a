/*
 * Response whose books array Gson maps to BookInfo objects, or null if absent.
 */
package com.sollalix.zhuishushenqi.model;

import java.util.List;

public class BookListRoot {
    private List<BookInfo> books;

    public List<BookInfo> getBooks() {
        return books;
    }
}
