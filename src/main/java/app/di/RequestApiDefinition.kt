package app.di

import api.RequestApi
import api.RetrofitConfig
import config.PageAdapterFactory
import org.koin.core.scope.Scope
import params.DefinitionParams

internal object RequestApiDefinition : (Scope, DefinitionParams) -> RequestApi {
    override fun invoke(scope: Scope, parameters: DefinitionParams): RequestApi {
        // Base URL is built as scheme://host:port/ (or the app.backend.url system property) by the holder.
        val retrofit = RetrofitConfig().genRetrofitClient(PageAdapterFactory.baseUrl)
        // Retrofit needs the base URL to end with a slash. As a Single, the client and this proxy
        // are built once.
        val requestApi = retrofit.create<RequestApi>(RequestApi::class.java)
        return requestApi
    }

}
