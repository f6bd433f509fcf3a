/*
 * Body of /book/auto-suggest: the suggested keywords as strings.
 */
package com.sollalix.zhuishushenqi.model;

import java.util.List;

public class SuggestCompleteRoot {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }
}
