/*
 * Response listing books as BookInfo objects under the books field, null when absent.
 */
package com.sollalix.zhuishushenqi.model.bookshelf;

import com.sollalix.zhuishushenqi.model.BookInfo;

import java.util.List;

public class BookShelfEmptyRecommendResponse {
    private List<BookInfo> books;

    public List<BookInfo> getBooks() {
        return books;
    }
}
