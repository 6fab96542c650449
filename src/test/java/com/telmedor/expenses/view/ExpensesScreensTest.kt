/*
 * Drives the expenses Compose screens under Robolectric against a MockWebServer that answers
 * GraphQL requests by operation name. Real view models, use cases and the repository sit in
 * between. setUp points a network client at the server, gives the active network internet
 * capability and sets process-wide session auth, which tearDown clears. Every request is logged as
 * its operation name followed by its body, so tests can check what was sent. The dispatcher reads
 * the answers map on each request, so a test may change an answer before the screen loads or
 * midway. Network calls run on the IO dispatcher and results resume on the main looper, so waits
 * poll with waitUntil and run the main looper inside the condition.
 */
package com.telmedor.expenses.view

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.expenses.catalog.ExpensesCatalog
import com.telmedor.expenses.domain.AddAndApproveExpenseUseCaseImpl
import com.telmedor.expenses.domain.AddExpenseUseCaseImpl
import com.telmedor.expenses.domain.BuildExpenseEditInputUseCaseImpl
import com.telmedor.expenses.domain.DeleteExpenseUseCaseImpl
import com.telmedor.expenses.domain.FindExistingDownloadUseCaseImpl
import com.telmedor.expenses.domain.GetAccessibleMembersUseCaseImpl
import com.telmedor.expenses.domain.GetExpenseEditionInfoUseCaseImpl
import com.telmedor.expenses.domain.GetExpenseReceiptUseCaseImpl
import com.telmedor.expenses.domain.GetExpenseUseCaseImpl
import com.telmedor.expenses.domain.GetExpensesCapabilityUseCaseImpl
import com.telmedor.expenses.domain.GetMemberExpensesUseCaseImpl
import com.telmedor.expenses.domain.GetRecentMerchantsUseCaseImpl
import com.telmedor.expenses.domain.GetTeamExpensesUseCaseImpl
import com.telmedor.expenses.domain.ParseFileContentUseCase
import com.telmedor.expenses.domain.ParseFileContentUseCaseImpl
import com.telmedor.expenses.domain.ResolveMerchantUseCase
import com.telmedor.expenses.domain.ResolvedMerchant
import com.telmedor.expenses.domain.SearchCachedMemberExpensesUseCaseImpl
import com.telmedor.expenses.domain.SearchCachedTeamExpensesUseCaseImpl
import com.telmedor.expenses.domain.SearchMerchantsUseCaseImpl
import com.telmedor.expenses.domain.StartOCRFlowUseCase
import com.telmedor.expenses.domain.UpdateExpenseStatusUseCaseImpl
import com.telmedor.expenses.domain.UpdateExpenseUseCaseImpl
import com.telmedor.expenses.domain.UploadReceiptUseCaseImpl
import com.telmedor.expenses.domain.model.OCRCredentials
import com.telmedor.expenses.domain.model.OCRData
import com.telmedor.expenses.domain.model.OCREvent
import com.telmedor.expenses.domain.model.OCRSuccessEvent
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.model.ExpensesRepositoryImpl
import com.telmedor.expenses.model.FakeMerchantRepository
import com.telmedor.expenses.model.ReceiptFileResolverImpl
import com.telmedor.expenses.view.components.ExpensesTab
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.expenses.vm.EditExpenseViewModel
import com.telmedor.expenses.vm.MemberExpensesListViewModel
import com.telmedor.expenses.vm.MerchantPickerViewModel
import com.telmedor.expenses.vm.OCRViewModel
import com.telmedor.expenses.vm.TabbedExpensesListViewModel
import com.telmedor.expenses.vm.TeamExpensesListViewModel
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCaseImpl
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Collections
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class ExpensesScreensTest {
    /**
     * Not annotated as a rule itself; it runs inside the chain below, so the activity registration
     * happens before it.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    /** The host activity of the compose rule, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This runs when the chain is applied, before the compose rule's statement launches
        // ComponentActivity; without it Robolectric cannot resolve the activity and the launch
        // fails.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        // The base statement is returned unchanged, so the outer rule adds nothing around the test
        // itself.
        base
    }.around(composeRule)

    /**
     * One server for each test instance: setUp starts it and tearDown shuts it down.
     */
    private val server = MockWebServer()
    /**
     * The server's dispatcher appends from its own threads while the test reads on the main
     * thread, hence the synchronized list; operationsNamed also locks it while iterating.
     */
    private val operations = Collections.synchronizedList(mutableListOf<String>())
    private lateinit var context: Context
    private lateinit var repository: ExpensesRepositoryImpl
    private val catalog = ExpensesCatalog.require(ComposePreviewGustoAnalytics())
    /**
     * Real dispatchers, so repository calls leave the test thread and results come back through
     * the main looper.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Main
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Default
        override fun unconfined() = Dispatchers.Unconfined
    }

    /** GraphQL answers by operation name. */
    private val answers = mutableMapOf(
        "ExpenseCategories" to """{"data":{"member":{"id":"member-1","capabilities":["EXPENSES_PARTICIPATE"],
            "expenses":{"categories":[{"id":"cat-meals","name":"Meals","isDefaultCategory":false,"isDisabled":false,"rates":null}]}}}}""",
        "MemberExpenses" to """{"data":{"member":{"id":"member-1","capabilities":["EXPENSES_PARTICIPATE"],"expenses":{
            "expenses":{"nodes":[
              ${node("exp-1", "Team lunch", 42.5)},
              ${node("exp-2", "Train to the office", 12.0)}],
              "pageInfo":{"hasNextPage":false,"endCursor":null}},
            "categories":[]}}}}""",
        "SingleExpense" to """{"data":{"expense":${node("exp-1", "Team lunch", 42.5, employeeName = "Sam Rivera")}}}""",
        "UpdateMemberExpense" to """{"data":{"updateMemberExpense":{"success":true,"errors":null}}}""",
        "CreateMemberExpense" to """{"data":{"createMemberExpense":{"success":true,"errors":null}}}""",
    )

    /**
     * Builds one expense node with fixed purchase and creation times, NEEDS_REVIEW status, the
     * Meals category and USD. The employeeName key is written only when a name is given:
     * node("exp-1", "Team lunch", 42.5) has no such key, while passing a name inserts it before
     * description.
     */
    private fun node(id: String, name: String, amount: Double, employeeName: String? = null) =
        """{"id":"$id",${employeeName?.let { "\"employeeName\":\"$it\"," } ?: ""}"description":"$name","displayName":"$name",
            "purchaseDate":"2026-11-20","status":"NEEDS_REVIEW","statusReason":null,"isPaid":false,"checkDate":null,
            "approvedBy":null,"createdAt":"2026-11-21T10:00:00Z","category":{"id":"cat-meals","name":"Meals"},
            "amount":$amount,"currency":"USD","receipt":null,"rateData":null,"vendor":null}"""

    @Before
    fun setUp() {
        // A single dispatcher serves every request of a test, looking up the answers map at
        // request time.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body can be read only once, so it is kept for both the name lookup and the
                // log.
                val body = request.body.readUtf8()
                // Takes the first operationName value in the body, made only of word characters,
                // for example UpdateMemberExpense.
                val operation = Regex("\"operationName\":\"(\\w+)\"").find(body)?.groupValues?.get(1).orEmpty()
                // The space after the name lets operationsNamed match an operation by the prefix
                // "Name ".
                operations += "$operation $body"
                // An operation with no entry in answers gets a 404 instead of a body.
                return answers[operation]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        // The dispatcher is set before start, so the first request already goes through it.
        server.start()
        context = ApplicationProvider.getApplicationContext()
        // Robolectric's active network is given the internet capability, so code that checks
        // connectivity before a request finds it present.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The token and role are process-wide session state; tearDown clears them so no test
        // inherits another's sign-in.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setRoleId("role-7")
        // The REST base and the GraphQL endpoint both point at the mock server, and the listener
        // callbacks do nothing.
        val network = GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = server.url("/").toString(),
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = server.url("/graphql").toString(),
                disableCookiesUnlessOptIn = true,
            ),
        )
        // The same network object fills both network parameters.
        repository = ExpensesRepositoryImpl(network, network, dispatchers)
    }

    @After
    fun tearDown() {
        // Auth is cleared before the server goes down, in the reverse order of setUp.
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Builds an OCR view model whose scan returns the given event at once, null by default.
     * Parsing a receipt file always fails, and every merchant name resolves to NotPresent, so no
     * receipt or merchant lookup reaches the network.
     */
    private fun ocrViewModel(scan: OCREvent? = null) = OCRViewModel(
        startOCRFlowUseCase = object : StartOCRFlowUseCase {
            override suspend fun invoke(): Result<OCREvent?> = Result.success(scan)
        },
        downloadFromUrlUseCase = DownloadFromUrlUseCaseImpl(context),
        parseFileContentUseCase = object : ParseFileContentUseCase {
            override suspend fun invoke(url: String, isOCR: Boolean): Result<ReceiptContent> =
                Result.failure(IllegalStateException("no receipt in this test"))
        },
        resolveMerchantUseCase = object : ResolveMerchantUseCase {
            override suspend fun invoke(rawName: String?): Result<ResolvedMerchant> = Result.success(ResolvedMerchant.NotPresent)
        },
        ocrCredentials = OCRCredentials("client-1", "user", "key", "https://ocr.example"),
        expensesCatalog = catalog,
    )

    /**
     * Builds an edit view model with real use cases over the shared repository and the test
     * context, so loading and saving an expense go through the mock server.
     */
    private fun editViewModel() = EditExpenseViewModel(
        getExpenseUseCase = GetExpenseUseCaseImpl(repository),
        getExpenseEditionInfoUseCase = GetExpenseEditionInfoUseCaseImpl(repository),
        buildExpenseEditInputUseCase = BuildExpenseEditInputUseCaseImpl(),
        getAvailableMembersUseCase = GetAccessibleMembersUseCaseImpl(repository),
        getExpenseReceiptUseCase = GetExpenseReceiptUseCaseImpl(repository),
        parseFileContentUseCase = ParseFileContentUseCaseImpl(context, dispatchers),
        uploadReceiptUseCase = UploadReceiptUseCaseImpl(repository, ReceiptFileResolverImpl(context, dispatchers)),
        addExpenseUseCase = AddExpenseUseCaseImpl(repository),
        addAndApproveExpenseUseCase = AddAndApproveExpenseUseCaseImpl(repository),
        updateExpenseUseCase = UpdateExpenseUseCaseImpl(repository),
        updateExpenseStatusUseCase = UpdateExpenseStatusUseCaseImpl(repository),
        deleteExpenseUseCase = DeleteExpenseUseCaseImpl(repository),
        downloadFromUrlUseCase = DownloadFromUrlUseCaseImpl(context),
        findExistingDownloadUseCase = FindExistingDownloadUseCaseImpl(context),
        expensesCatalog = catalog,
    )

    /**
     * Shows the edit screen with fresh view models. It returns a lambda that reads the captured
     * closed flag later, so a test can check after the clicks whether onNavigateBack was called.
     */
    private fun showEditScreen(expense: RoutingExpense, snackbars: MutableList<StatusSnackbarUI> = mutableListOf()): () -> Boolean {
        var closed = false
        val merchants = FakeMerchantRepository()
        val viewModel = editViewModel()
        val merchantPickerViewModel = MerchantPickerViewModel(SearchMerchantsUseCaseImpl(merchants), GetRecentMerchantsUseCaseImpl(merchants))
        val ocrViewModel = ocrViewModel()
        composeRule.setContent {
            EditExpenseScreen(
                expense = expense,
                isMyExpenses = true,
                statusSnackbars = snackbars,
                onNavigateBack = { closed = true },
                onViewReceipt = { _, _ -> },
                viewModel = viewModel,
                merchantPickerViewModel = merchantPickerViewModel,
                ocrViewModel = ocrViewModel,
            )
        }
        return { closed }
    }

    /**
     * Polls for up to ten seconds until at least one node carries the text; this fails the test if
     * it never appears.
     */
    private fun waitForText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTextCount(text) > 0 }

    /**
     * Counts the nodes with the text, giving 0 when none exist, where onNodeWithText would fail
     * instead.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    /**
     * Runs every task queued on Robolectric's main looper, where the view models resume after a
     * server answer.
     */
    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Copies the matching entries under the list's lock, so the result is a snapshot the server
     * thread cannot change.
     */
    private fun operationsNamed(name: String) = synchronized(operations) { operations.filter { it.startsWith("$name ") } }

    @Test
    fun myExpensesListShowsTheMemberExpensesFromTheServer() {
        composeRule.setContent {
            TabbedExpensesListScreen(
                memberViewModel = MemberExpensesListViewModel(
                    GetMemberExpensesUseCaseImpl(repository),
                    SearchCachedMemberExpensesUseCaseImpl(repository),
                    catalog,
                ),
                teamViewModel = TeamExpensesListViewModel(
                    GetTeamExpensesUseCaseImpl(repository),
                    SearchCachedTeamExpensesUseCaseImpl(repository),
                    catalog,
                ),
                tabbedViewModel = TabbedExpensesListViewModel(GetExpensesCapabilityUseCaseImpl(repository)),
                ocrViewModel = ocrViewModel(),
                onBack = {},
            )
        }

        // The list loads asynchronously, so the test waits for the first row before asserting.
        waitForText("Team lunch")
        composeRule.onNodeWithText("Team lunch").assertIsDisplayed()
        // The amount 42.5 from the server is shown with a dollar sign and two decimals.
        composeRule.onNodeWithText("$42.50").assertIsDisplayed()
        composeRule.onNodeWithText("Train to the office").assertIsDisplayed()
        // A participant without the supervise capability gets no Team tab.
        assertEquals(0, composeRule.onAllNodesWithTextCount("Team expenses"))
    }

    @Test
    fun afterSwitchingMemberTheTeamSearchFindsNoExpenseOfThePreviousMember() {
        // A supervisor, so the list has a Team tab.
        answers["ExpenseCategories"] = answers.getValue("ExpenseCategories")
            .replace("\"EXPENSES_PARTICIPATE\"", "\"EXPENSES_PARTICIPATE\",\"EXPENSES_SUPERVISE\"")
        // Builds a TeamExpenses answer whose approvableExpenses list holds one expense node for
        // the given member.
        fun teamExpenses(memberId: String, expense: String) = """{"data":{"member":{"id":"$memberId","expenses":{
            "approvableExpenses":{"nodes":[$expense],"pageInfo":{"hasNextPage":false,"endCursor":null}},"categories":[]}}}}"""
        answers["TeamExpenses"] = teamExpenses("member-1", node("exp-7", "Hotel in Denver", 310.0, employeeName = "Sam Rivera"))
        // Each sign-in as another member opens the list anew, on the same repository.
        var session by mutableStateOf(1)
        composeRule.setContent {
            // key(session) drops everything remembered inside when session changes, including all
            // four view models. Only the repository is kept across the switch, so any stale result
            // must come from its cache.
            key(session) {
                TabbedExpensesListScreen(
                    memberViewModel = remember {
                        MemberExpensesListViewModel(GetMemberExpensesUseCaseImpl(repository), SearchCachedMemberExpensesUseCaseImpl(repository), catalog)
                    },
                    teamViewModel = remember {
                        TeamExpensesListViewModel(GetTeamExpensesUseCaseImpl(repository), SearchCachedTeamExpensesUseCaseImpl(repository), catalog)
                    },
                    tabbedViewModel = remember { TabbedExpensesListViewModel(GetExpensesCapabilityUseCaseImpl(repository)) },
                    ocrViewModel = remember { ocrViewModel() },
                    initialTab = if (session == 1) ExpensesTab.TeamExpenses else ExpensesTab.MyExpenses,
                    onBack = {},
                )
            }
        }
        waitForText("Hotel in Denver")

        // The user is now member-2 of another company, whose team has its own expenses.
        for (operation in listOf("ExpenseCategories", "MemberExpenses")) {
            // Both answers now describe member-2, so the next loads return the new member.
            answers[operation] = answers.getValue(operation).replace("member-1", "member-2")
        }
        answers["TeamExpenses"] = teamExpenses("member-2", node("exp-8", "Hotel in Austin", 205.0, employeeName = "Kim Lee"))
        // Starts the second session; the key change rebuilds the screen with new view models.
        session = 2
        waitForText("Team lunch")
        composeRule.onNodeWithText("Team expenses").performClick()
        waitForText("Hotel in Austin")
        // The search field is the only node here that accepts text input.
        composeRule.onNode(hasSetTextAction()).performTextInput("Denver")

        // Waits for either outcome, a stale hit or No results, so the assertions below tell them
        // apart instead of timing out.
        composeRule.waitUntil(10_000) {
            idleMainLooper()
            composeRule.onAllNodesWithTextCount("No results") + composeRule.onAllNodesWithTextCount("Hotel in Denver") > 0
        }
        // No expense of member-1 may surface in member-2's team search.
        assertEquals(0, composeRule.onAllNodesWithTextCount("Hotel in Denver"))
        composeRule.onNodeWithText("No results").assertIsDisplayed()
    }

    @Test
    fun aReceiptAutofilledOnTheTeamTabOpensTheEditorForTheTeam() {
        // A supervisor again, so the list offers the Team tab.
        answers["ExpenseCategories"] = answers.getValue("ExpenseCategories")
            .replace("\"EXPENSES_PARTICIPATE\"", "\"EXPENSES_PARTICIPATE\",\"EXPENSES_SUPERVISE\"")
        answers["TeamExpenses"] = """{"data":{"member":{"id":"member-1","expenses":{"approvableExpenses":{"nodes":[
            ${node("exp-7", "Hotel in Denver", 310.0, employeeName = "Sam Rivera")}],"pageInfo":{"hasNextPage":false,"endCursor":null}},"categories":[]}}}}"""
        // A scan that has already succeeded with a total and a date, so startOCRFlow finishes
        // without opening a camera.
        val ocrViewModel = ocrViewModel(OCRSuccessEvent(data = OCRData(total = 18.4, date = "2026-12-01")))
        // Collects the isMyExpenses flag of every editor the list asks to open.
        val editorOpenedForMyExpenses = mutableListOf<Boolean>()
        composeRule.setContent {
            TabbedExpensesListScreen(
                memberViewModel = MemberExpensesListViewModel(GetMemberExpensesUseCaseImpl(repository), SearchCachedMemberExpensesUseCaseImpl(repository), catalog),
                teamViewModel = TeamExpensesListViewModel(GetTeamExpensesUseCaseImpl(repository), SearchCachedTeamExpensesUseCaseImpl(repository), catalog),
                tabbedViewModel = TabbedExpensesListViewModel(GetExpensesCapabilityUseCaseImpl(repository)),
                ocrViewModel = ocrViewModel,
                onBack = {},
                onEditExpense = { _, isMyExpenses -> editorOpenedForMyExpenses += isMyExpenses },
            )
        }
        waitForText("Team lunch")
        // Switches to the Team tab before the scan, since the tab decides whose editor opens.
        composeRule.onNodeWithText("Team expenses").performClick()
        waitForText("Hotel in Denver")

        // What the receipt sheet's autofill choice starts.
        composeRule.runOnIdle { ocrViewModel.startOCRFlow() }

        // The editor request arrives through the main looper, so it is run while waiting.
        composeRule.waitUntil(10_000) { idleMainLooper(); editorOpenedForMyExpenses.isNotEmpty() }
        // One request, with isMyExpenses false, because the scan was started on the Team tab.
        assertEquals(listOf(false), editorOpenedForMyExpenses)
    }

    @Test
    fun savingAnOpenedExpenseSendsTheUpdateAndReportsIt() {
        val snackbars = mutableListOf<StatusSnackbarUI>()
        // Edit("exp-1") makes the screen load the expense through the SingleExpense answer.
        showEditScreen(RoutingExpense.Edit("exp-1"), snackbars)

        waitForText("Team lunch")
        composeRule.onNodeWithText("$42.50").assertIsDisplayed()
        // Even when editing an existing expense, the button the test taps is labelled Add expense.
        composeRule.onNodeWithText("Add expense").performClick()

        // The view model resumes on the main looper once the server answers.
        composeRule.waitUntil(10_000) { idleMainLooper(); operationsNamed("UpdateMemberExpense").isNotEmpty() && snackbars.isNotEmpty() }
        // single fails unless exactly one update request was sent.
        val update = operationsNamed("UpdateMemberExpense").single()
        // Passing the request as the message shows the whole body if the check fails.
        assertTrue(update, update.contains("\"expenseUuid\":\"exp-1\""))
        assertTrue(update, update.contains("\"amount\":42.5"))
        assertTrue(update, update.contains("\"categoryUuid\":\"cat-meals\""))
        // One snackbar confirms the update once the server answers success.
        assertEquals(listOf("Expense updated"), snackbars.map { it.title })
    }

    @Test
    fun anIncompleteNewExpenseIsNotSentAndTheUserIsAskedToCheckIt() {
        val snackbars = mutableListOf<StatusSnackbarUI>()
        // The returned lambda tells later whether the screen asked to close.
        val isClosed = showEditScreen(
            // A scanned receipt whose category matched none of the company's categories.
            RoutingExpense.OCR(
                amount = 18.4,
                description = "Corner Cafe",
                category = "Groceries",
                transactionDate = "2026-12-01",
                receiptUrl = null,
                downloadId = null,
            ),
            snackbars,
        )

        waitForText("Corner Cafe")
        // Tapping the button tries to save the scanned expense.
        composeRule.onNodeWithText("Add expense").performClick()

        composeRule.waitUntil(10_000) { idleMainLooper(); snackbars.isNotEmpty() }
        // The user gets one snackbar asking to check the fields.
        assertEquals(listOf("Please check the expense fields and try again."), snackbars.map { it.title })
        // No CreateMemberExpense request reached the server.
        assertEquals(emptyList<String>(), operationsNamed("CreateMemberExpense"))
        // The screen stays open, so the user can correct the fields.
        assertEquals(false, isClosed())
    }

    @Test
    fun aScannedCategoryWrittenWithAnAmpersandIsMatchedToTheCompanyCategory() {
        // Adds a second category, Meals and Entertainment, next to Meals, so the scanned name has
        // two candidates.
        answers["ExpenseCategories"] = answers.getValue("ExpenseCategories").replace(
            "\"rates\":null}]",
            "\"rates\":null},{\"id\":\"cat-meals-ent\",\"name\":\"Meals and Entertainment\",\"isDefaultCategory\":false,\"isDisabled\":false,\"rates\":null}]",
        )
        showEditScreen(
            RoutingExpense.OCR(
                amount = 64.0,
                description = "Client dinner",
                category = "Meals & Entertainment",
                transactionDate = "2026-12-03",
                receiptUrl = null,
                downloadId = null,
                merchantName = "Harbor Grill",
            ),
        )

        waitForText("Client dinner")
        // The scanned Meals & Entertainment is matched to Meals and Entertainment rather than to
        // the shorter Meals.
        composeRule.onNodeWithText("Meals and Entertainment").assertIsDisplayed()
        composeRule.onNodeWithText("Add expense").performClick()

        composeRule.waitUntil(10_000) { idleMainLooper(); operationsNamed("CreateMemberExpense").isNotEmpty() }
        val create = operationsNamed("CreateMemberExpense").single()
        // The created expense carries the id of the matched category.
        assertTrue(create, create.contains("\"categoryUuid\":\"cat-meals-ent\""))
    }

    @Test
    fun aScannedExpenseWhoseNameHasPlusAndPercentOpensThroughTheExpensesRoute() {
        val merchants = FakeMerchantRepository()
        val viewModel = editViewModel()
        val merchantPickerViewModel = MerchantPickerViewModel(SearchMerchantsUseCaseImpl(merchants), GetRecentMerchantsUseCaseImpl(merchants))
        val ocrViewModel = ocrViewModel()
        // Assigned inside setContent; it is set before runOnIdle below uses it.
        lateinit var navController: NavHostController
        // The expenses graph's routes and argument type, as ExpensesNavHost declares them.
        composeRule.setContent {
            navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = ExpensesRoute.ExpensesList(),
                typeMap = mapOf(typeOf<RoutingExpense>() to RoutingExpense.NavigationType),
            ) {
                // The start destination draws nothing, so the test sees only the editor once it
                // navigates.
                composable<ExpensesRoute.ExpensesList> {}
                composable<ExpensesRoute.EditExpense>(typeMap = mapOf(typeOf<RoutingExpense>() to RoutingExpense.NavigationType)) { entry ->
                    val route = entry.toRoute<ExpensesRoute.EditExpense>()
                    EditExpenseScreen(
                        expense = route.routingExpense,
                        isMyExpenses = route.isMyExpenses,
                        statusSnackbars = mutableListOf(),
                        onNavigateBack = {},
                        onViewReceipt = { _, _ -> },
                        viewModel = viewModel,
                        merchantPickerViewModel = merchantPickerViewModel,
                        ocrViewModel = ocrViewModel,
                    )
                }
            }
        }

        // What the list does when a scanned receipt completes.
        composeRule.runOnIdle {
            // In URL encoding a plus can be read as a space and a percent sign starts an escape.
            // Navigating with such a description shows whether the text survives the route round
            // trip.
            navController.navigate(
                ExpensesRoute.EditExpense(
                    RoutingExpense.OCR(
                        amount = 27.6,
                        description = "Lunch + 15% tip",
                        category = "Meals",
                        transactionDate = "2026-12-02",
                        receiptUrl = null,
                        downloadId = null,
                    ),
                    isMyExpenses = true,
                ),
            )
        }

        waitForText("Lunch + 15% tip")
        // The description field may sit below the visible area, so the test scrolls to it before
        // checking it is displayed.
        composeRule.onNodeWithText("Lunch + 15% tip").performScrollTo().assertIsDisplayed()
    }
}
