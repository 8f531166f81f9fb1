/*
 * Robolectric tests that drive the app's sign-in screens as a user would and check where each path
 * ends: Home with its My Documents tab, the login view again, a dialog or a toast. Each test goes
 * through the Host and AppSteps helpers, then asserts on visible views, fragment tags, toasts and
 * what receivers reports. The accounts are fixed test users whose passwords the tests expect the
 * sign-in server to accept; carol's first sign-in asks for a new password, and dave's password is
 * reset with a code. Home's tab fragments are tagged with their tab index as a string, which
 * several tests read.
 */
package com.dordavik.cabinet

import android.view.View
import android.widget.Spinner
import com.dordavik.cabinet.AppSteps.click
import com.dordavik.cabinet.AppSteps.receivers
import com.dordavik.cabinet.AppSteps.showTab
import com.dordavik.cabinet.AppSteps.signIn
import com.dordavik.cabinet.AppSteps.toastSaid
import com.dordavik.cabinet.AppSteps.type
import com.dordavik.cabinet.AppSteps.view
import com.dordavik.cabinet.activities.HomeActivity
import com.dordavik.cabinet.activities.MainActivity
import com.dordavik.cabinet.activities.SettingsActivity
import com.dordavik.cabinet.fragments.MyDocumentsFragment
import com.dordavik.cabinet.utils.PreferenceFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Waits for MainActivity to be current, so the typing and clicks that follow reach the login
     * form rather than an earlier screen.
     */
    private fun startOnLoginView() {
        Host.start()
        Host.waitUntil { Host.current is MainActivity }
    }

    @Test
    fun signInOpensHomeOnMyDocs() {
        val home = signIn("bob@cabinet.test", "Bob#2026")
        // Tag "0" is the My Documents tab; the test passes only if that fragment is of that class
        // and visible.
        val myDocs = home.supportFragmentManager.findFragmentByTag("0")
        assertTrue(myDocs is MyDocumentsFragment && myDocs.isVisible)
    }

    @Test
    fun malformedEmailIsRefusedBeforeSignIn() {
        startOnLoginView()
        type(R.id.email, "bob.cabinet.test")
        type(R.id.password, "Bob#2026")
        // The error shows after typing alone, before any click.
        assertEquals("Enter valid email", view<TextInputLayout>(R.id.email_layout).error)
        click(R.id.btn_login)
        Host.pass(1000)
        // A second later the app is still on MainActivity with the progress view GONE, so the
        // refused email started no visible sign-in.
        assertTrue(Host.current is MainActivity)
        assertEquals(View.GONE, view<View>(R.id.progress).visibility)
    }

    @Test
    fun wrongPasswordShowsTheServiceMessage() {
        startOnLoginView()
        type(R.id.email, "bob@cabinet.test")
        type(R.id.password, "wrong-password")
        click(R.id.btn_login)
        // The expected toast is the prefix "Sign In Error:" joined, with no space, to the message
        // the sign-in service answered with.
        Host.waitUntil { toastSaid("Sign In Error:Incorrect username or password.") }
        assertTrue(Host.current is MainActivity)
    }

    @Test
    fun firstSignInSetsANewPasswordThenSignsInWithIt() {
        startOnLoginView()
        type(R.id.email, "carol@cabinet.test")
        type(R.id.password, "Carol#2026")
        click(R.id.btn_login)
        // A correct password that must be replaced opens the confirm view instead of Home.
        Host.waitUntil { view<View>(R.id.confirm_view).visibility == View.VISIBLE }
        type(R.id.new_password, "Carol#2027")
        type(R.id.confirm_password, "Carol#2027")
        click(R.id.done)
        // Setting the password returns to the login view rather than signing in, so the test signs
        // in again; success with Carol#2027 shows the new password was kept.
        Host.waitUntil { view<View>(R.id.login_view).visibility == View.VISIBLE }
        signIn("carol@cabinet.test", "Carol#2027")
    }

    @Test
    fun forgottenPasswordIsResetWithTheSentCode() {
        startOnLoginView()
        click(R.id.forgot_password)
        type(R.id.forgot_email, "dave@cabinet.test")
        click(R.id.send_otp)
        Host.waitUntil { view<View>(R.id.otp_view).visibility == View.VISIBLE }
        // The prompt names the address the code was sent to.
        assertEquals("Please enter the verification code sent to dave@cabinet.test", view<android.widget.TextView>(R.id.otp_msg).text.toString())
        type(R.id.create_password, "Dave#2027")
        click(R.id.btn_verify)
        // Verifying with a new password but no code marks the code field Required.
        assertEquals("Required", view<TextInputLayout>(R.id.lay_otp).error)
        // The !! fails the test at once if printedCode gives null for this address.
        type(R.id.et_otp, AppSteps.printedCode("dave@cabinet.test")!!)
        click(R.id.btn_verify)
        Host.waitUntil { toastSaid("Password changed successfully") }
        // A reset ends on the login view; the signIn that follows proves the new password works.
        assertEquals(View.VISIBLE, view<View>(R.id.login_view).visibility)
        signIn("dave@cabinet.test", "Dave#2027")
    }

    @Test
    fun aLaterStartWhileSignedInGoesHome() {
        signIn("bob@cabinet.test", "Bob#2026")
        // A fresh start while the earlier sign-in is still recorded must skip the login view and
        // reach Home.
        Host.start()
        Host.waitUntil { Host.current is HomeActivity }
    }

    @Test
    fun settingsShowTheUserAndLogoutSignsOut() {
        signIn("alice@cabinet.test", "Alice#2026")
        click(R.id.settings)
        Host.waitUntil { Host.current is SettingsActivity }
        // Settings lists the email, the role, the team name and the Logout button, in screen
        // order.
        assertEquals(listOf("alice@cabinet.test", "ADMIN", "North Team", "Logout"), Host.texts())
        click(R.id.logout)
        Host.waitUntil { Host.current is MainActivity }
        // A new start after logout must still rest on the login view two seconds later, so the
        // sign-out was kept across starts.
        Host.start()
        Host.pass(2000)
        assertTrue(Host.current is MainActivity)
        assertEquals(View.VISIBLE, view<View>(R.id.login_view).visibility)
    }

    @Test
    fun homeShowsEachTabAndBackAsksBeforeExit() {
        val home = signIn("bob@cabinet.test", "Bob#2026")
        val nav = view<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.home_nav)
        // Selecting each nav item must leave exactly one visible fragment, tagged with that tab's
        // index.
        listOf(R.id.collaborate, R.id.tasks, R.id.notes, R.id.my_docs).forEachIndexed { i, item ->
            nav.selectedItemId = item
            Host.pass(100)
            val shown = home.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag }
            // Worked through: i = 0 (collaborate) expects "1", i = 1 (tasks) "2", i = 2 (notes)
            // "3", and i = 3 (my_docs) gives (3 + 1) % 4 = 0, so "0".
            assertEquals(listOf(((i + 1) % 4).toString()), shown)
        }
        // Back on Home asks first: the latest dialog must carry the exit question.
        home.onBackPressed()
        Host.pass(100)
        val message = AppSteps.latestDialog()!!.findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals("Exit application ?", message.text.toString())
    }

    @Test
    fun homeRestoredInANewProcessShowsTheTabItHad() {
        signIn("bob@cabinet.test", "Bob#2026")
        showTab(R.id.tasks)
        // With the Tasks tab shown beforehand, the rebuilt Home must show only fragment "2" and
        // keep the Tasks nav item selected.
        Host.restoreInNewProcess()
        Host.pass(300)
        val home = Host.current as HomeActivity
        assertEquals(listOf("2"), home.supportFragmentManager.fragments.filter { it.isVisible }.map { it.tag })
        assertEquals(R.id.tasks, view<BottomNavigationView>(R.id.home_nav).selectedItemId)
    }

    @Test
    fun homeLeftOrRebuiltWhileListsLoadKeepsOneListenerEach() {
        signIn("alice@cabinet.test", "Alice#2026")
        listOf(R.id.collaborate, R.id.tasks, R.id.notes, R.id.my_docs).forEach { showTab(it) }
        // Opening every tab and passing a second lets each list load before the baseline is taken.
        Host.pass(1000)
        val actions = listOf("refresh", "share_refresh", "folder_done_intent", "folder_notes_intent")
        // receivers is read once per action; equal lists later mean Home neither added nor lost a
        // registration for any of the four actions.
        val listening = actions.map(::receivers)
        click(R.id.settings)
        Host.waitUntil { Host.current is SettingsActivity }
        // Going back from Settings returns to the same Home, which must not register again.
        Host.current.onBackPressed()
        Host.waitUntil { Host.current is HomeActivity }
        assertEquals(listening, actions.map(::receivers))
        // a team switch reloads every list; a rotation rebuilds Home before the answers arrive
        view<Spinner>(R.id.team_spinner).setSelection(1)
        // Waiting for the team id to become t-south makes sure the switch has started its reloads
        // before recreate rebuilds Home.
        Host.waitUntil { PreferenceFactory.getPresentTeamId() == "t-south" }
        Host.recreate()
        Host.pass(2000)
        assertEquals(listening, actions.map(::receivers))
    }
}
