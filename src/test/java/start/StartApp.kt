package start

import com.lormetec.subsidyforhomeappliances.StartScreen
import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command (README): Robolectric stands in for the Android host. Runs StartScreen, which starts the backend
 * stand-in, launches the app from its manifest launcher and saves target/start.png.
 */
fun main() {
    val result = JUnitCore.runClasses(StartScreen::class.java)
    result.failures.forEach { println(it.trace) }
    println("${result.runCount - result.failureCount} passed, ${result.failureCount} failed")
    if (result.wasSuccessful()) println("screenshot: target/start.png")
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
