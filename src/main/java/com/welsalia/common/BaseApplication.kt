package com.welsalia.common

import android.app.Application
import app.support.ApplicationProvider
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ConfigUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent

/**
 * The framework's application: starts Koin with the framework modules in [initSdk], and, once the
 * user has agreed to the privacy policy, loads the remote config and the user info in
 * [loadAdOptions] before handing on to the app.
 */
abstract class BaseApplication : Application(), AhzyCommonConfig, IAhzyParamsProvider {
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        ApplicationProvider.application = this
        initSdk()
    }

    open fun initSdk() {
        startKoin {
            androidContext(this@BaseApplication)
            modules(app.di.viewModelModule, app.di.networkModule)
        }
    }

    /** Runs on the main thread; [adOptionLoadedCallback] runs once the remote config is in (or failed). */
    open fun loadAdOptions(adOptionLoadedCallback: suspend () -> Unit) {
        appScope.launch {
            val api = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java)
            runCatching { ConfigUtil.load(api) }
            runCatching { AdManager.loadUserInfo(this@BaseApplication) }
            adOptionLoadedCallback()
        }
    }

    abstract fun clearUserData()
    abstract fun getStoreType(): StoreType
    abstract fun getTagKeys(): Array<String>
}
