/*
 * Declares the app's Koin modules: one provides the network API and the other registers each
 * screen's view model, built with the Android Application. Some view-model factories take
 * constructor arguments from the lookup parameters. With params.get() a parameter must be
 * supplied, while params.getOrNull() lets the page open without one. Both values are plain Module
 * definitions that have to be loaded into Koin before any lookup. Nothing is created until a
 * lookup asks for it.
 */
package di

import android.os.Bundle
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
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val dataModule: Module = module {
        // A single definition shares one MyApi for the container's lifetime. The
        // RetrofitServiceProvider is built only when MyApi is first requested.
        single<MyApi> {
            RetrofitServiceProvider().myApi
        }
    }

    /**
     * Pages with arguments pass them as the lookup parameter (parametersOf(arguments)); a page
     * opened without arguments passes null.
     */
    val viewModelModule: Module =
        module {
            viewModel { MYBaseViewModel(androidApplication()) }
            viewModel { VipViewModel(androidApplication()) }
            viewModel { HomePageViewModel(androidApplication()) }
            viewModel { MineViewModel(androidApplication()) }
            viewModel { HomeTabViewModel(androidApplication()) }
            // params.get() infers the needed type from the constructor argument, so the lookup
            // must pass a value of that type.
            viewModel { params -> OpenWebViewModel(androidApplication(), params.get()) }
            viewModel { params -> PlatformViewModel(androidApplication(), params.get()) }
            viewModel { PlatformPageViewModel(androidApplication()) }
            viewModel { PhoneViewModel(androidApplication()) }
            viewModel { PhoneBrandViewModel(androidApplication()) }
            viewModel { params ->
                val bundle: Bundle = params.get()
                PhoneModelViewModel(androidApplication(), bundle)
            }
            viewModel { params -> PhonePriceViewModel(androidApplication(), params.get()) }
            // getOrNull() returns null when no parameter of the needed type was passed, so this
            // view model accepts a missing argument.
            viewModel { params -> PlatformListViewModel(androidApplication(), params.getOrNull()) }
            viewModel { PlanViewModel(androidApplication()) }
            viewModel { params -> DiaryViewModel(androidApplication(), params.getOrNull()) }
            viewModel { GameViewModel(androidApplication()) }
        }
}
