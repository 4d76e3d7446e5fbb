/*
 * Pairs a ViewModelStore with an optional SavedStateRegistryOwner. Creator.create reads the store
 * from a ViewModelStoreOwner, so callers pass the owner and not the store itself.
 */
package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelHolder(val store: ViewModelStore, val owner: SavedStateRegistryOwner?) {
    object Creator {
        @JvmStatic
        fun create(storeOwner: ViewModelStoreOwner, owner: SavedStateRegistryOwner?): ViewModelHolder {
            return ViewModelHolder(
                storeOwner.viewModelStore,
                owner
            )
        }
    }
}
