package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Each view model is registered as a factory definition flagged as a view model: each lookup
// runs the definition again, so no view model instance is shared between lookups.
val viewModelModule: Module = module {
    viewModel(definition = AhzyViewModelDefinition)
    viewModel(definition = FeedbackViewModelDefinition)
    viewModel(definition = ComplaintViewModelDefinition)
    viewModel(definition = WebPageViewModelDefinition)
    // Unlike the others, this definition needs a Bundle supplied in the lookup parameters.
    viewModel(definition = WeChatLoginViewModelDefinition)
    viewModel(definition = AccountSettingViewModelDefinition)
    viewModel(definition = AhzyMineViewModelDefinition)
}

/**
 * Complaint, Feedback and WebPage view models resolve AhzyApi from here, so load this module
 * together with viewModelModule.
 */
val networkModule: Module = module {
    single(definition = MainApiDefinition)
    // The scheme, host and port are read the first time this Single is built. Later changes to
    // them are not picked up.
    single(definition = RequestApiDefinition)

    // Moshi is exposed as its own Single, apart from the Retrofit client built for RequestApi.
    single(definition = MoshiDefinition)
}
