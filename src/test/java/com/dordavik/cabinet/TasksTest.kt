/*
 * Robolectric tests of the Tasks tab: requests are created from the task screen or sent straight
 * to the GraphQL API as another user, then checked as rows on the tab's two pager pages, on the
 * task and recipient screens, and in the server's own answer. The helpers build on each other:
 * tasks signs in, opens the Tasks tab and selects a page; page finds the Tasks fragment by its tag
 * "2" and the page fragment inside it; rowTexts waits for a named row and reads it. Users are
 * given by ids such as u-alice and teams by short names such as north, which initiateAs expands
 * into team and bucket ids.
 */
package com.dordavik.cabinet

import android.view.View
import android.widget.Spinner
import androidx.viewpager2.widget.ViewPager2
import com.dordavik.cabinet.AppSteps.click
import com.dordavik.cabinet.AppSteps.graphQL
import com.dordavik.cabinet.AppSteps.latestDialog
import com.dordavik.cabinet.AppSteps.listShows
import com.dordavik.cabinet.AppSteps.receivers
import com.dordavik.cabinet.AppSteps.row
import com.dordavik.cabinet.AppSteps.showTab
import com.dordavik.cabinet.AppSteps.signIn
import com.dordavik.cabinet.AppSteps.toastSaid
import com.dordavik.cabinet.AppSteps.type
import com.dordavik.cabinet.AppSteps.view
import com.dordavik.cabinet.activities.HomeActivity
import com.dordavik.cabinet.activities.ListUsersActivity
import com.dordavik.cabinet.activities.TaskActivity
import com.dordavik.cabinet.activities.ViewActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TasksTest {

    /** Sends a task as [requesterId] from another client. */
    private fun initiateAs(requesterId: String, team: String, name: String, vararg toIds: String) {
        // The \$ keeps Kotlin from reading $input as a template, so the GraphQL variable is sent
        // as written. For team "north" the input gets team_id "t-north" and bucket_id
        // "b-cabinet-north", and the vararg ids become the requested_to_user_ids array.
        graphQL("mutation(\$input: InitiateAddHocTaskInput) { Initiate_Addhoc_Task(input: \$input) { status } }", JSONObject()
            .put("requested_by_user_id", requesterId).put("team_id", "t-$team").put("requested_to_user_ids", JSONArray(toIds.toList()))
            .put("request_name", name).put("bucket_id", "b-cabinet-$team").put("request_description", "About $name")
            .put("logged_device", "ANDROID").put("device_ip_address", "127.0.0.1"))
    }

    /** Tasks' page view: 0 Requested By Others, 1 Requested By Me. */
    private fun page(page: Int): View {
        // The Tasks fragment must already exist, so callers show the Tasks tab first; otherwise
        // the !! fails the test.
        val tasks = (Host.current as HomeActivity).supportFragmentManager.findFragmentByTag("2")!!
        // Setting the page and then passing 200 ms lets the pager create that page's fragment
        // before it is looked up.
        tasks.requireView().findViewById<ViewPager2>(R.id.task_view_pager).currentItem = page
        Host.pass(200)
        // FragmentStateAdapter tags its page fragments "f" plus the item id, which is the position
        // unless getItemId is overridden, so page 1 is "f1".
        return tasks.childFragmentManager.findFragmentByTag("f$page")!!.requireView()
    }

    private fun tasks(email: String, password: String, page: Int): View {
        signIn(email, password)
        showTab(R.id.tasks)
        return page(page)
    }

    private fun rowTexts(page: View, name: String): List<String> {
        // Waits for the named row to show on this page, then returns only that row's texts, in
        // screen order.
        Host.waitUntil(what = name) { listShows(R.id.requested_rv, name, page) }
        return Host.texts(row(R.id.requested_rv, name, page))
    }

    /**
     * Each call opens the user picker, ticks one user and returns to TaskActivity; the label must
     * then hold just that email in brackets.
     */
    private fun assign(email: String) {
        click(R.id.assign_to)
        Host.waitUntil { Host.current is ListUsersActivity }
        Host.pass(500) // the members' query answers
        Host.waitUntil { listShows(R.id.users_rv, email) }
        row(R.id.users_rv, email).findViewById<View>(R.id.user_cb).performClick()
        click(R.id.done)
        Host.waitUntil { Host.current is TaskActivity }
        assertEquals("[$email]", view<android.widget.TextView>(R.id.assign_to).text.toString())
    }

    @Test
    fun createsATaskThatRequestedByMeLists() {
        tasks("alice@cabinet.test", "Alice#2026", 1)
        // Baseline for return_intent taken before the task is created and compared at the end.
        val listening = receivers("return_intent")
        click(R.id.create_task)
        Host.waitUntil { Host.current is TaskActivity }
        assign("bob@cabinet.test")
        // picking again replaces the first choice
        assign("dave@cabinet.test")
        type(R.id.task_name, "Quarterly report")
        type(R.id.task_desc, "Send the numbers")
        click(R.id.create_task)
        Host.waitUntil { toastSaid("ResponseTask initiated successfully") && Host.current is HomeActivity }
        // "Requested To : 1 member" shows that the second assign replaced bob instead of adding
        // dave.
        assertEquals(listOf("<Request>", "Quarterly report", "Type : Addhoc request", "Requested To : 1 member", "Status : Yet to be completed", "<More>"),
            rowTexts(page(1), "Quarterly report"))
        assertEquals(listening, receivers("return_intent"))
    }

    @Test
    fun theAssigneeMarksARequestComplete() {
        // Alice sends the request to bob and dave through the API, so it must appear on bob's
        // Requested By Others page.
        initiateAs("u-alice", "north", "Bob task", "u-bob", "u-dave")
        val page = tasks("bob@cabinet.test", "Bob#2026", 0)
        // A received row shows Requested By and has no <More>, unlike a row on Requested By Me.
        assertEquals(listOf("<Request>", "Bob task", "Type : Addhoc request", "Requested By : alice@cabinet.test", "Status : Yet to be completed"),
            rowTexts(page, "Bob task"))
        row(R.id.requested_rv, "Bob task", page).performClick()
        Host.waitUntil { Host.current is TaskActivity }
        assertEquals(listOf("Update Task", "Bob task", "About Bob task", "alice@cabinet.test", "Mark as complete"), Host.texts())
        // Marking complete from the task screen returns to Home with a toast.
        click(R.id.mark_as)
        Host.waitUntil { toastSaid("ResponseTask completed successfully") && Host.current is HomeActivity }
        // A new start and a reopened page 0 make the list load again; once its progress is
        // INVISIBLE, the completed request must be gone.
        Host.start()
        Host.waitUntil { Host.current is HomeActivity }
        showTab(R.id.tasks)
        val reloaded = page(0)
        Host.waitUntil { reloaded.findViewById<View>(R.id.request_progress).visibility == View.INVISIBLE }
        assertFalse(listShows(R.id.requested_rv, "Bob task", reloaded))
        // Asks the server directly as alice; single throws unless exactly one request is named Bob
        // task, and the first entry of requested_to_users must read COMPLETED.
        val mine = graphQL("query(\$input: ListMyRequestsInput) { list_my_requests(input: \$input) { data { items { request_name requested_to_users { user_id review_status } } } } }",
            JSONObject().put("user_id", "u-alice").put("bucket_id", "b-cabinet-north").put("team_id", "t-north"))
            .getJSONObject("data").getJSONObject("list_my_requests").getJSONObject("data").getJSONArray("items")
        val bobTask = (0 until mine.length()).map { mine.getJSONObject(it) }.single { it.getString("request_name") == "Bob task" }
        assertEquals("COMPLETED", bobTask.getJSONArray("requested_to_users").getJSONObject(0).getString("review_status"))
    }

    @Test
    fun requestsAwaitingApprovalOrReviewPointToThePortal() {
        val page = tasks("bob@cabinet.test", "Bob#2026", 0)
        // Budget.xlsx and Plan.pdf are not created here, so they must already be on bob's page;
        // rowTexts is called only to wait for the list.
        rowTexts(page, "Budget.xlsx")
        row(R.id.requested_rv, "Budget.xlsx", page).performClick()
        Host.pass(200)
        // Tapping such a row keeps Home and shows the portal toast instead of opening the task
        // screen.
        assertTrue(toastSaid("Please Request on Portal") && Host.current is HomeActivity)
        row(R.id.requested_rv, "Plan.pdf", page).performClick()
        Host.pass(200)
        assertTrue(toastSaid("Please Request on Portal") && Host.current is HomeActivity)
    }

    @Test
    fun viewListsWhoARequestWentTo() {
        initiateAs("u-alice", "north", "Team review", "u-bob", "u-dave")
        val page = tasks("alice@cabinet.test", "Alice#2026", 1)
        rowTexts(page, "Team review")
        // The row's more icon opens a dialog whose view item starts ViewActivity, which must list
        // both recipients once its progress is GONE.
        row(R.id.requested_rv, "Team review", page).findViewById<View>(R.id.req_more_iv).performClick()
        latestDialog()!!.findViewById<View>(R.id.view_tv).performClick()
        Host.waitUntil { Host.current is ViewActivity }
        Host.waitUntil { view<View>(R.id.view_progress).visibility == View.GONE }
        assertEquals(listOf("bob@cabinet.test", "dave@cabinet.test"), Host.texts(view(R.id.view_rv)))
    }

    @Test
    fun aTeamSwitchReloadsBothListsForThatTeam() {
        // Both requests belong to the south team: one from carol to alice, one from alice to
        // carol.
        initiateAs("u-carol", "south", "South ask", "u-alice")
        initiateAs("u-alice", "south", "South plan", "u-carol")
        val others = tasks("alice@cabinet.test", "Alice#2026", 0)
        // Alice is not yet in the south team, so once page 0 has loaded the south request is
        // absent.
        Host.waitUntil { others.findViewById<View>(R.id.request_progress).visibility == View.INVISIBLE }
        assertFalse(listShows(R.id.requested_rv, "South ask", others))
        showTab(R.id.my_docs)
        // The team is switched while My Docs is shown; both Tasks pages must then list that team's
        // requests without a new sign-in.
        view<Spinner>(R.id.team_spinner).setSelection(1)
        showTab(R.id.tasks)
        rowTexts(page(0), "South ask")
        rowTexts(page(1), "South plan")
    }
}
