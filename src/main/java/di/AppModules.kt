package di

import android.app.Application
import android.os.Bundle
import com.google.gson.internal.OooO0O0_2
import com.lormetec.subsidyforhomeappliances.data.net.MyApi
import com.lormetec.subsidyforhomeappliances.data.net.RetrofitServiceProvider
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel
import com.lormetec.subsidyforhomeappliances.module.game.GameViewModel
import com.lormetec.subsidyforhomeappliances.module.home.vm.HomePageViewModel
import com.lormetec.subsidyforhomeappliances.module.home.vm.PlatformViewModel
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabViewModel
import com.lormetec.subsidyforhomeappliances.module.mine.MineViewModel
import com.lormetec.subsidyforhomeappliances.module.mine.vip.VipViewModel
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneBrandViewModel
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneModelViewModel
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhonePriceViewModel
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneViewModel
import com.lormetec.subsidyforhomeappliances.module.plan.vm.DiaryViewModel
import com.lormetec.subsidyforhomeappliances.module.plan.vm.PlanViewModel
import com.lormetec.subsidyforhomeappliances.module.platform.vm.PlatformListViewModel
import com.lormetec.subsidyforhomeappliances.module.platform.vm.PlatformPageViewModel
import com.lormetec.subsidyforhomeappliances.module.web.OpenWebViewModel
import definition.BeanDefinition
import modules.DefinitionRegistry
import modules.ModuleBuilder
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import parameter.DefinitionParams
import viewmodeldsl.bindViewModel

object AppModules {
    val dataModule: ModuleBuilder = OooO0O0_2.OooO { module: ModuleBuilder ->
        module.single<MyApi> {
            // Kind.Single, so this MyApi, with its RetrofitServiceProvider, is built once and
            // shared.
            RetrofitServiceProvider().myApi
        }
    }

    val viewModelModule: ModuleBuilder =
        OooO0O0_2.OooO { module: ModuleBuilder ->
            module.viewModel { MYBaseViewModel() }
            module.viewModel { VipViewModel() }
            module.viewModel { HomePageViewModel() }
            module.viewModel { MineViewModel() }
            module.viewModel { HomeTabViewModel() }
            module.viewModel { OpenWebViewModel() }
            module.viewModel { PlatformViewModel() }
            module.viewModel { PlatformPageViewModel() }
            module.viewModel { PhoneViewModel() }
            module.viewModel { PhoneBrandViewModel(OooO0OO(null, Application::class, null)) }
            module.viewModel { params ->
                val bundle: Bundle = params.get(Bundle::class)
                PhoneModelViewModel(OooO0OO(null, Application::class, null), bundle)
            }
            module.viewModel { PhonePriceViewModel() }
            module.viewModel { PlatformListViewModel() }
            module.viewModel { PlanViewModel(OooO0OO(null, Application::class, null)) }
            module.viewModel { DiaryViewModel() }
            module.viewModel { GameViewModel() }
        }

    /**
     * Builds a Kind.Single definition for T under this module's scope qualifier and adds it to the
     * module's definitions.
     */
    private inline fun <reified T : Any> ModuleBuilder.single(noinline definition: Scope.(DefinitionParams) -> T) {
        val options = makeOptions(false)
        val beanDefinition = BeanDefinition(scopeQualifier, T::class, definition, Kind.Single, emptyList(), options)
        DefinitionRegistry.addDefinition(definitions, beanDefinition)
    }

    /**
     * Same as single but with Kind.Factory, so each resolution runs definition again; the
     * definition is added before bindViewModel receives it.
     */
    private inline fun <reified T : Any> ModuleBuilder.viewModel(noinline definition: Scope.(DefinitionParams) -> T) {
        val options = makeOptions(false)
        val beanDefinition = BeanDefinition(scopeQualifier, T::class, definition, Kind.Factory, emptyList(), options)
        DefinitionRegistry.addDefinition(definitions, beanDefinition)
        bindViewModel(beanDefinition)
    }

}
