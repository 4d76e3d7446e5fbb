package app.support

import android.app.Application

/**
 * The running Application, set by BaseApplication when it starts; read by helpers that have no Context.
 */
object ApplicationProvider {
    lateinit var application: Application
}
