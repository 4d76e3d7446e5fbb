package app.di

import api.RequestApi
import beans.BeanDefinition
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.google.gson.internal.OooO0O0_2
import com.squareup.moshi.Moshi
import modules.ModuleBuilder
import modules.ModuleDefinition
import org.koin.core.definition.Kind
import viewmodels.ViewModelExtensions

// Each view model is registered as a factory definition and then flagged as a view model.
val viewModelModule: ModuleBuilder = OooO0O0_2.OooO { module ->
    val qualifier = module.rootQualifier
    val definitions = module.definitions
    // Factory kind means each lookup runs the definition again, so no view model instance is
    // shared between lookups.
    val kind = Kind.Factory

    val ahzyViewModel = BeanDefinition(
        qualifier, AhzyViewModel::class, AhzyViewModelDefinition, kind, emptyList(), module.createOptions(false)
    )
    ModuleDefinition.addDefinition(definitions, ahzyViewModel)
    // Flag the same object that was added, because the added definition is the one lookups find.
    ViewModelExtensions.markAsViewModel(ahzyViewModel)

    val feedbackViewModel = BeanDefinition(
        qualifier, FeedbackViewModel::class, FeedbackViewModelDefinition, kind, emptyList(), module.createOptions(false)
    )
    ModuleDefinition.addDefinition(definitions, feedbackViewModel)
    ViewModelExtensions.markAsViewModel(feedbackViewModel)

    val complaintViewModel = BeanDefinition(
        qualifier, AhzyVipServiceComplaintViewModel::class, ComplaintViewModelDefinition, kind, emptyList(),
        module.createOptions(false)
    )
    ModuleDefinition.addDefinition(definitions, complaintViewModel)
    ViewModelExtensions.markAsViewModel(complaintViewModel)

    val webPageViewModel = BeanDefinition(
        qualifier, WebPageViewModel::class, WebPageViewModelDefinition, kind, emptyList(), module.createOptions(false)
    )
    ModuleDefinition.addDefinition(definitions, webPageViewModel)
    ViewModelExtensions.markAsViewModel(webPageViewModel)

    // Unlike the others, this definition needs a Bundle supplied in the lookup parameters.
    val weChatLoginViewModel = BeanDefinition(
        qualifier, WeChatLoginViewModel::class, WeChatLoginViewModelDefinition, kind, emptyList(),
        module.createOptions(false)
    )
    ModuleDefinition.addDefinition(definitions, weChatLoginViewModel)
    ViewModelExtensions.markAsViewModel(weChatLoginViewModel)

    val accountSettingViewModel = BeanDefinition(
        qualifier, AccountSettingViewModel::class, AccountSettingViewModelDefinition, kind, emptyList(),
        module.createOptions(false)
    )
    ModuleDefinition.addDefinition(definitions, accountSettingViewModel)
    ViewModelExtensions.markAsViewModel(accountSettingViewModel)

    val ahzyMineViewModel = BeanDefinition(
        qualifier, AhzyMineViewModel::class, AhzyMineViewModelDefinition, kind, emptyList(),
        module.createOptions(false)
    )
    ModuleDefinition.addDefinition(definitions, ahzyMineViewModel)
    ViewModelExtensions.markAsViewModel(ahzyMineViewModel)
}

/**
 * Complaint, Feedback and WebPage view models resolve AhzyApi from here, so load this module
 * together with viewModelModule.
 */
val networkModule: ModuleBuilder = OooO0O0_2.OooO { module ->
    val qualifier = module.rootQualifier
    val definitions = module.definitions
    val kind = Kind.Single

    ModuleDefinition.addDefinition(
        definitions,
        BeanDefinition(qualifier, AhzyApi::class, MainApiDefinition, kind, emptyList(), module.createOptions(false))
    )
    // The scheme, host and port are read the first time this Single is built. Later changes to
    // them are not picked up.
    ModuleDefinition.addDefinition(
        definitions,
        BeanDefinition(qualifier, RequestApi::class, RequestApiDefinition, kind, emptyList(), module.createOptions(false))
    )

    // Moshi is exposed as its own Single, apart from the Retrofit client built for RequestApi.
    ModuleDefinition.addDefinition(
        definitions,
        BeanDefinition(qualifier, Moshi::class, MoshiDefinition, kind, emptyList(), module.createOptions(false))
    )
}
