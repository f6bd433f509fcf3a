/*
 * Body of /book-city/pages: the page entries as a list of strings.
 */
package com.sollalix.zhuishushenqi.model.homebookcity;

import java.util.List;

public class BookCityAllPagesBean {
    private List<String> pages;

    public List<String> getPages() {
        return pages;
    }
}
