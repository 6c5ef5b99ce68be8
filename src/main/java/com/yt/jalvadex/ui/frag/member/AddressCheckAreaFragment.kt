/*
 * Lists district names in a recycler view with pull-to-refresh and load-more turned off, and
 * passes the tapped name to listener. The owner supplies the names through setAreaList. That call
 * must come before lazyLoad, because lazyLoad is what copies areaList into the adapter. A later
 * call changes only what taps read, not what is shown.
 */
package com.yt.jalvadex.ui.frag.member

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.yt.mylibrary.base.CoreKotFragment
import com.yt.mylibrary.widget.lrecyclerview.recyclerview.LRecyclerViewAdapter
import com.yt.jalvadex.databinding.FragmentAddressCheckBinding

/**
 * 区县选择页面
 */
class AddressCheckAreaFragment : CoreKotFragment<FragmentAddressCheckBinding>() {

    private var recyclerAdapter: LRecyclerViewAdapter? = null
    private var areaAdapter: AddressAreaAdapter? = null
    /**
     * Assigned by the owner; while it is null, taps do nothing.
     */
    var listener: AreaSelectListener? = null
    private var areaList: List<String>? = null

    override fun initView(savedInstanceState: View?) {
        binding.recyclerView.setPullRefreshEnabled(false)
        val layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.setLayoutManager(layoutManager)

        areaAdapter = AddressAreaAdapter(hostActivity)
        recyclerAdapter = LRecyclerViewAdapter(areaAdapter)
        binding.recyclerView.setAdapter(recyclerAdapter)
    }

    override fun initData() {
        // The name is read from areaList by position, so it matches the tapped row only while
        // areaList is still the list handed to the adapter in lazyLoad.
        recyclerAdapter?.setOnItemClickListener { view, position ->
            listener?.onAreaSelected(areaList!![position])
        }
    }

    override fun lazyLoad() {
        areaAdapter?.setItems(areaList)
        binding.recyclerView.setLoadMoreEnabled(false)
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentAddressCheckBinding? {
        return FragmentAddressCheckBinding.inflateWithComponent(inflater!!, container)
    }

    fun setAreaList(areaBeans: List<String>?) {
        areaList = areaBeans
    }

    /**
     * 区县选择监听
     *
     */
    interface AreaSelectListener {
        fun onAreaSelected(area: String)
    }

}
