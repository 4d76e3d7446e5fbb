package com.lormetec.subsidyforhomeappliances

import android.graphics.Bitmap
import android.graphics.Canvas
import com.lormetec.subsidyforhomeappliances.module.home.PlatformFragment
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command's screen (start.StartApp): the app launched as its user starts it, drawn to target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen : AppTest() {
    @Test
    fun launch() {
        val main = launchApp()
        // The home tab's coupon list fills a moment after the launch: draw once it has rows.
        val home = main.supportFragmentManager.findFragmentByTag("0")!!
        waitUntil { home.childFragmentManager.fragments.any { it is PlatformFragment && it.isResumed && it.mViewBinding.recyclerView.childCount > 0 } }
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
