/*
 * Exercises the My Docs tab: browsing by rows and breadcrumbs, switching team, creating folders,
 * uploading picked files and camera photos, downloading and opening, deleting and sharing. Each
 * test seeds objects with put, signs in through myDocs, which waits until the crumbs show only the
 * root, and then drives the UI. The results are checked both on screen and in the storage or
 * GraphQL back end. After an action that returns to HomeActivity, tests wait with backToRoot and
 * reopen the folder, since the list comes back at the root. Requests to other apps (picker,
 * camera, viewer) are answered or read through Host.answer and Host.otherIntents.
 */
package com.dordavik.cabinet

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.provider.MediaStore
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dordavik.cabinet.AppSteps.click
import com.dordavik.cabinet.AppSteps.crumbs
import com.dordavik.cabinet.AppSteps.openFolder
import com.dordavik.cabinet.AppSteps.rowOptions
import com.dordavik.cabinet.AppSteps.dialogMessage
import com.dordavik.cabinet.AppSteps.exists
import com.dordavik.cabinet.AppSteps.graphQL
import com.dordavik.cabinet.AppSteps.latestDialog
import com.dordavik.cabinet.AppSteps.listShows
import com.dordavik.cabinet.AppSteps.put
import com.dordavik.cabinet.AppSteps.row
import com.dordavik.cabinet.AppSteps.showTab
import com.dordavik.cabinet.AppSteps.signIn
import com.dordavik.cabinet.AppSteps.storage
import com.dordavik.cabinet.AppSteps.toastSaid
import com.dordavik.cabinet.AppSteps.type
import com.dordavik.cabinet.AppSteps.view
import com.dordavik.cabinet.activities.ChooserActivity
import com.dordavik.cabinet.activities.CreateFolderActivity
import com.dordavik.cabinet.activities.HomeActivity
import com.dordavik.cabinet.activities.ListUsersActivity
import com.dordavik.cabinet.utils.PreferenceFactory
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MyDocsTest {
    /**
     * Keys seeded here sit under north/.
     */
    private val bucket = "cabinet-north"
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Signs in as bob by default. The crumbs wait is what makes the root listing ready for
     * openFolder.
     */
    private fun myDocs(email: String = "bob@cabinet.test", password: String = "Bob#2026") {
        signIn(email, password)
        showTab(R.id.my_docs)
        Host.waitUntil(what = "the root listing") { crumbs() == listOf("My Docs") }
    }

    /**
     * Used after actions that end on HomeActivity; waits until the crumbs are back to the root
     * alone.
     */
    private fun backToRoot() = Host.waitUntil(what = "the reload") { crumbs() == listOf("My Docs") }

    /**
     * My Docs is the fragment tagged "0" in Home's fragment manager; x_empty is taken from that
     * fragment's view.
     */
    private fun emptyText(): TextView =
        (Host.current as HomeActivity).supportFragmentManager.findFragmentByTag("0")!!.requireView().findViewById(R.id.x_empty)

    @Test
    fun listsBrowsesAndGoesBackByCrumbs() {
        // Folder keys show the part before "__" ("Browse__1/" shows "Browse"), and file keys the
        // part after it ("1700__report.pdf" shows "report.pdf").
        put(bucket, "north/Browse__1/", "folder")
        put(bucket, "north/Browse__1/Sub/", "folder")
        put(bucket, "north/Browse__1/1700__report.pdf", "pdf")
        myDocs()
        openFolder("Browse")
        assertTrue(listShows(R.id.cabinet_rv, "Sub") && listShows(R.id.cabinet_rv, "report.pdf"))
        assertEquals(listOf("My Docs", "Browse"), crumbs())
        openFolder("Sub")
        // An empty folder shows x_empty with a fixed message instead of rows.
        assertEquals(View.VISIBLE, emptyText().visibility)
        assertEquals("No Content available", emptyText().text.toString())
        // Clicking the root crumb leaves the open folders and reloads the root.
        row(R.id.cabinet_crumbs_rv, "My Docs").performClick()
        backToRoot()
        assertTrue(listShows(R.id.cabinet_rv, "Browse"))
    }

    @Test
    fun switchingTeamListsItsRootTellsTheOthersAndIsKept() {
        // Seeded only in the south bucket, so the row can appear only after the switch.
        put("cabinet-south", "south/SouthOnly/", "folder")
        myDocs("alice@cabinet.test", "Alice#2026")
        var refreshed = false
        // Listens for the local "refresh" broadcast; refreshed becomes true only if the extra
        // call_function is "yes".
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshed = intent.getStringExtra("call_function") == "yes"
            }
        }, IntentFilter("refresh"))
        // Position 1 is the second team; the selection is saved as the present team id, checked
        // right after.
        view<Spinner>(R.id.team_spinner).setSelection(1)
        Host.waitUntil(what = "the South listing") { listShows(R.id.cabinet_rv, "SouthOnly") }
        assertTrue(refreshed)
        assertEquals("t-south", PreferenceFactory.getPresentTeamId())
        // Host.start clears the FileProvider cache and Home's remembered tab as a new process
        // would. The saved team id remains, so the spinner comes back at position 1 with the South
        // list.
        Host.start()
        Host.waitUntil { Host.current is HomeActivity }
        showTab(R.id.my_docs)
        Host.waitUntil(what = "the South listing again") { listShows(R.id.cabinet_rv, "SouthOnly") }
        assertEquals(1, view<Spinner>(R.id.team_spinner).selectedItemPosition)
    }

    @Test
    fun createsAFolderInTheOpenFolder() {
        put(bucket, "north/CreateHere/", "folder")
        myDocs()
        openFolder("CreateHere")
        click(R.id.add_files)
        latestDialog()!!.findViewById<View>(R.id.create_folder).performClick()
        Host.waitUntil { Host.current is CreateFolderActivity }
        val layout = view<TextInputLayout>(R.id.folder_layout)
        // Validation runs in order: an empty name gives "Required!", "a/b" gives the
        // special-character error, and a plain name is created.
        click(R.id.create_btn)
        assertEquals("Required!", layout.error)
        type(R.id.folder_name, "a/b")
        click(R.id.create_btn)
        assertEquals("Special Characters not allowed!", layout.error)
        type(R.id.folder_name, "Reports")
        click(R.id.create_btn)
        Host.waitUntil { toastSaid("Folder created successfully!") && Host.current is HomeActivity }
        backToRoot()
        // The folder is created as a key ending in "/" under the open folder's prefix.
        assertTrue(exists(bucket, "north/CreateHere/Reports/"))
        openFolder("CreateHere")
        assertTrue(listShows(R.id.cabinet_rv, "Reports"))
    }

    private fun openChooser(folder: String) {
        // Grants CAMERA and RECORD_AUDIO before the chooser opens, then seeds and opens the target
        // folder.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        put(bucket, "north/$folder/", "folder")
        myDocs()
        openFolder(folder)
        click(R.id.add_files)
        latestDialog()!!.findViewById<View>(R.id.upload_file).performClick()
        Host.waitUntil { Host.current is ChooserActivity }
    }

    /**
     * Lists keys under the folder's prefix and keeps those ending in the suffix. Uploaded keys get
     * a prefix before the file name, so tests match by suffix. Only the first page of the listing
     * is read.
     */
    private fun uploaded(folder: String, suffix: String) =
        storage.listObjectsV2(bucket, "north/$folder/").objectSummaries.map { it.key }.filter { it.endsWith(suffix) }

    @Test
    fun uploadsAPickedFileAndRefusesOneOver25MB() {
        openChooser("UploadHere")
        // setLength makes a 26 × 1024 × 1024 = 27,262,976 byte file without writing data, just
        // above the 25 MB limit named in the refusal.
        val big = File(app.cacheDir, "big.bin").apply { RandomAccessFile(this, "rw").use { it.setLength(26L * 1024 * 1024) } }
        click(R.id.gallery_tv)
        // Answers the ACTION_GET_CONTENT request with a content Uri from the app's own
        // FileProvider, as a picker would.
        Host.answer(Intent().setData(FileProvider.getUriForFile(app, "com.dordavik.cabinet.fileprovider", big))) {
            it.action == Intent.ACTION_GET_CONTENT
        }
        Host.waitUntil { dialogMessage() == "The file that you have selected is larger than 25 MB\nUnable to send file" }
        // The refusal dialog is dismissed before the second pick.
        latestDialog()!!.dismiss()
        val small = File(app.cacheDir, "small.txt").apply { writeText("hello upload") }
        click(R.id.gallery_tv)
        Host.answer(Intent().setData(FileProvider.getUriForFile(app, "com.dordavik.cabinet.fileprovider", small))) {
            it.action == Intent.ACTION_GET_CONTENT
        }
        // A small file gets a confirmation dialog; its positive button starts the upload.
        Host.waitUntil { dialogMessage() == "Please confirm file selection" }
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil(what = "the upload") { Host.current is HomeActivity }
        // single() fails on zero or several matches, so this checks exactly one upload of
        // small.txt and, below, none of big.bin.
        val key = uploaded("UploadHere", "__small.txt").single()
        assertTrue(uploaded("UploadHere", "big.bin").isEmpty())
        // the upload is private: no one reads it without the team's keys, the app still can
        assertEquals(403, (URL(storage.getResourceUrl(bucket, key)).openConnection() as HttpURLConnection).responseCode)
        backToRoot()
        openFolder("UploadHere")
        // Any old local copy is deleted first, so local.exists() can only turn true through this
        // download. Its name is the key's last segment.
        val local = File(app.getExternalFilesDir("Cabinet"), key.substringAfterLast('/')).apply { delete() }
        row(R.id.cabinet_rv, "small.txt").performClick()
        Host.waitUntil(what = "the download") { local.exists() }
        assertEquals("hello upload", local.readText())
    }

    @Test
    fun listsTheBucketRootOfATeamWithoutRootPath() {
        // Erin's team lists from the bucket root, so the folder key has no prefix.
        put("cabinet-west", "Plans/", "folder")
        myDocs("erin@cabinet.test", "Erin#2026")
        Host.waitUntil(what = "the root listing") { listShows(R.id.cabinet_rv, "Plans") }
    }

    @Test
    fun uploadsACameraPhoto() {
        openChooser("CameraHere")
        click(R.id.camera_tv)
        // The app's camera request carries an EXTRA_OUTPUT Uri. The test writes the bytes there
        // and answers with no data, as a camera writing to EXTRA_OUTPUT would.
        Host.waitUntil { Host.otherIntents.any { it.action == MediaStore.ACTION_IMAGE_CAPTURE } }
        val output = Host.otherIntents.last { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
            .getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { it.write("jpeg bytes".toByteArray()) }
        Host.answer(null) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        Host.waitUntil(what = "the upload") { Host.current is HomeActivity }
        // The uploaded photo's key ends in "_IMG.jpg"; its content must be the bytes written
        // above.
        val key = uploaded("CameraHere", "_IMG.jpg").single()
        assertEquals("jpeg bytes", storage.getObjectAsString(bucket, key))
    }

    @Test
    fun opensAFileAfterDownloadingIt() {
        put(bucket, "north/Open Here/1700__notes.txt", "open me")
        myDocs()
        openFolder("Open Here")
        // The local name keeps the key's prefix, and no copy exists before the first click.
        val local = File(app.getExternalFilesDir("Cabinet"), "1700__notes.txt")
        assertFalse(local.exists())
        row(R.id.cabinet_rv, "notes.txt").performClick()
        Host.waitUntil(what = "the download") { local.exists() }
        assertEquals("open me", local.readText())
        // The second click opens the existing copy rather than downloading. The ACTION_VIEW intent
        // uses the app's FileProvider authority and the type text/plain.
        row(R.id.cabinet_rv, "notes.txt").performClick()
        Host.pass(100)
        val open = Host.otherIntents.last()
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("com.dordavik.cabinet.fileprovider", open.data!!.authority)
        assertEquals("text/plain", open.type)
    }

    @Test
    fun deletesAFileAndAnEmptyFolderButNotAFullOne() {
        // Full holds a file under it while Empty has only its marker, so only Empty may be
        // deleted.
        put(bucket, "north/DeleteHere/", "folder")
        put(bucket, "north/DeleteHere/1700__gone.txt", "bye")
        put(bucket, "north/DeleteHere/Full/", "folder")
        put(bucket, "north/DeleteHere/Full/kept.txt", "stay")
        put(bucket, "north/DeleteHere/Empty/", "folder")
        myDocs()
        openFolder("DeleteHere")
        rowOptions("gone.txt", R.id.cabinet_file_options, R.id.delete_tv)
        Host.waitUntil(what = "the delete") { toastSaid("Document deleted successfully") }
        backToRoot()
        assertFalse(exists(bucket, "north/DeleteHere/1700__gone.txt"))
        openFolder("DeleteHere")
        assertFalse(listShows(R.id.cabinet_rv, "gone.txt"))
        rowOptions("Full", R.id.cabinet_options, R.id.delete_tv)
        // The refusal names sub folders even though Full holds only the file kept.txt; the folder
        // marker stays.
        Host.waitUntil { toastSaid("This folder can't be deleted as it contains sub folders.") }
        assertTrue(exists(bucket, "north/DeleteHere/Full/"))
        // Clears earlier toasts so the next toastSaid cannot match the first "Document deleted
        // successfully".
        ShadowToast.reset()
        rowOptions("Empty", R.id.cabinet_options, R.id.delete_tv)
        Host.waitUntil(what = "the folder delete") { toastSaid("Document deleted successfully") }
        assertFalse(exists(bucket, "north/DeleteHere/Empty/"))
    }

    /**
     * Queries sharedWithMe as u-dave in t-north and returns the one item with that Key.
     * singleOrNull gives null both when none and when several match.
     */
    private fun sharedWithDave(key: String): JSONObject? =
        graphQL("query(\$input: ListShareDocsInput) { sharedWithMe(input: \$input) { data { items { Key doc_type Name Size orginal_size shared_with { user_id access } } } } }",
            JSONObject().put("user_id", "u-dave").put("bucket_id", "b-cabinet-north").put("team_id", "t-north"))
            .getJSONObject("data").getJSONObject("sharedWithMe").getJSONObject("data").getJSONArray("items")
            .let { items -> (0 until items.length()).map { items.getJSONObject(it) } }
            .singleOrNull { it.getString("Key") == key }

    @Test
    fun sharesAFileWithTheTickedMember() {
        put(bucket, "north/ShareHere/", "folder")
        put(bucket, "north/ShareHere/1700__plan.txt", "the plan")
        myDocs()
        openFolder("ShareHere")
        rowOptions("plan.txt", R.id.cabinet_file_options, R.id.share_tv)
        Host.waitUntil { Host.current is ListUsersActivity }
        // Kept so the private docDetails field can be read after the activity has finished.
        val users = Host.current
        Host.waitUntil(what = "the members") { listShows(R.id.users_rv, "dave@cabinet.test") }
        assertEquals(listOf("alice@cabinet.test", "bob@cabinet.test", "dave@cabinet.test"), Host.texts(view(R.id.users_rv)))
        click(R.id.done)
        // Done with no one ticked: choosing Viewer must share nothing, so after a second the
        // screen is still ListUsersActivity and dave has no item.
        latestDialog()!!.findViewById<View>(R.id.viewer_tv).performClick()
        Host.pass(1000)
        assertTrue(Host.current is ListUsersActivity && sharedWithDave("north/ShareHere/1700__plan.txt") == null)
        // Ticks dave, then Done and Viewer again to share.
        row(R.id.users_rv, "dave@cabinet.test").findViewById<View>(R.id.user_cb).performClick()
        click(R.id.done)
        latestDialog()!!.findViewById<View>(R.id.viewer_tv).performClick()
        Host.waitUntil(what = "the share") { toastSaid("Document shared successfully") && Host.current is HomeActivity }
        val shared = sharedWithDave("north/ShareHere/1700__plan.txt")!!
        assertEquals("FILE", shared.getString("doc_type"))
        assertEquals("plan.txt", shared.getString("Name"))
        // Size reads "0.0", while orginal_size is 8.0, the 8 bytes of "the plan".
        assertEquals("0.0", shared.getString("Size"))
        assertEquals(8.0, shared.getDouble("orginal_size"), 0.0)
        assertEquals("u-dave", shared.getJSONArray("shared_with").getJSONObject(0).getString("user_id"))
        assertEquals("VIEWER", shared.getJSONArray("shared_with").getJSONObject(0).getString("access"))
        // the second Done sent the document once
        assertEquals(1, (ListUsersActivity::class.java.getDeclaredField("docDetails").apply { isAccessible = true }.get(users) as List<*>).size)
    }
}
