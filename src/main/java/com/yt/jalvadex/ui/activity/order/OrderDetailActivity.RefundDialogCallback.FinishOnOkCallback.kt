/*
 * Progress listener that finishes OrderDetailActivity only when the reported progress is 1. Other
 * values leave the page open.
 */
package com.yt.jalvadex.ui.activity.order

import jalvadex.listener2.ProgressListener

class FinishOnOkCallback(private val activity: OrderDetailActivity) :
        ProgressListener {
        override fun onProgress(progress: Int) {
            // 结果为1时关闭页面
            if (progress == 1) {
                activity.finish()
            }
        }
    }
