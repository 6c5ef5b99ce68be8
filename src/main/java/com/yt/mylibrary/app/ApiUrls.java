/*
 * Builds every server URL from one base that is read at call time. imageBaseUrl and addressJsonUrl
 * are computed once when the class loads, so they keep the base in force at that moment, while
 * getBaseUrl and buildFullUrl reread it on each call.
 */
package com.yt.mylibrary.app;

import android.content.Context;

/**
 * Where the shop's server lives. The base URL is a setting: the system property
 * "jalvadex.api.base" when set, else the string resource api_base_url (127.0.0.1 in this build).
 * The H5 pages and the address JSON are served under the same base.
 */
public class ApiUrls {

    public static String imageBaseUrl = getImageBaseUrl();
    public static String addressJsonUrl = buildFullUrl("static/address.json");

    public static String getBaseUrl() {
        String base = System.getProperty("jalvadex.api.base");
        if (base == null || base.isEmpty()) {
            Context context = BaseApplication.getInstance();
            base = context != null ? context.getString(com.yt.mylibrary.R.string.api_base_url)
                    : "http://127.0.0.1:8080/";
        }
        // Ensures a trailing slash so paths can be appended directly; a base ending in "api"
        // becomes "api/".
        return base.endsWith("/") ? base : base + "/";
    }

    /** The H5 pages' base (agreements, chat, refunds), ending with "/". */
    public static String getImageBaseUrl() {
        return getBaseUrl() + "h5/";
    }

    /** Joins the base URL and an API path; a full http(s) URL is returned as it is. */
    public static String buildFullUrl(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Drops leading slashes so the join has exactly one: "/static/x" and "//static/x" both
        // become "static/x", and a null path gives the base itself.
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return getBaseUrl() + path;
    }
}
