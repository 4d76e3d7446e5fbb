/*
 * Supplies the app-specific settings that BaseApplication asks for: a fixed store type, the
 * version code from the package manager, shortcut ids and a tag key. initSdk sets the page adapter
 * endpoint, runs the base initialization, records the singleton and loads the Koin data and
 * view-model modules. loadAdOptions installs and configures the advertising plugin, then passes
 * the base class a block that loads ad options before it runs the caller's callback.
 */
package com.lormetec.subsidyforhomeappliances

import adconfig.AdOptionRequest
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.welsalia.common.AdManager
import com.welsalia.common.BaseApplication
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.common.PrivacyUtils
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortcutInfo
import com.obdelio.storeadvertising.StoreAdvertisingPlugin
import di.AppModules
import config.PageAdapterFactory
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent

@Suppress("unused")
class MyApplication : BaseApplication() {
    override fun clearUserData() = Unit
    override fun resetState() = Unit
    override fun getStoreType(): StoreType = StoreType.ERMA
    override fun isDebug() = false
    override fun getVersionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode
    override fun getShortcutInfo(): ShortcutInfo {
        return ShortcutInfo(
            "YOUR_ID_1",
            "YOUR_ID_2",
            "YOUR_ID_3"
        )
    }

    /**
     * Precondition: the user must already have agreed to the privacy policy, otherwise this throws
     * before AdManager gets a plugin.
     */
    override fun loadAdOptions(adOptionLoadedCallback: suspend () -> Unit) {
        val storeAdvertisingPlugin: StoreAdvertisingPlugin = StoreAdvertisingPlugin()
        // The Application is resolved through Koin, so Koin must already be started when this
        // runs.
        val application: Application = KoinJavaComponent.get(Application::class.java)
        if (!PrivacyUtils.hasAgreedPrivacy(application)) {
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }
        AdManager.storeAdvertisingPlugin = storeAdvertisingPlugin
        (application as IAhzyParamsProvider).isDebug()
        AdManager.storeAdvertisingPlugin?.initPlugin(application, "https://app-api.example")
        AdManager.storeAdvertisingPlugin?.setTimeout(5000)
        // In the block, ad options are loaded first and the caller's callback runs afterwards, so
        // the callback sees the loaded options.
        super.loadAdOptions {
            AdManager.loadAdOption(AdOptionRequest(), false, false)
            adOptionLoadedCallback()
        }
    }


    override fun initSdk() {
        PageAdapterFactory.scheme = "https"
        PageAdapterFactory.host = "app-api.example"
        // Parsing the string "443" gives the port 443.
        PageAdapterFactory.port = "443".toInt()
        // The endpoint fields are set before super.initSdk so the base initialization can see
        // them.
        super.initSdk()
        instance = this
        AdManager.config.allowOverride = true
        loadKoinModules(
            listOf(
                AppModules.dataModule,
                AppModules.viewModelModule,
            )
        )
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    }

    companion object {
        /**
         * This is lateinit and is assigned only in initSdk, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: MyApplication
    }

    override fun getTagKeys(): Array<String> {
        return arrayOf("is_hot")
    }
}
