/*
 * Checks PaycheckSplitterViewModel's validation and save rules against a MockWebServer that
 * answers in queue order. setUp wires the real GustoNetwork, repository and splitter use cases to
 * the server. Every dispatcher is Unconfined, and the use cases unrelated to saving are stubs.
 * loadForEdit queues an accounts answer, loads, switches to edit mode and consumes the load
 * request. It returns the live active items, which tests change in place before calling
 * validateAndSplitPaycheck. A successful save makes two requests, so tests enqueue the update
 * answer first and the configuration answer second.
 */
package com.telmedor.paychecksplitter.vm

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SecurePrefsAccountRepositoryImpl
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.paychecksplitter.error.PaycheckInvalidAmountError
import com.telmedor.paychecksplitter.error.PaycheckInvalidPercentError
import com.telmedor.paychecksplitter.model.NetworkPaycheckSplitterRepository
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.paychecksplitter.usecase.GetMemberSplitterAccountsUseCaseImpl
import com.telmedor.paychecksplitter.usecase.UpdateContractorPaycheckDistributionUseCaseImpl
import com.telmedor.paychecksplitter.view.action.UserAction
import com.telmedor.plaid.domain.usecase.GetMemberPaymentMethodPlaidInfoUseCase
import com.telmedor.qualitymetrics.PageLoadTracker
import com.telmedor.qualitymetrics.model.PageLoadMetric
import com.telmedor.qualitymetrics.reporter.MetricsReporter
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PaycheckSplitRuleTest {
    /**
     * Answers come from enqueue in FIFO order, one per request, so the order of enqueue calls must
     * match the order of requests.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: PaycheckSplitterViewModel
    /**
     * Defaults to an error, meaning no offering; a test may replace it before loading, because the
     * stub below reads it on every call.
     */
    private var offering: RepoResult<EarnedWageAccessOffering> = RepoResult.Error(IllegalStateException("no offering"))

    @Before
    fun setUp() {
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        GustoAnalytics.initAnalytics(app, null, null, null, "1.0")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Session tokens and role are process-wide; tearDown clears them.
        SessionAuthManager.setBearerToken("token-1")
        SessionAuthManager.setCSRFToken("csrf-1")
        SessionAuthManager.setRoleId("role-7")
        val network = GustoNetwork(
            GustoNetworkClients(
                context = app,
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
        // Every dispatcher is Unconfined, so coroutines start on the calling thread without a
        // thread switch.
        val dispatchers = object : DispatcherProvider {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun default() = Dispatchers.Unconfined
            override fun unconfined() = Dispatchers.Unconfined
        }
        val repository = NetworkPaycheckSplitterRepository(network, dispatchers)
        val prefs = app.getSharedPreferences("split-test", Context.MODE_PRIVATE)
        viewModel = PaycheckSplitterViewModel(
            app = app,
            repo = repository,
            dispatchers = dispatchers,
            // The dependencies below are not on the wallet save path; they answer "none".
            getEarnedWageAccessOfferingUseCase = object : GetEarnedWageAccessOfferingUseCase {
                // Returns whatever offering holds at call time, so setting it before loadForEdit
                // is enough.
                override suspend fun invoke(): RepoResult<EarnedWageAccessOffering> = offering
            },
            getPremium = object : GetPremiumCustomerOfferingUseCase {
                override suspend fun invoke() = Result.failure<com.telmedor.money.banking.domain.entities.premium.PremiumCustomerOffering>(IllegalStateException("no premium"))
            },
            getMemberPaymentMethodPlaidInfoUseCase = GetMemberPaymentMethodPlaidInfoUseCase { Result.failure(IllegalStateException("no plaid")) },
            pageLoadTracker = PageLoadTracker(object : MetricsReporter {
                override fun report(metric: PageLoadMetric) = Unit
            }),
            accountRepository = SecurePrefsAccountRepositoryImpl(prefs, dispatchers),
            getMemberAccounts = GetMemberSplitterAccountsUseCaseImpl(repository),
            updateContractorPaycheckDistribution = UpdateContractorPaycheckDistributionUseCaseImpl(repository),
        )
        // Keeps an observer on the edit list so its value is kept up to date while the tests poll
        // .value.
        viewModel.activeInactiveEditableSplitItems.observeForever {}
    }

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    /**
     * Unlike a throwing wait, this one just stops after 10 seconds, and the assertion that follows
     * reports the failure. The final idle runs any tasks posted by the last step.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Last4 is the id's final character followed by "111", e.g. "a2" gives "2111"; every account
     * is at First Bank with a null paymentMethodId.
     */
    private fun account(id: String, split: String) =
        """{"__typename":"WalletManualEntryAccount","paymentMethodId":null,"accountNumberLast4":"${id.takeLast(1)}111",""" +
            """"bankName":"First Bank","id":"$id","isRemovable":true,"nickname":"Account $id","paycheckSplit":$split}"""

    /**
     * The order matters: load, wait until split items exist and nothing is pending, switch to
     * edit, wait for the active and inactive pair, then consume the load request. The result is
     * the first list of the pair, the active items.
     */
    private fun loadForEdit(vararg accounts: String): List<SplitItemUI> {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"wallet":{"user":{"bankAccounts":[${accounts.joinToString(",")}],"id":"u1",""" +
                    """"offerings":{"earnedWageAccess":{"directDepositAmountSetting":null}}}}}}""",
            ),
        )
        viewModel.loadBankAccountsForEdit()
        waitFor { viewModel.splitItems.value != null && viewModel.isRequestPending.value == false }
        viewModel.onUserAction(UserAction.EditPaycheckSplitter)
        waitFor { viewModel.activeInactiveEditableSplitItems.value != null }
        // Removes the recorded load request, so a later takeRequest returns the save request.
        server.takeRequest()
        return viewModel.activeInactiveEditableSplitItems.value!!.first
    }

    @Test
    fun percentagesMustAddUpTo100BeforeTheSplitIsSaved() {
        val active = loadForEdit(
            account("a1", """{"__typename":"WalletBankAccountPaycheckPercentageSplit","percent":60}"""),
            account("a2", """{"__typename":"WalletBankAccountPaycheckPercentageSplit","percent":40}"""),
        )
        // The loaded percentage splits put the view model in PERCENT mode, with the percents in
        // account order.
        assertEquals(PaycheckSplitType.PERCENT, viewModel.splitType.value)
        assertEquals(listOf(60, 40), active.map { it.percent })

        // 60 + 30 = 90, not 100, so validation must fail before anything is sent.
        active[1].percent = 30
        viewModel.validateAndSplitPaycheck()
        waitFor { viewModel.error.value != null }
        assertTrue(viewModel.error.value is PaycheckInvalidPercentError)
        // requestCount still includes the load request; one request in total means no save was
        // sent.
        assertEquals(0, server.requestCount - 1)

        // 60 + 40 = 100 makes the split valid again.
        active[1].percent = 40
        // First the update answer, then the configuration answer that the view model asks for
        // after saving.
        server.enqueue(MockResponse().setBody("""{"data":{"updateWalletPaycheckSplitByPercent":{"errors":[]}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"wallet":{"user":{"hasPaycheckSplitToGustoCashAccount":true}}}}"""))
        viewModel.validateAndSplitPaycheck()
        // paycheckSplitUpdated carries hasPaycheckSplitToGustoCashAccount from the second queued
        // answer, true here.
        waitFor { viewModel.paycheckSplitUpdated.value != null }

        val saved = server.takeRequest().body.readUtf8()
        assertTrue(saved, saved.contains("UpdatePaycheckSplitByPercent"))
        // Percents are sent as strings, in the same order as the accounts.
        assertTrue(saved, saved.contains("\"percentInputs\":[{\"percent\":\"60\",\"walletBankAccountId\":\"a1\"},{\"percent\":\"40\",\"walletBankAccountId\":\"a2\"}]"))
        assertEquals(true, viewModel.paycheckSplitUpdated.value!!.hasPaycheckSplitToGustoCashAccount)
        // A successful save leaves error null, even though the earlier failed attempt had set it.
        assertNull(viewModel.error.value)
    }

    @Test
    fun onlyTheLastAccountMayBeLeftWithoutAnAmount() {
        val active = loadForEdit(
            account("a1", """{"__typename":"WalletBankAccountPaycheckAmountSplit","amount":250.0,"priority":1}"""),
            account("a2", """{"__typename":"WalletBankAccountPaycheckAmountSplit","amount":null,"priority":2}"""),
        )
        // Amount splits put the view model in AMOUNT mode.
        assertEquals(PaycheckSplitType.AMOUNT, viewModel.splitType.value)

        // Priority 1 is not the last account, so a zero amount on it is rejected; a2's null amount
        // is allowed because a2 is last.
        active.first { it.priority == 1 }.amount = 0.0
        viewModel.validateAndSplitPaycheck()
        waitFor { viewModel.error.value != null }
        assertTrue(viewModel.error.value is PaycheckInvalidAmountError)

        // A positive amount on the first account makes the split valid.
        active.first { it.priority == 1 }.amount = 300.0
        server.enqueue(MockResponse().setBody("""{"data":{"updateWalletPaycheckSplitByAmount":{"errors":[]}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"wallet":{"user":{"hasPaycheckSplitToGustoCashAccount":false}}}}"""))
        viewModel.validateAndSplitPaycheck()
        waitFor { viewModel.paycheckSplitUpdated.value != null }

        val saved = server.takeRequest().body.readUtf8()
        // The last account takes the rest of the paycheck, so it is sent without an amount.
        assertTrue(saved, saved.contains("{\"amount\":300.0,\"priority\":1,\"walletBankAccountId\":\"a1\"}"))
        // a2's object has no amount key at all, only its priority and id.
        assertTrue(saved, saved.contains("{\"priority\":2,\"walletBankAccountId\":\"a2\"}"))
    }

    @Test
    fun editingBeforeAnythingIsLoadedShowsNoAccounts() {
        // Nothing has been loaded, so edit mode has no accounts to split.
        viewModel.onUserAction(UserAction.EditPaycheckSplitter)
        waitFor { viewModel.activeInactiveEditableSplitItems.value != null }

        // Both lists of the pair are empty, rather than the value staying null.
        assertEquals(emptyList<SplitItemUI>() to emptyList<SplitItemUI>(), viewModel.activeInactiveEditableSplitItems.value)
    }

    @Test
    fun anOnDemandOfferingAskingForItShowsTheFirstToReceiveAlertForTheSplitType() {
        // An enrolled offering with showFirstToReceiveFundsDirectDepositAlert set to true; the
        // stub returns it on the next load.
        offering = RepoResult.Complete(
            EarnedWageAccessOffering(
                clairEmbeddedWidgetFaqUrl = null, clairPrivacyPolicyUrl = "", directDepositAmountSetting = 50.0,
                embeddedWidgetUrl = null, instantDisbursementFee = 0.0, minimumAdvanceAmount = 0.0,
                maximumAdvanceAmount = 0.0, showFirstToReceiveFundsDirectDepositAlert = true,
                enrollmentStatus = EarnedWageAccessOfferingEnrollmentStatus.ENROLLED, onboardingStatus = null,
                canShowOnDemandPayUpsells = false, basicLimitPerPaycheck = 0.0, premiumLimitPerPaycheck = 0.0,
                customerAvailableAdvanceAmount = null, customerMaximumAdvanceAmountPerAdvance = null,
                shouldShowODPToExternalAccountOnboarding = false, externalDebitCardInstantDisbursementFee = 0.0,
                externalAccountMaximumAdvanceAmountPerPayPeriod = 0.0, externalAccountMaximumPerAdvanceAmount = 0.0,
            ),
        )
        // One account taking 100 percent, so the split type is PERCENT.
        loadForEdit(account("a1", """{"__typename":"WalletBankAccountPaycheckPercentageSplit","percent":100}"""))
        waitFor { viewModel.showFirstToReceiveAlert.value != null }

        // The alert's value is the split type that is in effect when it is shown.
        assertEquals(PaycheckSplitType.PERCENT, viewModel.showFirstToReceiveAlert.value)
    }
}
