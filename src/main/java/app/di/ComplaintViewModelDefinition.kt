/*
 * Builds an AhzyVipServiceComplaintViewModel for Koin by resolving the Application and the AhzyApi
 * from the calling scope and passing both, in that order, to the constructor.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ComplaintViewModelDefinition : (Scope, ParametersHolder) -> AhzyVipServiceComplaintViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyVipServiceComplaintViewModel {
        val androidApplication = scope.get<Application>()
        // networkModule registers AhzyApi as a single, so every complaint view model gets the same
        // API instance.
        val ahzyApi = scope.get<AhzyApi>()
        return AhzyVipServiceComplaintViewModel(
            androidApplication,
            ahzyApi
        )
    }

}
