/*
 * Builds the base AhzyViewModel for Koin by resolving the Application from the scope and passing
 * it as the only constructor argument.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AhzyViewModelDefinition : (Scope, ParametersHolder) -> AhzyViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyViewModel {
        val androidApplication = scope.get<Application>()
        return AhzyViewModel(
            androidApplication
        )
    }

}
