/*
 * Moves money and manages external bank accounts through GraphQL calls on an ApolloService, and
 * runs every network call on the dispatcher from dispatchers.io(). The constructor's serviceType
 * fixes which query fetchTransferInfo sends and how it reads the reply. performTransfer works out
 * the direction of a transfer, picks one of three mutations and turns any error the server reports
 * into a thrown exception. deletePendingAccount and failPendingAccount wrap single mutations in
 * flows that emit one success or error resource. pollForExternalAccountBalance starts a
 * balance-retrieval job and hands its follow-up query to mutateAsyncPoll.
 */
package com.telmedor.android.banking.transfer.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.banking.BankingService
import com.telmedor.android.polling.PollingResult
import com.telmedor.android.polling.mutateAsyncPoll
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackData
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.data.service.CashReserveTransferInfoQuery
import com.telmedor.money.data.service.CreateDepositMutation
import com.telmedor.money.data.service.CreateInternalTransferMutation
import com.telmedor.money.data.service.CreateWithdrawalMutation
import com.telmedor.money.data.service.DebitTransactionAccountsQuery
import com.telmedor.money.data.service.DeletePendingConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.FailPendingConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.GetExternalAccountBalanceJobQuery
import com.telmedor.money.data.service.InitiateExternalAccountBalanceRetrievalMutation
import com.telmedor.money.data.service.type.CreateCashReserveDepositInput
import com.telmedor.money.data.service.type.CreateCashReserveWithdrawalInput
import com.telmedor.money.data.service.type.CreateConsumerBankingInternalTransferInput
import com.telmedor.money.data.service.type.ConsumerBankingInitiateExternalAccountBalanceRetrievalInput
import com.telmedor.money.data.service.type.DeletePendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.FailPendingConsumerBankingExternalAccountInput
import java.security.InvalidParameterException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Takes its dependencies through the constructor and stores no state between calls, so each call
 * stands alone.
 */
class NetworkTransferRepository(
    private val serviceType: BankingService,
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : TransfersRepository {

    override suspend fun fetchTransferInfo(goalId: String, transferType: TransferType): RepoResource<TransferInfo> {
        val resource = withContext(dispatchers.io()) {
            // The same serviceType check picks the query here and the cast below, so the two
            // always match; a DEBIT repository never reads a cash-reserve payload.
            apolloService.queryAndUnpackData(
                if (serviceType == BankingService.DEBIT) {
                    DebitTransactionAccountsQuery(goalId)
                } else {
                    CashReserveTransferInfoQuery(goalId)
                }
            )
        }

        val payload = resource.payload
        return if (payload != null) {
            SuccessResource(
                if (serviceType == BankingService.DEBIT) {
                    (payload as DebitTransactionAccountsQuery.Data).toTransferInfo()
                } else {
                    (payload as CashReserveTransferInfoQuery.Data).toTransferInfo()
                }
            )
        } else {
            // Keeps the transport error when there is one and otherwise uses a generic error, so a
            // missing payload never becomes a success.
            ErrorResource<TransferInfo>(resource.error ?: RuntimeException("Error fetching transfer info"))
        }
    }

    override suspend fun performTransfer(
        amount: Double,
        sourceAccountId: String,
        destAccountId: String,
        transferType: TransferType,
        internalTransfer: Boolean
    ): RepoResult<String> = withContext(dispatchers.io()) {
        // Empty account IDs throw before any mutation is built, so the request is never sent.
        if (sourceAccountId.isNullOrEmpty() || destAccountId.isNullOrEmpty() || transferType == null) {
            throw InvalidParameterException("Missing transfer information. sourceAccountId: $sourceAccountId" +
                    " destAccountId: $destAccountId transferType: ${transferType?.name}")
        }

        // For DEPOSIT the funds flow from source to dest; for any other type the roles swap. For
        // example, WITHDRAW with source "A" and dest "B" gives from = "B" and to = "A".
        val from = if (transferType == TransferType.DEPOSIT) {
            sourceAccountId
        } else {
            destAccountId
        }

        val to = if (transferType == TransferType.DEPOSIT) {
            destAccountId
        } else {
            sourceAccountId
        }

        // The key is built from destAccountId and the transfer type, whatever the direction, and
        // it is also the value returned on success.
        val idempotencyKey = transferType.idempotencyKeyForAccount(destAccountId)
        // An external deposit or withdrawal gets its own cash-reserve mutation. Every internal
        // transfer, and any other type, goes through the internal-transfer mutation.
        val mutation = when {
            !internalTransfer && transferType == TransferType.DEPOSIT -> CreateDepositMutation(
                CreateCashReserveDepositInput(
                    amount,
                    from,
                    idempotencyKey,
                    Optional.presentIfNotNull(to)
                )
            )

            // The withdrawal input takes the destination first and the optional source third,
            // unlike the deposit input's order.
            !internalTransfer && transferType == TransferType.WITHDRAW -> CreateWithdrawalMutation(
                CreateCashReserveWithdrawalInput(
                    amount,
                    to,
                    Optional.presentIfNotNull(from),
                    idempotencyKey
                )
            )

            else -> CreateInternalTransferMutation(
                CreateConsumerBankingInternalTransferInput(
                    amount,
                    from,
                    idempotencyKey,
                    to
                )
            )
        }
        val resource = apolloService.mutateAndUnpackData(mutation)
        var errorMessage: String? = null
        // Only the cast that matches the mutation sent succeeds, so errorMessage holds at most the
        // first error from that one response.
        resource.toResult {
            (this as? CreateDepositMutation.Data)?.let {
                errorMessage = it.createCashReserveDeposit?.errors?.firstOrNull()?.consumerBankingErrorFields?.message
            }
            (this as? CreateWithdrawalMutation.Data)?.let {
                errorMessage =
                    it.createCashReserveWithdrawal?.errors?.firstOrNull()?.consumerBankingErrorFields?.message
            }
            (this as? CreateInternalTransferMutation.Data)?.let {
                errorMessage =
                    it.createConsumerBankingInternalTransfer?.errors?.firstOrNull()?.consumerBankingErrorFields?.message
            }
            // A server-reported error is thrown from inside the toResult block. A reply with no
            // errors returns the idempotency key instead.
            errorMessage?.let { message ->
                throw GustoCommonPerformTransferError(message, null)
            }
            idempotencyKey
        }
    }

    override fun deletePendingAccount(pendingAccountId: String): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            val mutation = DeletePendingConsumerBankingExternalAccountMutation(
                DeletePendingConsumerBankingExternalAccountInput(pendingAccountId)
            )
            // A non-200 status or missing data throws the wrapper error, with the transport error
            // as its cause when there is one, which catch below turns into an ErrorResource.
            val (statusCode, data, error) = apolloService.mutate(mutation)
            if (data == null || statusCode != 200) {
                throw GustoCommonDeletePendingAccountError("Could not delete pending account", error)
            } else {
                // A reply that arrives with status 200 can still carry errors. The first one's
                // message becomes the thrown error, and the transport error is kept as its cause.
                data.deletePendingConsumerBankingExternalAccount?.errors?.firstOrNull()?.let {
                    throw GustoCommonDeletePendingAccountError(it.consumerBankingErrorFields.message, error)
                }
                // Emits exactly one success value, only after every error check has passed.
                emit(SuccessResource(true))
            }
        }.flowOn(dispatchers.io())
            .catch {
                // catch sits after flowOn, so an exception thrown in the upstream work on the io
                // dispatcher reaches the collector as one ErrorResource, and the flow then ends
                // normally.
                emit(ErrorResource(it))
            }
    }

    override fun failPendingAccount(pendingAccountId: String): Flow<RepoResource<Boolean>> {
        // Has the same shape as deletePendingAccount: a bad status or missing data and a
        // server-reported error each throw, and the trailing catch turns either into an
        // ErrorResource.
        return flow<RepoResource<Boolean>> {
            val mutation = FailPendingConsumerBankingExternalAccountMutation(
                FailPendingConsumerBankingExternalAccountInput(pendingAccountId)
            )
            val (statusCode, data, error) = apolloService.mutate(mutation)
            if (data == null || statusCode != 200) {
                // The generic message covers both a null body and a non-200 status, and the
                // transport error is attached as the cause.
                throw GustoCommonFailPendingAccountError("Could not fail pending account", error)
            } else {
                data.failPendingConsumerBankingExternalAccount?.errors?.firstOrNull()?.let {
                    throw GustoCommonFailPendingAccountError(it.consumerBankingErrorFields.message, error)
                }
                emit(SuccessResource(true))
            }
        }.flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }
    }

    override fun pollForExternalAccountBalance(
        externalAccountId: String,
        retryCount: Int
    ): Flow<PollingResult<InitiateExternalAccountBalanceRetrievalMutation.Data,
            GetExternalAccountBalanceJobQuery.Data>> {
        // Passes in order the start mutation, a reader for job fields in the mutation data, a
        // builder for the job query from a job id, a reader for job fields in the query data, and
        // retryCount. mutateAsyncPoll decides how these are used.
        return apolloService.mutateAsyncPoll(
            InitiateExternalAccountBalanceRetrievalMutation(
                ConsumerBankingInitiateExternalAccountBalanceRetrievalInput(externalAccountId)
            ),
            {
                // Runs with the mutation's Data as receiver. Each nullable step lets a missing job
                // give null rather than throw.
                initiateExternalAccountBalanceRetrieval?.asyncJob?.asyncJobFields
            },
            { jobId ->
                GetExternalAccountBalanceJobQuery(jobId)
            },
            {
                // Reads the same job fields from each query response, so both stages hand
                // mutateAsyncPoll the same shape.
                getExternalAccountBalanceRetrievalAsyncJob?.asyncJobFields
            },
            retryCount
        ).flowOn(dispatchers.io())
    }

    companion object {
        private const val CHECK_UPLOAD_TIMEOUT = 90L
        private const val TAG = "NetworkDebitTransferRepository"
    }
}
