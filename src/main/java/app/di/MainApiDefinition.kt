package app.di

import api.MainApiHolder
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import params.DefinitionParams

/**
 * Registered as Single in networkModule, so this holder's api is built once and shared.
 */
internal object MainApiDefinition : (Scope, DefinitionParams) -> AhzyApi {
    override fun invoke(scope: Scope, parameters: DefinitionParams): AhzyApi {
        val mainApi = MainApiHolder().mainApi
        return mainApi
    }

}
