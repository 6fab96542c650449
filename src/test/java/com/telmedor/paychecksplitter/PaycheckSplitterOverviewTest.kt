/*
 * Drives PaycheckSplitterActivity end to end against a MockWebServer that answers each GraphQL
 * request by its operation name. serve must run before the activity is built. It installs the
 * dispatcher, starts the server, gives the active network internet capability, points a new
 * GustoNetwork at the server, sets an employee role and pauses the choreographer. waitFor then
 * steps the main looper's clock while replies arrive on network threads, and tap clicks the
 * nearest clickable ancestor of a shown label. Every request body is stored in asked, so a test
 * can inspect what was sent after the fact.
 */
package com.telmedor.paychecksplitter

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.GustoMoneyApplicationTest
import com.telmedor.money.R
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import java.time.Duration
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The paycheck splitter opens on its overview, which lists the splits the server holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class PaycheckSplitterOverviewTest {
    /**
     * One server per test instance; tearDown shuts it down after each test.
     */
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends from the server's threads while the test reads
     * on its own thread.
     */
    private val asked = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun tearDown() {
        // Clears the role that serve set, so state does not carry into the next test.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun theOverviewShowsTheSplitsFromTheServer() {
        // Only the accounts query is answered here; any other operation gets the error body from
        // serve.
        serve(mapOf("paycheckSplitterAccounts" to ACCOUNTS))
        val activity = Robolectric.buildActivity(PaycheckSplitterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_overview_accounts)
        // The answer comes on the network's threads; the clock moves on until it reaches the list.
        waitFor { list.childCount > 0 }
        // The failure message carries the list's size, visibility and the server's request count,
        // to tell "never laid out" apart from "never asked".
        assertTrue("${list.width}x${list.height} shown ${list.isShown}, asked ${server.requestCount}", list.isShown && list.height > 0)
        // ACCOUNTS holds three bank accounts, so the overview should bind exactly three rows.
        assertEquals(3, list.childCount)
        assertTrue((0 until 3).all { list.getChildAt(it).height > 0 })
    }

    /**
     * Edit on the overview opens the editor, whose rows (amount, then percent) measure their switches;
     * a split by percent adding up to 100 goes to the server once step-up passes, and the editor closes.
     */
    @Test
    fun theEditScreenOpensFromTheOverviewAndAValidSplitReachesTheServer() {
        serve(
            mapOf(
                "paycheckSplitterAccounts" to ACCOUNTS,
                "UpdatePaycheckSplitByPercent" to """{"data":{"updateWalletPaycheckSplitByPercent":{"errors":[]}}}""",
                "PaycheckSplitConfiguration" to """{"data":{"wallet":{"user":{"hasPaycheckSplitToGustoCashAccount":false}}}}""",
            ),
        )
        val activity = Robolectric.buildActivity(PaycheckSplitterActivity::class.java).setup().get()
        // The overview must be filled before tapping Edit, otherwise the editor could open with no
        // accounts.
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_overview_accounts).childCount == 3 }

        tap(activity, activity.getString(R.string.common_edit))
        // Looked up again on each call and nullable, because the editor's list does not exist
        // until Edit has opened it.
        val rows = { activity.findViewById<RecyclerView?>(R.id.rv_active_accounts) }
        waitFor { rows()?.let { it.childCount == 3 && it.getChildAt(0).height > 0 } == true }
        // Selecting the right option switches the editor to percent mode; the next wait holds
        // until every row shows its et_percent field.
        activity.findViewById<RadioButton>(R.id.rb_right_option).performClick()
        waitFor { rows()!!.childCount == 3 && (0 until 3).all { rows()!!.getChildAt(it).findViewById<EditText?>(R.id.et_percent)?.isShown == true } }
        val percents = listOf("First Bank" to 50, "Second Bank" to 30, "Third Bank" to 20)
        percents.forEach { (bank, percent) ->
            val row = rows()!!.children.single { bank in it.findViewById<TextView>(R.id.tv_title).text }
            row.findViewById<EditText>(R.id.et_percent).setText("$percent")
        }
        tap(activity, activity.getString(R.string.common_save))
        // Saving first starts StepUpAuthActivity for a result; answering it with RESULT_OK below
        // stands in for a passed step-up.
        val stepUp = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StepUpAuthActivity::class.java.name, stepUp.intent.component?.className)
        shadowOf(activity).receiveResult(stepUp.intent, Activity.RESULT_OK, null)

        // The activity's result code turning OK is the sign that the save finished and the editor
        // closed.
        waitFor { shadowOf(activity).resultCode == Activity.RESULT_OK }
        val update = asked.single { "UpdatePaycheckSplitByPercent" in it }
        // Pairs each account id with its percent in order, e.g. "ba-1" with 50 gives
        // "percent":"50","walletBankAccountId":"ba-1", with the percent sent as a string.
        val sent = listOf("ba-1", "ba-2", "ba-3").zip(percents) { id, (_, percent) -> "\"percent\":\"$percent\",\"walletBankAccountId\":\"$id\"" }
        // The whole update body is the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(update, sent.all { it in update })
    }

    /** Every later injection of the network takes a client of this server, which answers by operation. */
    private fun serve(answers: Map<String, String>) {
        // A dispatcher replaces MockWebServer's default queue, so one answer map serves any number
        // of requests in any order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body can be read only once, so it is stored as it is read.
                val body = request.body.readUtf8().also { asked += it }
                // Takes the first operationName in the body; with none, operation is null, the map
                // lookup misses and the error body is returned.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(body)?.groupValues?.get(1)
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody(answers[operation] ?: """{"errors":[{"message":"not answered here"}],"data":null}""")
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Marks the active network as having internet capability, so connectivity checks in the
        // app see a usable network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        // With the choreographer paused, frame callbacks run only when the looper clock advances,
        // which waitFor does 100 ms at a time.
        ShadowChoreographer.setPaused(true)
    }

    private fun waitFor(condition: () -> Boolean) {
        // A wall-clock limit of 30 seconds; check throws IllegalStateException with "condition not
        // reached" once it passes.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not reached" }
            // Moving the looper clock runs posted tasks and frames, and the short sleep gives the
            // network threads time to deliver replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Taps the shown view that reads [text] (the toolbar's buttons among them), as a finger would. */
    private fun tap(activity: Activity, text: String) {
        // A depth-first search that skips hidden subtrees and returns the first shown TextView
        // whose text equals text exactly.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> view.children.firstNotNullOfOrNull(::find)
            else -> null
        }
        // Waits until a matching view exists and is enabled, so a disabled Save or Edit is not
        // tapped too early.
        waitFor { find(activity.window.decorView)?.isEnabled == true }
        var target: View? = find(activity.window.decorView)
        // The label itself may not be clickable, so the search climbs parents until one has a
        // click listener.
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        // performClick returns true only if a listener ran, so a tap that went nowhere fails with
        // the text in the message.
        assertTrue("nothing to tap reads $text", target?.performClick() == true)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()

        /**
         * Builds one account JSON. Last4 is the id's final character repeated four times, and
         * paymentMethodId is "pm-" plus the id: "ba-2" gives "2222" and "pm-ba-2".
         */
        private fun account(id: String, bank: String, split: String) =
            """{"__typename":"WalletManualEntryAccount","paymentMethodId":"pm-$id","accountNumberLast4":"${id.takeLast(1).repeat(4)}",""" +
                """"bankName":"$bank","id":"$id","isRemovable":true,"nickname":"$bank checking","paycheckSplit":$split}"""

        /**
         * Three amount splits with priorities 1 to 3: 100.0, 200.0, and a null amount on the last
         * account.
         */
        private val ACCOUNTS = """{"data":{"wallet":{"user":{"bankAccounts":[""" +
            account("ba-1", "First Bank", """{"__typename":"WalletBankAccountPaycheckAmountSplit","amount":100.0,"priority":1}""") + "," +
            account("ba-2", "Second Bank", """{"__typename":"WalletBankAccountPaycheckAmountSplit","amount":200.0,"priority":2}""") + "," +
            account("ba-3", "Third Bank", """{"__typename":"WalletBankAccountPaycheckAmountSplit","amount":null,"priority":3}""") +
            """],"id":"u-1","offerings":{"earnedWageAccess":{"directDepositAmountSetting":null}}}}}}"""
    }
}
