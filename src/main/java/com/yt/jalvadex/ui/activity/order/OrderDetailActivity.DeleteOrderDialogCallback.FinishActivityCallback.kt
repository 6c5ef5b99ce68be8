/*
 * Progress listener that finishes the given OrderDetailActivity on any progress value.
 */
package com.yt.jalvadex.ui.activity.order

import jalvadex.listener2.ProgressListener

class FinishActivityCallback(private val activity: OrderDetailActivity) : ProgressListener {
        override fun onProgress(progress: Int) {
            activity.finish()
        }
    }
