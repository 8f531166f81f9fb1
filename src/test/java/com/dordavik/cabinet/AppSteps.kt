package com.dordavik.cabinet

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.dordavik.cabinet.activities.HomeActivity
import com.dordavik.cabinet.activities.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Steps a person takes on the app's own screens, shared by the tests. */
object AppSteps {
    fun <T : View> view(id: Int, root: View = Host.current.window.decorView): T = root.findViewById(id)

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

    fun showTab(item: Int) {
        view<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.home_nav).selectedItemId = item
        Host.pass(100)
    }

    fun dialogMessage(): String? = latestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun crumbs(listId: Int = R.id.cabinet_crumbs_rv) = Host.texts(view(listId))

    /** Opens the folder row [name] of the list [listId] (My Docs, or a shared folder's screen). */
    fun openFolder(name: String, listId: Int = R.id.cabinet_rv, crumbsId: Int = R.id.cabinet_crumbs_rv) {
        Host.waitUntil(what = name) { listShows(listId, name) }
        row(listId, name).performClick()
        Host.waitUntil(what = "folder $name") { crumbs(crumbsId).lastOrNull() == name }
    }

    /** Taps the options of My Docs' row [name], then [choice] on the sheet. */
    fun rowOptions(name: String, optionsId: Int, choice: Int) {
        row(R.id.cabinet_rv, name).findViewById<View>(optionsId).performClick()
        latestDialog()!!.findViewById<View>(choice).performClick()
    }

    /** The row of the list [listId] that shows [text], scrolled into view. */
    fun row(listId: Int, text: String, root: View = Host.current.window.decorView): View {
        val list = view<RecyclerView>(listId, root)
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            Host.pass(30)
            val item = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (text in Host.texts(item)) return item
        }
        throw AssertionError("no row shows $text: ${Host.texts(list)}")
    }

    fun listShows(listId: Int, text: String, root: View = Host.current.window.decorView): Boolean =
        try { row(listId, text, root); true } catch (e: AssertionError) { false }

    /** The stand-in server's storage, as the seed's keys reach it; objects are public-read, as the notes bucket's files from other clients are. */
    val storage by lazy {
        AmazonS3Client(BasicAWSCredentials("cabinet-local-access", "cabinet-local-secret"), Region.getRegion(Regions.US_EAST_1))
    }

    fun put(bucket: String, key: String, text: String = "") {
        val bytes = text.toByteArray()
        val metadata = ObjectMetadata().apply { contentLength = bytes.size.toLong() }
        storage.putObject(PutObjectRequest(bucket, key, bytes.inputStream(), metadata).withCannedAcl(CannedAccessControlList.PublicRead))
    }

    fun exists(bucket: String, key: String): Boolean = storage.doesObjectExist(bucket, key)

    /** How many receivers listen for [action] on the app's local broadcasts. */
    fun receivers(action: String): Int {
        val manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
        val actions = LocalBroadcastManager::class.java.getDeclaredField("mActions").apply { isAccessible = true }.get(manager)
        return (actions as Map<*, *>)[action]?.let { (it as List<*>).size } ?: 0
    }

    /** Runs [block] with the phone offline for storage: HTTPS goes to a proxy that takes no connection. */
    fun offline(block: () -> Unit) {
        val settings = mapOf("https.proxyHost" to "127.0.0.1", "https.proxyPort" to "1", "http.nonProxyHosts" to "")
        val before = settings.keys.associateWith { System.getProperty(it) }
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        try {
            block()
        } finally {
            before.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    /** Asks the stand-in server's GraphQL back end directly, as another client would. */
    /** Shares [key] as its owner would from another client. */
    fun shareAs(ownerId: String, key: String, type: String, vararg to: Pair<String, String>) {
        val users = to.map { JSONObject().put("user_id", it.first).put("user_email_id", it.second).put("access", "VIEWER") }
        val doc = JSONObject().put("doc_key", key).put("Size", "0.1").put("type", type)
            .put("doc_name", key.trimEnd('/').split("/").last().split("__").last())
        graphQL("mutation(\$input: ShareDocumentInput) { share_document(input: \$input) { status } }", JSONObject()
            .put("shared_by_user_id", ownerId).put("bucket_id", "b-cabinet-north").put("team_id", "t-north")
            .put("shared_to_users", org.json.JSONArray(users)).put("shared_to_exernal_users_email", org.json.JSONArray())
            .put("share_doc_details", org.json.JSONArray(listOf(doc))).put("logged_device", "ANDROID").put("device_ip_address", "127.0.0.1"))
    }

    fun graphQL(query: String, input: JSONObject): JSONObject {
        val connection = URL("http://127.0.0.1:18480/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write(JSONObject().put("query", query).put("variables", JSONObject().put("input", input)).toString().toByteArray())
        }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
