package com.android.zhuishushenqi.network;

/**
 * Base URLs of the API servers, each from a Java system property so that a run can point it at
 * another server.
 */
public class HostConfig {

    public static String getApiHost() {
        return System.getProperty("api.host", "https://api.reader.example/");
    }

    public static String getBookLibraryHost() {
        return System.getProperty("book.library.host", "https://book.reader.example/");
    }
}
