/*
 * Builds a WeChatLoginViewModel from the Application and a Bundle that the caller passes as a Koin
 * parameter. Because the Bundle comes from parameters rather than the container, every lookup must
 * supply one; without it, parameters.get fails.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object WeChatLoginViewModelDefinition : (Scope, ParametersHolder) -> WeChatLoginViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WeChatLoginViewModel {
        // The bundle is taken from the parameters before the application is resolved.
        val bundle = parameters.get<Bundle>()
        // Only the Application comes from the container; the Bundle never does.
        val androidApplication = scope.get<Application>()
        // Argument order must match the constructor: application first, then bundle.
        return WeChatLoginViewModel(
            androidApplication,
            bundle
        )
    }

}
