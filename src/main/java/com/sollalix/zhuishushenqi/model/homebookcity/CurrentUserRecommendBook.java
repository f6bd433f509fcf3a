/*
 * Body of the user favourite ids endpoint: a list of book id strings.
 */
package com.sollalix.zhuishushenqi.model.homebookcity;

import java.util.List;

public class CurrentUserRecommendBook {
    private List<String> bookIds;

    public List<String> getBookIds() {
        return bookIds;
    }
}
