/*
 * Builds a FeedbackViewModel for Koin by resolving the Application and the AhzyApi from the
 * calling scope and passing them to the constructor in that order.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FeedbackViewModelDefinition : (Scope, ParametersHolder) -> FeedbackViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel {
        val androidApplication = scope.get<Application>()
        // AhzyApi comes from the single registered by MainApiDefinition, so it is shared.
        val ahzyApi = scope.get<AhzyApi>()
        return FeedbackViewModel(
            androidApplication,
            ahzyApi
        )
    }

}
