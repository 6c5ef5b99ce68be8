/*
 * Shows a list of shopping cards the user can claim, above a rotating strip of search hint words.
 * initView wires the list and app bar, initData fetches the hint words once, and onResume reloads
 * the cards every time the screen becomes visible. Which cards count as already claimed is worked
 * out from the cached user info on each reload. mList holds the parsed cards and is shared by
 * loadCards and the item click handler, which indexes it by adapter position.
 */
package com.yt.jalvadex.ui.activity.member

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.bean.user.UserInfoCache
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.coordinator.CustomBehavior
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.ActivityDrawDownCardBinding
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.api2.ResultCallback
import jalvadex.router.Router
import jalvadex.pickerview.PickerView
import jalvadex.utils.ToastUtil
import jalvadex.json.JsonObject

@Route(path = "/hxyt/active/drawDownCard/activity")
class DrawDownCardActivity : BaseDataBindingActivity<ActivityDrawDownCardBinding>() {

    private var goodsAdapter: MallGoodsHAdapter? = null
    private var recyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Null until the first successful card load replaces it with a fresh list.
     */
    private var mList: MutableList<BaseMallGoodsBean>? = null
    private var dialogU: PickerView<*>? = null
    /**
     * Only read, never changed, so every card request asks for page 1.
     */
    private var pageNum = 1
    private var provinceList: MutableList<CityRegionBean> = ArrayList()
    private var cityList = ArrayList<List<CityRegionBean.CityBean>>()
    private var areaList = ArrayList<ArrayList<List<String>>>()

    override fun useDeclaredTitleBar(): Boolean = false

    override fun initView() {
        val layoutManager = CustomLinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Pull-to-refresh is off, and onResume is what refreshes the list.
        binding.listRecycler.setPullRefreshEnabled(false)
        binding.listRecycler.setLayoutManager(layoutManager)

        // The goods adapter is wrapped by LRecyclerViewAdapter, and that wrapper is what the
        // recycler displays and what receives item clicks.
        goodsAdapter = MallGoodsHAdapter(this).also {
            recyclerAdapter = LRecyclerViewAdapter(it)
        }
        binding.listRecycler.adapter = recyclerAdapter

        //初始化APPBarLayout
        val appBarLayoutLp = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // This cast throws ClassCastException unless the layout gives the AppBarLayout a
        // CustomBehavior.
        val behavior = appBarLayoutLp.behavior as CustomBehavior
        // Returning true from canDrag lets the app bar be dragged by touching it directly.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
    }

    /**
     * Shows the placeholder first, so the strip is never blank while waiting. Server words replace
     * it only on success, and a failure leaves the placeholder in place.
     */
    private fun loadHotWords() {
        showSearchWords(null)
        val emptyRequest = EmptyRequest()
        ApiClient.getInstance(this).get(ApiEndpoints.hotWordsListPath, emptyRequest, object : ResultCallback {
            override fun onFail(msg: String?) {
            }

            override fun onFinish() {
            }

            override fun onSuccess(jsonObject: JsonObject?) {
                val hotWordsList = ArrayList<String>()
                val wordsArray = jsonObject?.getJsonArray("data")
                val len = wordsArray?.size() ?: 0
                for (i in 0 until len) {
                    // Entries with a missing or empty "words" value are skipped.
                    val words = wordsArray?.getJSONObject(i)?.getString("words")
                    if (!words.isNullOrEmpty()) {
                        hotWordsList.add(words)
                    }
                }

                // An all-empty response keeps the placeholder rather than clearing the strip.
                if (hotWordsList.isNotEmpty()) {
                    showSearchWords(hotWordsList)
                }
            }
        })
    }

    /**
     * Null or empty input becomes a one-item placeholder list. Each word becomes one child view of
     * the flipper.
     */
    private fun showSearchWords(searchWords: MutableList<String>?) {
        var hotWords = searchWords
        if (hotWords == null || hotWords.isEmpty()) {
            hotWords = ArrayList()
        }

        val isDefault = hotWords.isEmpty()
        if (isDefault) {
            hotWords.add("搜索商品")
        }

        // Clearing first stops a second call from stacking views on top of the placeholder.
        binding.noticeFlipper.removeAllViews()
        val size = hotWords.size
        for (i in 0 until size) {
            val v = LayoutInflater.from(this).inflate(R.layout.item_search_view, null)
            val tv = v.findViewById<View>(R.id.content) as TextView
            tv.setTextColor(Color.parseColor("#B3FFFFFF"))
            val hw = hotWords[i]
            tv.text = hw
            if (!isDefault) {
                // Only real hot words get a tag, so tapping the placeholder searches with an empty
                // string.
                v.tag = hw
            }
            binding.noticeFlipper.addView(v)
        }

        binding.noticeFlipper.setFlipInterval(5 * 1000)
        // Flipping starts only with two or more children. For example, three words rotate every
        // 5000 ms, while the lone placeholder stays still.
        if (binding.noticeFlipper.childCount > 1) {
            binding.noticeFlipper.startFlipping()
        }
    }

    override fun getLayoutView(): Int = R.layout.activity_draw_down_card

    private var mallGoodsBean: MallGoodsBean? = null


    /**
     * Suspends while the product request runs, showing the loading dialog before it and clearing
     * it after parsing.
     */
    private suspend fun loadCards(){
        val emptyRequest = EmptyRequest()
        emptyRequest.put("columnId", "473")
        emptyRequest.put("pageNum", pageNum)
        emptyRequest.put("pageSize", 10)
        emptyRequest.put("flag", 1)
        emptyRequest.put("activityType","SHOPPING_CARD")//活动类型
        showDialog()
        val jsonObject =
            ApiClient2.getInstance(this).getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, emptyRequest, JsonObject::class.java)
        try {
            LogUtil.d("$localClassName,==initData0 $jsonObject")
            // A null response or a missing "data" field leaves the previous list untouched.
            if (jsonObject != null && jsonObject.getString("data") != null) {
                mList = ArrayList()
                val array = jsonObject.getJsonArray("data")
                LogUtil.d("$localClassName,==initData1 $array")

                //末尾 cardNum 张卡标记为已领取，其余可领取
                val userInfo = UserInfoCache.getUserInfo(this)
                // If cardNum is at least the array size, every card is marked claimed.
                val cardNum = userInfo.cardNum
                (0 until array.size()).forEach {
                    val mallGoodsBean = jalvadex.json.JsonUtil.fromJson(array.get(it), MallGoodsBean::class.java)
                    mallGoodsBean.viewType = 3
                    // The last cardNum entries count as claimed. With 10 cards and cardNum 3,
                    // indices 7 to 9 get isSelect false and indices 0 to 6 get true.
                    if (it >= (array.size() - cardNum)) {
                        mallGoodsBean.isSelect = false
                    }else{
                        mallGoodsBean.isSelect = true
                    }
                    mList?.add(mallGoodsBean)
                }
                LogUtil.d("$localClassName,==initData mallGoodsBeans:${mList!!.size}")
                goodsAdapter?.setItems(mList)
                // Load-more is disabled, so only this single page is ever shown.
                binding.listRecycler.setLoadMoreEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cleanDialog()
    }

    /**
     * Starts the hot-word request once, at setup; the cards load from onResume instead.
     */
    override fun initData() {
        lifecycleScope.launch {
            coroutineScope {
                launch {
                    loadHotWords()
                }
            }
        }
    }

    override fun addListener() {
        binding.topImage.setOnClickListener {
            // The activity closes only when BtnClickUtil.isFastClick returns true.
            if (BtnClickUtil.isFastClick(this, it))
                finish()
        }

        // The click position is used directly as an index into mList. isSelect true means the card
        // has not yet been claimed.
        recyclerAdapter!!.setOnItemClickListener { view, position ->
            val model = mList!![position]
            if (model is MallGoodsBean) {
                mallGoodsBean = model
                //如果还没有领取
                if(mallGoodsBean!!.isSelect){
                    // Opens the confirmation screen with request code 1. Coming back triggers
                    // onResume, which reloads the list with fresh claimed states.
                    Router.instance().build("/hxyt/active/confirmedCollectionCard/activity")
                        .withSerializable("mallGoodsBean", mallGoodsBean)
                        .navigation(this, 1)
                }else{
                    ToastUtil.show("此卡已领取~~")
                }
            }
        }

        binding.infoLayout.setOnClickListener {
            if(BtnClickUtil.isFastClick(this, it)){
                // Reads the tag of whichever word is currently showing, falling back to an empty
                // string when there is no tag.
                val searchWord = binding.noticeFlipper.getChildAt(binding.noticeFlipper.displayedChild)?.tag?.toString() ?: ""
                BaseJumpUtil.openSearch(this,searchWord,1)
            }
        }
    }

    /**
     * Reloads cards on every resume, including the first one after creation.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            loadCards()
        }
    }

}
