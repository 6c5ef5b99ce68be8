/*
 * Shows the image given by the launching Intent's data Uri in a crop view fixed to a square, and
 * returns the crop when the user leaves. The save button and the back key both go through
 * onBackPressed. It writes the cropped bitmap as a PNG under the cache directory and returns its
 * path with RESULT_OK, or RESULT_CANCELED if any step throws.
 */
package com.yt.jalvadex.ui.activity.member

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.utils.BitmapUtil
import com.yt.mylibrary.utils.Recycler
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivitySettingCropBinding
import java.io.File

@Route(path = "/hxyt/settingCrop/Activity")
class SettingCropActivity : BaseDataBindingActivity<ActivitySettingCropBinding>() {
    private var sourceUri: Uri? = null
    override fun addListener() {
        binding!!.tvSave!!.setOnClickListener { onBackPressed() }
    }

    override fun getLayoutView(): Int = R.layout.activity_setting_crop

    override fun initData() {
        sourceUri = intent.data
        binding!!.cropImageView!!.setAspectRatio(1, 1)
        binding!!.cropImageView!!.setImageUriAsync(sourceUri)
    }

    override fun initView() {
        showBack()
        showTitle("裁剪")
        setStatusBarColor(titleBar!!)
    }

    /**
     * Saving runs before super so the result is set before the activity finishes; backing out
     * therefore also returns a crop.
     */
    override fun onBackPressed() {
        saveCroppedImage()
        super.onBackPressed()
    }

    private fun saveCroppedImage() {
        val intent = Intent()
        try {
            val croppedImage = binding!!.cropImageView!!.croppedImage
            val f = File(cacheDir, "crop")
            // A millisecond timestamp followed by .png gives each crop its own file name.
            val f1 = File(f, System.currentTimeMillis().toString() + ".png")
            BitmapUtil.save(croppedImage, Bitmap.CompressFormat.PNG, f1.absolutePath)
            // The bitmap is released only after it has been written; the caller receives only its
            // file path.
            Recycler.recycle(croppedImage)
            intent.putExtra("path", f1.absolutePath)
            setResult(Activity.RESULT_OK, intent)
        } catch (t: Throwable) {
            t.printStackTrace()
            setResult(Activity.RESULT_CANCELED, intent)
        }
    }
}
