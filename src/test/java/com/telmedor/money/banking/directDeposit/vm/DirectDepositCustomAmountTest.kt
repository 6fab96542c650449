/*
 * Runs DirectDepositViewModel with inline use-case objects, so that only the answer of
 * directDepositCustomAmount changes between cases. Each case builds its own view model, calls
 * setupDirectDepositCustomAmount, joins the job it returns and reads directDepositUpdateState. It
 * then checks what consumeDirectDepositSuccessState resets and what it leaves in place.
 */
package com.telmedor.money.banking.directDeposit.vm

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.domain.entities.BankingBridgeError
import com.telmedor.money.banking.domain.entities.directDeposit.DirectDepositCustomAmountPayload
import com.telmedor.money.banking.domain.useCase.DirectDepositUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A custom direct-deposit amount counts as set up only when the bank answers success. */
@RunWith(RobolectricTestRunner::class)
class DirectDepositCustomAmountTest {
    /**
     * Every dispatcher is Unconfined, so the view model's coroutines run on the test thread and
     * the state is written by the time join returns.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    private fun viewModel(answer: RepoResult<DirectDepositCustomAmountPayload>) = DirectDepositViewModel(
        dispatchers = dispatchers,
        directDepositUseCase = object : DirectDepositUseCase {
            // Returns the same canned answer for any account and amount, so each case picks its
            // outcome through the constructor argument.
            override suspend fun directDepositCustomAmount(accountId: String, amount: Double) = answer
            // The split-status check always reports a completed true.
            override suspend fun fetchPercentPaycheckSplitStatus(accountId: String) = RepoResult.Complete(true)
        },
        sendFullPaycheckToAccount = object : SendFullPaycheckToAccountUseCase {
            // error() throws if the full-paycheck path is ever taken, which would fail the test.
            override suspend fun invoke(accountId: String) = error("not used")
        },
    )

    @Test
    fun refusedOrUnansweredAmountFailsAndOnlySuccessIsConsumed() = runBlocking {
        val errors = listOf(BankingBridgeError("amount_too_high", "Amount exceeds your pay"))
        val refused = viewModel(RepoResult.Complete(DirectDepositCustomAmountPayload(success = false, errors = errors)))
        // A Complete payload with success = false gives UpdateFailed holding the server's errors.
        refused.setupDirectDepositCustomAmount("acct-1", 900.0).join()
        refused.consumeDirectDepositSuccessState()
        // Consuming the success state after a failure leaves UpdateFailed in place.
        assertEquals(DirectDepositUpdateState.UpdateFailed(errors), refused.directDepositUpdateState.value)

        // A Loading answer also counts as a failure, in this case with no errors attached.
        val unanswered = viewModel(RepoResult.Loading)
        unanswered.setupDirectDepositCustomAmount("acct-1", 50.0).join()
        assertEquals(DirectDepositUpdateState.UpdateFailed(), unanswered.directDepositUpdateState.value)

        val accepted = viewModel(RepoResult.Complete(DirectDepositCustomAmountPayload(success = true, errors = null)))
        accepted.setupDirectDepositCustomAmount("acct-1", 50.0).join()
        // Only success = true reaches UpdateSuccess.
        assertEquals(DirectDepositUpdateState.UpdateSuccess, accepted.directDepositUpdateState.value)
        accepted.consumeDirectDepositSuccessState()
        // Consuming after success returns the state to Idle.
        assertEquals(DirectDepositUpdateState.Idle, accepted.directDepositUpdateState.value)
    }
}
