/*
 * Keeps the VIP goods as LiveData, starting empty; loadGoods replaces the list only when the
 * backend call succeeds.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    val goodsList = MutableLiveData<List<GoodInfo>>(emptyList())

    fun loadGoods() {
        // Fetches AhzyApi from Koin at call time, not through the constructor.
        execute { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getGoodsList() }
            .onSuccess { goodsList.value = it }
    }
}
