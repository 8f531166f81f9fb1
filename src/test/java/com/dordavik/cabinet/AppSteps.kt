package com.dordavik.cabinet

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.dordavik.cabinet.activities.HomeActivity
import com.dordavik.cabinet.activities.MainActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Steps a person takes on the app's own screens, shared by the tests. */
object AppSteps {
    fun <T : View> view(id: Int): T = Host.current.findViewById(id)

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
    }

    fun click(id: Int) {
        view<View>(id).performClick()
    }

    fun toastSaid(text: String): Boolean = ShadowToast.getTextOfLatestToast()?.toString() == text

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Starts the app signed out and signs in on the login view; rests on Home. */
    fun signIn(email: String, password: String): HomeActivity {
        Host.start()
        Host.waitUntil(what = "the login view") { Host.current is MainActivity }
        type(R.id.email, email)
        type(R.id.password, password)
        click(R.id.btn_login)
        Host.waitUntil(what = "Home") { Host.current is HomeActivity }
        Host.pass(300)
        return Host.current as HomeActivity
    }

    /** The verification code that the stand-in server printed last for [email]. */
    fun printedCode(email: String): String? = File(System.getProperty("stand-in.log")).readLines()
        .lastOrNull { it.startsWith("VERIFICATION_CODE $email ") }?.substringAfterLast(' ')
}
