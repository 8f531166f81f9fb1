/*
 * Drives the Collaborate tab end to end under Robolectric. Each test seeds shares or objects
 * through the AppSteps helpers, signs in, and picks page 0 (Shared With Me) or page 1 (Shared By
 * Me) of the tab's ViewPager2. It then reads rows of the shared_by_me_rv list as text through
 * Host.texts. The helpers are layered: page needs Host.current to be HomeActivity with the
 * Collaborate fragment tagged "1" already added, and rowTexts waits for a row before reading it,
 * so callers go through collaborate or showTab first. Time only moves inside Host.waitUntil and
 * Host.pass, which also open the activities the app starts.
 */
package com.dordavik.cabinet

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dordavik.cabinet.AppSteps.click
import com.dordavik.cabinet.AppSteps.crumbs
import com.dordavik.cabinet.AppSteps.latestDialog
import com.dordavik.cabinet.AppSteps.listShows
import com.dordavik.cabinet.AppSteps.openFolder
import com.dordavik.cabinet.AppSteps.put
import com.dordavik.cabinet.AppSteps.row
import com.dordavik.cabinet.AppSteps.rowOptions
import com.dordavik.cabinet.AppSteps.shareAs
import com.dordavik.cabinet.AppSteps.showTab
import com.dordavik.cabinet.AppSteps.signIn
import com.dordavik.cabinet.AppSteps.toastSaid
import com.dordavik.cabinet.AppSteps.view
import com.dordavik.cabinet.activities.CabinetActivity
import com.dordavik.cabinet.activities.HomeActivity
import com.dordavik.cabinet.activities.ListUsersActivity
import com.dordavik.cabinet.activities.ViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CollaborateTest {
    /**
     * Bucket that put seeds; every key these tests put starts with north/.
     */
    private val bucket = "cabinet-north"
    /**
     * Each pair is a user id and an email, passed to shareAs as recipients; the email is what the
     * rows show.
     */
    private val bob = "u-bob" to "bob@cabinet.test"
    private val dave = "u-dave" to "dave@cabinet.test"

    /** Signs in and opens Collaborate; the page's view (0 Shared With Me, 1 Shared By Me). */
    private fun collaborate(email: String, password: String, page: Int): View {
        signIn(email, password)
        showTab(R.id.collaborate)
        return page(page)
    }

    /**
     * Finds the Collaborate fragment by tag "1" and sets the pager's item. It then lets 200 ms
     * pass so the pager can attach that page. The page fragment is then looked up by ViewPager2's
     * "f<id>" tag, which matches the position while the adapter keeps its default ids. A missing
     * fragment fails here with a null or cast exception rather than a timeout.
     */
    private fun page(page: Int): View {
        val collaborate = (Host.current as HomeActivity).supportFragmentManager.findFragmentByTag("1")!!
        collaborate.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.collaborate_view_pager).currentItem = page
        Host.pass(200)
        return (collaborate.childFragmentManager.findFragmentByTag("f$page") as Fragment).requireView()
    }

    /**
     * Waits up to Host's default 20 s for the named row, then returns its texts in view order: the
     * name, the second line and "<More>", the more button's description, which Host.texts wraps in
     * angle brackets.
     */
    private fun rowTexts(page: View, name: String): List<String> {
        Host.waitUntil(what = name) { listShows(R.id.shared_by_me_rv, name, page) }
        return Host.texts(row(R.id.shared_by_me_rv, name, page))
    }

    /**
     * Clicks the row's more button given by moreId and picks View in the dialog. It waits for
     * ViewActivity, then gives its list 200 ms to fill before callers read view_rv.
     */
    private fun openMore(page: View, name: String, moreId: Int) {
        row(R.id.shared_by_me_rv, name, page).findViewById<View>(moreId).performClick()
        latestDialog()!!.findViewById<View>(R.id.view_tv).performClick()
        Host.waitUntil { Host.current is ViewActivity }
        Host.pass(200)
    }

    @Test
    fun sharedWithMeListsTheFileAndFolderOthersShared() {
        // The second text of a row is the first recipient passed to shareAs: the file (bob, dave)
        // shows bob's address and the folder (dave, bob) shows dave's. Names drop the part up to
        // "__" for files and from "__" for folders, so "1700__brief.txt" shows "brief.txt" and
        // "Deck__2/" shows "Deck".
        shareAs("u-alice", "north/SWM/1700__brief.txt", "FILE", bob, dave)
        shareAs("u-alice", "north/SWM/Deck__2/", "FOLDER", dave, bob)
        val page = collaborate("bob@cabinet.test", "Bob#2026", 0)
        assertEquals(listOf("brief.txt", "bob@cabinet.test", "<More>"), rowTexts(page, "brief.txt"))
        assertEquals(listOf("Deck", "dave@cabinet.test", "<More>"), rowTexts(page, "Deck"))
    }

    @Test
    fun sharedWithMeIsEmptyWithoutShares() {
        val page = collaborate("alice@cabinet.test", "Alice#2026", 0)
        // The count is read only after the progress turns INVISIBLE; before that an empty adapter
        // would not prove that the load is done.
        Host.waitUntil { page.findViewById<View>(R.id.shared_progress).visibility == View.INVISIBLE }
        assertEquals(0, page.findViewById<RecyclerView>(R.id.shared_by_me_rv).adapter!!.itemCount)
        // With no shares and no error, x_empty stays GONE; only the error case below shows it.
        assertEquals(View.GONE, page.findViewById<View>(R.id.x_empty).visibility)
    }

    @Test
    fun sharedWithMeShowsAnErrorAnswerInTheEmptyView() {
        // erin's team has not configured its own bucket yet: the back end refuses the list
        val page = collaborate("erin@cabinet.test", "Erin#2026", 0)
        // The refusal text goes into x_empty, so the wait is on that view turning VISIBLE rather
        // than on the progress.
        Host.waitUntil { page.findViewById<View>(R.id.x_empty).visibility == View.VISIBLE }
        assertEquals(listOf("Bucket null is not configured for this team"), Host.texts(page.findViewById(R.id.x_empty)))
    }

    @Test
    fun sharedByMeCountsMembersAndReloadsOnShareAndTeamSwitch() {
        // Seeded objects are not shared, so Shared By Me must not list memo.txt until it is shared
        // through the UI below.
        put(bucket, "north/SBM/", "folder")
        put(bucket, "north/SBM/1700__memo.txt", "memo")
        val before = collaborate("alice@cabinet.test", "Alice#2026", 1)
        Host.waitUntil { before.findViewById<View>(R.id.shared_progress).visibility == View.INVISIBLE }
        assertFalse(listShows(R.id.shared_by_me_rv, "memo.txt", before))
        showTab(R.id.my_docs)
        Host.waitUntil { crumbs() == listOf("My Docs") }
        openFolder("SBM")
        rowOptions("memo.txt", R.id.cabinet_file_options, R.id.share_tv)
        Host.waitUntil { Host.current is ListUsersActivity && listShows(R.id.users_rv, "dave@cabinet.test") }
        // Two members are ticked, so the row later reads "Shared With : 2 members".
        row(R.id.users_rv, "bob@cabinet.test").findViewById<View>(R.id.user_cb).performClick()
        row(R.id.users_rv, "dave@cabinet.test").findViewById<View>(R.id.user_cb).performClick()
        click(R.id.done)
        latestDialog()!!.findViewById<View>(R.id.collaborate_tv).performClick()
        // The share ends back on HomeActivity; only then is the Collaborate tab reopened to see
        // the reloaded list.
        Host.waitUntil { toastSaid("Document shared successfully") && Host.current is HomeActivity }
        showTab(R.id.collaborate)
        // page(1) is looked up again instead of reusing before, because the tab was left and
        // reopened.
        assertEquals(listOf("memo.txt", "Shared With : 2 members", "<More>"), rowTexts(page(1), "memo.txt"))
        showTab(R.id.my_docs)
        // Switching to the second team happens in My Docs; back on Collaborate the list must
        // reload without memo.txt, so the wait is on its absence.
        view<Spinner>(R.id.team_spinner).setSelection(1)
        showTab(R.id.collaborate)
        Host.waitUntil(what = "the South list") { !listShows(R.id.shared_by_me_rv, "memo.txt", page(1)) }
    }

    @Test
    fun browsesASharedFolderAndClosesIt() {
        // Three objects: the shared folder's marker, a subfolder marker and a file; only the
        // folder is shared with bob.
        put(bucket, "north/Browse2/Proj__3/", "folder")
        put(bucket, "north/Browse2/Proj__3/Sub2/", "folder")
        put(bucket, "north/Browse2/Proj__3/1700__spec.txt", "spec")
        shareAs("u-alice", "north/Browse2/Proj__3/", "FOLDER", bob)
        val page = collaborate("bob@cabinet.test", "Bob#2026", 0)
        // Called only for its wait on the row; the texts are not checked.
        rowTexts(page, "Proj")
        row(R.id.shared_by_me_rv, "Proj", page).performClick()
        Host.waitUntil { Host.current is CabinetActivity }
        // The crumbs start at the shared folder's name alone, not at the path above it.
        Host.waitUntil(what = "the shared folder") { crumbs(R.id.col_cabinet_crumbs_rv) == listOf("Proj") }
        assertTrue(listShows(R.id.col_cabinet_rv, "Sub2") && listShows(R.id.col_cabinet_rv, "spec.txt"))
        openFolder("Sub2", R.id.col_cabinet_rv, R.id.col_cabinet_crumbs_rv)
        assertEquals(listOf("Proj", "Sub2"), crumbs(R.id.col_cabinet_crumbs_rv))
        // view resolves in the current activity, so this x_empty is CabinetActivity's, shown for
        // the empty Sub2.
        assertEquals(listOf("No Content available"), Host.texts(view(R.id.x_empty)))
        click(R.id.cabinet_close)
        Host.waitUntil { Host.current is HomeActivity }
    }

    @Test
    fun opensASharedFileAfterDownloadingIt() {
        put(bucket, "north/OpenShared/1700__sheet.txt", "numbers")
        shareAs("u-alice", "north/OpenShared/1700__sheet.txt", "FILE", bob)
        val page = collaborate("bob@cabinet.test", "Bob#2026", 0)
        rowTexts(page, "sheet.txt")
        // The local copy keeps the key's last segment with its prefix, while the row shows the
        // trimmed name.
        val local = File(RuntimeEnvironment.getApplication().getExternalFilesDir("Cabinet"), "1700__sheet.txt")
        row(R.id.shared_by_me_rv, "sheet.txt", page).performClick()
        Host.waitUntil(what = "the download") { local.exists() }
        assertEquals("numbers", local.readText())
        // The second click finds the local copy and opens it with ACTION_VIEW through the app's
        // FileProvider; Host.pass lets step record that intent in otherIntents.
        row(R.id.shared_by_me_rv, "sheet.txt", page).performClick()
        Host.pass(100)
        assertEquals(Intent.ACTION_VIEW, Host.otherIntents.last().action)
        assertEquals("com.dordavik.cabinet.fileprovider", Host.otherIntents.last().data!!.authority)
    }

    @Test
    fun viewListsTheMembersOfThatDocumentOnly() {
        // one.txt goes to bob alone and two.txt to bob and dave, so a View list showing one member
        // proves it lists that document's members only.
        shareAs("u-alice", "north/Members/1700__one.txt", "FILE", bob)
        shareAs("u-alice", "north/Members/1700__two.txt", "FILE", bob, dave)
        val page = collaborate("bob@cabinet.test", "Bob#2026", 0)
        // Waits on two.txt only so that the list has loaded before one.txt's menu is used.
        rowTexts(page, "two.txt")
        openMore(page, "one.txt", R.id.file_more)
        assertEquals(listOf("bob@cabinet.test"), Host.texts(view(R.id.view_rv)))
    }
}
