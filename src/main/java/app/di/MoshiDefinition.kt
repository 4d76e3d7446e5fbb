/*
 * Supplies Moshi to Koin by returning the instance that RetrofitClientHelper exposes.
 */
package app.di

import com.squareup.moshi.Moshi
import network.RetrofitClientHelper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MoshiDefinition : (Scope, ParametersHolder) -> Moshi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Moshi {
        return RetrofitClientHelper.moshi
    }

}
