package com.lormetec.subsidyforhomeappliances.module.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps http(s) pages inside the page's WebView; other schemes (app links) go to the system. */
class OpenWebViewClient(private val fragment: OpenWebFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme == "http" || scheme == "https") return false
        runCatching { fragment.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, request.url)) }
        return true
    }
}
