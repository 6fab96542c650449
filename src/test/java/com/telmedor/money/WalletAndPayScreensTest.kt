/*
 * Opens wallet, debit card, banking document and pay screens under Robolectric against a
 * MockWebServer, and checks that each shows what the server sent. The tests also check that the
 * bottom tabs follow the newest tab-status answer. Unlike a fixed map of strings, answers holds
 * functions that the dispatcher calls per request, on the server's thread. A test can therefore
 * change an answer mid-run, count requests or hold one on a latch. setUp must run before any
 * activity starts; it builds the network instance, session and paused choreographer. tearDown
 * destroys every activity that start built before it clears auth and stops the server.
 */
package com.telmedor.money

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.statements.view.BankingStatementsActivity
import com.telmedor.android.banking.terms.view.BankingTermsActivity
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.debit.view.account.GustoDebitAccountActivity
import com.telmedor.money.debit.view.overview.DebitOverviewScreensTest
import com.telmedor.money.debit.view.overview.GustoDebitOverviewActivity
import com.telmedor.money.debitCard.view.DebitCardActivity
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.rows.SwitchableRow
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/**
 * Wallet, debit card and pay screens opened through the real component against a server on
 * loopback: each opens with its content from the server, and the bottom tabs follow the newest
 * tab-status fetch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class WalletAndPayScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
    private val server = MockWebServer()

    /** The server's answers by GraphQL operation; any other operation gets an error. */
    private val answers = mutableMapOf<String, () -> String>()
    /**
     * Controllers from start(), destroyed in tearDown so no composition outlives its test.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Takes the first operationName in the body; the pattern allows no spaces around
                // the colon, so such a body gets the error answer.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(request.body.readUtf8())?.groupValues?.get(1)
                // The function is invoked on the server's thread for every request. A missing
                // operation gets a GraphQL errors body with status 200.
                val body = answers[operation]?.invoke() ?: """{"errors":[{"message":"none"}]}"""
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        server.start()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so connectivity checks see the device
        // as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Every later injection of the network takes this instance.
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
        SessionAuthManager.setBearerToken("token-1")
        // Screens start with a session as an employee with role id 1.
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        // Spinners turn without end; frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        resumeComposeDispatcher()
    }

    @After
    fun tearDown() {
        // Their compositions end with them: the next test's screens compose on a UI dispatcher with
        // no frame left pending.
        started.forEach { it.pause().stop().destroy() }
        // Runs what the destroyed activities posted before auth is cleared and the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun theWalletTabOpenedFromTheBarShowsTheServersAccountsWithoutAPull() {
        answers["EmployeeVerification"] = { VERIFIED }
        answers["UserTabBarStatus"] = { TABS }
        answers["ConsumerBankingProductOnboardingStatus"] = { SPENDING_ENROLLED }
        answers["ConsumerBankingInternalAccounts"] = { ACCOUNTS }
        val activity = start(NavActivity::class.java)
        // The wallet item exists only after the tab status has been applied, so selecting it waits
        // for the menu item.
        waitFor { activity.bottomNavigationView.menu.findItem(R.id.product_wallet) != null }

        activity.bottomNavigationView.selectedItemId = R.id.product_wallet

        // ACCOUNTS holds a 1234.56 balance, shown with grouping and two decimals as $1,234.56.
        waitFor { "$1,234.56" in activity.window.decorView.semanticsNodes().flatMap { it.texts() } }
    }

    @Test
    fun theHomeTabOpenedFromTheStartShowsTheServersAccountsWithoutAPullAndAPullLoadsThemAgain() {
        answers["EmployeeVerification"] = { VERIFIED }
        answers["UserTabBarStatus"] = { TABS }
        answers["HomepageFeatures"] = { HOME }
        answers["ConsumerBankingProductOnboardingStatus"] = { SPENDING_ENROLLED }
        answers["ConsumerBankingInternalAccounts"] = { ACCOUNTS }

        val activity = start(NavActivity::class.java)

        waitFor { "$1,234.56" in activity.window.decorView.semanticsNodes().flatMap { it.texts() } }
        // The home tab is the one selected at start.
        assertEquals(R.id.product_home, activity.bottomNavigationView.selectedItemId)

        // Only fetches after this line see the new balance. Because 99.5 is shown as $99.50, the
        // wait below proves that a second fetch ran.
        answers["ConsumerBankingInternalAccounts"] = { ACCOUNTS.replace("1234.56", "99.5") }
        val pull = activity.findViewById<SwipeRefreshLayout>(R.id.srl_refresh)
        // The listener is read from SwipeRefreshLayout's private field and called directly, the
        // callback a finished pull gesture calls.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(pull, "mListener").onRefresh()

        waitFor { "$99.50" in activity.window.decorView.semanticsNodes().flatMap { it.texts() } }
    }

    @Test
    fun aCardToActivateWithTheWalletChinstrapAndTheChinstrapFlagOffShowsTheActivateCardSection() {
        answers["EmployeeVerification"] = { VERIFIED }
        answers["UserTabBarStatus"] = { TABS }
        answers["HomepageFeatures"] = { HOME }
        answers["ConsumerBankingProductOnboardingStatus"] = { SPENDING_ENROLLED }
        // Turns canActivateCard on and adds an ADD_TO_VIRTUAL_WALLET chinstrap. The replace needs
        // the exact text of ACCOUNTS, so a change in its spacing would leave the answer unchanged.
        answers["ConsumerBankingInternalAccounts"] = {
            ACCOUNTS.replace("\"canActivateCard\":false},\"cardChinstraps\":null", "\"canActivateCard\":true},\"cardChinstraps\":[{\"category\":\"ADD_TO_VIRTUAL_WALLET\"}]")
        }

        val activity = start(NavActivity::class.java)

        val activate = activity.getString(R.string.accounts_info_activate_card)
        lateinit var texts: List<String>
        waitFor {
            texts = activity.window.decorView.semanticsNodes().flatMap { it.texts() }
            // The wait also stops on the balance alone. A screen that draws the balance without
            // the activate section then fails the assert, with all texts listed, instead of timing
            // out.
            activate in texts || "$1,234.56" in texts
        }
        assertTrue(texts.toString(), activate in texts)
    }

    @Test
    fun aTabStatusFetchStartedWhileAnotherRunsLeavesTheTabsOfItsAnswer() {
        // Counts UserTabBarStatus requests, so the first request can be told apart from later
        // ones.
        val asked = AtomicInteger()
        val firstAsked = CountDownLatch(1)
        val release = CountDownLatch(1)
        answers["EmployeeVerification"] = { VERIFIED }
        answers["UserTabBarStatus"] = {
            // The first fetch is still waiting for its answer when the second one starts.
            if (asked.incrementAndGet() == 1) {
                firstAsked.countDown()
                release.await(10, TimeUnit.SECONDS)
                // The held first answer carries isVerified false; the rest carry true.
                UNVERIFIED_TABS
            } else {
                TABS
            }
        }
        val activity = start(NavActivity::class.java)
        // Waits until the start's fetch has reached the server and is blocked on release.
        waitFor { firstAsked.count == 0L }
        val navigation = NavigationViewModel.instance(activity)
        val published = Collections.synchronizedList(mutableListOf<RepoResult<*>?>())
        // Collects on an unconfined dispatcher, so each published value is recorded as soon as it
        // is emitted.
        val recording = CoroutineScope(Dispatchers.Unconfined).launch { navigation.bottomTabStatus.collect { published += it } }

        // A second fetch begins while the first is still held.
        navigation.getBottomTabStatus()

        // Waits for the pay item before the first answer is released.
        waitFor { activity.bottomNavigationView.menu.findItem(R.id.product_pay) != null }
        release.countDown()
        recording.cancel()
        val menu = activity.bottomNavigationView.menu
        // The five items, in this order, once both fetches have ended.
        assertEquals(
            listOf(R.id.product_home, R.id.product_pay, R.id.product_wallet, R.id.product_time_off, R.id.feature_more_overflow),
            (0 until menu.size()).map { menu.getItem(it).itemId },
        )
        // No Error result may have been published during either fetch.
        assertEquals(emptyList<Any>(), published.filterIsInstance<RepoResult.Error>())
    }

    @Test
    fun theDebitCardScreenOpenedAsTheOnboardingOpensItShowsItsStartDestination() {
        // No answers are set here, so every request gets the errors body; the start destination is
        // still expected.
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        DebitCardActivity.createLauncher(opener) { _, _ -> }
            .launch(opener, DebitCardActivity.createParameterProvider("acc-1", "card-1", isDigitallyActive = true))

        val activity = start(DebitCardActivity::class.java, shadowOf(opener).nextStartedActivity)

        val title = activity.getString(R.string.debit_card_success_card_virtualization_title)
        waitFor { title in activity.window.decorView.semanticsNodes().flatMap { it.texts() } }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host's current destination must be fragmentAddToWallet.
        assertEquals(R.id.fragmentAddToWallet, host.navController.currentDestination?.id)
    }

    @Test
    fun theBankingTermsScreenShowsTheTermsFromTheServer() {
        answers["CashReserveBankDocuments"] = { DOCUMENTS }
        // The screen's parameters go into a plain intent through the launcher bundle, which is
        // enough for start to build the activity.
        val intent = Intent(app, BankingTermsActivity::class.java)
            .putExtras(BankingTermsActivity.createParameterProvider(BankingService.SAVINGS).launcherBundle()!!)

        val activity = start(BankingTermsActivity::class.java, intent)

        // The titles are read from TextViews, not from Compose nodes.
        waitFor { activity.window.decorView.textViews().containsAll(listOf("Deposit agreement", "Privacy notice")) }
    }

    @Test
    fun theDebitAccountsMonthlyStatementsShowTheStatementsFromTheServer() {
        answers["BankingCustomerMonthlyStatements"] = { STATEMENTS }
        val intent = Intent(app, BankingStatementsActivity::class.java)
            .putExtras(BankingStatementsActivity.createParameterProvider(BankingService.DEBIT).launcherBundle()!!)

        val activity = start(BankingStatementsActivity::class.java, intent)

        // The answer lists March, January, February, December. The wait looks for year headers and
        // short month names: 2024 with Mar, Feb and Jan, then 2023 with Dec. containsAll checks
        // only presence, not order.
        waitFor { activity.window.decorView.textViews().containsAll(listOf("2024", "Mar", "Feb", "Jan", "2023", "Dec")) }
    }

    @Test
    fun thePayStubsSplitEditOpensThePaycheckSplitter() {
        answers["EmployeePayItemDetailById"] = { PAY_STUB }
        val intent = Intent(app, PayStubActivity::class.java)
            .putExtras(PayStubActivity.createParameterProvider(showAllPayStubs = false, payItemDetailId = "p1").launcherBundle()!!)
        val activity = start(PayStubActivity::class.java, intent)
        val editSplit = activity.getString(R.string.breakdown_section_edit_split_action)
        lateinit var edit: SemanticsNode
        // Only a node that both holds the edit text and has OnClick is taken, so no parent walk is
        // needed.
        waitFor {
            activity.window.decorView.semanticsNodes().firstOrNull { editSplit in it.texts() && SemanticsActions.OnClick in it.config }
                ?.also { edit = it } != null
        }

        edit.config[SemanticsActions.OnClick].action!!.invoke()

        // The tap only records the start of the splitter activity; its component class name is
        // compared without starting it.
        assertEquals(PaycheckSplitterActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theDebitAccountsLockCardDrawerFromTheStartShowsItsWordsAndLockSendsTheRequest() {
        val lockSent = CountDownLatch(1)
        answers["EmployeeVerification"] = { VERIFIED }
        answers["UserTabBarStatus"] = { TABS }
        answers["HomepageFeatures"] = { HOME }
        answers["ConsumerBankingProductOnboardingStatus"] = { SPENDING_ENROLLED }
        answers["ConsumerBankingInternalAccounts"] = { ACCOUNTS }
        answers["DebitOverview"] = { DebitOverviewScreensTest.OVERVIEW }
        answers["DebitAccountInfo"] = { DebitOverviewScreensTest.ACCOUNT_INFO }
        // Counts down when the lock mutation reaches the server, which shows the request was sent.
        answers["LockConsumerBankingCard"] = {
            lockSent.countDown()
            """{"data":{"lockConsumerBankingCard":{"card":{"id":"card-1","lockStatus":"REVERSIBLE_LOCK"},"errors":[]}}}"""
        }
        val home = start(NavActivity::class.java)
        // The spending accounts' header opens the list of them; the account's row opens its overview.
        val header: (SemanticsNode) -> Boolean = { "$1,234.56" in it.texts() }
        val row: (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsProperties.TestTag) == "debit_account_item_acc-1" }
        // Taps the header first and then the account row, each on the home activity, waiting for
        // each to be clickable.
        for (node in listOf(header, row)) {
            lateinit var tap: SemanticsNode
            waitFor { home.window.decorView.semanticsNodes().firstOrNull { node(it) && SemanticsActions.OnClick in it.config }?.also { tap = it } != null }
            tap.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // The row tap's intent is recorded on home, and start builds the overview from it.
        val overview = start(GustoDebitOverviewActivity::class.java, shadowOf(home).nextStartedActivity)
        lateinit var details: View
        waitFor {
            // The details row exists only after the list lays out, so the rows are searched until
            // one holds the details label.
            overview.findViewById<RecyclerView>(R.id.rv_account_details)?.children
                ?.firstOrNull { app.getString(R.string.debit_overview_details) in it.textViews() }?.also { details = it } != null
        }
        details.findViewById<View>(R.id.cl_container).performClick()
        // The details row's click is recorded on the overview, and the account screen is built
        // from that intent.
        val account = start(GustoDebitAccountActivity::class.java, shadowOf(overview).nextStartedActivity)
        lateinit var lockRow: SwitchableRow
        waitFor {
            // The first SwitchableRow in the account info list is taken as the lock row.
            account.findViewById<RecyclerView>(R.id.rv_account_info)?.children?.filterIsInstance<SwitchableRow>()?.firstOrNull()
                ?.also { lockRow = it } != null
        }

        // The switch's click opens a GustoDrawer fragment; the waits below look for it and for the
        // lock request.
        lockRow.switch.performClick()

        lateinit var drawer: View
        waitFor {
            // The drawer counts as shown once its view has a width, that is, once it has been laid
            // out.
            account.supportFragmentManager.fragments.filterIsInstance<GustoDrawer>().firstOrNull()?.view
                ?.takeIf { it.width > 0 }?.also { drawer = it } != null
        }
        assertEquals(app.getString(R.string.lock_card_confirm_heading), drawer.findViewById<TextView>(R.id.lockTitle).text.toString())
        val cancel = drawer.findViewById<TextView>(R.id.lockCancel)
        assertEquals("Cancel", cancel.text.toString())
        // The message gives the size, so a zero-size Cancel shows its measurements in the failure.
        assertTrue("Cancel is ${cancel.width}x${cancel.height}", cancel.isShown && cancel.width > 0 && cancel.height > 0)
        drawer.findViewById<View>(R.id.lockButton).performClick()
        // Lock is done when the server has seen LockConsumerBankingCard.
        waitFor { lockSent.count == 0L }
    }

    /**
     * setup() runs create, start, postCreate, resume and visible. The controller is kept for
     * tearDown.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { started += it }.get()

    /** The network answers on its own threads: the clock moves until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Bounded by 30 seconds of wall time. Past that, check throws IllegalStateException; a
        // condition already true returns at once.
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30)
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not reached" }
            // Moves the paused main looper 50 ms so frames and callbacks run, then sleeps 20 ms so
            // the server's threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Every node of each Compose root under this view, merged as a user perceives them. */
    private fun View.semanticsNodes(): List<SemanticsNode> = when (this) {
        is RootForTest -> generateSequence(listOf(semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> children.flatMap { it.semanticsNodes() }.toList()
        else -> emptyList()
    }

    /**
     * The node's Text entries as strings; empty when the node has no Text.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Texts of every TextView under this view, hidden ones included. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun View.textViews(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.textViews() }.toList()
        else -> emptyList()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()

        private const val VERIFIED = """{"data":{"employee":{"isVerified":true,"uuid":"ee-1"}}}"""

        /**
         * The two tab answers differ only in isVerified, which is what tells the race test's
         * answers apart.
         */
        private fun tabs(verified: Boolean) =
            """{"data":{"employee":{"isVerified":$verified,"isMobileTimeTracker":false,"hasMobileTimeOff":true,""" +
                """"hasPayTab":true,"hasWalletTab":true,"benefitsNavEnabled":false,"hasInternalBenefits":false,""" +
                """"hasExpenseAppAccessCapability":false},"hasMembersPerks":false,"scheduledModal":{"type":"NONE"}}}"""
        private val TABS = tabs(verified = true)
        private val UNVERIFIED_TABS = tabs(verified = false)

        /**
         * A home answer with most sections null.
         */
        private const val HOME =
            """{"data":{"employee":{"preferredFirstName":"Ann","currentTitle":null,"preferredFullName":"Ann Lee",""" +
                """"phoneNumber":null,"id":"ee-1","isPaidByCheck":false,"hasWalletTab":true,"userRole":null,""" +
                """"dashboard":{"modalDetail":null},"nextPayDay":null,"wasTerminated":false,"mostRecentPaycheck":null},""" +
                """"wallet":null,"consumerBankingCustomer":null,"savings":null,"currentUser":null}}"""

        /**
         * Spending enrolled and cash reserve eligible.
         */
        private const val SPENDING_ENROLLED =
            """{"data":{"employee":{"id":"ee-1"},"savings":{"onboardingStatus":{"spendingOnboardingStatus":"ENROLLED",""" +
                """"cashReserveOnboardingStatus":"ELIGIBLE"}},"wallet":null}}"""

        /**
         * A raw multi-line string whose line breaks fall between JSON tokens, so it still parses.
         * The value 1234.56 appears twice, and the refresh test's replace changes both.
         */
        private const val ACCOUNTS =
            """{"data":{"consumerBankingCustomer":{"accounts":[{"__typename":"DebitAccount","id":"acc-1","accountBalance":1234.56,
            "accountLocked":null,"accountNumber":null,"accountNumberLast4":"1234","availableBalance":1234.56,"isLocked":false,
            "nickname":"Spending","routingNumber":null,"routingNumberLast4":null,"cacheMetadata":null,"card":{"canBeReissued":false,
            "cardNumberLast4":"4242","id":"card-1","lockReason":null,"lockStatus":null,"renewalEligibility":null,"status":"ACTIVE",
            "canActivateCard":false},"cardChinstraps":null}],"goalAccountCreation":{"status":"AVAILABLE"}},
            "consumerBankingProgram":{"maxNumberSavingsGoals":3}}}"""

        /**
         * Two documents whose titles are the texts the terms test waits for.
         */
        private const val DOCUMENTS =
            """{"data":{"consumerBankingCustomer":{"bankDocuments":[{"title":"Deposit agreement","downloadUrl":"/docs/deposit.pdf",""" +
                """"slug":"deposit"},{"title":"Privacy notice","downloadUrl":"/docs/privacy.pdf","slug":"privacy"}]}}}"""

        /**
         * Four statements across 2024 and 2023, deliberately not in month order.
         */
        private const val STATEMENTS =
            """{"data":{"consumerBankingCustomer":{"statements":[""" +
                """{"title":"March","downloadUrl":"/s/3.pdf","year":"2024","month":"3"},{"title":"January","downloadUrl":"/s/1.pdf","year":"2024","month":"1"},""" +
                """{"title":"February","downloadUrl":"/s/2.pdf","year":"2024","month":"2"},{"title":"December","downloadUrl":"/s/12.pdf","year":"2023","month":"12"}]}}}"""

        /**
         * Pay item p1, the id the pay stub test opens.
         */
        private const val PAY_STUB =
            """{"data":{"employee":{"id":"e1","payItemDetail":{"amount":1250.5,"date":"2024-03-29","id":"p1",""" +
                """"title":"Paycheck","type":"DISTRIBUTION_TYPE","variant":"EMPLOYEE_PAYCHECK","item":{""" +
                """"__typename":"EmployeePaycheck","id":"p1","hoursDistribution":[{"amount":80.0,"type":"REGULAR"}],""" +
                """"isTerminationPayroll":false,"payDate":"2024-03-29",""" +
                """"payDistribution":[{"amount":1250.5,"percentage":"62.5","label":"Net pay","distributionType":"NET_PAY"},""" +
                """{"amount":2000.0,"percentage":"100","label":"Gross pay","distributionType":"GROSS_PAY"}],""" +
                """"payPeriod":{"endDate":"2024-03-23","startDate":"2024-03-10"},"paycheckSplitDistribution":null,""" +
                """"recipientAccounts":[],"paycheckDocumentDownloadUrl":"https://example.test/p1.pdf",""" +
                """"timeOff":[],"grossPay":2000.0,"netPay":1250.5}}}}}"""
    }
}
