/*
 * Body of /book-city/tab-bubbles: a single bubble string, null if absent.
 */
package com.sollalix.zhuishushenqi.model.homebookcity;

public class BookCityTabBubbleBean {
    private String bubble;

    public String getBubble() {
        return bubble;
    }
}
