/*
 * Shows a web page in a WebView, using the address passed under the "url" key. OpenWebLauncher
 * puts the URL into the launch request. The Koin-injected OpenWebViewModel reads it back from the
 * fragment's argument bundle, and initView configures the WebView and loads that address. The back
 * key first walks back through the WebView's history and only closes the fragment when there is
 * nothing left to go back to.
 */
package com.lormetec.subsidyforhomeappliances.module.web

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentUtils
import com.welsalia.base.util.IntentStarter
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.lormetec.subsidyforhomeappliances.databinding.FragmentOpenWebBinding
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseFragment
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OpenWebFragment : MYBaseFragment<FragmentOpenWebBinding, OpenWebViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0

    }

    /**
     * Entry point for callers. The "url" extra key must match the key OpenWebViewModel reads, or
     * the page falls back to the default address.
     */
    object OpenWebLauncher {
        fun open(fragment: Fragment, url: String) {
            val starter = IntentStarter.create(fragment)
            starter.putExtra("url", url)
            starter.startFragment(OpenWebFragment::class.java)
        }
    }

    /**
     * The delegated property below is resolved lazily on first access, so declaring it after this
     * override is fine.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Hands the fragment's arguments to Koin as a parameter, which becomes OpenWebViewModel's
     * Bundle constructor argument.
     */
    private val viewModel: OpenWebViewModel by viewModel { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.apply {
            // Exposes the view model and this fragment to the layout's binding expressions, and
            // sets a lifecycle owner so LiveData bindings update.
            this.viewModel = this@OpenWebFragment.viewModel
            this.page = this@OpenWebFragment
            lifecycleOwner = this@OpenWebFragment

            // JavaScript, DOM storage and database storage are enabled so scripted pages work, and
            // wide-viewport/overview mode fits the page to the screen width.
            webview.settings.javaScriptEnabled = true
            webview.settings.useWideViewPort = true
            webview.settings.loadWithOverviewMode = true
            webview.settings.allowFileAccess = true
            webview.settings.domStorageEnabled = true
            webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
            webview.settings.databaseEnabled = true
            // Pages loaded from file URLs may neither read other files nor reach any other origin.
            webview.settings.allowFileAccessFromFileURLs = false
            webview.settings.allowUniversalAccessFromFileURLs = false
            webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Both clients receive this fragment so page and progress events can reach it.
            webview.webViewClient = OpenWebViewClient(this@OpenWebFragment)
            webview.webChromeClient = OpenWebChromeClient(this@OpenWebFragment)
            // When no "url" argument was passed, a fixed default page is loaded.
            val url = this@OpenWebFragment.viewModel.url ?: "https://www.baidu.com"
            webview.loadUrl(url)
            // Passes the same WebView and URL to the analytics SDK's JS bridge hook.
            JSHookAop.loadUrl(webview,url)
        }

    }


    /**
     * Always returns true, so the host treats every back press as consumed here, whichever branch
     * ran.
     */
    override fun onBackPressed(): Boolean {
        mViewBinding.apply {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                FragmentUtils.finish(false, this@OpenWebFragment)
            }
        }
        return true
    }

}
