/*
 * Callbacks for a percentage progress, a result URL string, or an error with no details.
 */
package com.yt.mylibrary.utils.file.uploader

interface ProcessListener {
    fun onProgress(percent: Int)

    fun onResult(fileUrl: String)

    fun onError()
}
