/*
 * Report body filled through setters. Gson omits a field left null, so an unset value is absent
 * from the JSON rather than sent as null.
 */
package com.sollalix.zhuishushenqi.model.homebookcity.ban;

/**
 * The body of a book report; Gson sends its fields.
 */
public class BanBookRequestBean {
    private String book;
    private String banReason;
    private String token;
    private String userId;

    public void setBook(String book) {
        this.book = book;
    }

    public void setBanReason(String banReason) {
        this.banReason = banReason;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
