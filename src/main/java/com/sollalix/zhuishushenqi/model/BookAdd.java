/*
 * Response with an ok flag, which Gson leaves false when the field is absent.
 */
package com.sollalix.zhuishushenqi.model;

public class BookAdd {
    private boolean ok;

    public boolean isOk() {
        return ok;
    }
}
