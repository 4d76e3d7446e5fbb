package app.di

import api.RequestApi
import api.RetrofitConfig
import config.PageAdapterFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RequestApiDefinition : (Scope, ParametersHolder) -> RequestApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestApi {
        // Base URL is built as scheme://host:port/ (or the app.backend.url system property) by the holder.
        val retrofit = RetrofitConfig().genRetrofitClient(PageAdapterFactory.baseUrl)
        // Retrofit needs the base URL to end with a slash. As a Single, the client and this proxy
        // are built once.
        return retrofit.create(RequestApi::class.java)
    }

}
