/*
 * Supplies the pages of a banner carousel: each page shows one BannerBean through a data-bound
 * layout, and a RecyclerView inside that layout lists the bean's menu entries in a four-column
 * grid. onCreateHolder inflates a page sized to fill the banner. onBindView sets the binding's
 * item and then builds a menu adapter that sends taps to MenuClickListener.
 */
package com.lormetec.subsidyforhomeappliances.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.BannerBean
import com.lormetec.subsidyforhomeappliances.data.bean.MenuBean
import com.lormetec.subsidyforhomeappliances.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(dataList: List<BannerBean>, val context: Context) :
    BannerAdapter<BannerBean?, HomeBannerAdapter.BannerViewHolder?>(dataList) {

    class BannerViewHolder(val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        /**
         * Each page gets full width and height so that it fills the carousel.
         */
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: BannerViewHolder?, data: BannerBean?, position: Int, size: Int) {

        holder?.binding?.apply {
            item = data
            // Applies the new item right away, so a reused holder doesn't briefly show the
            // previous bean.
            executePendingBindings()
        }
        // 菜单
        holder?.binding?.recyclerView?.apply {
            // A new grid manager and adapter are made on every bind, so rebinding a page replaces
            // its whole menu.
            layoutManager = GridLayoutManager(context, 4)
            val adapter = object : CommonAdapter<MenuBean>(
                clickListener = MenuClickListener(),
                diffCallback = ListHelper.getSimpleItemCallback()
            ) {
                override fun getLayoutId(): Int {
                    return R.layout.item_menu
                }
            }
            adapter.submitList(data?.menuBeanList)
            setAdapter(adapter)
        }

    }

}
