/*
 * Holds a single process-wide TopOn callback, null until something assigns it.
 */
package topon

import com.welsalia.topon.TopOnGlobalCallBack

object TopOnGlobals {
    var callback: TopOnGlobalCallBack? = null
}
