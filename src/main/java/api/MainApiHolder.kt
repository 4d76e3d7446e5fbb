/*
 * Each holder builds its own AhzyApi service against PageAdapterFactory.baseUrl.
 */
package api

import com.welsalia.common.net.AhzyApi
import config.PageAdapterFactory

class MainApiHolder {
    val mainApi: AhzyApi = RetrofitConfig().genRetrofitClient(PageAdapterFactory.baseUrl).create(AhzyApi::class.java)
}
