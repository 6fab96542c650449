/*
 * Drives the savings, debit-card and on-demand pay screens under Robolectric against a
 * MockWebServer that answers each request by the GraphQL operationName in its body, using the
 * per-test answers map. setUp must run before any activity starts. It starts the server, marks the
 * active network as having internet, builds the network instance pointed at the server, sets a
 * bearer token and an employee role, and pauses the choreographer. A test opens a screen directly
 * through start, or lets a bare opener activity launch it and then starts the intent the opener
 * recorded. waitFor then moves the main looper until the expected Compose text or tag appears.
 * tearDown ends every controller that start recorded before it clears auth and shuts the server
 * down.
 */
package com.telmedor.money

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.debitCard.view.DebitCardActivity
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.savings.overview.view.SavingsActivity
import com.telmedor.ui.lifecycle.launch
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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

/**
 * Savings, transfers, on-demand pay and the paycheck splitter's screens opened through the real
 * component, with the intents the app builds, against a server on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class MoneyMovementScreensTest {
    /**
     * A getter, so each use asks ApplicationProvider for the current application instead of
     * holding one.
     */
    private val app get() = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server, port and
     * dispatcher.
     */
    private val server = MockWebServer()

    /** The server's answers by GraphQL operation; any other operation gets an error. */
    private val answers = mutableMapOf<String, String>()
    /**
     * Controllers of every activity that start() built, kept so tearDown can take each one through
     * pause, stop and destroy.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Takes the first operationName in the JSON body; for example, a body holding
                // "operationName":"SavingTransactions" yields SavingTransactions. The pattern
                // allows no spaces around the colon, so a body written with spaces yields null and
                // gets the error answer.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(request.body.readUtf8())?.groupValues?.get(1)
                // A missing or unknown operation, including a null name, gets a GraphQL errors
                // body with the default 200 status, not a failed HTTP call.
                val body = answers[operation] ?: """{"errors":[{"message":"none"}]}"""
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        // Started after the dispatcher is set, so the first request is already answered by it.
        server.start()
        // Gives the active network the internet capability, so code that asks ConnectivityManager
        // sees the device as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Every later injection of the network takes this instance.
        GustoNetwork(GustoNetworkClients(app, "money-test", server.url("/").toString(), "money.test", "1.0", app, server.url("/graphql").toString(), true))
        // The session is set before any screen starts, as an employee with role id 1; tearDown
        // clears it again.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setRoleId("1", RoleType.EMPLOYEE)
        // Spinners turn without end; frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        resumeComposeDispatcher()
    }

    @After
    fun tearDown() {
        // Each activity is ended before the looper idles, so work they post while stopping runs
        // before auth is cleared and the server stops.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * A savings goal, opened as the home card and the cash_reserve link open it, shows its balance
     * and target, and a check deposit among its transactions (no running balance) opens its detail.
     */
    @Test
    fun aSavingsGoalOpensOnItsOverviewAndACheckDepositOnItsDetail() {
        // The wait below expects $300.00, which is accountBalance and not availableBalance 250,
        // and it expects the 1000.0 target as "of $1,000.00 goal".
        answers["SavingsOverviewSummary"] =
            """{"data":{"consumerBankingCustomer":{"id":"c1","account":{"__typename":"GoalAccount",""" +
                """"availableBalance":250.0,"accountBalance":300.0,"reason":"vacation","nickname":"Trip",""" +
                """"targetAmount":1000.0}},"employee":{"preferredFullName":"Ann Lee"}}}"""
        // A single check deposit with runningAccountBalance null; its description is the text the
        // row is found by.
        answers["SavingTransactions"] =
            """{"data":{"consumerBankingCustomer":{"id":"c1","account":{"__typename":"GoalAccount","id":"goal-1",""" +
                """"consumerBankingTransactions":[{"__typename":"CheckDepositTransaction","amount":40.0,"availableDate":null,""" +
                """"checkImages":[{"__typename":"CheckImage","imageContent":"aGk=","imageType":"FRONT"}],"checkNumber":101,""" +
                """"createdDate":"2026-12-01T10:00:00Z","description":"Check from First Bank","disputable":"UNDISPUTABLE",""" +
                """"isCredit":true,"payerAccountNumberLast4":"1234","payerInstitutionDescription":"First Bank",""" +
                """"payerRoutingNumber":"011000015","settledDate":null,"transactionId":"t-2","transactionStatus":"SETTLED",""" +
                """"voidedDate":null,"runningAccountBalance":null}]}}}}"""
        // A bare activity launches the screen, so the intent comes from createLauncher and
        // createArgs as the app builds it. The opener's shadow records that intent instead of
        // starting it.
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        SavingsActivity.createLauncher(opener) { _, _ -> }.launch(SavingsActivity.createArgs("goal-1"))

        // nextStartedActivity takes the intent the launcher recorded, and start builds the real
        // SavingsActivity from it.
        val activity = start(SavingsActivity::class.java, shadowOf(opener).nextStartedActivity)

        waitFor { activity.window.decorView.texts().containsAll(listOf("\$300.00", "of \$1,000.00 goal", "Check from First Bank")) }

        // The node holding the text need not be the clickable one, so the loop climbs parents
        // until one carries OnClick. If none does, row is null and the !! below throws.
        var row: SemanticsNode? = activity.window.decorView.nodes().first { "Check from First Bank" in it.texts() }
        while (row != null && SemanticsActions.OnClick !in row.config) row = row.parent
        row!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The detail screen is recognised by its root's test tag, not by any text.
        waitFor { activity.window.decorView.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "savings_transaction_detail_screen_root" } }
    }

    /**
     * The spending account's success step hands eligible users on to on-demand pay: its graph
     * opens on the value props.
     */
    @Test
    fun theDebitCardFlowsOnDemandPayStepOpensOnItsValueProps() {
        answers["EarnedWageAccessOffering"] = OFFERING
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        DebitCardActivity.createLauncher(opener) { _, _ -> }
            .launch(opener, DebitCardActivity.createParameterProvider("acc-1", "card-1", isDigitallyActive = true))
        val activity = start(DebitCardActivity::class.java, shadowOf(opener).nextStartedActivity)
        // Looked up after setup has created the activity, because the host fragment exists only
        // from then on.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Navigates straight to the on-demand pay destination in the activity's graph instead of
        // going through the success step's button.
        host.navController.navigate(R.id.fragmentEarnedWageAccess)

        // The expected heading is read from resources, so the check follows the string's current
        // wording.
        val heading = activity.getString(R.string.earned_wage_access_value_prop_unified_heading)
        waitFor { heading in activity.window.decorView.texts() }
    }

    /**
     * Profile → On-demand pay → Move money → Withdraw money moves the repayment balance to
     * spending, and the success screen names the repayment account as the one the money comes from.
     */
    @Test
    fun theRepaymentWithdrawalsSuccessScreenNamesTheAccountsTheRightWayRound() {
        answers["EmployeeVerification"] = """{"data":{"employee":{"isVerified":true,"uuid":"ee-1"}}}"""
        answers["UserTabBarStatus"] = TABS
        // The repayment account's nickname "On-demand pay" is the source name that the success
        // text below must show.
        answers["RepaymentAccount"] = REPAYMENT_ACCOUNT
        answers["EarnedWageAccessOffering"] = OFFERING
        answers["ConsumerBankingProductOnboardingStatus"] =
            """{"data":{"employee":{"id":"ee-1"},"savings":{"onboardingStatus":{"spendingOnboardingStatus":"ENROLLED",""" +
                """"cashReserveOnboardingStatus":"ELIGIBLE"}},"wallet":null}}"""
        answers["ConsumerBankingRecentTransactions"] = """{"data":{"consumerBankingCustomer":{"account":{"consumerBankingTransactions":[]}}}}"""
        // The spending account's nickname "Spending" is the destination name in the success text.
        answers["ConsumerBankingInternalAccounts"] = SPENDING_ACCOUNT
        answers["CreateInternalTransfer"] = TRANSFER
        val nav = start(NavActivity::class.java)
        // Waits until the start flow has settled on a destination other than loading_home before
        // the test navigates on its own.
        waitFor { nav.navController.currentDestination?.id.let { it != null && it != R.id.loading_home } }
        nav.navController.navigate(R.id.product_profile)
        // Profile is opened first, so the repayment account screen is reached from it by its
        // action id.
        nav.navController.navigate(R.id.action_profileOptions_to_repaymentAccountManagement)

        nav.tap(nav.getString(R.string.earned_wage_access_overview_transfer_action))
        nav.tap(nav.getString(R.string.earned_wage_access_account_transfer_sheet_withdrawal_action))
        // The amount is capped at the balance, so it is typed once the accounts are shown.
        waitFor { nav.window.decorView.texts().containsAll(listOf("On-demand pay", "Spending")) }
        // The first node with a SetText action is taken to be the amount field.
        val amount = nav.window.decorView.nodes().first { SemanticsActions.SetText in it.config }
        // Sets the text through the semantics action, as typing would: 25 whole dollars, below the
        // 32.5 available in the repayment account.
        amount.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("25"))
        nav.tap(nav.getString(R.string.earned_wage_access_account_transfer_next))

        // Built from the same format string with amount, source and destination in that order:
        // $25.00, On-demand pay, Spending. With the accounts swapped the screen shows a different
        // string, and the wait times out.
        val success = nav.getString(R.string.earned_wage_access_account_transfer_success_details_format, "\$25.00", "On-demand pay", "Spending")
        waitFor { success in nav.window.decorView.texts() }
    }

    /** Taps the Compose node reading [text] once it is on screen, through its nearest clickable ancestor. */
    private fun Activity.tap(text: String) {
        // lateinit, so the node found inside the waitFor lambda can be used after it.
        lateinit var node: SemanticsNode
        waitFor {
            var found = window.decorView.nodes().firstOrNull { text in it.texts() }
            while (found != null && SemanticsActions.OnClick !in found.config) found = found.parent
            // Returns true only once a clickable holder is found, so the lookup retries until the
            // text is on screen.
            found?.also { node = it } != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * setup() runs create, start, postCreate, resume and visible. The controller is kept so
     * tearDown can end the activity.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { started += it }.get()

    /** The network answers on its own threads: the clock moves until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // The wait is bounded by 30 seconds of wall time, not by the shadow clock. Once past the
        // deadline, check throws IllegalStateException; a condition that already holds returns at
        // once.
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30)
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not reached" }
            // Moves the paused main looper 50 ms so posted frames and callbacks run, then sleeps
            // 20 ms so the server's threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Every node of each Compose root under this view. */
    private fun View.nodes(): List<SemanticsNode> = when (this) {
        is RootForTest -> generateSequence(listOf(semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> children.flatMap { it.nodes() }.toList()
        else -> emptyList()
    }

    /**
     * The node's Text entries as plain strings; a node without a Text property gives an empty
     * list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * All text under a view, in the breadth-first order nodes() yields per Compose root.
     */
    private fun View.texts(): List<String> = nodes().flatMap { it.texts() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun installDeviceKeyStore() = GustoMoneyApplicationTest.installDeviceKeyStore()

        /**
         * Tab status for a verified employee with the pay and wallet tabs on.
         */
        private const val TABS =
            """{"data":{"employee":{"isVerified":true,"isMobileTimeTracker":false,"hasMobileTimeOff":true,""" +
                """"hasPayTab":true,"hasWalletTab":true,"benefitsNavEnabled":false,"hasInternalBenefits":false,""" +
                """"hasExpenseAppAccessCapability":false},"hasMembersPerks":false,"scheduledModal":{"type":"NONE"}}}"""

        /**
         * Repayment account rep-1 with 32.5 available out of a 40.0 balance.
         */
        private const val REPAYMENT_ACCOUNT =
            """{"data":{"consumerBankingCustomer":{"repaymentAccount":{"id":"rep-1","accountLocked":null,"isLocked":false,""" +
                """"accountBalance":40.0,"availableBalance":32.5,"nickname":"On-demand pay","routingNumber":null,""" +
                """"routingNumberLast4":null,"accountNumber":null,"accountNumberLast4":"1111","cacheMetadata":null}}}}"""

        /**
         * One debit account, spend-1, nicknamed Spending, with an active card.
         */
        private const val SPENDING_ACCOUNT =
            """{"data":{"consumerBankingCustomer":{"accounts":[{"__typename":"DebitAccount","id":"spend-1","accountBalance":80.0,""" +
                """"accountLocked":null,"accountNumber":null,"accountNumberLast4":"6789","availableBalance":75.0,"isLocked":false,""" +
                """"nickname":"Spending","routingNumber":null,"routingNumberLast4":null,"cacheMetadata":null,"card":{"canBeReissued":false,""" +
                """"cardNumberLast4":"4242","id":"card-1","lockReason":null,"lockStatus":null,"renewalEligibility":null,"status":"ACTIVE",""" +
                """"canActivateCard":false},"cardChinstraps":null}],"goalAccountCreation":{"status":"ALLOWED"}},"consumerBankingProgram":{"maxNumberSavingsGoals":5}}}"""

        /**
         * A transfer result for 25.0 with errors null, matching the amount typed in the withdrawal
         * test.
         */
        private const val TRANSFER =
            """{"data":{"createConsumerBankingInternalTransfer":{"errors":null,"transaction":{"amount":25.0,"availableDate":null,""" +
                """"createdDate":"2026-12-15T10:00:00Z","description":"Transfer","isCredit":false,"settledDate":null,"status":"ok",""" +
                """"transactionId":"t-1","transactionStatus":"PENDING","transactionType":"GENERAL","voidedDate":null}}}}"""

        /**
         * An offering with status ELIGIBLE; both tests that open on-demand pay screens answer
         * EarnedWageAccessOffering with it.
         */
        private const val OFFERING = """{"data":{"wallet":{"user":{"offerings":{"earnedWageAccess":{""" +
            """"canShowOnDemandPayUpsells":true,"clairEmbeddedWidgetFaqUrl":null,"clairPrivacyPolicyUrl":"https://widget.test/privacy",""" +
            """"directDepositAmountSetting":null,"embeddedWidgetUrl":"https://widget.test/home","instantDisbursementFee":2.99,""" +
            """"minimumAdvanceAmount":20.0,"maximumAdvanceAmount":500.0,"showFirstToReceiveFundsDirectDepositAlert":false,""" +
            """"status":"ELIGIBLE","onboardingStatus":null,"basicLimitPerPaycheck":200.0,"premiumLimitPerPaycheck":500.0,""" +
            """"customerAvailableAdvanceAmount":{"amount":150.0,"hasError":false},""" +
            """"customerMaximumAdvanceAmountPerAdvance":{"amountNullable":100.0,"hasError":false},"tileChinstrapCta":null,""" +
            """"shouldShowOnDemandPayToExternalAccountOnboarding":false,"externalDebitCardInstantDisbursementFee":3.99,""" +
            """"externalAccountMaximumAdvanceAmountPerPayPeriod":300.0,"externalAccountMaximumPerAdvanceAmount":100.0}}}}}}"""
    }
}
