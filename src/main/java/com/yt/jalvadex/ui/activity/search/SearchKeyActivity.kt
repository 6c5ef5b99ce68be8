/*
 * A search entry screen that shows the passed-in key as the search hint, lists hot keywords and
 * three fixed product columns fetched from the mall API, shows locally stored search history, and
 * sends any chosen keyword to the search list route. initView builds the RecyclerView adapters and
 * wrappers, and addListener dereferences them with !!, so initView must run first. initData's
 * coroutine loads the hot keys, then runs the three column loads in parallel, and checks the hint
 * fallback only after all of them finish. Search history is a single comma-joined string in
 * SharedPreUtil. submitSearch and hot-key taps prepend to it, and showSearchHistory reads it back
 * on every resume.
 */
package com.yt.jalvadex.ui.activity.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import com.yt.mylibrary.product.MallGoodsHAdapter
import com.yt.mylibrary.utils.AndroidWorkaroundUtil
import com.yt.mylibrary.utils.BaseJumpUtil
import com.yt.mylibrary.utils.BtnClickUtil
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.StatusBarUtils
import com.yt.mylibrary.utils.gone
import com.yt.mylibrary.utils.setImage
import com.yt.mylibrary.utils.visible
import com.yt.mylibrary.utils.shared.SharedPreUtil
import com.yt.mylibrary.utils.system.KeyboardUtil
import com.yt.mylibrary.utils.system.SysUtil
import com.yt.mylibrary.utils.toast.TCToastUtils
import com.yt.mylibrary.widget.CustomLinearLayoutManager
import com.yt.mylibrary.widget.layout.CustomRelativeLayout
import com.yt.mylibrary.widget.layout.UnevenLayout
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.R
import com.yt.jalvadex.bean.search.SearchAssociateBean
import com.yt.jalvadex.databinding.ActivitySearchKeyBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient2
import jalvadex.api2.EmptyRequest
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import jalvadex.router.Router

@Route(path = "/hxyt/search/key")
class SearchKeyActivity : BaseDataBindingActivity<ActivitySearchKeyBinding>(), CustomRelativeLayout.ResizeListener {

    private val logTag = "SearchKeyActivity"

    /**
     * Empty means no key was passed. In that case initData keeps the layout's hint, and
     * submitSearch has nothing to fall back to when the box is blank.
     */
    @JvmField
    @Autowired(name = "key")
    var keyStr = ""

    /**
     * Injected from the "flag" extra. It stays 1 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "flag")
    var flag = 1

    /**
     * Sent as the "page" parameter of every hot-key request. Nothing in this class changes it, so
     * each reload asks for page 1.
     */
    private var hotKeyPage: Int = 1            // 页码
    private var hotKeyList: MutableList<String>? = null
    private var associateList: MutableList<SearchAssociateBean>? = null
    private var associateLRecyclerAdapter: LRecyclerViewAdapter? = null
    private var associateAdapter: SearchAssociateAdapter? = null
    private var hotKeyLRecyclerAdapter: LRecyclerViewAdapter? = null
    private var newProductLRecyclerAdapter: LRecyclerViewAdapter? = null
    private var columnProductLRecyclerAdapter: LRecyclerViewAdapter? = null
    private var hotProductLRecyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Each product column has a list, a MallGoodsHAdapter and an LRecyclerViewAdapter wrapper. The
     * loaders replace the list object, and the click handlers read the field at tap time, so a
     * position indexes the latest loaded list.
     */
    private var hotProductList: MutableList<BaseMallGoodsBean>? = null
    private var hotProductAdapter: MallGoodsHAdapter? = null
    private var newProductList: MutableList<BaseMallGoodsBean>? = null
    private var newProductAdapter: MallGoodsHAdapter? = null
    private var columnProductList: MutableList<BaseMallGoodsBean>? = null
    private var columnProductAdapter: MallGoodsHAdapter? = null
    /**
     * Non-null only while a timer is scheduled. startScrollTimer uses it to avoid a second timer,
     * and cancelScrollTimer resets it.
     */
    private var scrollTimer: Timer? = null
    /**
     * Period between one-pixel scroll steps, so 20 ms gives about 50 pixels per second.
     */
    private var scrollIntervalMs: Long = 20

    override fun useDeclaredTitleBar(): Boolean = false

    override fun getLayoutView(): Int {
        return R.layout.activity_search_key
    }

    override fun initData() {
        if (keyStr != "") {
            binding.searchEditText.hint = keyStr
        }
        // launchWhenResumed holds this block until the activity is resumed, so the input method is
        // requested once the window is in the foreground.
        lifecycleScope.launchWhenResumed {
            binding.goChatBot2.gone()
            SysUtil.showInputMethod(binding.searchEditText)
        }
        hotKeyList = ArrayList()
        associateList = ArrayList()
        hotProductList = ArrayList()
        newProductList = ArrayList()
        columnProductList = ArrayList()
        // loadHotKeys finishes before any column request starts, because the column launches come
        // after it in the same coroutine.
        lifecycleScope.launch {
            loadHotKeys()
            // 三个商品栏目并行加载，全部结束后再继续
            coroutineScope {
                launch { loadColumn445Products() }
                launch { loadColumn439Products() }
                launch { loadColumn440Products() }
            }
            // The hint falls back to the first entry of hotKeyList only when no key was injected.
            if (keyStr == "") {
                if ((hotKeyList?.size ?: 0) > 0) binding.searchEditText.hint = hotKeyList!![0]
            }
        }
    }

    /**
     * Fetches page 1 (10 items) of column 440 and shows it in recyclerVew3. Parse errors are
     * caught and printed, and the adapter is not updated in that case. A null result or a missing
     * "data" field leaves the column as it was.
     */
    suspend fun loadColumn440Products(): Unit {
        val req = EmptyRequest().apply {
            putString("columnId", "440")
            putInt("pageNum", 1)
            putInt("pageSize", 10)
            putInt("flag", 1)
            putString("activityType", "NEW_RETURN_SCORE")
        }
        val result = ApiClient2.getInstance(this)
            .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, req, JsonObject::class.java) as JsonObject?
        try {
            LogUtil.d("==initData0 "+result.toString())
            // getString here only tests that "data" is present. The same field is then read as an
            // array.
            if (result?.getString("data") != null) {
                columnProductList = ArrayList<BaseMallGoodsBean>()
                val jsonArray = result.getJsonArray("data")
                LogUtil.d("==initData1 "+ jsonArray)
                for (i in 0 until jsonArray.size()) {
                    val mallGoodsBean = JsonUtil.parseObject(jsonArray.getString(i), MallGoodsBean::class.java)
                    // Every parsed item gets viewType 4, the same value used by all three column
                    // loaders.
                    mallGoodsBean.viewType = 4
                    columnProductList?.add(mallGoodsBean)
                }
                LogUtil.d("==initData mallGoodsBeans:" + columnProductList!!.size)
                columnProductAdapter?.setItems(columnProductList)
                // Load-more is switched off because only the first page is ever requested.
                binding.recyclerVew3.setLoadMoreEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same request shape as loadColumn440Products, but for column 439. It fills newProductList and
     * recyclerVew2.
     */
    suspend fun loadColumn439Products(): Unit {
        val req = EmptyRequest().apply {
            putString("columnId", "439")
            putInt("pageNum", 1)
            putInt("pageSize", 10)
            putInt("flag", 1)
            putString("activityType", "NEW_RETURN_SCORE")
        }
        val result = ApiClient2.getInstance(this)
            .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, req, JsonObject::class.java) as JsonObject?
        try {
            LogUtil.d("==initData0 "+result.toString())
            if (result?.getString("data") != null) {
                newProductList = ArrayList<BaseMallGoodsBean>()
                val jsonArray = result.getJsonArray("data")
                LogUtil.d("==initData1 "+ jsonArray)
                for (i in 0 until jsonArray.size()) {
                    val mallGoodsBean = JsonUtil.parseObject(jsonArray.getString(i), MallGoodsBean::class.java)
                    mallGoodsBean.viewType = 4
                    newProductList?.add(mallGoodsBean)
                }
                LogUtil.d("==initData mallGoodsBeans:" + newProductList!!.size)
                newProductAdapter?.setItems(newProductList)
                binding.recyclerVew2.setLoadMoreEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests up to 40 hot words and rebuilds both tag rows. Even indexes go to hotChildView1 and
     * odd ones to hotChildView2, so 5 words give 3 tags in the first row and 2 in the second. The
     * method runs from initData and from searchToggleTxt, so the rows are cleared before tags are
     * added again, which stops repeat loads from stacking duplicates.
     */
    suspend fun loadHotKeys(): Unit {
        val req = EmptyRequest().apply {
            putInt("page", hotKeyPage)
            putInt("pageSize", 40)
        }
        val result = ApiClient2.getInstance(this)
            .getTypedWith(ApiEndpoints.NEW_APP_SEARCH_HOTSEARCH, req, JsonObject::class.java) as JsonObject?
        LogUtil.d("==initHotKeys keyObj:" + result.toString())

        val hotKeyArray = result?.getJsonArray("data")
        // Clearing happens after the response arrives, so the old tags stay visible while the
        // request is pending. A null response leaves both rows empty.
        hotKeyList?.clear()
        binding.hotChildView1.removeAllViews()
        binding.hotChildView2.removeAllViews()
        if (hotKeyArray != null) {
            for (i in 0 until hotKeyArray.size()) {
                if (i % 2 == 0) {
                    addHotKeyTag(hotKeyArray.getJsonObject(i), binding.hotChildView1)
                } else {
                    addHotKeyTag(hotKeyArray.getJsonObject(i), binding.hotChildView2)
                }
            }
        }
    }

    /**
     * Same request shape for column 445, filling hotProductList and recyclerVew1. Only this loader
     * shows the progress dialog. It runs in parallel with the other two, so the dialog tracks this
     * request alone.
     */
    suspend fun loadColumn445Products(): Unit {
        val req = EmptyRequest().apply {
            putString("columnId", "445")
            putInt("pageNum", 1)
            putInt("pageSize", 10)
            putInt("flag", 1)
            putString("activityType", "NEW_RETURN_SCORE")
        }
        showDialog()
        val result = ApiClient2.getInstance(this)
            .getTypedWith(ApiEndpoints.YT_MALL_PRODUCTS, req, JsonObject::class.java) as JsonObject?
        try {
            LogUtil.d("==initData0 "+result.toString())
            if (result?.getString("data") != null) {
                hotProductList = ArrayList<BaseMallGoodsBean>()
                val jsonArray = result.getJsonArray("data")
                LogUtil.d("==initData1 "+ jsonArray)
                for (i in 0 until jsonArray.size()) {
                    val mallGoodsBean = JsonUtil.parseObject(jsonArray.getString(i), MallGoodsBean::class.java)
                    mallGoodsBean.viewType = 4
                    hotProductList?.add(mallGoodsBean)
                }
                LogUtil.d("==initData mallGoodsBeans:" + hotProductList!!.size)
                hotProductAdapter?.setItems(hotProductList)
                binding.recyclerVew1.setLoadMoreEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try/catch, so a parse failure still dismisses the dialog.
        cleanDialog()
    }

    override fun initView() {

        AndroidWorkaroundUtil.assistActivity(binding.searchKeyCover)
        // Registers this activity so that CustomRelativeLayout can call inputMethodPop and
        // inputMethodHide.
        binding.searchKeyCover.setResizeListener(this) //添加监听

        binding.goChatBot.setImage("https://img.shop.example/app/static/android/icon_chat_bot_logo.gif")
        binding.goChatBot2.setImage("https://img.shop.example/app/static/android/icon_chat_bot_logo2.gif")
        binding.searchKeyList.apply {
            setPullRefreshEnabled(false)
        }
        // Turns off the suggestion list's own scrolling.
        val layoutManager =
            CustomLinearLayoutManager(this).apply {
                setScrollEnabled(false)
            }
        binding.searchKeyList.layoutManager = layoutManager

        associateAdapter = SearchAssociateAdapter(this)
        // The LRecyclerViewAdapter wrapper provides the setOnItemClickListener used in
        // addListener.
        associateLRecyclerAdapter = LRecyclerViewAdapter(associateAdapter)
        binding.searchKeyList.adapter = associateLRecyclerAdapter


        // Each product list gets its own layout manager, because a RecyclerView LayoutManager can
        // be attached to only one RecyclerView.
        val  layoutManager0 = CustomLinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerVew1.apply {
            setPullRefreshEnabled(false)
            setLayoutManager(layoutManager0)
        }

        hotProductAdapter = MallGoodsHAdapter(this)
        hotProductLRecyclerAdapter = LRecyclerViewAdapter(hotProductAdapter)
        binding.recyclerVew1.adapter = hotProductLRecyclerAdapter

        val  layoutManager1 = CustomLinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerVew2.apply {
            setPullRefreshEnabled(false)
            setLayoutManager(layoutManager1)
        }

        newProductAdapter = MallGoodsHAdapter(this)
        newProductLRecyclerAdapter = LRecyclerViewAdapter(newProductAdapter)
        binding.recyclerVew2.adapter = newProductLRecyclerAdapter

        val  layoutManager2 = CustomLinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.recyclerVew3.apply {
            setPullRefreshEnabled(false)
            setLayoutManager(layoutManager2)
        }

        columnProductAdapter = MallGoodsHAdapter(this)
        columnProductLRecyclerAdapter = LRecyclerViewAdapter(columnProductAdapter)
        binding.recyclerVew3.adapter = columnProductLRecyclerAdapter
        // Makes the status bar transparent.
        StatusBarUtils.setTransparent(this)
    }

    /**
     * Wires every click and key handler. The product adapter wrappers are dereferenced with !!, so
     * initView must already have created them.
     */
    override fun addListener() {

        binding.backBtn.setOnClickListener{
            onBackPressed()
        }

        binding.searchEditText.setOnClickListener{
            binding.goChatBot2.gone()
        }

        // Both chat-bot views run the same KeyboardUtil call.
        binding.goChatBot?.setOnClickListener{
            LogUtil.d(logTag, "go_chat_bot")
            KeyboardUtil(this).keyboard()
        }

        binding.goChatBot2?.setOnClickListener{
            LogUtil.d(logTag, "go_chat_bot")
            KeyboardUtil(this).keyboard()
        }

        binding.hotListKeyView.addOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
        }

        hotKeyLRecyclerAdapter?.setOnItemClickListener { _, position -> // 设置 点击事件
            if (hotKeyList!!.isNotEmpty()) {
                val key = hotKeyList!![position]
                Router.getInstance().build("/hxyt/search/list").withString("key", key).navigation()
            }
        }

        // A tapped suggestion is searched using its content field. The emptiness check avoids
        // indexing an empty list.
        associateLRecyclerAdapter?.setOnItemClickListener { _, position -> // 设置 点击事件
            if (associateList!!.isNotEmpty()) {
                Router.getInstance().build("/hxyt/search/list").withString("key", associateList!![position].content).navigation()
            }
        }

        // submitSearch runs only when BtnClickUtil.isFastClick returns true for this view.
        binding.tvSearch.setOnClickListener { v ->
            if (BtnClickUtil.isFastClick(this, v)) {
                submitSearch()
            }
        }

        // Search and Enter are forwarded to tvSearch, so keyboard submission goes through the same
        // click filter. Returning true consumes the key.
        binding.searchEditText.setOnKeyListener(View.OnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
                binding.tvSearch.performClick()
                return@OnKeyListener true
            }
            false
        })

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // Removes the stored history string, then redraws. With the string gone, showSearchHistory
        // hides the label and the tag list.
        binding.historyListDelete.setOnClickListener { v: View? ->
            SharedPreUtil.remove("key_search_history_str")
            showSearchHistory()
        }

        binding.searchToggleTxt.setOnClickListener{
            lifecycleScope.launch { loadHotKeys() }
        }

        // isShown also depends on ancestors being visible. While hotListNone is showing, a tap
        // reveals the hot list with the visible icon; otherwise it hides the list behind
        // hotListNone.
        binding.searchToggleIcon.setOnClickListener{ v ->
            if(binding.hotListNone.isShown) {
                binding.searchToggleIcon?.setImage(R.drawable.icon_gray_visi)
                binding.hotListNone.gone()
                binding.hotListKeyView.visible()
            } else {
                binding.searchToggleIcon?.setImage(R.drawable.icon_gray_visi_off)
                binding.hotListNone.visible()
                binding.hotListKeyView.gone()
            }
        }

        // Only MallGoodsBean items open the product detail screen. Other item types are ignored.
        hotProductLRecyclerAdapter!!.setOnItemClickListener { view, position ->
            val shopBean = hotProductList!!.get(position)
            if (shopBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(
                    this@SearchKeyActivity,
                    view,
                    shopBean,
                    ""
                )
            }
        }

        newProductLRecyclerAdapter!!.setOnItemClickListener { view, position ->
            val shopBean = newProductList!!.get(position)
            if (shopBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(
                    this@SearchKeyActivity,
                    view,
                    shopBean,
                    ""
                )
            }
        }

        columnProductLRecyclerAdapter!!.setOnItemClickListener { view, position ->
            val shopBean = columnProductList!!.get(position)
            if (shopBean is MallGoodsBean) {
                BaseJumpUtil.startShopDetail(
                    this@SearchKeyActivity,
                    view,
                    shopBean,
                    ""
                )
            }
        }
    }

    /**
     * Empties associateList in place.
     */
    private suspend fun clearAssociateList(keyStr: String) {
        associateList?.clear()
    }

    /**
     * 提交搜索
     */
    private fun submitSearch() {
        // A blank box falls back to the injected key, which is the hint. For example, an empty box
        // with keyStr "x" searches "x".
        var searchValue: String = binding.searchEditText.text.toString().trim()
        if (searchValue == "") searchValue = keyStr
        if (searchValue.isNotEmpty()) {
            Router.getInstance().build("/hxyt/search/list").withString("key", searchValue).navigation()
            //记录搜索记录
            val historyStr =
                SharedPreUtil.get("key_search_history_str", "")
            // The value is removed from the stored history, then prepended, so it sits first with
            // no duplicate. For example, history "b,a,c" and search "a": removing the entry "a"
            // gives "b,c", and storing gives "a,b,c".
            var keyHistory1 = historyStr.split(",").filter { it != searchValue }.joinToString(",")
            // After filtering, an empty remainder means no other history exists, so the value is
            // stored alone with no trailing comma. For example, empty history splits to [""],
            // which joins back to "", so "a" is stored.
            if (keyHistory1 == "") {
                SharedPreUtil.set("key_search_history_str", searchValue)
            } else {
                SharedPreUtil.set("key_search_history_str", "$searchValue,$keyHistory1")
            }
        } else {
            TCToastUtils.showToast("请输入搜索关键字！")
        }
    }

    /**
     * 获取搜索历史
     */
    private fun showSearchHistory() {
        // Redraws the history tags from the stored string and hides the label and the list when it
        // is empty. The split path is skipped when there is no comma, so a single entry is added
        // directly.
        val historyStr =
            SharedPreUtil.get("key_search_history_str", "")
        LogUtil.d("historyStr:$historyStr")
        binding.historyListKey.removeAllViews()
        if (historyStr != "") {
            if (historyStr.contains(",")) {
                val keyHistoryList = historyStr.split(",").toTypedArray()
                for (i in keyHistoryList.indices) {
                    // At most the first 10 entries are shown. New searches are prepended, so these
                    // are the most recent; for example, 12 stored entries show the first 10.
                    if (i < 10) addHistoryTag(keyHistoryList[i], binding.historyListKey)
                }
            } else {
                addHistoryTag(historyStr, binding.historyListKey)
            }
            binding.historyListLabel.visible()
            binding.historyListKey.visible()
        } else {
            binding.historyListLabel.gone()
            binding.historyListKey.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so searches made before leaving for the list screen appear on
        // return.
        showSearchHistory()
    }

    /**
     * Hides the keyboard and stops the scroll timer whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        SysUtil.hideInputMethod(this)
        cancelScrollTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelScrollTimer()
    }

    /**
     * Does nothing when no timer exists. Nulling the field lets startScrollTimer create a fresh
     * Timer later, because a cancelled Timer cannot be reused.
     */
    private fun cancelScrollTimer() {
        val timer = scrollTimer ?: return
        timer.cancel()
        scrollTimer = null
    }

    /**
     * java.util.Timer runs its tasks on its own thread, so each tick posts the scroll to the
     * view's UI thread. The first tick fires immediately, then one fires every scrollIntervalMs.
     */
    private fun startScrollTimer() {
        if (scrollTimer != null) return

        val timer = Timer()
        scrollTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                binding.hotListKeyView.post { scrollHotListOnce() }
            }
        }, 0L, scrollIntervalMs)
    }

    /**
     * Moves the hot-key view one pixel to the right per tick.
     */
    private fun scrollHotListOnce() {
        binding.hotListKeyView.scrollBy(1, 0)
    }

    /**
     * 添加【热门搜索】文字
     * @param itemObj 热词数据
     */
    private fun addHotKeyTag(itemObj: JsonObject?, hotChildView1: LinearLayout?) {
        // Null items are skipped. The tag text comes from the "words" field. Tapping the tag
        // searches it and records it in history with the same remove-then-prepend rule as
        // submitSearch.
        if (itemObj != null) {
            // Inflated with no parent, so its layout params come from the params passed to addView
            // below.
            val tagLayout = LayoutInflater.from(this).inflate(R.layout.item_hot_event_tag, null)
            val textParent: LinearLayout = tagLayout.findViewById(R.id.prent_tag)
            val hotLabelAndroid: TextView? = tagLayout.findViewById(R.id.hot)
            val tagTextView: TextView = tagLayout.findViewById(R.id.tag)
            tagTextView.text = itemObj.getString("words")
            hotLabelAndroid?.gone()
            tagTextView.setOnClickListener { //跳转到搜索列表页
                Router.getInstance().build("/hxyt/search/list")
                    .withString("key", tagTextView.text.toString()).navigation()
                // Reads the tag's text at tap time. History "b,a" with tag "a" becomes "a,b".
                val historyStr =
                    SharedPreUtil.get("key_search_history_str", "")
                val keyHistory2 = historyStr.split(",")
                    .filter { it != tagTextView.text.toString() }.joinToString(",")
                if (keyHistory2 == "") {
                    SharedPreUtil.set(
                        "key_search_history_str",
                        tagTextView.text.toString()
                    )
                } else {
                    SharedPreUtil.set(
                        "key_search_history_str",
                        tagTextView.text.toString() + "," + keyHistory2
                    )
                }
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Adds an 8dp margin on each side of the tag.
            params.leftMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
            params.rightMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)
            hotChildView1?.addView(tagLayout, params)
        }
    }

    /**
     * 添加【历史搜索】文字
     * @param key 关键字
     */
    private fun addHistoryTag(key: String, prentView: UnevenLayout?) {
        // Empty keys are skipped, such as the blank entry from a stored string that starts with a
        // comma. Tapping a history tag searches that key but does not reorder the history.
        if (key != "") {
            val tagLayout = LayoutInflater.from(this).inflate(R.layout.item_hot_tag, null)
            val tagView = tagLayout.findViewById<TextView>(R.id.tag)
            tagView.text = key
            tagView?.setOnClickListener { //跳转到搜索列表页
                Router.getInstance().build("/hxyt/search/list")
                    .withString("key", tagView.text.toString()).navigation()
            }
            prentView?.addView(tagLayout)
        }
    }

    /**
     * Called by CustomRelativeLayout through ResizeListener. Both callbacks only log.
     */
    override fun inputMethodPop() {
        LogUtil.d(logTag,"inputMethodPop")
    }

    override fun inputMethodHide() {
        LogUtil.d(logTag,"inputMethodHide")
    }

    /**
     * While the soft keyboard is showing, Back closes it. The next Back leaves the screen.
     */
    override fun onBackPressed() {
        if (KeyboardUtil.isSoftShowing(this)) {
            KeyboardUtil(this).closeKeybord()
            LogUtil.d("~~~~~~~~~~~~~~1")
        } else {
            LogUtil.d("~~~~~~~~~~~~~~2")
            super.onBackPressed()
        }
    }
}
