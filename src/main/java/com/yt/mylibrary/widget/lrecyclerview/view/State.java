/*
 * An enum whose constants name the footer's states; it carries no fields or methods.
 */
package com.yt.mylibrary.widget.lrecyclerview.view;

/** The states of the load-more footer. */
public enum State {
    Normal, NoMore, Loading, NetWorkError
}
