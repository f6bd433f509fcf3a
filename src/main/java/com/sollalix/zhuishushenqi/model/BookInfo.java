/*
 * Book id, title and author as Gson reads them from a response.
 */
package com.sollalix.zhuishushenqi.model;

public class BookInfo {
    private String id;
    private String title;
    private String author;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
