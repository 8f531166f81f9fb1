package com.dordavik.cabinet

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): launches the app as the phone would, lets five seconds pass, then prints the
 * activity it rests on with the texts on its screen, and a PNG of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.start()
        Host.pass(5000)
        val activity = Host.current
        println("ACTIVITY ${activity.javaClass.name}")
        Host.texts().forEach { println("  $it") }
        try {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(System.getProperty("screenshot.dir"), "start.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("SCREENSHOT ${file.absolutePath}")
        } catch (e: Throwable) {
            println("SCREENSHOT not written: $e")
        }
    }
}
