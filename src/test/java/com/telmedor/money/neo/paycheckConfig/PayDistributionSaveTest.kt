/*
 * Tests the save path of the pay-distribution view model, with stub use cases in place of the
 * network. The account use case returns a spending account and an external account. The split use
 * case records each map it is sent and returns whatever bridge errors the test set. Every other
 * collaborator is a proxy that fails when called. Each test fetches the accounts before it
 * commits, so the view model knows both account ids. Main is an unconfined test dispatcher, so the
 * work on Main runs eagerly and the recorded splits and the save state can be checked right after
 * the commit.
 */
package com.telmedor.money.neo.paycheckConfig

import com.telmedor.experimentlab.ExperimentVariant
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.money.banking.directDeposit.model.WholePercent
import com.telmedor.money.banking.domain.entities.BankingBridgeError
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase
import com.telmedor.money.banking.domain.useCase.employee.ApplyPercentagePaySplitUseCase
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModel
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Saving the paycheck plan in the setup's pay distribution: the external account gets the
 * committed share, the spending account the rest, and a save with banking-bridge errors is not
 * counted as saved.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PayDistributionSaveTest {
    /**
     * Each map sent for saving, keyed by account id, with whole-number percentages.
     */
    private val sentSplits = mutableListOf<Map<String, BigDecimal>>()
    /**
     * Read each time a save runs, so a test sets it before committing.
     */
    private var bridgeErrors = emptyList<BankingBridgeError>()

    /**
     * Ids "gsa-1" and "ext-1" are the keys the splits are expected to use.
     */
    private val accounts = listOf(
        WalletBankAccount.Debit(null, "1111", "Spending", "gsa-1", false, "Spending", null, null, null, "cb-1"),
        WalletBankAccount.ManualEntry(null, "2222", "Other Bank", "ext-1", true, "Checking", null, null, null),
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /** The collaborators the save path does not reach. */
    private inline fun <reified T> notReached(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not expected: ${method.name}")
        } as T

    private fun viewModel() = PayDistributionNavigationViewModel(
        dispatchers = DefaultDispatcherProvider,
        fetchPaycheckConfigOverviewUseCase = notReached(),
        getEmployeeIsPaidByCheck = notReached(),
        getWalletBankAccounts = object : GetWalletBankAccountsUseCase {
            override suspend fun invoke() = Result.success(accounts)
        },
        applyPercentageSplit = object : ApplyPercentagePaySplitUseCase {
            override suspend fun invoke(distributions: Map<String, BigDecimal>): Result<List<BankingBridgeError>> {
                sentSplits += distributions
                return Result.success(bridgeErrors)
            }
        },
        sendFullPaycheckToAccount = notReached(),
        accountActions = notReached(),
        getFeeDetails = notReached(),
        getExternalDebitAccountLimitations = notReached(),
        getMemberPaymentMethodPlaidInfoUseCase = notReached(),
        upsertPlaidPaymentMethodUseCase = notReached(),
        analytics = notReached(),
    )

    @Test
    fun savingSendsTheCommittedShareToTheExternalAccountAndTheRestToSpending() = runTest {
        val viewModel = viewModel()
        viewModel.fetchPaymentEligibleAccounts()
        // WholePercent gives a nullable value, hence the !!; 30 committed to the external account
        // leaves 70 for spending.
        viewModel.applySelection(WholePercent(30)!!)

        viewModel.commitHubDistribution()

        assertEquals(listOf(mapOf("gsa-1" to BigDecimal(70), "ext-1" to BigDecimal(30))), sentSplits)
        assertEquals(GenericMutationState.Success, viewModel.hubSaveResult.value)
    }

    @Test
    fun savingTheReviewedPlanSendsTheWholePaycheckToThePickedExternalAccount() = runTest {
        val viewModel = viewModel()
        viewModel.fetchPaymentEligibleAccounts()
        // Picking the external destination gives a review of 0 percent spending and 100 percent
        // external, which the commit then sends.
        val review = viewModel.buildReviewPaycheckPlanData(ExperimentVariant.Off, pickedExternalDestination = true)

        viewModel.commitHubDistribution()

        assertEquals(0 to 100, review.gustoPercent.rawValue to review.externalPercent.rawValue)
        assertEquals(listOf(mapOf("gsa-1" to BigDecimal(0), "ext-1" to BigDecimal(100))), sentSplits)
    }

    @Test
    fun bankingBridgeErrorsLeaveThePlanUnsaved() = runTest {
        // The stub still returns success, so only the error list makes the save count as failed.
        bridgeErrors = listOf(BankingBridgeError("SPLIT_REJECTED", "split rejected"))
        val viewModel = viewModel()
        viewModel.fetchPaymentEligibleAccounts()

        viewModel.commitHubDistribution()

        // With nothing committed the spending account keeps the whole paycheck.
        assertEquals(listOf(mapOf("gsa-1" to BigDecimal(100), "ext-1" to BigDecimal(0))), sentSplits)
        assertEquals(GenericMutationState.Error, viewModel.hubSaveResult.value)
    }
}
