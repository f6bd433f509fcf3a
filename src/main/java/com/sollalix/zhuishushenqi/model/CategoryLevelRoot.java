/*
 * Response with separate male and female lists of strings, each null when its field is absent.
 */
package com.sollalix.zhuishushenqi.model;

import java.util.List;

public class CategoryLevelRoot {
    private List<String> male;
    private List<String> female;

    public List<String> getMale() {
        return male;
    }

    public List<String> getFemale() {
        return female;
    }
}
