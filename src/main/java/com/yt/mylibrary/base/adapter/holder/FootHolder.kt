/*
 * Footer row for a RecyclerView that shows one container in one of three states: hidden, loading
 * spinner, or text message. Each show method sets both children before it reveals the container,
 * and the colour setters restyle the text and the spinner.
 */
package com.yt.mylibrary.base.adapter.holder

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.yt.mylibrary.databinding.ItemFootLoadingBinding
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible

class FootHolder(private val binding: ItemFootLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts hidden, so a new footer shows nothing until showLoading or showText is called.
     */
    init {
        hideContainer()
    }

    fun hideContainer() {
        binding.rootContainer.gone()
    }

    fun showLoading() {
        binding.progressBar.visible()
        binding.messageText.gone()
        binding.rootContainer.visible()
    }

    fun showText() {
        binding.progressBar.gone()
        binding.messageText.visible()
        binding.rootContainer.visible()
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.messageText.setTextColor(color)
    }

    fun setProgressTint(@ColorInt color: Int) {
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
