/*
 * A one-method callback; WVJBWebView turns the value passed to onResult into script for the page.
 */
package com.yt.mylibrary.widget.webview;

/**
 * The answer path of a JS bridge handler: the value given here goes back to the page's callback.
 */
public interface Oooo0<T> {
    void onResult(T value);
}
