/*
 * Callback reporting progress as bytes done so far out of a total content length.
 */
package com.yt.mylibrary.utils.file.uploader

interface ProgressListener {
    fun onProgress(currentBytes: Long, contentLength: Long)
}
