/*
 * Shows the image paths held in BaseApplication's shared imgs list in a swipeable pager, starting
 * at the autowired index and keeping a "current/total" title in step with the selected page.
 * initView must run before initData, which copies the list and builds the adapter, and the pager
 * must exist before addListener attaches the page listener. The download button first checks the
 * storage or media permissions; if any is denied it opens TCPermissionsActivity and stops,
 * otherwise it queues a DownPhotoWorker for the image on screen. Leaving the screen empties the
 * shared list.
 */
package com.yt.mylibrary.function.bigimg

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.databinding.ActivityBigImgBinding
import com.yt.mylibrary.permiss.TCPermissionsActivity
import com.yt.mylibrary.widget.viewpager.RolloutViewPager
import com.yt.mylibrary.worker.DownPhotoWorker

//大图查看
@Route(path = "/goods/big/image")
class BigImageActivity : BaseDataBindingActivity<ActivityBigImgBinding>(), ViewPager.OnPageChangeListener, View.OnClickListener {

    private var viewPager: RolloutViewPager?=null//ViewPager
    private var frameLayout: FrameLayout?=null
    /**
     * Sent as the worker's "index" input in place of the current page position.
     */
    private val invalidIndex:Int=-1

    private var imagePaths:MutableList<String>?=null//图片地址集合
    @JvmField
    @Autowired(name = "index")
    var index:Int=0//默认传入的参数

    private var adapter:BigImgAdapter?=null

    override fun initView() {
        viewPager = this.findViewById(ResourceIds.ViewIds.viewPager)
        frameLayout = this.findViewById(ResourceIds.ViewIds.frameLayout)
        imagePaths = ArrayList()
    }

    override fun initData() {
        // Copies the elements into this screen's own list, so clearing the shared list in
        // onDestroy does not empty the adapter's data.
        imagePaths!!.addAll(BaseApplication.getInstance().imgs)
        // With index 2 and five paths the title reads "3/5".
        binding.titleText.text = "${index + 1}/${imagePaths!!.size}"
        adapter= BigImgAdapter(this,imagePaths)
        viewPager!!.adapter=adapter
        viewPager!!.currentItem=index
    }

    override fun getLayoutView(): Int {
       return ResourceIds.WideIds.activityBigImg
    }

    override fun useDeclaredTitleBar(): Boolean {

        return false
    }

    override fun addListener() {
        viewPager!!.setOnPageChangeListener(this)
        binding.backImage.setOnClickListener{
            this@BigImageActivity.finish()
        }

        binding.rightButton?.setOnClickListener{

            // API 33 and up needs the media read permissions; older versions need the external
            // storage pair instead.
            if (Build.VERSION.SDK_INT>=33){

                if (slidr!!.anyPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO)){

                    TCPermissionsActivity.start(this, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO)
                    return@setOnClickListener

                }
            }else{

                if (slidr!!.anyPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    TCPermissionsActivity.start(this, TCPermissionsActivity.PERMISSONS_REQUEST_CODE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    return@setOnClickListener

                }
            }

            // Guards against an index outside the list, for example index 0 with an empty list, in
            // which case nothing is queued.
            if (index<imagePaths!!.size){


                //给workManager 输入一些数据
                val  constraints= Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)//网络状态
                    .build()
                val data: Data =Data.Builder().putString("filePath", imagePaths!![index])
                    .putInt("index",invalidIndex)
                    .build()


                // The queued work waits until the device has a connected network before it runs.
                val  request=OneTimeWorkRequest.Builder(DownPhotoWorker::class.java)//构造请求
                    .setConstraints(constraints)//设置约束
                    .setInputData(data).build()//设置传入参数

                WorkManager.getInstance(this).enqueue(request)//在这里传入需要执行的请求


            }

        }
    }

    override fun onDestroy() {
        // Images shown in this session do not carry over into the next viewer launch.
        BaseApplication.getInstance().imgs.clear()
        super.onDestroy()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Keeps index on the visible page so the download button saves the image being viewed.
        index = position
        binding.titleText.text = "${position + 1}/${imagePaths!!.size}"
    }

    override fun onClick(v: View?) {
    }
}
