/*
 * Response with a books list of BookInfo, null when the field is missing.
 */
package com.sollalix.zhuishushenqi.model.unreachbook;

import com.sollalix.zhuishushenqi.model.BookInfo;

import java.util.List;

public class OptRecommendBook {
    private List<BookInfo> books;

    public List<BookInfo> getBooks() {
        return books;
    }
}
