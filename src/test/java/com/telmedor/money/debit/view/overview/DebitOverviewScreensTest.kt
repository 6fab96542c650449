/*
 * Runs real activities under Robolectric with the app's own application class and a fixed screen
 * size, so layouts measure as they would on a device. One dispatcher answers GraphQL queries by
 * name with canned JSON from the companion object, and a volatile field lets each test switch the
 * transaction detail. The choreographer is paused, so frames and delayed work advance only as
 * waitForRows moves the main looper clock. Each test therefore reads rows only after waiting until
 * enough of them have a size and an adapter position. Clicks are simulated on row views, and the
 * resulting intents are read from the activity's shadow and then either launched as a new activity
 * or checked directly.
 */
package com.telmedor.money.debit.view.overview

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.GustoMoneyApplicationTest
import com.telmedor.money.debit.R
import com.telmedor.money.debit.view.account.GustoDebitAccountActivity
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The spending account overview, opened through the app's component against a server on loopback,
 * lays out its balance and the two transactions served to it; its account details row opens the
 * account screen and a transaction row its detail, each showing its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class DebitOverviewScreensTest {
    private val server = MockWebServer()
    /**
     * Volatile because the dispatcher reads it on the server's thread while a test may replace it
     * on its own thread before starting the activity.
     */
    @Volatile private var transactionDetail = TRANSACTION

    @Before
    fun setUp() {
        GustoMoneyApplicationTest.installDeviceKeyStore()
        // Set before start, so every request is answered by this routing.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                // Routed by the query name in the body, and any other request gets null data.
                val json = when {
                    "query DebitOverview" in body -> OVERVIEW
                    "query DebitAccountInfo" in body -> ACCOUNT_INFO
                    "query DebitTransaction" in body -> transactionDetail
                    else -> """{"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(json)
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Arguments are positional here. The sixth slot, which holds the event listener in the
        // other tests, is filled by the application itself. No session tokens are set, only a
        // role.
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
        // Stores an employee role in the shared session, which tearDown clears.
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        // With frames paused, layout passes run only when waitForRows advances the looper clock.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun theOverviewShowsItsTransactionsAndOpensAccountDetailsAndATransaction() {
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        // setup() takes the activity through create, start and resume. The extras come from the
        // activity's own parameter provider for account acct-1.
        val overview = Robolectric.buildActivity(
            GustoDebitOverviewActivity::class.java,
            Intent(app, GustoDebitOverviewActivity::class.java)
                .putExtras(GustoDebitOverviewActivity.createParameterProvider("acct-1").launcherBundle()),
        ).setup().get()
        // Expects two rows because the overview answer carries two transactions.
        val transactions = waitForRows(overview.findViewById<RecyclerView>(R.id.rv_transactions), 2)
        assertShown(overview.findViewById<View>(R.id.tv_card_balance_value))
        // Each row contributes its first text that equals one of the two descriptions, so the rows
        // must follow the server's order.
        assertEquals(listOf("Coffee", "Groceries"), transactions.map { textsIn(it).first { text -> text == "Coffee" || text == "Groceries" } })

        // Picks the row whose texts include the details label. Since only one row is required, the
        // label row must be among those already laid out.
        val details = waitForRows(overview.findViewById<RecyclerView>(R.id.rv_account_details), 1)
            .first { app.getString(R.string.debit_overview_details) in textsIn(it) }
        // A clickable row takes its listener on its inner container, the view a tap lands on.
        details.findViewById<View>(R.id.cl_container).performClick()
        // nextStartedActivity consumes the recorded intent, so it is read only once.
        val accountIntent = shadowOf(overview).nextStartedActivity
        assertEquals(GustoDebitAccountActivity::class.java.name, accountIntent.component?.className)
        // Launches the captured intent as a real activity, which then asks the server for the
        // account info.
        val account = Robolectric.buildActivity(GustoDebitAccountActivity::class.java, accountIntent).setup().get()
        waitForRows(account.findViewById<RecyclerView>(R.id.rv_account_info), 1)

        // The overview asks twice (on start and on resume's lock check), and each answer replaces the rows: the tap goes to a row the list holds now.
        waitForRows(overview.findViewById<RecyclerView>(R.id.rv_transactions), 2).first().performClick()
        // Passed as a lambda so the detail list is looked up again on each round, because it may
        // not exist until the transaction detail is shown.
        val detailRows = waitForRows({ overview.findViewById<RecyclerView>(R.id.rv_transaction_detail) }, 1)
        // The detail must show the served transaction's id. On failure, the message lists every
        // text found.
        assertTrue(detailRows.flatMap(::textsIn).toString(), "tx-1" in detailRows.flatMap(::textsIn))
    }

    @Test
    fun oneTapOnAnAtmFeeFooterOpensTheFeeSchedule() {
        // Changed before the activity is built, so the detail request made after the tap receives
        // the ATM fee answer.
        transactionDetail = ATM_FEE_TRANSACTION
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        val overview = Robolectric.buildActivity(
            GustoDebitOverviewActivity::class.java,
            Intent(app, GustoDebitOverviewActivity::class.java)
                .putExtras(GustoDebitOverviewActivity.createParameterProvider("acct-1").launcherBundle()),
        ).setup().get()
        // Taps the first row. The detail answer is the same whichever id is asked for.
        waitForRows(overview.findViewById<RecyclerView>(R.id.rv_transactions), 2).first().performClick()
        // The fee footer is the detail list's only plain text row.
        val footer = waitForRows({ overview.findViewById<RecyclerView>(R.id.rv_transaction_detail) }, 1).single { it is TextView }
        // Drops the intents started so far, so the next read returns the one started by the
        // footer.
        shadowOf(overview).clearNextStartedActivities()

        footer.performClick()

        val opened = shadowOf(overview).nextStartedActivity
        // The footer must open the fee schedule through a view intent rather than an app screen.
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://help.example/cash-accounts/fee-schedule.htm", opened?.dataString)
    }

    /**
     * Wraps a list that was found once in a lambda, for lists that already exist when the wait
     * starts.
     */
    private fun waitForRows(list: RecyclerView?, count: Int) = waitForRows({ list }, count)

    /** Moves the clock until the list has laid out [count] rows of some size that it still holds, then returns its rows. */
    private fun waitForRows(list: () -> RecyclerView?, count: Int): List<View> {
        // Counts rounds. Each round advances the looper clock by 50 ms and sleeps 10 ms, for at
        // most 300 rounds, which is 15 s of clock time.
        var waits = 0
        // A row counts only if it has a size and an adapter position. A child with NO_POSITION,
        // such as one still attached after its data was replaced, is left out.
        fun rows() = list()?.let { rv -> (0 until rv.childCount).map(rv::getChildAt).filter { it.width > 0 && it.height > 0 && rv.getChildAdapterPosition(it) != RecyclerView.NO_POSITION } }.orEmpty()
        while (rows().size < count && waits++ < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // When the list exists it must itself be shown with a size. A missing list skips this
        // check and fails on the row count instead.
        list()?.let(::assertShown)
        // After the wait, fails with the number of rows reached when fewer than count were laid
        // out.
        assertTrue("rows laid out: ${rows().size}", rows().size >= count)
        return rows()
    }

    /**
     * isShown also requires every ancestor to be visible and attached, so a hidden parent fails
     * this too.
     */
    private fun assertShown(view: View) = assertTrue("$view is ${view.width}x${view.height}", view.isShown && view.width > 0 && view.height > 0)

    /**
     * Collects texts depth first in child order. Views that are neither text views nor groups add
     * nothing.
     */
    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Builds one generic transaction in JSON. The amount is inserted with Kotlin's Double
         * formatting, so 4.5 appears as 4.5.
         */
        fun transaction(id: String, description: String, amount: Double) = """{"__typename":"GeneralTransaction","amount":$amount,
            "availableDate":"2026-01-05","createdDate":"2026-01-05","description":"$description","disputable":"AUTOMATED","isCredit":false,
            "settledDate":"2026-01-05","transactionId":"$id","transactionStatus":"SETTLED","voidedDate":null,"runningAccountBalance":140.25,
            "category":null}"""

        /**
         * Both transactions come from the same template, tx-1 as Coffee and then tx-2 as
         * Groceries, which is the order the first test checks.
         */
        val OVERVIEW = """{"data":{
            "consumerBankingCustomer":{"id":"cust-1","roundUpSavings":null,"showCardVirtualizationCardOnDebitDashboard":false,
              "account":{"__typename":"DebitAccount","id":"acct-1","nickname":"Everyday",
                "accountLocked":null,"accountBalance":152.5,"availableBalance":140.25,
                "card":{"id":"card-1","cardNumberLast4":"4242","status":"VERIFIED","lockStatus":"UNLOCKED","lockReason":null,
                  "createdDate":null,"lowerEstimatedDeliveryDate":null,"upperEstimatedDeliveryDate":null,"isPinSet":true,
                  "canActivateCard":false,"digitalWalletTokens":[]},
                "showBudgetingUpsellInSpendingInsights":false,
                "spend":{"totalsForMonthYear":{"month":"JANUARY","year":2026,"totalSettledSpendForMonthYear":0.0,"sortedCategoryTotalsForMonthYear":[]},
                  "sortedSpendAndBudgetListForMonthYear":[],"sortedSpendWithNoBudgetListForMonthYear":[]},
                "consumerBankingTransactions":[${transaction("tx-1", "Coffee", 4.5)},${transaction("tx-2", "Groceries", 62.1)}]},
              "pendingExternalAccounts":[],"verifiedExternalAccounts":[],"plaidLinkToken":{"token":"link-1"}},
            "savings":null,
            "consumerBankingProgram":{"atmLocatorUrl":"https://atm.example/","debitFeeSupportUrl":"https://fees.example/","fraudContactNumber":"8005550100"},
            "employee":{"preferredFullName":"Ada Byron","isPaidByCheck":false}}}"""

        /**
         * Answers the account screen opened from the details row.
         */
        val ACCOUNT_INFO = """{"data":{"employee":{"isPaidByCheck":false},"savings":null,
            "consumerBankingCustomer":{"__typename":"ConsumerBankingCustomer","id":"cust-1",
              "account":{"__typename":"DebitAccount","id":"acct-1","nickname":"Everyday","accountLocked":null,
                "accountNumber":"000123456789","accountNumberLast4":"6789","routingNumber":"021000021",
                "card":{"__typename":"DebitCard","id":"card-1","cardNumberLast4":"4242","lockStatus":"UNLOCKED","status":"VERIFIED","canActivateCard":false}}}}}"""

        /**
         * The detail answer always holds tx-1 as Coffee, whichever row was tapped.
         */
        val TRANSACTION = """{"data":{"disputeJobForTransaction":null,
            "consumerBankingProgram":{"__typename":"ConsumerBankingProgram","spendBudgetingCategories":[]},
            "consumerBankingCustomer":{"id":"cust-1","account":{"id":"acct-1","consumerBankingTransaction":${transaction("tx-1", "Coffee", 4.5)}}},
            "employee":{"id":"emp-1"}}}"""

        /**
         * Swaps the generic transaction for an ATM fee transaction with the same id. replace finds
         * the text because transaction() returns identical text for identical arguments; without a
         * match the answer would stay unchanged.
         */
        val ATM_FEE_TRANSACTION = TRANSACTION.replace(
            transaction("tx-1", "Coffee", 4.5),
            """{"__typename":"AtmFeeTransaction","amount":2.5,"atmWithdrawalTransactionId":"tx-0","availableDate":"2026-01-05",
            "createdDate":"2026-01-05","description":"ATM fee","disputable":"AUTOMATED","isCredit":false,"settledDate":"2026-01-05",
            "transactionId":"tx-1","transactionStatus":"SETTLED","voidedDate":null,"runningAccountBalance":140.25}""",
        )
    }
}
