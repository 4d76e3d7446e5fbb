/*
 * Gathers the inputs for a view model lookup of type T: its class, an optional Koin qualifier, a
 * parameters factory, an optional Bundle, the store and an optional saved-state owner.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val factory: (() -> ParametersHolder)?,
    val bundle: Bundle?,
    val viewModelStore: ViewModelStore,
    val owner: SavedStateRegistryOwner?
)
