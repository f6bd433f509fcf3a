/*
 * Gson target for the signed-in account JSON stored under the account preference: a token and the
 * user's id.
 */
package com.sollalix.zhuishushenqi.model;

public class Account {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private String id;

        public String getId() {
            return id;
        }
    }
}
