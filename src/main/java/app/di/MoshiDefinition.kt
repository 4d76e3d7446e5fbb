package app.di

import com.squareup.moshi.Moshi
import network.RetrofitClientHelper
import org.koin.core.scope.Scope
import params.DefinitionParams

internal object MoshiDefinition : (Scope, DefinitionParams) -> Moshi {
    override fun invoke(scope: Scope, parameters: DefinitionParams): Moshi {
        // Registered as Single, so this property is read once and that result is reused.
        val moshi = RetrofitClientHelper.moshi
        return moshi
    }

}
