package app.di

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.scope.Scope
import params.DefinitionParams

internal object AhzyMineViewModelDefinition : (Scope, DefinitionParams) -> AhzyMineViewModel {
    /**
     * Only the Application is needed. Lookup parameters are ignored, so callers pass nothing for
     * this view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParams): AhzyMineViewModel {
        val androidApplication = scope.get<Application>(null, null)
        val ahzyMineViewModel = AhzyMineViewModel(
            androidApplication
        )
        return ahzyMineViewModel
    }

}
