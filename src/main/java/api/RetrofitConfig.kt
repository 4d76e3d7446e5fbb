/*
 * Each call builds a new Retrofit, with a fresh default OkHttp client and JSON handled by Moshi
 * through RetrofitClientHelper.moshi.
 */
package api

import com.welsalia.base.net.convert.MoshiConverterFactory
import network.RetrofitClientHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitConfig {
    fun genRetrofitClient(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(MoshiConverterFactory.create(RetrofitClientHelper.moshi))
            .build()
    }
}
