/*
 * Report response whose ok flag stays false when the server omits it.
 */
package com.sollalix.zhuishushenqi.model.homebookcity.ban;

public class BanBookResponseBean {
    private boolean ok;

    public boolean isOk() {
        return ok;
    }
}
