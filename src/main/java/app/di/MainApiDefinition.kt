/*
 * Supplies the AhzyApi singleton by creating a MainApiHolder and returning its mainApi.
 */
package app.di

import api.MainApiHolder
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MainApiDefinition : (Scope, ParametersHolder) -> AhzyApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyApi {
        // Registered as single, so Koin runs this once per container.
        return MainApiHolder().mainApi
    }

}
