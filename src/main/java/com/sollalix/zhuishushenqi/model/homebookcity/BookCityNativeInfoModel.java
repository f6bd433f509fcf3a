/*
 * Body of the note books endpoint: a books list read into BookInfo objects.
 */
package com.sollalix.zhuishushenqi.model.homebookcity;

import com.sollalix.zhuishushenqi.model.BookInfo;

import java.util.List;

public class BookCityNativeInfoModel {
    private List<BookInfo> books;

    public List<BookInfo> getBooks() {
        return books;
    }
}
