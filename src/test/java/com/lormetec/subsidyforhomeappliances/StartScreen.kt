package com.lormetec.subsidyforhomeappliances

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command's screen (start.StartApp): the app launched as its user starts it, drawn to target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen : AppTest() {
    @Test
    fun launch() {
        val root = launchApp().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
