/*
 * Builds PremiumOverviewForUnenrolledUserViewModelImpl over stubs. The premium offering fails with
 * an IOException, the EWA offering stays Loading, program details come from a strict proxy, the
 * spending account lookup errors, and the send stub counts its calls. viewModel() idles the main
 * looper right after construction, so that work the constructor posts has run before any test
 * reads state.
 */
package com.telmedor.money.banking.premium

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.domain.entities.directDeposit.SendEntirePaycheckToAccountPayload
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.banking.premium.hub.viewModel.PremiumOverviewForUnenrolledUserViewModelImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.IOException

/** The premium hub for a user not yet enrolled: its details state and the deposit-all action. */
@RunWith(RobolectricTestRunner::class)
class PremiumOverviewForUnenrolledUserViewModelTest {
    /**
     * Counts full-paycheck sends across a test; each test builds a new test-class instance, so it
     * starts at 0.
     */
    private var sends = 0

    /**
     * Answers getProgramDetails with Loading and throws an AssertionError naming any other method,
     * so an unexpected call stands out.
     */
    private fun programDetails(): ConsumerBankingProgramDetailsUseCase =
        java.lang.reflect.Proxy.newProxyInstance(
            ConsumerBankingProgramDetailsUseCase::class.java.classLoader,
            arrayOf(ConsumerBankingProgramDetailsUseCase::class.java),
        ) { _, method, _ ->
            if (method.name == "getProgramDetails") RepoResult.Loading else throw AssertionError(method.name)
        } as ConsumerBankingProgramDetailsUseCase

    private fun viewModel() = PremiumOverviewForUnenrolledUserViewModelImpl(
        object : GetPremiumCustomerOfferingUseCase {
            override suspend fun invoke() = Result.failure<Nothing>(IOException("offline"))
        },
        object : GetEarnedWageAccessOfferingUseCase {
            override suspend fun invoke() = RepoResult.Loading
        },
        programDetails(),
        object : GetInternalSpendingAccountUseCase {
            override suspend fun invoke() = RepoResult.Error(IOException("offline"))
        },
        object : SendFullPaycheckToAccountUseCase {
            override suspend fun invoke(accountId: String): Result<SendEntirePaycheckToAccountPayload> {
                sends++
                return Result.success(SendEntirePaycheckToAccountPayload.Success)
            }
        },
    ).also { ShadowLooper.idleMainLooper() }

    @Test
    fun aFailedPremiumOfferingMakesTheHubDetailsAFailure() {
        val model = viewModel()

        val details = model.hubDetails.value
        // The offering's failure must surface as a failed Result that carries the same exception
        // message.
        assertTrue("details: $details", details!!.isFailure)
        assertEquals("offline", details.exceptionOrNull()!!.message)
    }

    @Test
    fun depositAllWithoutASpendingAccountFailsWithoutSending() {
        val model = viewModel()

        // The spending account lookup errors, so there is no account id to send to. The action
        // must end in UpdateFailed without ever calling the send use case, which the 0 below
        // checks.
        model.sendFullPaycheckToInternalSpendingAccount()
        ShadowLooper.idleMainLooper()

        assertEquals(DirectDepositUpdateState.UpdateFailed(), model.fullPaycheckDepositUpdateState.value)
        assertEquals(0, sends)
    }
}
