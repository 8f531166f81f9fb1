/*
 * Covers the Notes tab. A note is stored as an object whose key is the title as a folder-style key
 * ending in "/" and whose body is the note text, so tests seed with put and check with
 * getObjectAsString on the same key. notes() signs in, opens the tab whose fragment is tagged "3"
 * and waits for notes_progress to be GONE before returning the page. Creating, updating and
 * deleting end back on HomeActivity, where the list reloads. File objects in the bucket appear as
 * rows too and offer open, offline copy, link and share.
 */
package com.dordavik.cabinet

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dordavik.cabinet.AppSteps.click
import com.dordavik.cabinet.AppSteps.exists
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
import com.dordavik.cabinet.activities.HomeActivity
import com.dordavik.cabinet.activities.NoteActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    private val bucket = "cabinet-notes"

    /**
     * Signs in as bob by default; callers pass erin for a team without notes.
     */
    private fun notes(email: String = "bob@cabinet.test", password: String = "Bob#2026"): View {
        signIn(email, password)
        showTab(R.id.notes)
        val page = (Host.current as HomeActivity).supportFragmentManager.findFragmentByTag("3")!!.requireView()
        Host.waitUntil(what = "the notes") { page.findViewById<View>(R.id.notes_progress).visibility == View.GONE }
        return page
    }

    /**
     * Waits for the row, so reloads after create or open are given time.
     */
    private fun waitForRow(name: String) = Host.waitUntil(what = name) { listShows(R.id.notes_rv, name) }

    @Test
    fun listsNotesByTitle() {
        put(bucket, "north/Groceries/", "milk\neggs")
        notes()
        waitForRow("Groceries")
    }

    @Test
    fun saysThereAreNoNotes() {
        val empty = notes("erin@cabinet.test", "Erin#2026")
        assertEquals(listOf("No Content available"), Host.texts(empty.findViewById(R.id.x_empty)))
    }

    @Test
    fun createsANote() {
        notes()
        click(R.id.add_notes)
        Host.waitUntil { Host.current is NoteActivity }
        // Saving with no title shows "Required!" and stays on NoteActivity.
        click(R.id.create_note)
        assertEquals("Required!", view<TextInputLayout>(R.id.title_layout).error)
        type(R.id.notes_title, "Trip plan")
        type(R.id.notes_desc, "Line one\nLine two")
        click(R.id.create_note)
        // Creating a note shows the folder-created toast and returns to HomeActivity.
        Host.waitUntil { toastSaid("Folder created successfully!") && Host.current is HomeActivity }
        Host.recreate() // a rotation while the list reloads
        waitForRow("Trip plan")
        // The title, space included, becomes the key "north/Trip plan/", and the body keeps its
        // line break.
        assertEquals("Line one\nLine two", storage.getObjectAsString(bucket, "north/Trip plan/"))
    }

    @Test
    fun savingWithoutNetworkSaysItFailed() {
        notes()
        click(R.id.add_notes)
        Host.waitUntil { Host.current is NoteActivity }
        type(R.id.notes_title, "Offline plan")
        // Inside the offline block, saving fails with a toast and stays on NoteActivity;
        // afterwards no object exists.
        AppSteps.offline {
            click(R.id.create_note)
            Host.waitUntil { toastSaid("Folder creation failed.Try again!") }
        }
        assertTrue(Host.current is NoteActivity)
        assertFalse(exists(bucket, "north/Offline plan/"))
    }

    @Test
    fun opensANoteWithItsWholeTextAndUpdatesIt() {
        put(bucket, "north/Meeting/", "agenda\nminutes")
        notes()
        waitForRow("Meeting")
        row(R.id.notes_rv, "Meeting").performClick()
        Host.waitUntil { Host.current is NoteActivity }
        Host.pass(300)
        // Host.texts reads in view order: the header, the title field showing the full key
        // "north/Meeting/", the whole body and the button. The title field is disabled, so only
        // the body can change.
        assertEquals(listOf("Update Note", "north/Meeting/", "agenda\nminutes", "Update"), Host.texts())
        assertFalse(view<View>(R.id.notes_title).isEnabled)
        type(R.id.notes_desc, "agenda\nminutes\nactions")
        click(R.id.update_note)
        Host.waitUntil { toastSaid("Folder updated successfully!") && Host.current is HomeActivity }
        assertEquals("agenda\nminutes\nactions", storage.getObjectAsString(bucket, "north/Meeting/"))
    }

    @Test
    fun deletesANote() {
        put(bucket, "north/Old note/", "stale")
        notes()
        waitForRow("Old note")
        row(R.id.notes_rv, "Old note").findViewById<View>(R.id.notes_options).performClick()
        latestDialog()!!.findViewById<View>(R.id.delete_tv).performClick()
        Host.waitUntil(what = "the delete") { toastSaid("Document deleted successfully") }
        assertFalse(exists(bucket, "north/Old note/"))
        Host.waitUntil(what = "the reload") { !listShows(R.id.notes_rv, "Old note") }
    }

    @Test
    fun aFileRowOpensAndOffersOfflineLinkAndShare() {
        // A file key at the north/ root shows as the row "photo.jpg", and its local copy keeps the
        // prefix.
        put(bucket, "north/1700__photo.jpg", "jpeg")
        notes()
        waitForRow("photo.jpg")
        val app = RuntimeEnvironment.getApplication()
        val local = File(app.getExternalFilesDir("Cabinet"), "1700__photo.jpg")
        row(R.id.notes_rv, "photo.jpg").performClick()
        Host.waitUntil(what = "the download") { local.exists() }
        row(R.id.notes_rv, "photo.jpg").performClick()
        Host.pass(100)
        assertEquals(Intent.ACTION_VIEW, Host.otherIntents.last().action)

        // Long-presses the row and clicks list item item in the dialog, then lets 100 ms pass for
        // the result.
        fun choose(item: Int) {
            row(R.id.notes_rv, "photo.jpg").performLongClick()
            (latestDialog() as AlertDialog).listView.let { it.performItemClick(null, item, item.toLong()) }
            Host.pass(100)
        }
        // Item 0 toggles the offline copy: the first call removes the copy downloaded above, the
        // second downloads it again.
        choose(0)
        assertFalse(local.exists())
        choose(0)
        Host.waitUntil(what = "the offline copy") { local.exists() }
        // Item 1 copies the object's URL, built from the bucket and the full key, to the
        // clipboard.
        choose(1)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://127.0.0.1:18443/cabinet-notes/north/1700__photo.jpg", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Item 2 sends ACTION_SEND with the local copy as EXTRA_STREAM.
        choose(2)
        val send = Host.otherIntents.last()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("1700__photo.jpg"))
    }
}
