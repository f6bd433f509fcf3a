/*
 * Response with a hotWords list of strings, null when the field is absent.
 */
package com.sollalix.zhuishushenqi.model;

import java.util.List;

public class SearchHotWords {
    private List<String> hotWords;

    public List<String> getHotWords() {
        return hotWords;
    }
}
