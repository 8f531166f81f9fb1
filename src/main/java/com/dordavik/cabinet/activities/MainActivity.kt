/*
 * Runs a sign-in flow with four panels: login, new-password confirmation, forgot-password email
 * and code entry. setViews shows exactly one of them, chosen by currentView. Click handlers check
 * the visible panel, disable its button and call AWSMobileClient. The callbacks may run off the
 * main thread, so each one wraps its view work in runOnUiThread before it changes currentView or
 * re-enables the button. A finished sign-in stores the user name, loads the user's details through
 * AwsOperations into MyApplication.currentQueryArray and opens HomeActivity. Text watchers show
 * inline errors while the user types, and the back key steps back through the panels.
 */
package com.dordavik.cabinet.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.amazonaws.AmazonServiceException
import com.amazonaws.amplify.generated.graphql.GetCurrentUserDetailsQuery
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.ForgotPasswordState
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.dordavik.cabinet.R
import com.dordavik.cabinet.core.AwsOperations
import com.dordavik.cabinet.utils.MyApplication
import com.dordavik.cabinet.utils.PreferenceFactory
import kotlinx.android.synthetic.main.activity_main.*

import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * Selects the panel that setViews shows. Every transition assigns this first and then calls
     * setViews, and onBackPressed reads it to decide where back goes.
     */
    var currentView: VerificationViews = VerificationViews.EMAIL
    /**
     * Only the login email watcher sets this, and only the login button reads it. It starts true,
     * so this flag does not block a click made before the email field has ever changed.
     */
    private var isEmailValid = true

    /**
     * Each value maps to exactly one visible container in setViews.
     */
    enum class VerificationViews {
        EMAIL, CONFIRM_PASSWORD, FORGOT_PASSWORD, OTP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        checkMode()
        attachListeners()
    }

    /**
     * The text watchers are attached here rather than in onCreate. Each watcher only sets or
     * clears an error on its layout and never enables or disables a button.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachLoginChangeListeners()
        attachConfirmChangeListeners()
        attachOTPChangeListeners()
    }

    private fun checkMode() {
        // Masking uiMode keeps only the night bits. For example, night mode on gives
        // UI_MODE_NIGHT_YES, so showLogo("yes") picks cabinet_icon. Both NO and UNDEFINED end up
        // with icon_bg_white.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> showLogo("no")
            Configuration.UI_MODE_NIGHT_YES -> showLogo("yes")
            Configuration.UI_MODE_NIGHT_UNDEFINED -> showLogo("default")
        }
    }

    /**
     * Only the exact string "yes" selects cabinet_icon; any other value falls back to
     * icon_bg_white.
     */
    private fun showLogo(value: String) {
        if (value == "yes") {
            login_logo.setImageResource(R.drawable.cabinet_icon)
        } else {
            login_logo.setImageResource(R.drawable.icon_bg_white)
        }
    }

    private fun attachLoginChangeListeners() {

        email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isEmailValid =
                    Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()
                if (!isEmailValid) {
                    email_layout.error = "Enter valid email"
                    this@MainActivity.isEmailValid = false
                } else {
                    email_layout.error = null
                    this@MainActivity.isEmailValid = true
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val passwordText = s.toString()
                // The check counts characters, so "12345" shows the error and "123456" clears it.
                // The message is advisory only, because the login button does not check password
                // length.
                if (passwordText.length < 6)
                    password_layout.error = "Password must be at least 6 characters"
                else
                    password_layout.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    private fun attachConfirmChangeListeners() {
        new_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val passwordText = s.toString()
                // This shows the same six-character hint for the new password. validatePassword
                // checks only emptiness and match, so a shorter password still reaches
                // confirmSignIn.
                if (passwordText.length < 6)
                    new_password_layout.error = "Password must be at least 6 characters"
                else
                    new_password_layout.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    private fun attachOTPChangeListeners() {
        // This shows a format error for the recovery email but stores nothing. send_otp still
        // sends any non-empty text, because that is all validateForgotView checks.
        forgot_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val isEmailValid =
                    Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()
                if (!isEmailValid)
                    forgot_email_layout.error = "Enter valid email id"
                else
                    forgot_email_layout.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    private fun attachListeners() {

        // When the flag is false the click does nothing and adds no message, since the watcher
        // already shows the error.
        btn_login.setOnClickListener {
            if (isEmailValid) {
                // The button is disabled before the call so that repeated taps cannot start a
                // second sign-in. Every callback path in signIn turns it back on.
                btn_login.isEnabled = false
                email.onEditorAction(EditorInfo.IME_ACTION_DONE)
                password.onEditorAction(EditorInfo.IME_ACTION_DONE)
                // This catches only exceptions thrown while the call starts. Failures reported by
                // the service come back through the callback's onError.
                try {
                    signIn()
                } catch (e: Exception) {
                    Log.i("login_exception", e.message.toString())
                }
            }
        }

        // The new-password panel follows the same order: validate, disable, fire the done action
        // on both fields, then call the service. setNewPassword's callbacks re-enable the button.
        done.setOnClickListener {
            if (validatePassword()) {
                done.isEnabled = false
                new_password.onEditorAction(EditorInfo.IME_ACTION_DONE)
                confirm_password.onEditorAction(EditorInfo.IME_ACTION_DONE)
                setNewPassword()
            }
        }

        // Replaced by the verification listener set below
        btn_verify.setOnClickListener {
            intent = Intent(applicationContext, HomeActivity::class.java)
            startActivity(intent)
        }

        // This only switches panels. No request is made until send_otp is tapped.
        forgot_password.setOnClickListener {
            currentView = VerificationViews.FORGOT_PASSWORD
            setViews()
        }

        send_otp.setOnClickListener {
            if (validateForgotView()) {
                send_otp.isEnabled = false
                forgot_email.onEditorAction(EditorInfo.IME_ACTION_DONE)
                sendOTP()
            }
        }

        // Both fields must be non-empty. verifyOtp reads the code and new password again, and it
        // re-enables the button only on an error or an unsupported state.
        btn_verify.setOnClickListener {
            if (validateOTPView()) {
                btn_verify.isEnabled = false
                create_password.onEditorAction(EditorInfo.IME_ACTION_DONE)
                et_otp.onEditorAction(EditorInfo.IME_ACTION_DONE)
                verifyOtp()
            }
        }
    }

    /**
     * The check stops at the first empty field, so when both are empty only lay_otp gets
     * "Required".
     */
    private fun validateOTPView(): Boolean {
        when {
            et_otp.text.toString().isEmpty() -> {
                lay_otp.error = "Required"
                return false
            }
            create_password.text.toString().isEmpty() -> {
                create_password_layout.error = "Required"
                return false
            }
            else -> return true
        }
    }

    /**
     * Both checks run without returning early, so both layouts can show errors after one tap. An
     * empty confirmation counts as a mismatch. For example, new "secret1" with confirm "secret2"
     * returns false and shows only the confirm error. Two empty fields return false and show both
     * errors.
     */
    private fun validatePassword(): Boolean {
        var newPassword = true
        var confirmPassword = true
        if (new_password.text.toString().isEmpty()) {
            new_password_layout.error = "Password should not be empty"
            newPassword = false
        }
        if (confirm_password.text.toString().isNotEmpty()) {
            if (confirm_password.text.toString() != new_password.text.toString()) {
                confirm_password_layout.error = "Password dose not match"
                confirmPassword = false
            }
        } else {
            confirm_password_layout.error = "Password dose not match"
            confirmPassword = false
        }
        return newPassword && confirmPassword
    }

    /**
     * Only non-emptiness is checked, so a malformed entry such as "abc" passes and goes to
     * forgotPassword.
     */
    private fun validateForgotView(): Boolean {
        return if (forgot_email.text.toString().isNotEmpty()) {
            true
        } else {
            forgot_email_layout.error = "Enter valid email id"
            false
        }
    }

    private fun signIn() {
        runOnUiThread {
            progress.visibility = VISIBLE
        }
        // The email is trimmed and lowercased with the root locale, as in the later lookup. The
        // password is trimmed too, so leading and trailing spaces never reach the service.
        AWSMobileClient.getInstance().signIn(
            email.text.toString().trim().toLowerCase(Locale.ROOT),
            password.text.toString().trim(),
            mapOf(),
            object : Callback<SignInResult?> {
                override fun onResult(result: SignInResult?) {
                    runOnUiThread {
                        // The normalized email is saved as the user name on every result,
                        // including unsupported states, before the state is examined.
                        PreferenceFactory.putUserName(
                            email.text.toString().trim().toLowerCase(Locale.ROOT)
                        )
                        btn_login.isEnabled = true
                    }
                    // A null result makes the subject null, which falls into the else branch, so
                    // the toast shows "null".
                    when (result?.signInState) {
                        SignInState.DONE -> {
                            // The spinner stays visible here. getCurrentUserQuery hides it on
                            // failure or when the details come back empty.
                            getCurrentUserQuery()
                        }
                        // The service requires a new password before sign-in can finish, so the
                        // confirm panel is shown. setViews copies the trimmed email into
                        // email_password on that panel.
                        SignInState.NEW_PASSWORD_REQUIRED -> {
                            runOnUiThread {
                                progress.visibility = GONE
                                currentView = VerificationViews.CONFIRM_PASSWORD
                                setViews()
                            }
                        }
                        else -> runOnUiThread {
                            Toast.makeText(
                                applicationContext,
                                "Unsupported sign-in confirmation: " + result?.signInState,
                                Toast.LENGTH_LONG
                            ).show()
                            progress.visibility = GONE
                        }
                    }
                }

                // For service exceptions the toast uses errorMessage, the service's own text.
                // Other exceptions fall back to message, which prints "null" when absent.
                override fun onError(e: Exception?) {
                    Log.i("AWS_CALLS", e.toString())
                    runOnUiThread {
                        if (e is AmazonServiceException) {
                            Toast.makeText(
                                applicationContext,
                                "Sign In Error:" + e.errorMessage,
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "Sign In Error:" + e?.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        progress.visibility = GONE
                        btn_login.isEnabled = true
                    }
                }
            }
        )
    }

    private fun setNewPassword() {
        runOnUiThread {
            progress.visibility = VISIBLE
        }
        // The new password is sent untrimmed, unlike the login password in signIn. This call
        // continues the pending sign-in that returned NEW_PASSWORD_REQUIRED.
        AWSMobileClient.getInstance().confirmSignIn(
            new_password.text.toString(),
            object : Callback<SignInResult?> {
                override fun onResult(result: SignInResult?) {
                    Log.i("AWS_CALLS", result?.signInState.toString())
                    runOnUiThread {
                        progress.visibility = GONE
                        done.isEnabled = true
                    }
                    // The state is matched by its enum name string, and the !! requires both the
                    // result and its state to be non-null.
                    when (result?.signInState!!.name) {
                        "DONE" -> {
                            // Once the password is set, the session is signed out and the login
                            // fields are cleared, so the user must sign in again with the new
                            // password.
                            AWSMobileClient.getInstance().signOut()
                            runOnUiThread {
                                email.setText("")
                                password.setText("")
                                currentView = VerificationViews.EMAIL
                                setViews()
                            }
                        }
                        else -> runOnUiThread {
                            Toast.makeText(
                                applicationContext,
                                "Unsupported sign-in confirmation: " + result.signInState,
                                Toast.LENGTH_LONG
                            ).show()
                            progress.visibility = GONE
                            done.isEnabled = true
                        }
                    }
                }

                // Only service exceptions produce a toast. Any other error just hides the spinner
                // and re-enables done.
                override fun onError(e: Exception?) {
                    Log.i("AWS_CALLS", e.toString())
                    runOnUiThread {
                        if (e is AmazonServiceException) {
                            Toast.makeText(
                                applicationContext,
                                "Sign In Error:" + e.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        progress.visibility = GONE
                        done.isEnabled = true
                    }
                }
            }
        )
    }

    /**
     * No spinner is shown for this call. On success send_otp stays disabled; an error or an
     * unsupported state turns it back on.
     */
    private fun sendOTP() {
        // The recovery email is sent exactly as typed, without the trim and lowercase that signIn
        // applies.
        AWSMobileClient.getInstance().forgotPassword(
            forgot_email.text.toString(),
            object : Callback<ForgotPasswordResult> {
                override fun onResult(result: ForgotPasswordResult) {
                    // This block already runs on the main thread, so the nested runOnUiThread
                    // calls below run immediately in place.
                    runOnUiThread {
                        Log.i("forgot password state: ", result.state.toString())
                        when (result.state) {
                            // The toast names the address from the field, while the destination
                            // the service returns is only logged. Switching to OTP makes setViews
                            // build the prompt from forgot_email.
                            ForgotPasswordState.CONFIRMATION_CODE -> {
                                val parameters = result.parameters
                                Log.i("email=", parameters.destination)
                                runOnUiThread {
                                    Toast.makeText(
                                        applicationContext,
                                        "Confirmation code is sent to " + forgot_email.text,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    currentView = VerificationViews.OTP
                                    setViews()
                                }
                            }
                            else -> {
                                Log.i("un-supported-state", result.state.toString())
                                runOnUiThread {
                                    Toast.makeText(
                                        this@MainActivity,
                                        "Un-supported forgot password state",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progress.visibility = GONE
                                    send_otp.isEnabled = true
                                }
                            }
                        }
                    }
                }

                // Non-service errors show no toast but still re-enable send_otp, so the request
                // can be retried from the same panel.
                override fun onError(e: Exception) {
                    Log.i("forgot password error", e.toString())
                    runOnUiThread {
                        if (e is AmazonServiceException) {
                            Toast.makeText(
                                applicationContext,
                                "Error:" + e.errorMessage,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        progress.visibility = GONE
                        send_otp.isEnabled = true
                    }
                }
            }
        )
    }

    /**
     * This is called from the click listener on the main thread, so the spinner is shown directly
     * without runOnUiThread. The client receives the new password first and the code second.
     */
    private fun verifyOtp() {
        val code = et_otp.text.toString()
        val newPassword = create_password.text.toString()
        progress.visibility = VISIBLE
        AWSMobileClient.getInstance().confirmForgotPassword(
            newPassword, code,
            object : Callback<ForgotPasswordResult> {
                override fun onResult(result: ForgotPasswordResult) {
                    runOnUiThread {
                        Log.i("forgot password state: ", result.state.toString())
                        when (result.state) {
                            // On success the login fields are cleared and the login panel returns.
                            // btn_verify is left disabled on this path.
                            ForgotPasswordState.DONE -> runOnUiThread {
                                Toast.makeText(
                                    applicationContext,
                                    "Password changed successfully",
                                    Toast.LENGTH_SHORT
                                ).show()
                                progress.visibility = GONE
                                email.setText("")
                                password.setText("")
                                currentView = VerificationViews.EMAIL
                                setViews()
                            }
                            else -> {
                                // Any other state keeps the OTP panel open and re-enables
                                // btn_verify for another try.
                                Log.i("un-supported_state", result.state.toString())
                                runOnUiThread {
                                    Toast.makeText(
                                        applicationContext,
                                        "Un-supported forgot password state",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    progress.visibility = GONE
                                    btn_verify.isEnabled = true
                                }
                            }
                        }
                    }
                }

                // The error is logged at error level. The toast appears only for service
                // exceptions, but the spinner and button are reset in every case.
                override fun onError(e: Exception) {
                    Log.e("forgot password error", e.message.toString())
                    runOnUiThread {
                        if (e is AmazonServiceException) {
                            Toast.makeText(
                                applicationContext,
                                "Error" + e.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        progress.visibility = GONE
                        btn_verify.isEnabled = true
                    }
                }
            }
        )
    }

    /**
     * Each branch sets all four containers, so exactly one is visible whatever the previous panel
     * was. A new panel must be handled in every branch.
     */
    fun setViews() {
        when (currentView) {
            VerificationViews.EMAIL -> {
                login_view.visibility = VISIBLE
                confirm_view.visibility = GONE
                forgot_password_view.visibility = GONE
                otp_view.visibility = GONE
            }

            VerificationViews.CONFIRM_PASSWORD -> {
                // Copies the trimmed login email into email_password on the confirm panel.
                email_password.setText(email.text.toString().trim())
                login_view.visibility = GONE
                confirm_view.visibility = VISIBLE
                forgot_password_view.visibility = GONE
                otp_view.visibility = GONE

            }

            VerificationViews.FORGOT_PASSWORD -> {
                login_view.visibility = GONE
                forgot_password_view.visibility = VISIBLE
                otp_view.visibility = GONE
                confirm_view.visibility = GONE
            }

            VerificationViews.OTP -> {
                val msg = "Please enter the verification code sent to " + forgot_email.text
                otp_msg.text = msg
                login_view.visibility = GONE
                otp_view.visibility = VISIBLE
                confirm_view.visibility = GONE
                forgot_password_view.visibility = GONE
            }
        }
    }

    /**
     * The email is lowercased before it is trimmed, the reverse of signIn's order. Both orders
     * give the same string, so the lookup key matches the stored user name.
     */
    fun getCurrentUserQuery() {
        AwsOperations.getCurrentUserDetails(
            email.text.toString().toLowerCase(Locale.ROOT).trim(),
            object :
                GraphQLCall.Callback<GetCurrentUserDetailsQuery.Data>() {
                // On failure the toast shows the exception message and the spinner is hidden,
                // leaving the login panel as it was.
                override fun onFailure(e: ApolloException) {
                    Log.i("API_CALLS", e.message!!)
                    runOnUiThread {
                        Toast.makeText(applicationContext, e.message, Toast.LENGTH_LONG).show()
                        progress.visibility = GONE
                    }
                }

                override fun onResponse(response: Response<GetCurrentUserDetailsQuery.Data>) {
                    Log.i("current_user", response.data().toString())
                    // MyApplication.currentQueryArray is replaced only when details came back.
                    // HomeActivity starts only when at least one item is present; otherwise the
                    // spinner is hidden.
                    if (response.data()?.currentUserDetails != null) {
                        MyApplication.currentQueryArray =
                            response.data()?.currentUserDetails!!.data().items()

                        if (MyApplication.currentQueryArray.isNotEmpty()) {
                            openHome()
                        } else runOnUiThread {
                            progress.visibility = GONE
                        }
                    } else {
                        // With no details returned, only the message of the first reported error
                        // is shown.
                        val error = response.errors()[0].message()
                        runOnUiThread {
                            Toast.makeText(applicationContext, error.toString(), Toast.LENGTH_LONG).show()
                            progress.visibility = GONE
                            done.isEnabled = true
                        }
                    }
                }
            })
    }

    /**
     * HomeActivity starts on top without this activity finishing, so this one stays beneath it in
     * the back stack. The spinner is not hidden first.
     */
    fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
    }

    /**
     * Back walks one step: OTP returns to the email request, and the confirm and forgot panels
     * return to login. super is never called, so the default action that finishes the activity
     * never runs.
     */
    override fun onBackPressed() {
        if (currentView == VerificationViews.CONFIRM_PASSWORD) {
            currentView = VerificationViews.EMAIL
            setViews()
        } else if (currentView == VerificationViews.FORGOT_PASSWORD) {
            currentView = VerificationViews.EMAIL
            setViews()
        } else if (currentView == VerificationViews.OTP) {
            currentView = VerificationViews.FORGOT_PASSWORD
            setViews()
        } else {
            // From the login panel the user is sent to the home screen instead, and this activity
            // stays in its task.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
