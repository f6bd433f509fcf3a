/*
 * Body of /book-city/native-page/{pageId}: the page's books as BookInfo objects.
 */
package com.sollalix.zhuishushenqi.model.homebookcity.nativepage;

import com.sollalix.zhuishushenqi.model.BookInfo;

import java.util.List;

public class BookCityNativePageBean {
    private List<BookInfo> books;

    public List<BookInfo> getBooks() {
        return books;
    }
}
