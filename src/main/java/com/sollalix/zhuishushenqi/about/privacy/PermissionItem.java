/*
 * Immutable row data for PermissionAdapter, apart from the type, which is set after construction.
 */
package com.sollalix.zhuishushenqi.about.privacy;

import java.util.List;

/**
 * A row of the privacy settings: the permissions it covers, or none for type 2, the
 * personalised-recommendation switch.
 */
public class PermissionItem {
    private final List<String> permissions;
    private final String title;
    private final String desc;
    private final String url;
    /**
     * The constructor does not set it, so it is 0 until setType is called; the adapter treats only
     * the value 2 specially.
     */
    private int type;

    /**
     * The list is held as given; for a type-2 row the adapter never reads it.
     */
    public PermissionItem(List<String> permissions, String title, String desc, String url) {
        this.permissions = permissions;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
