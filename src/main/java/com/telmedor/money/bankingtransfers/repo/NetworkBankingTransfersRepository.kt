/*
 * Implements the banking-transfer repository on top of an Apollo GraphQL service, with two reads
 * (instant-transfer accounts and program values) and four money-moving mutations (instant
 * transfer, withdrawal, deposit and internal transfer). Every method follows the same path: it
 * builds an input if needed, calls the service, and returns the response's data or throws a
 * ServerThrowable when data is null. One shared catch policy then lets coroutine cancellation pass
 * through untouched. Any other failure is reported as a money-movement SLO failure when one can be
 * built, and is rethrown as a BankingTransferThrowable, so callers only ever see that type or a
 * cancellation. The class keeps no mutable state, so calls may run in any order.
 */
package com.telmedor.money.bankingtransfers.repo

import com.apollographql.apollo.api.Optional
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.bankingtransfers.errors.MoneyMovementSloFailure
import com.telmedor.money.data.service.CreateDepositMutation
import com.telmedor.money.data.service.CreateInternalTransferMutation
import com.telmedor.money.data.service.CreateWithdrawalMutation
import com.telmedor.money.data.service.InitiateInstantTransferMutation
import com.telmedor.money.data.service.InstantTransferEligibleAccountsQuery
import com.telmedor.money.data.service.InstantTransferProgramValuesQuery
import com.telmedor.money.data.service.type.ConsumerBankingInitiateInstantTransferInput
import com.telmedor.money.data.service.type.CreateCashReserveDepositInput
import com.telmedor.money.data.service.type.CreateCashReserveWithdrawalInput
import com.telmedor.money.data.service.type.CreateConsumerBankingInternalTransferInput
import java.util.concurrent.CancellationException

class NetworkBankingTransfersRepository(
    private val apolloService: ApolloService,
) : BankingTransfersRepository {

    private val addCardAlertCategory = "add_debit_card_for_instant_pay_dialog"

    /**
     * Returns the eligible-accounts payload. A response with null data becomes a ServerThrowable
     * that carries the string resource, the response code and the GraphQL errors.
     */
    override suspend fun fetchInstantTransferAccounts(): InstantTransferEligibleAccountsQuery.Data {
        return try {
            // The service result is destructured by position into code, data and errors, so all
            // three are available to the failure path below.
            val (code, data, errors) = apolloService.query(InstantTransferEligibleAccountsQuery())
            data ?: throw BankingTransferThrowable.ServerThrowable(
                R.string.transfer_repo_error_instant_accounts_fetch,
                code,
                errors,
            )
        } catch (e: CancellationException) {
            // Rethrown before the general catch so that cancelling the calling coroutine is
            // neither logged as an SLO failure nor wrapped as Unknown.
            throw e
        } catch (e: Throwable) {
            // from may return null, in which case nothing is logged but the error is still
            // rethrown. The ServerThrowable thrown above for null data also passes through this
            // step.
            MoneyMovementSloFailure.from(
                "Error fetching instant transfer accounts",
                e.sloClassificationCause(),
            )?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
            // Errors that are already BankingTransferThrowable keep their type and message
            // resource; everything else, such as a network exception, is wrapped as Unknown with
            // the original as its cause.
            throw if (e is BankingTransferThrowable) e else BankingTransferThrowable.Unknown(cause = e)
        }
    }

    /**
     * Same flow as the accounts fetch, with its own message resource and SLO description.
     */
    override suspend fun fetchTransferProgramValues(): InstantTransferProgramValuesQuery.Data {
        return try {
            val (code, data, errors) = apolloService.query(InstantTransferProgramValuesQuery())
            data ?: throw BankingTransferThrowable.ServerThrowable(
                R.string.transfer_repo_error_program_values_fetch,
                code,
                errors,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            MoneyMovementSloFailure.from(
                "Error fetching transfer program values",
                e.sloClassificationCause(),
            )?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
            throw if (e is BankingTransferThrowable) e else BankingTransferThrowable.Unknown(cause = e)
        }
    }

    /**
     * Moves money from an internal account to an external debit card. The destination id is sent
     * as destinationDebitCardId, and no idempotency key is attached.
     */
    override suspend fun initiateInstantTransfer(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String,
    ): InitiateInstantTransferMutation.Data {
        return try {
            val input = ConsumerBankingInitiateInstantTransferInput(
                accountId = fromInternalAccountId,
                amount = amount,
                destinationDebitCardId = toExternalAccountId,
            )

            val (code, data, errors) = apolloService.mutate(InitiateInstantTransferMutation(input))
            // Unlike the two fetches, this ServerThrowable gets no message resource, only the
            // response code and errors.
            data ?: throw BankingTransferThrowable.ServerThrowable(responseCode = code, cause = errors)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            MoneyMovementSloFailure.from(
                "Error initiating instant transfer",
                e.sloClassificationCause(),
            )?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
            throw if (e is BankingTransferThrowable) e else BankingTransferThrowable.Unknown(cause = e)
        }
    }

    override suspend fun withdrawal(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String,
    ): CreateWithdrawalMutation.Data {
        return try {
            // The key is derived from the WITHDRAW type and the destination external account, so
            // repeated withdrawals to the same account produce keys from the same inputs.
            val idempotencyKey = TransferType.WITHDRAW.idempotencyKeyForAccount(toExternalAccountId)

            val input = CreateCashReserveWithdrawalInput(
                amount = amount,
                coreproExternalAccountId = toExternalAccountId,
                fromAccountId = Optional.presentIfNotNull(fromInternalAccountId),
                idempotencyKey = idempotencyKey,
            )

            val (code, data, errors) = apolloService.mutate(CreateWithdrawalMutation(input))
            data ?: throw BankingTransferThrowable.ServerThrowable(responseCode = code, cause = errors)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            MoneyMovementSloFailure.from(
                "Error executing withdrawal",
                e.sloClassificationCause(),
            )?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
            throw if (e is BankingTransferThrowable) e else BankingTransferThrowable.Unknown(cause = e)
        }
    }

    override suspend fun deposit(
        amount: Double,
        fromExternalAccountId: String,
        toInternalAccountId: String,
    ): CreateDepositMutation.Data {
        return try {
            // The deposit key uses the DEPOSIT type and the source external account, the mirror
            // image of withdrawal.
            val idempotencyKey = TransferType.DEPOSIT.idempotencyKeyForAccount(fromExternalAccountId)

            val input = CreateCashReserveDepositInput(
                amount = amount,
                coreproExternalAccountId = fromExternalAccountId,
                idempotencyKey = idempotencyKey,
                toAccountId = Optional.presentIfNotNull(toInternalAccountId),
            )

            val (code, data, errors) = apolloService.mutate(CreateDepositMutation(input))
            data ?: throw BankingTransferThrowable.ServerThrowable(responseCode = code, cause = errors)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            MoneyMovementSloFailure.from(
                "Error executing deposit",
                e.sloClassificationCause(),
            )?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
            throw if (e is BankingTransferThrowable) e else BankingTransferThrowable.Unknown(cause = e)
        }
    }

    override suspend fun internalTransfer(
        amount: Double,
        fromAccountId: String,
        toAccountId: String,
    ): CreateInternalTransferMutation.Data {
        return try {
            // The key is derived from the WITHDRAW type together with the destination account id.
            val idempotencyKey = TransferType.WITHDRAW.idempotencyKeyForAccount(toAccountId)

            val input = CreateConsumerBankingInternalTransferInput(
                amount = amount,
                fromAccountId = fromAccountId,
                idempotencyKey = idempotencyKey,
                toAccountId = toAccountId,
            )

            val (code, data, errors) = apolloService.mutate(CreateInternalTransferMutation(input))
            data ?: throw BankingTransferThrowable.ServerThrowable(responseCode = code, cause = errors)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The catch chain matches the other methods: cancellation is rethrown, the SLO failure
            // is logged only when built, and any error that is not already a
            // BankingTransferThrowable is wrapped as Unknown.
            MoneyMovementSloFailure.from(
                "Error executing internal transfer",
                e.sloClassificationCause(),
            )?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
            throw if (e is BankingTransferThrowable) e else BankingTransferThrowable.Unknown(cause = e)
        }
    }

    companion object {
        private const val TAG = "NetworkBankingTransfersRepository"
    }
}
