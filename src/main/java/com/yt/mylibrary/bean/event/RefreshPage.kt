/*
 * Declares an empty class, so each instance carries no fields or data at all.
 */
package com.yt.mylibrary.bean.event

class RefreshPage {
}
