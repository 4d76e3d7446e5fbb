/*
 * Builds an AhzyMineViewModel for Koin by resolving the Application from the scope and passing it
 * to the constructor; caller parameters are ignored.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AhzyMineViewModelDefinition : (Scope, ParametersHolder) -> AhzyMineViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyMineViewModel {
        // Lookup fails with a Koin exception if no Application is registered.
        val androidApplication = scope.get<Application>()
        return AhzyMineViewModel(
            androidApplication
        )
    }

}
