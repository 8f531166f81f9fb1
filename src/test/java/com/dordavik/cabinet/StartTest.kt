/*
 * Checks that a start with nobody signed in rests on MainActivity's login view, half a second
 * after arriving, and that the screen's texts come in the listed order.
 */
package com.dordavik.cabinet

import android.view.View
import com.dordavik.cabinet.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun signedOutStartRestsOnTheLoginView() {
        Host.start()
        Host.waitUntil { Host.current is MainActivity }
        Host.pass(500)
        val login = Host.current.findViewById<View>(R.id.login_view)
        assertEquals(View.VISIBLE, login.visibility)
        assertEquals(listOf("<Logo>", "[Email]", "[Password]", "Login", "Forgot password?"), Host.texts())
    }
}
