/*
 * Lists cities in a recycler view with pull-to-refresh and load-more turned off, and passes the
 * tapped city bean to listener. The owner supplies the beans through setCityList before lazyLoad,
 * which copies cityList into the adapter. Both the shown rows and the click lookup depend on that
 * single list, so replacing it after lazyLoad makes taps report beans that differ from what is
 * displayed.
 */
package com.yt.jalvadex.ui.frag.member

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.bean.CityRegionBean
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.databinding.FragmentAddressCheckBinding

/**
 * 城市选择页面
 */
class AddressCheckCityFragment : CoreKotFragment<FragmentAddressCheckBinding>() {

    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var cityAdapter: AddressCityAdapter? = null
    /**
     * Assigned by the owner; while it is null, taps do nothing.
     */
    var listener: CitySelectListener? = null
    private var cityList: List<CityRegionBean.CityBean>? = null

    override fun initView(savedInstanceState: View?) {
        binding.recyclerView.setPullRefreshEnabled(false)
        val layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.setLayoutManager(layoutManager)

        cityAdapter = AddressCityAdapter(hostActivity)
        recyclerAdapter = LRecyclerViewAdapter(cityAdapter)
        binding.recyclerView.setAdapter(recyclerAdapter)
    }

    override fun initData() {
        // The bean is taken from cityList by position rather than from the adapter, so it relies
        // on cityList not having changed since lazyLoad.
        recyclerAdapter?.setOnItemClickListener { view, position ->
            listener?.onCitySelected(cityList!![position])
        }
    }

    override fun lazyLoad() {
        cityAdapter?.setItems(cityList)
        binding.recyclerView.setLoadMoreEnabled(false)
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentAddressCheckBinding? {
        return FragmentAddressCheckBinding.inflateWithComponent(inflater!!, container)
    }

    /**
     * Only stores the list; nothing is displayed until lazyLoad hands it to the adapter.
     */
    fun setCityList(addressBeans: List<CityRegionBean.CityBean>?) {
        cityList = addressBeans
    }

    /**
     * 城市选择监听
     *
     */
    interface CitySelectListener {
        fun onCitySelected(city: CityRegionBean.CityBean)
    }

}
