/*
 * Lets the user pick a province, then a city, then an area from a region list, with one tab and
 * one page per level in a ViewPager under a MagicIndicator tab strip. initData loads the list
 * either from the addressStr JSON or from AddrManager. It preselects any levels whose names match
 * the passed-in strings, then calls refreshPages. Each time a level is chosen, refreshPages
 * rebuilds the titles and fragments from the three selected fields and recreates the navigator,
 * which opens the last page. Choosing an area returns the three names as the result and closes the
 * activity.
 */
package com.yt.jalvadex.ui.activity.member

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.base.adapter.LTPagerAdapter
import com.yt.mylibrary.base.frg.LifecycleFragment
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.utils.AddrManager
import com.yt.mylibrary.utils.LogUtil
import com.yt.mylibrary.utils.indictors.ScaleTransitionPagerTitleView
import com.yt.jalvadex.R
import com.yt.jalvadex.databinding.DialogPickerAddressBinding
import com.yt.jalvadex.ui.frag.member.AddressCheckAreaFragment
import com.yt.jalvadex.ui.frag.member.AddressCheckCityFragment
import com.yt.jalvadex.ui.frag.member.AddressCheckProvinceFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import jalvadex.api2.ResultCallback
import jalvadex.json.JsonObject
import jalvadex.json.JsonUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/hxyt/pickerDialog/Activity")
class PickerDialogActivity : BaseDataBindingActivity<DialogPickerAddressBinding>() {
    /**
     * Tab titles, one per page; refreshPages keeps its size equal to the fragments list so the
     * navigator count matches the adapter.
     */
    private val titles: MutableList<CharSequence> = ArrayList()
    private var navigator: CommonNavigator? = null
    /**
     * Pages rebuilt by refreshPages: the province page always, the city page once a province is
     * chosen, and the area page once a city is chosen.
     */
    private var fragments: MutableList<LifecycleFragment>? = null
    private var pagerAdapter: LTPagerAdapter? = null
    /**
     * Every province parsed in initData, matched or not, in response order; it is the list shown
     * on the province page.
     */
    private val regions: MutableList<CityRegionBean> =
        ArrayList()
    /**
     * JSON holding a "data" array of region objects; when it is empty, initData asks AddrManager
     * for the list instead.
     */
    @JvmField
    @Autowired(name = "addressStr")
    var addressStr = ""
    /**
     * Name used to preselect a province; the city and area names are only looked up inside a
     * matched province and a matched city.
     */
    @JvmField
    @Autowired(name = "provinceStr")
    var provinceStr = ""
    @JvmField
    @Autowired(name = "cityStr")
    var cityStr = ""
    @JvmField
    @Autowired(name = "areaStr")
    var areaStr = ""
    /**
     * Current selection; a null province or city, or a null or empty area, marks the level that
     * refreshPages shows as still to pick.
     */
    private var selectedProvince: CityRegionBean? = null
    private var selectedCity: CityRegionBean.CityBean? = null
    private var selectedArea: String? = null
    private fun initNavigator() {
        navigator = CommonNavigator(this)
        // The count and titles read the titles list live, so the navigator must be rebuilt after
        // refreshPages changes it.
        navigator!!.adapter = object : CommonNavigatorAdapter() {
            var indicator: LinePagerIndicator? = null
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                indicator = LinePagerIndicator(context)
                indicator!!.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator?.setColors(Color.parseColor("#DD1A21"))
                indicator?.setLineHeight(resources.getDimension(R.dimen.dp_3))
                indicator?.setRoundRadius(resources.getDimension(R.dimen.dp_2))
                indicator?.setLineWidth(resources.getDimension(R.dimen.dp_20))
                indicator?.setStartInterpolator(AccelerateInterpolator())
                return indicator!!
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.setText(titles[i])
                simplePagerTitleView.setMinScale(1f)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setBold(true)
                simplePagerTitleView.setNormalColor(Color.parseColor("#323233"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#969799"))
                // Tapping a tab jumps the pager to that level, e.g. tab 0 to reselect the
                // province.
                simplePagerTitleView.setOnClickListener {
                    if (binding!!.addressPager != null) {
                        binding!!.addressPager!!.setCurrentItem(i)
                    }
                }
                return simplePagerTitleView
            }
        }
        binding!!.magicIndicator!!.setNavigator(navigator)
        navigator!!.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Links pager scrolling to the indicator so the line follows swipes as well as tab taps.
        ViewPagerHelper.bind(
            binding!!.magicIndicator!!,
            binding!!.addressPager
        )
        // Opens the deepest page, the one still to pick: with a province and city chosen there are
        // three titles, so index 2, the area list, is shown.
        binding!!.addressPager!!.setCurrentItem(titles.size - 1)
    }

    override fun getLayoutView(): Int = R.layout.dialog_picker_address

    /**
     * Both branches parse the same shape and apply the same matching, so addressStr must look like
     * the AddrManager response.
     */
    override fun initData() {
        if (null == addressStr || addressStr.isEmpty()) {
            AddrManager.get(object : ResultCallback {
                override fun onSuccess(obj: JsonObject) {
                    val jsonArray =
                        obj.getJsonArray("data")
                    for (index in 0 until jsonArray.size()) {
                        val regionBean = JsonUtil.toJavaObject(
                            jsonArray.getJsonObject(index), CityRegionBean::class.java
                        )
                        // A province is preselected only when provinceStr is non-empty and equals
                        // its name exactly; if cityStr then matches none of its cities,
                        // selectedCity stays null and the picker opens on the city page.
                        if (null != provinceStr && !provinceStr.isEmpty() && regionBean!!.name == provinceStr) {
                            selectedProvince = regionBean
                            for (i in 0 until selectedProvince!!.city.size) {
                                if (selectedProvince!!.city[i]!!.name == cityStr) {
                                    selectedCity = selectedProvince!!.city[i]
                                    for (j in 0 until selectedCity!!.area.size) {
                                        if (selectedCity!!.area[j] == areaStr) {
                                            selectedArea = selectedCity!!.area[j]
                                        }
                                    }
                                }
                            }
                        }
                        // Every region is kept whether or not it matched.
                        regions.add(regionBean)
                    }
                    // Runs once, after the whole list is parsed, so the province page gets the
                    // full list.
                    refreshPages()
                }

                override fun onFail(e: String) {}

                override fun onFinish() {}
            })
        } else {
            val obj = JsonUtil.parseObject(addressStr)
            val jsonArray =
                obj.getJsonArray("data")
            for (index in 0 until jsonArray.size()) {
                val regionBean = JsonUtil.toJavaObject(
                    jsonArray.getJsonObject(index), CityRegionBean::class.java
                )
                // Same matching as the fetched branch: province by provinceStr, then city by
                // cityStr within it, then area by areaStr within that city.
                if (null != provinceStr && !provinceStr.isEmpty() && regionBean!!.name == provinceStr) {
                    selectedProvince = regionBean
                    for (i in 0 until selectedProvince!!.city.size) {
                        if (selectedProvince!!.city[i]!!.name == cityStr) {
                            selectedCity = selectedProvince!!.city[i]
                            for (j in 0 until selectedCity!!.area.size) {
                                if (selectedCity!!.area[j] == areaStr) {
                                    selectedArea = selectedCity!!.area[j]
                                }
                            }
                        }
                    }
                }
                regions.add(regionBean)
            }
            refreshPages()
        }
    }

    override fun initView() {}
    override fun addListener() {
        // Tapping the content area closes the picker without setting a result.
        binding!!.contentLayout!!.setOnClickListener { finish() }
        // An empty listener makes the header clickable, so it consumes its own taps.
        binding!!.headerLayout!!.setOnClickListener { }
        binding!!.backImage!!.setOnClickListener { finish() }
    }

    override fun finish() {
        super.finish()
    }

    //标签刷新
    private fun refreshPages() {
        // Starts from scratch each time; the titles and fragments added below always come in equal
        // numbers: one, two or three.
        titles.clear()
        // Drops the old pages' views before the new adapter is set.
        binding!!.addressPager.removeAllViews()
        fragments =
            ArrayList()

        //省
        val addressCheckProvinceFragment =
            AddressCheckProvinceFragment()
        addressCheckProvinceFragment.setProvinceList(regions)
        addressCheckProvinceFragment.listener = (object :
            AddressCheckProvinceFragment.ProvinceSelectListener {
            override fun onProvinceSelected(addressBean: CityRegionBean) {
                // A new province invalidates the lower levels, so city and area are cleared and
                // the rebuilt pager ends on the city page.
                selectedProvince = addressBean
                selectedCity = null //清除地市记录
                selectedArea = "" //清除zone记录
                refreshPages()
            }
        })
        if (selectedProvince != null) {
            //如果已经选择省份，显示其省份
            titles.add(selectedProvince!!.name)
            fragments?.add(addressCheckProvinceFragment)
            //地市
            val addressCheckCityFragment =
                AddressCheckCityFragment()
            addressCheckCityFragment.setCityList(selectedProvince!!.city)
            addressCheckCityFragment.listener = (object :
                AddressCheckCityFragment.CitySelectListener {
                override fun onCitySelected(cityBean1: CityRegionBean.CityBean) {
                    // Keeps the province and clears the area, so the rebuild shows three tabs
                    // ending on the area prompt.
                    selectedCity = cityBean1
                    selectedArea = "" //清除zone记录
                    refreshPages()
                }
            })
            fragments?.add(addressCheckCityFragment)
            if (selectedCity != null) {
                //如果城市已经选择，显示其市名字
                titles.add(selectedCity!!.name)
                //zone区
                LogUtil.d("==area:$selectedArea")
                // The select listeners reset the area to an empty string, and it is null before
                // any pick, so both count as not yet picked.
                if (null == selectedArea || selectedArea!!.isEmpty()) {
                    titles.add("请选择区")
                } else {
                    titles.add(selectedArea!!)
                }
                val addressCheckAreaFragment =
                    AddressCheckAreaFragment()
                addressCheckAreaFragment.setAreaList(selectedCity!!.area)
                addressCheckAreaFragment.listener = (object :
                    AddressCheckAreaFragment.AreaSelectListener {
                    // Picking an area completes the selection; nothing is rebuilt.
                    override fun onAreaSelected(area1: String) {
                        selectedArea = area1
                        //确定
                        val intent = Intent()
                        intent.putExtra("provinceStr", selectedProvince!!.name)
                        intent.putExtra("cityStr", selectedCity!!.name)
                        intent.putExtra("areaStr", selectedArea)
                        // The caller gets result code 6 with provinceStr, cityStr and areaStr
                        // extras, the same keys this activity takes as inputs.
                        setResult(6, intent)
                        finish()
                    }
                })
                fragments?.add(addressCheckAreaFragment)
            } else {
                if (titles != null) {
                    // Province chosen but no city: the titles are the province name and this
                    // prompt, matching the province and city pages.
                    titles.add("请选择市")
                }
            }
        } else {
            if (titles != null) {
                // Nothing chosen: a single prompt tab over the province page.
                titles.add("请选择省")
            }
            fragments?.add(addressCheckProvinceFragment)
        }
        pagerAdapter = LTPagerAdapter(
            supportFragmentManager, fragments, titles
        )
        // At most three pages exist, so a limit of 4 keeps all of them alive while the user swipes
        // between tabs.
        binding!!.addressPager.setOffscreenPageLimit(4)
        binding!!.addressPager.setAdapter(pagerAdapter)
        // The navigator is recreated after the adapter, so its tab count and final setCurrentItem
        // use the new titles.
        initNavigator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
