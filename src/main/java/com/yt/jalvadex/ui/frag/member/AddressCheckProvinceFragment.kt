/*
 * Lists provinces in a recycler view with pull-to-refresh and load-more turned off, and passes the
 * tapped province bean to listener. The owner supplies the beans through setProvinceList before
 * lazyLoad, which copies provinceList into the adapter. Taps look the bean up in that same list by
 * position, so the list must not be replaced after lazyLoad or the reported province can differ
 * from the tapped row.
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
 * 省份选择页面
 */
class AddressCheckProvinceFragment : CoreKotFragment<FragmentAddressCheckBinding>() {

    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var provinceAdapter: AddressProvinceAdapter? = null
    /**
     * Assigned by the owner; while it is null, taps do nothing.
     */
    var listener: ProvinceSelectListener? = null
    private var provinceList: List<CityRegionBean>? = null

    override fun initView(savedInstanceState: View?) {
        binding.recyclerView.setPullRefreshEnabled(false)
        val layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.setLayoutManager(layoutManager)
        provinceAdapter = AddressProvinceAdapter(hostActivity)

        recyclerAdapter = LRecyclerViewAdapter(provinceAdapter)
        binding.recyclerView.setAdapter(recyclerAdapter)
    }

    override fun initData() {
        // The bean is read from provinceList by position, which matches the tapped row only while
        // provinceList is the list given to the adapter.
        recyclerAdapter?.setOnItemClickListener { view, position ->
            listener?.onProvinceSelected(provinceList!![position])
        }
    }

    override fun lazyLoad() {
        provinceAdapter?.setItems(provinceList)
        binding.recyclerView.setLoadMoreEnabled(false)
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentAddressCheckBinding? {
        return FragmentAddressCheckBinding.inflateWithComponent(inflater!!, container)
    }

    /**
     * Unlike the city and district setters, this takes a non-null list, so provinceList stays null
     * only when this is never called.
     */
    fun setProvinceList(provinceBeans: List<CityRegionBean>) {
        provinceList = provinceBeans
    }

    /**
     * 省份选择监听
     *
     */
    interface ProvinceSelectListener {
        fun onProvinceSelected(province: CityRegionBean)
    }

}
