/*
 * Holds the page address, read once from the constructor bundle's "url" key; null when that key is
 * absent.
 */
package com.lormetec.subsidyforhomeappliances.module.web

import android.app.Application
import android.os.Bundle
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel

class OpenWebViewModel(app: Application, bundle: Bundle): MYBaseViewModel(app){
    val url: String? = bundle.getString("url")
}
