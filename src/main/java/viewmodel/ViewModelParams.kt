package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import parameter.DefinitionParams
import qualifier.KoinQualifier

/**
 * Inputs for resolving a clazz instance; only clazz and viewModelStore are required.
 */
class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: KoinQualifier?,
    val factory: (() -> DefinitionParams)?,
    val bundle: Bundle?,
    val viewModelStore: ViewModelStore,
    val owner: SavedStateRegistryOwner?
)
