/*
 * Progress listener that ignores every value it receives.
 */
package com.yt.jalvadex.ui.activity.order

import jalvadex.listener2.ProgressListener

class NoOpResultCallback : ProgressListener {
        override fun onProgress(progress: Int) {
            // 不处理结果
        }
    }
