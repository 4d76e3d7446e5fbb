/*
 * Each instance builds its own MyApi from a Retrofit client aimed at PageAdapterFactory.baseUrl.
 */
package com.lormetec.subsidyforhomeappliances.data.net

import api.RetrofitConfig
import config.PageAdapterFactory

class RetrofitServiceProvider {
    val myApi: MyApi = RetrofitConfig().genRetrofitClient(PageAdapterFactory.baseUrl).create(MyApi::class.java)
}
