/*
 * Builds the home screen: a two-page banner of category menus that does not auto-scroll, and a tab
 * strip with one PlatformFragment page per platform. Platform names come from the "platform"
 * config value, parsed as a JSON list of strings, or from four built-in names when that value is
 * missing or yields an empty list. TabPagerAdapter creates each page with its tab position as the
 * "type" argument. TabLayoutMediator labels the tabs from the same list, so page order and tab
 * titles line up.
 */
package com.lormetec.subsidyforhomeappliances.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.BannerBean
import com.lormetec.subsidyforhomeappliances.data.bean.MenuBean
import com.lormetec.subsidyforhomeappliances.databinding.FragmentHomePageBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseFragment
import com.lormetec.subsidyforhomeappliances.module.home.adapter.HomeBannerAdapter
import com.lormetec.subsidyforhomeappliances.module.home.vm.HomePageViewModel
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {
    companion object {
        private const val ZERO = 0
    }

    /**
     * Names the property's JVM getter homeViewModel, keeping it apart from the getViewModel()
     * override at the bottom.
     */
    @get:JvmName("homeViewModel")
    private val viewModel by viewModel<HomePageViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds this fragment and the view model into the layout; with a lifecycle owner set,
        // LiveData bound in the layout updates while the fragment is active.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        viewModel.initList()
        // 直接初始化 banner 数据
        val bannerList = listOf(
            BannerBean(
                listOf(
                    MenuBean("家用电器", R.drawable.ic_1, 1),
                    MenuBean("运动户外", R.drawable.ic_8, 2),
                    MenuBean("生活日用", R.drawable.ic_9, 3),
                    MenuBean("数字内容", R.drawable.ic_10, 4),
                    MenuBean("电脑办公", R.drawable.ic_11, 5),
                    MenuBean("手机通讯", R.drawable.ic_12, 6),
                    MenuBean("奢饰品", R.drawable.ic_13, 7),
                    MenuBean("美妆护肤", R.drawable.ic_14, 8)
                )
            ),
            BannerBean(
                listOf(
                    MenuBean("数码产品", R.drawable.ic_15, 9),
                    MenuBean("服饰内衣", R.drawable.ic_2, 10),
                    MenuBean("母婴用品", R.drawable.ic_3, 11),
                    MenuBean("食品饮料", R.drawable.ic_4, 12),
                    MenuBean("本地生活", R.drawable.ic_5, 13),
                    MenuBean("钟表眼镜", R.drawable.ic_6, 14),
                    MenuBean("汽车用品", R.drawable.ic_7, 15),
                    MenuBean("宠物生活", R.drawable.ic_16, 16)
                )
            )
        )

        val adapter = HomeBannerAdapter(bannerList, requireContext())
       // The true flag asks the banner library for an endless loop, and addBannerLifecycleObserver
       // makes the banner follow this fragment's lifecycle.
       mViewBinding.banner.addBannerLifecycleObserver(this).setAdapter(adapter, true)

        // 设置指示器
       mViewBinding.banner.setIndicator(CircleIndicator(requireContext()))
       // Normal and selected dots are both 8dp, so only colour marks the current page.
       mViewBinding.banner.setIndicatorWidth(8.dpInt, 8.dpInt)
       mViewBinding.banner.setIndicatorHeight(8.dpInt)
       mViewBinding.banner.setIndicatorNormalColor(resources.getColor(R.color.colorBannerPoint))
       mViewBinding.banner.setIndicatorSelectedColor(resources.getColor(R.color.white))
       // Auto-scrolling is off, so pages change only by swiping; the indicator gets a 10dp top
       // margin.
       mViewBinding.banner.isAutoLoop(false).setIndicatorMargins(IndicatorConfig.Margins(0, 10.dpInt, 0, 0))

        val platformData = com.welsalia.common.util.ConfigUtil.getValue("platform")
        // A null or empty config string falls back to the defaults, and so does JSON that parses
        // to null or to an empty list such as "[]".
        val platforms = if (platformData.isNullOrEmpty()) {
            listOf("京东","淘宝","抖音","拼多多")
        } else {
            // The TypeToken subclass keeps List<String> available at runtime, which Gson needs
            // because the generic argument is erased.
            val listType = StringListTypeToken().type
            val configPlatforms = com.google.gson.Gson().fromJson<List<String>>(platformData, listType)
            if (configPlatforms.isNullOrEmpty()) {
                listOf("京东","淘宝","抖音","拼多多")
            } else {
                configPlatforms
            }
        }
        // ViewPager2 不接受 0 作为预加载页数
        mViewBinding.viewPager.offscreenPageLimit = (platforms.size - 1).coerceAtLeast(1)
        mViewBinding.viewPager.adapter = TabPagerAdapter(this, platforms)

        // 绑定 TabLayout
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, pos ->
            tab.text = platforms[pos]
        }.attach()

    }


    /**
     * Built on the host fragment, so each page is a child fragment of HomePageFragment.
     */
    class TabPagerAdapter(
        private val fragment: HomePageFragment,
        private val tabNames: List<String>
    ) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // Created through the child FragmentManager's factory rather than a constructor call.
            // The type is the position, not the name, so reordering the config list changes which
            // type each name gets.
            return fragment.childFragmentManager.fragmentFactory
                .instantiate(
                    PlatformFragment::class.java.classLoader!!,
                    PlatformFragment::class.java.name
                ).apply {
                    arguments = Bundle().apply {
                        putInt("type", position) // 以 Tab 位置作为 type 参数
                    }
                }
        }

        /**
         * Matches the tab list, so the mediator's platforms[pos] stays in range.
         */
        override fun getItemCount(): Int = tabNames.size
    }


    /**
     * Hands the Koin-created instance to the base class.
     */
    override fun getViewModel(): HomePageViewModel {
        return viewModel
    }
}
