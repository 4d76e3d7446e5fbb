/*
 * Builds an AccountSettingViewModel for Koin: invoke resolves the Application from the calling
 * scope and passes it as the only constructor argument, ignoring any parameters.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountSettingViewModelDefinition : (Scope, ParametersHolder) -> AccountSettingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountSettingViewModel {
        // Koin throws here if no Application is registered in the container.
        val androidApplication = scope.get<Application>()
        return AccountSettingViewModel(
            androidApplication
        )
    }

}
