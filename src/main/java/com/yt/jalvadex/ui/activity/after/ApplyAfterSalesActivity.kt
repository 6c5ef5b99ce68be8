/*
 * Screen for applying for after-sales service on one order item. It reads the order passed in
 * through routing. It shows the product and two refund previews, and loads a reason list into a
 * bottom panel over a dimmed background. It lets the user attach up to four photos: each is
 * cropped, saved, uploaded, and its returned URL is kept. Submitting checks the chosen reason and
 * refund type, posts everything as JSON, broadcasts an event and closes. applyOrderBean must be
 * set before initView and initData run, because both dereference it with !!.
 */
package com.yt.jalvadex.ui.activity.after

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.utils.AndroidWorkaroundUtil
import com.yt.mylibrary.utils.BitmapUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.MoneyUtil
import com.yt.mylibrary.utils.Recycler
import com.yt.mylibrary.utils.StatusBarUtil
import com.yt.mylibrary.utils.TCTextUtil
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.date.DateUtils
import com.yt.mylibrary.utils.dialog.CameraDialog
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.image.CustomImageView
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.adapter.order.ReasonAdapter
import com.yt.jalvadex.bean.order.ApplyOrderBean
import com.yt.jalvadex.bean.order.ReasonBean
import com.yt.jalvadex.databinding.ActivityApplyAfterSalesBinding
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import org.greenrobot.eventbus.EventBus as EventDispatcher
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.model2.CodeHolder
import jalvadex.media.ImagePicker
import jalvadex.request.BaseRequest

@Route(path = "/hxyt/applyAfterSale/Activity")
class ApplyAfterSalesActivity : BaseDataBindingActivity<ActivityApplyAfterSalesBinding>() {
    /**
     * Wraps reasonAdapter for the RecyclerView; reason item clicks are registered on this wrapper
     * in addListener.
     */
    private var lRecyclerAdapter: LRecyclerViewAdapter? = null
    private var reasonAdapter: ReasonAdapter? = null
    /**
     * Rebuilt on each successful loadReasons call; the item-click handler indexes it by the
     * clicked position.
     */
    private var reasonList: MutableList<ReasonBean>? = null
    /**
     * Set only when the user taps a reason. The first item being marked checked by loadReasons
     * does not set it, so submitApply refuses to proceed until a tap.
     */
    private var selectedReason: ReasonBean? = null

    /**
     * Holds only the bitmap being processed; onActivityResult recycles it right after saving it to
     * a file.
     */
    private var clipBitmap: Bitmap? = null //裁剪后的图片
    private var photoPath: String? = null //裁剪后的图片保存的位置
    private var cameraDialog: CameraDialog? = null

    /**
     * Filled from the intent by the router injector and sent unchanged as "afterType" in the
     * submit body.
     */
    @Autowired(name = "afterType")
    @JvmField
    var afterType = 0

    /**
     * Supplies both the product display in initData and most fields of the submit body.
     */
    @Autowired(name = "applyOrderBean")
    @JvmField
    var applyOrderBean: ApplyOrderBean? = null

    private var photoHelper: ImagePicker? = null
    /**
     * URLs returned by the upload endpoint, in upload order; sent as "proofOfImages". Its size
     * controls whether the add-photo button is shown.
     */
    private var proofImages: MutableList<String> = ArrayList<String>()

    /**
     * Adds a thumbnail for an uploaded image, with a close button that removes both the view and
     * its URL.
     */
    private fun addPhotoView(imgUrl: String) {
        // Inflated without a parent, so the layout params are built and set by hand below.
        val photoView = LayoutInflater.from(this@ApplyAfterSalesActivity).inflate(R.layout.item_photo_add, null)
        val params = RelativeLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_68), ViewGroup.LayoutParams.WRAP_CONTENT)
        val imgView = photoView.findViewById<CustomImageView>(R.id.img_iv)
        val closeIv = photoView.findViewById<CustomImageView>(R.id.close_iv)
        imgView.setImage(imgUrl)
        closeIv.setOnClickListener {
            if (!BtnClickUtil.isFastClick(this@ApplyAfterSalesActivity, it)) return@setOnClickListener
            proofImages.remove(imgUrl)
            binding.photoView.removeView(photoView)
            // Removing a photo from a full set of four leaves 3, which brings the add button back.
            if (proofImages.size < 4) binding.addPhotoBtn.visible()
        }
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_6)
        photoView.layoutParams = params
        // Index 0 puts the newest photo first in the container.
        binding.photoView.addView(photoView, 0)
        // uploadPhoto adds the URL before calling here, so the fourth upload makes the size 4 and
        // hides the add button.
        if (proofImages.size >= 4) binding.addPhotoBtn.gone()
    }

    /**
     * 使弹框背景景渐退效果动画
     */
    private fun hideDim() {
        // The background is hidden and its animation cleared only when the fade ends, so the
        // fade-out stays visible.
        val anim = AnimationUtils.loadAnimation(this@ApplyAfterSalesActivity, R.anim.anim_alpha_out)
        anim.setAnimationListener(object : AnimationListener {
            //动画开始事件
            override fun onAnimationStart(animation: Animation?) {
            }

            //动画重复事件
            override fun onAnimationRepeat(animation: Animation?) {
            }

            //动画结束事件
            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogViewBg.animation = null
                binding.dialogViewBg.gone()
            }
        })
        binding.dialogViewBg.startAnimation(anim)
    }

    /**
     * Sends the file as multipart field "file" to the upload endpoint. On success it reads the
     * "url" field from the response and shows the image; onFail and onFinish do nothing.
     */
    private fun uploadPhoto(filePath: String) {
        LogUtil.getInstance().d("==sendPhoto:$filePath")
        //上传图片
        val postParams = EmptyRequest()
        postParams.putFile("file", File(filePath))
        ApiClient.getInstance(this@ApplyAfterSalesActivity).post(ApiEndpoints.ossUploadPath, postParams, object : ResultCallback {
            override fun onSuccess(jsonObject: JsonObject) {
                val url = jsonObject.getString("url")
                // Added before addPhotoView so that the four-image check there already counts this
                // image.
                proofImages.add(url)
                addPhotoView(url)
            }

            override fun onFail(message: String?) {
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Fetches the reason list, parses each element of the "data" array into a ReasonBean, replaces
     * reasonList and hands it to the adapter. A null result or any exception leaves the previous
     * list in place; exceptions are only printed.
     */
    private suspend fun loadReasons(){
        try {
            val postParams: BaseRequest = EmptyRequest()
            postParams.put("productId", applyOrderBean!!.productId)
            val result = ApiClient2.getInstance(this@ApplyAfterSalesActivity).getTyped(ApiEndpoints.YT_CONFIG_DUTY_LIST, JsonObject::class.java)
            if (result != null) {
                val dataArray = result.getJsonArray("data")
                reasonList = ArrayList<ReasonBean>()
                for (i in 0 until dataArray.size()) {
                    val dataBean = dataArray.getJsonObject(i)
                    val reasonBean = JsonUtil.parseObject(dataBean, ReasonBean::class.java)
                    // Only the first entry starts checked: three reasons give true, false, false.
                    if (i == 0) reasonBean.isCheck = true else reasonBean.isCheck = false
                    reasonList?.add(reasonBean)
                }
                reasonAdapter?.setItems(reasonList)
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏原因选择弹框及其背景
     */
    private fun hideReasonPanel() {
        // Starts the background fade-out, then hides the panel at once.
        hideDim()
        val anim1 = AnimationUtils.loadAnimation(this@ApplyAfterSalesActivity, R.anim.anim_bottom_out)
        anim1.setAnimationListener(object : AnimationListener {
            //动画开始事件
            override fun onAnimationStart(animation: Animation?) {
            }

            //动画重复事件
            override fun onAnimationRepeat(animation: Animation?) {
            }

            //动画结束事件
            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogParentView.animation = null
            }
        })
        binding.dialogParentView.gone()
    }

    private fun showReasonPanel() {
        // Slides the panel in from the bottom. The background fade-in is triggered from this
        // animation's start, so panel and dim appear together.
        val anim = AnimationUtils.loadAnimation(this@ApplyAfterSalesActivity, R.anim.anim_bottom_in)
        anim.setAnimationListener(object : AnimationListener {
            //动画开始事件
            override fun onAnimationStart(animation: Animation?) {
                showDim()
            }

            //动画重复事件
            override fun onAnimationRepeat(animation: Animation?) {
            }

            //动画结束事件
            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogParentView.animation = null
            }
        })
        binding.dialogParentView.startAnimation(anim)
        // Made visible right after the animation starts.
        binding.dialogParentView.visible()
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. Checks run
     * in order: a reason was picked, the reason text is non-empty, and a refund type is chosen.
     * Each failure shows a toast and stops. Any exception is printed and nothing else happens.
     */
    private fun submitApply() {
        lifecycleScope.launch {
            try {
                // The reason button's text is sent as returnReason. The item-click handler sets it
                // from the chosen reason.
                val inputText = binding.checkReasonBtn.text.toString()
                if (selectedReason == null) {
                    TCToastUtils.showToast("请选择换货原因~~")
                    return@launch
                }
                if (inputText.isEmpty()) {
                    TCToastUtils.showToast("请选择换货原因~~")
                    return@launch
                }
                // At least one option must be selected; the priceView click handlers keep the two
                // options mutually exclusive.
                if (!binding.checkbox1.isSelected && !binding.checkbox2.isSelected) {
                    TCToastUtils.showToast("请选择退款类型~~")
                    return@launch
                }

                val postParams = JsonObject()
                postParams.put("number", applyOrderBean!!.productSum)
                postParams.put("childrenOrderNo", applyOrderBean!!.childOrderNo)
                postParams.put("returnReason", inputText)
                postParams.put("spec", applyOrderBean!!.productSpecId)
                postParams.put("proofOfImages", proofImages)
                postParams.put("afterType", afterType)
                postParams.put("isGet", applyOrderBean!!.isGet)
                // checkbox1 gives 1; otherwise checkbox2 must be selected, given the check above,
                // and gives 2.
                if (binding.checkbox1.isSelected) postParams.put("refundType", 1)
                else postParams.put("refundType", 2)
                val content = binding.markContent.text.toString()
                // The remark is optional and is left out of the body when empty.
                if (content.isNotEmpty()) {
                    postParams.put("userRemarks", content)
                }
                val response = ApiClient2.getInstance(this@ApplyAfterSalesActivity).postTypedWithBody(ApiEndpoints.YT_ORDER_AFTER_APPLY, postParams, JsonObject::class.java)
                LogUtil.d("==submitData reponse:$response")
                // Only code 200 counts as success. Any other code leaves the screen open with no
                // message.
                val responseCode = response!!.getInt("code")
                if (responseCode != null && responseCode.toInt() == 200) {
                    TCToastUtils.showToast("申请提交成功~~")
                    // Broadcasts a CodeHolder("3") to EventBus subscribers before closing the
                    // screen.
                    EventDispatcher.getDefault().post(CodeHolder("3"))
                    finish()
                }
            }catch (e:Exception) {
                e.printStackTrace()
            }

        }

    }

    private fun handlePhotoPath(photoPath: String?) {
        // A null or empty path is ignored without any message.
        if (photoPath.isNullOrEmpty()) return
        val photoFile = File(photoPath)
        // A missing or zero-length file shows an error toast instead of uploading.
        if (!photoFile.exists() || photoFile.length() <= 0) {
            TCToastUtils.showToast("图片处理异常")
        } else {
            uploadPhoto(photoPath)
        }
    }

    /**
     * 使弹框背景渐显效果动画
     */
    private fun showDim() {
        // The background is made visible as the fade starts, so it fades in from transparent.
        val anim = AnimationUtils.loadAnimation(this@ApplyAfterSalesActivity, R.anim.anim_alpha_in)
        anim.setAnimationListener(object : AnimationListener {
            //动画开始事件
            override fun onAnimationStart(animation: Animation?) {
                binding.dialogViewBg.visible()
            }

            //动画重复事件
            override fun onAnimationRepeat(animation: Animation?) {
            }

            //动画结束事件
            override fun onAnimationEnd(animation: Animation?) {
                binding.dialogViewBg.animation = null
            }
        })
        binding.dialogViewBg.startAnimation(anim)
    }

    /**
     * Wires all click handlers. The reason-item listener is attached only if lRecyclerAdapter
     * already exists, so initView must have run first.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun addListener() {

        binding.backBtn.setOnClickListener { finish() }

        binding.checkReasonBtn.setOnClickListener {
            if (!BtnClickUtil.isFastClick(this@ApplyAfterSalesActivity, it)) return@setOnClickListener
            showReasonPanel()
        }

        // Tapping the dimmed background outside the panel closes it, like the close button.
        binding.dialogViewBg.setOnClickListener {
            if (!BtnClickUtil.isFastClick(this@ApplyAfterSalesActivity, it)) return@setOnClickListener
            hideReasonPanel()
        }

        binding.dialogClose.setOnClickListener {
            if (!BtnClickUtil.isFastClick(this@ApplyAfterSalesActivity, it)) return@setOnClickListener
            hideReasonPanel()
        }

        lRecyclerAdapter?.setOnItemClickListener { view, pos ->
            // 改变选中状态
            for ((index, entity) in reasonList!!.withIndex()) {
                // Keeps exactly one reason checked: tapping position 2 of three gives false,
                // false, true.
                entity.isCheck = index == pos
            }
            selectedReason = reasonList!![pos]

            binding.checkReasonBtn.text = selectedReason!!.reason

            hideReasonPanel()
            // Redraws the list so the checkmarks match the new flags.
            lRecyclerAdapter?.notifyDataSetChanged()
        }

        binding.submitBtn.setOnClickListener {
            if (!BtnClickUtil.isFastClick(this@ApplyAfterSalesActivity, it)) return@setOnClickListener
            submitApply()
        }

        binding.addPhotoBtn.setOnClickListener {
            if (!BtnClickUtil.isFastClick(this@ApplyAfterSalesActivity, it)) return@setOnClickListener
            // The dialog is built in initView; its callbacks start the camera or the gallery
            // picker.
            cameraDialog?.show()
        }
        /**
         * 退款类型1 原价 2 积分
         */
        binding.priceView1.setOnClickListener {
            // The two refund options act like radio buttons: selecting one clears the other.
            if (!BtnClickUtil.isFastClick(this@ApplyAfterSalesActivity, it)) return@setOnClickListener
            binding.checkbox1.isSelected = true
            binding.checkbox2.isSelected = false
        }

        binding.priceView2.setOnClickListener {
            if (!BtnClickUtil.isFastClick(this@ApplyAfterSalesActivity, it)) return@setOnClickListener
            binding.checkbox1.isSelected = false
            binding.checkbox2.isSelected = true
        }
    }

    override fun getLayoutView() = R.layout.activity_apply_after_sales

    /**
     * Runs in one coroutine. It fills the product and refund texts, waits for the reason list to
     * load, waits 500 ms, and then opens the reason panel for H5_GET_SCORE orders.
     */
    override fun initData() {
        lifecycleScope.launch {
            if (applyOrderBean != null) {
                binding.productName.text = applyOrderBean!!.productName
                binding.productImg.setImage(applyOrderBean!!.productImage)
                binding.productPrice.text = MoneyUtil.moneyPrice(applyOrderBean!!.realTotalMoney.toString()).toString()
                binding.productTime.text = DateUtils.getTimeYMDHMS(applyOrderBean!!.createTime)
                binding.productSum.text = "x${applyOrderBean!!.productSum}"
                binding.priceValueTv1.text = "¥${applyOrderBean!!.realTotalMoney}"
                val userScore = UserInfoCache.getUserScore(this@ApplyAfterSalesActivity).toFloat()
                // The balance left after deducting the order amount, floored at zero. With a score
                // of 100 and an amount of 30 it is 70; with an amount of 120 it is 0.
                val money = if(applyOrderBean!!.amount < userScore){
                    (userScore - applyOrderBean!!.amount)
                }else{
                    0f
                }
                binding.type1Content.text = Html.fromHtml("原路退回" + TCTextUtil.getHtmlTextString("¥${applyOrderBean!!.realTotalMoney}", "#DD0200") +
                        "现金，扣除" + TCTextUtil.getHtmlTextString("¥${applyOrderBean!!.realTotalMoney}", "#DD0200") +
                        "消费金,消费金余额" + TCTextUtil.getHtmlTextString("¥${MoneyUtil.moneyPrice(money.toString())}", "#DD0200"))
                binding.priceValueTv2.text = "¥${UserInfoCache.getUserScore(this@ApplyAfterSalesActivity)}"
                // Both branches show the score plus the order amount (100 + 30 gives 130) and
                // differ only in the leading word.
                if (applyOrderBean!!.activityType == "H5_GET_SCORE"){
                    val orderAmount = applyOrderBean!!.amount
                    val userScore = UserInfoCache.getUserScore(this@ApplyAfterSalesActivity).toFloat()
                    binding.type2Content.text = Html.fromHtml("退回" + TCTextUtil.getHtmlTextString("¥${orderAmount}", "#DD0200") +
                            "消费金，消费金余额" + TCTextUtil.getHtmlTextString("¥${MoneyUtil.moneyPrice((userScore + orderAmount).toString())}", "#DD0200"))
                }else{
                    val orderAmount = applyOrderBean!!.amount
                    val userScore = UserInfoCache.getUserScore(this@ApplyAfterSalesActivity).toFloat()
                    binding.type2Content.text = Html.fromHtml("兑换" + TCTextUtil.getHtmlTextString("¥${orderAmount}", "#DD0200") +
                            "消费金，消费金余额" + TCTextUtil.getHtmlTextString("¥${MoneyUtil.moneyPrice((userScore + orderAmount).toString())}", "#DD0200"))
                }

                // Status "1" hides the return-goods section. "2", "3" and any other value show it,
                // and an unknown value leaves the status text unchanged.
                if (applyOrderBean!!.orderInfoStatus == "1") { // 待发货
                    binding.orderStatusTv.text = "待发货"
                    binding.returnGoodsView.gone()
                } else if (applyOrderBean!!.orderInfoStatus == "2") { // 待收货
                    binding.orderStatusTv.text = "待收货"
                    binding.returnGoodsView.visible()
                } else if (applyOrderBean!!.orderInfoStatus == "3") { // 已完成
                    binding.orderStatusTv.text = "已完成"
                    binding.returnGoodsView.visible()
                } else {

                    binding.returnGoodsView.visible()
                }
            }
            // coroutineScope returns only after loadReasons finishes, so the delay below starts
            // after the list is loaded or loading fails.
            coroutineScope {
                launch {
                    loadReasons()
                }
            }
            /**
             * 0.5s后显示弹窗
             */
            delay(500)
            // The panel opens automatically only for H5_GET_SCORE orders, 500 ms after the reasons
            // are loaded.
            if (applyOrderBean!!.activityType == "H5_GET_SCORE") {
                showReasonPanel()
            }
        }
    }

    /**
     * Sets up the reason list with scrolling and pull-to-refresh disabled. It also creates the
     * photo dialog, whose request codes 3 (camera) and 4 (gallery) are matched in
     * onActivityResult. It hides the original-price refund option for H5_GET_SCORE orders.
     */
    override fun initView() {
        AndroidWorkaroundUtil.assistActivity(binding.rootLayout)
        val layoutManager = CustomLinearLayoutManager(this@ApplyAfterSalesActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.scrollEnabled = false
        binding.dialogReasonScrollView.setPullRefreshEnabled(false)
        binding.dialogReasonScrollView.layoutManager = layoutManager

        reasonAdapter = ReasonAdapter(this)
        // ReasonAdapter holds the items; LRecyclerViewAdapter wraps it and delivers the item
        // clicks.
        lRecyclerAdapter = LRecyclerViewAdapter(reasonAdapter)
        binding.dialogReasonScrollView.adapter = lRecyclerAdapter

        cameraDialog = CameraDialog(this@ApplyAfterSalesActivity, object : CameraDialog.photoCallback {
            override fun chooseCamera() {
                // Cleared before each capture so that onActivityResult reads the file of this
                // capture and no earlier one.
                photoHelper?.photoFile = null
                photoHelper?.takePhotoWithDialog(this@ApplyAfterSalesActivity, 3)
            }

            override fun choosePhoto() {
                photoHelper?.photoFile = null
                photoHelper?.pickImageWithDialog(this@ApplyAfterSalesActivity, 4)
            }

            override fun chooseOff() {
                cameraDialog?.dismiss()
            }
        })
        if (applyOrderBean!!.activityType == "H5_GET_SCORE") {
            binding.priceView1.gone()
        } else {
            binding.priceView1.visible()
        }

        // Assigned after the dialog is built; the dialog callbacks read photoHelper only when
        // tapped, by which time it is set.
        photoHelper = ImagePicker.create(slidr)
        StatusBarUtil.setTextDark(this,true)
    }

    override fun useDeclaredTitleBar(): Boolean {
        return false
    }
    /**
     * Request 3 takes the path of the file the camera wrote; request 4 takes the path from the
     * returned URI or resolves it from the intent. Both then crop, save, recycle and upload the
     * image. If cropping returns null, nothing further happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            val cameraPath = photoHelper?.photoFile?.path

            // 相机返回时进行裁剪加压缩处理
            clipBitmap = BitmapUtil.getClipBitmap(cameraPath)
            clipBitmap?.apply {
                //===2-已获取裁剪后的Bitmap===================================================
                //将裁剪后的bitmap保存到本地备份，并获取到保存路径
                photoPath = photoHelper?.saveCroppedBitmap(this@ApplyAfterSalesActivity, clipBitmap, cameraPath)
                // The saved file is all that is used afterwards, so the bitmap is freed at once.
                Recycler.recycle(clipBitmap)
                handlePhotoPath(photoPath)
            }

        } else if (requestCode == 4) { // 选择图片返回时进行裁剪加压缩处理
            val fileUri = data?.getData()
            val fileFrom = fileUri != null && fileUri.toString().contains("file://")
            val pickPhotoPath = if (fileFrom) { // 选择本地图片
                fileUri?.path
            } else { // 通过Intent解析图片路径
                photoHelper?.getImageFromIntent(this@ApplyAfterSalesActivity, data)
            }
            clipBitmap = BitmapUtil.getClipBitmap(pickPhotoPath)
            clipBitmap?.apply {
                //===2-已获取裁剪后的Bitmap===================================================
                //将裁剪后的bitmap保存到本地备份，并获取到保存路径
                photoPath = photoHelper?.saveCroppedBitmap(this@ApplyAfterSalesActivity, clipBitmap, pickPhotoPath)
                Recycler.recycle(clipBitmap)
                handlePhotoPath(photoPath)
            }
        }
    }
}
