/*
 * OooO00o takes the page's data and answers through the Oooo0 it is given. It may throw
 * JSONException.
 */
package com.yt.mylibrary.widget.webview;

import org.json.JSONException;

/**
 * A handler the page calls by name through the JS bridge; data is the page's argument as JSON text.
 */
public interface OooOo00<T, R> {
    void OooO00o(T data, Oooo0<R> callback) throws JSONException;
}
