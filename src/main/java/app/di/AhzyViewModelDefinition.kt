package app.di

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.core.scope.Scope
import params.DefinitionParams

internal object AhzyViewModelDefinition : (Scope, DefinitionParams) -> AhzyViewModel {
    /**
     * Only the Application is needed, and lookup parameters are ignored for this base model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParams): AhzyViewModel {
        val androidApplication = scope.get<Application>(null, null)
        val ahzyViewModel = AhzyViewModel(
            androidApplication
        )
        return ahzyViewModel
    }

}
