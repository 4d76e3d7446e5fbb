package app.di

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.core.scope.Scope
import params.DefinitionParams

internal object WeChatLoginViewModelDefinition : (Scope, DefinitionParams) -> WeChatLoginViewModel {
    /**
     * Callers must supply a Bundle in the lookup parameters. No other definition in this set reads
     * any parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParams): WeChatLoginViewModel {
        // The bundle is taken from the parameters before the application is resolved.
        val bundle = parameters.get<Bundle>(Bundle::class)
        val androidApplication = scope.get<Application>(null, null)
        val weChatLoginViewModel = WeChatLoginViewModel(
            androidApplication,
            bundle
        )
        return weChatLoginViewModel
    }

}
