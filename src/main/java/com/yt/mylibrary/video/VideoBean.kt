/*
 * A plain holder whose only data is a nullable title.
 */
package com.yt.mylibrary.video

/** A video shown by the player controls. */
class VideoBean {
    var title: String? = null
}
