/*
 * Wraps the splash activity's next() call as a no-argument function value.
 */
package com.welsalia.common.module

class SplashStartAction(private val activity: AhzySplashActivity) : () -> Unit {
    override fun invoke() {
        activity.next()
    }
}
