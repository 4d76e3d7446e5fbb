package com.lormetec.subsidyforhomeappliances.module.web

import android.webkit.WebChromeClient
import android.webkit.WebView

/** Shows the page's title as the host activity's title. */
class OpenWebChromeClient(private val fragment: OpenWebFragment) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        fragment.activity?.title = title
    }
}
