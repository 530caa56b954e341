package com.dorvenex.models.wordpress;

/**
 * A home screen banner read from the WordPress API.
 */
public class Banner {

    /**
     * Where a tap on the banner leads.
     */
    private String url;
    /**
     * The banner image's address.
     */
    private String guid;

    /**
     * No null checks: either value is kept exactly as given.
     */
    public Banner(String url, String guid) {
        this.url = url;
        this.guid = guid;
    }

    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return The guid
     */
    public String getGuid() {
        return guid;
    }

}
