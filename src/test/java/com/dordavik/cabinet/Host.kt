package com.dordavik.cabinet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.dordavik.cabinet.activities.HomeActivity
import com.dordavik.cabinet.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The host's part under Robolectric, and no more: it starts the app as the launcher does, opens each
 * activity the app starts (Robolectric only records them), keeps the back stack's lifecycle, and
 * lets time pass as on a phone. Intents for other apps (viewers, pickers) are kept in [otherIntents].
 */
object Host {
    private val stack = mutableListOf<ActivityController<out Activity>>()
    val otherIntents = mutableListOf<Intent>()

    val current: Activity get() = stack.last().get()

    fun start(): Activity {
        newProcess()
        stack.clear()
        otherIntents.clear()
        stack.add(Robolectric.buildActivity(SplashActivity::class.java).setup())
        return current
    }

    /** A start from the launcher or a restore is a new process, but Robolectric keeps static state
     *  between tests: forget the folders FileProvider resolved (each test has new ones) and the tab
     *  Home remembers. */
    private fun newProcess() {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        HomeActivity::class.java.getDeclaredField("activeFragment").apply { isAccessible = true }.setInt(null, 0)
    }

    /** Rebuilds the activity on top, as a rotation does. */
    fun recreate() {
        stack.last().recreate()
    }

    /** The system kills the app in the background, then restores the activity on top from its saved state. */
    fun restoreInNewProcess() {
        val saved = Bundle()
        val old = stack.removeAt(stack.lastIndex).pause().stop().saveInstanceState(saved).destroy()
        newProcess()
        stack.add(Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(saved))
    }

    /** Lets time pass until [done] holds, opening what the app starts; fails after [seconds]. */
    fun waitUntil(seconds: Long = 20, what: String = "the app", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            step()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; on ${current.javaClass.simpleName}")
            Thread.sleep(10)
        }
    }

    /** Lets [millis] of phone time pass. */
    fun pass(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            step()
            Thread.sleep(10)
        }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val component = intent.component
            if (component == null || component.packageName != app.packageName) {
                otherIntents.add(intent)
                continue
            }
            stack.lastOrNull()?.pause()?.stop()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            stack.add(Robolectric.buildActivity(type, intent).setup())
        }
        // Finished activities leave the stack; the one that comes back on top resumes.
        val top = stack.lastOrNull()
        stack.filter { it.get().isFinishing }.forEach {
            if (it === top) it.pause()
            it.stop().destroy()
            stack.remove(it)
        }
        if (stack.isNotEmpty() && stack.last() !== top) stack.last().restart().resume()
    }

    /** Answers the request for another app's result that [matches], as that app (a picker, the camera) would. */
    fun answer(result: Intent?, matches: (Intent) -> Boolean) {
        step()
        val request = otherIntents.last(matches)
        otherIntents.remove(request)
        shadowOf(current).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** The texts on the screen: each shown text, an empty field's hint, an image's description. */
    fun texts(view: View = current.window.decorView): List<String> {
        if (!view.isShown) return emptyList()
        return when (view) {
            is EditText -> listOf(if (view.text.isEmpty()) "[${view.hint ?: ""}]" else view.text.toString())
            is TextView -> if (view.text.isEmpty()) emptyList() else listOf(view.text.toString())
            is ImageView -> listOfNotNull(view.contentDescription?.let { "<$it>" })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
