/*
 * Turns the response data of four banking mutations into a RequestState: either Success(true) or
 * an Error carrying a BankingTransferThrowable. Each factory extends RequestState's companion, so
 * callers write RequestState.create(data), and overload resolution picks the factory that matches
 * the mutation's Data type. Each when checks its branches in order: server errors first, then the
 * success marker. If neither decides the result, it falls back to DataExpectation, which records
 * the field that was missing or unexpected.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.data.service.CreateDepositMutation
import com.telmedor.money.data.service.CreateInternalTransferMutation
import com.telmedor.money.data.service.CreateWithdrawalMutation
import com.telmedor.money.data.service.InitiateInstantTransferMutation

fun RequestState.Companion.create(data: CreateInternalTransferMutation.Data): RequestState<Boolean, BankingTransferThrowable> =
    when {
        // Errors are checked before transactionId, so a response with both an error and a
        // transaction id becomes an Error. Only the first error's message is kept, wrapped as the
        // cause of Unknown. The !! assertions repeat the check this condition just passed.
        data.createConsumerBankingInternalTransfer?.errors?.firstOrNull() != null ->
            RequestState.Error(BankingTransferThrowable.Unknown(
                cause = Throwable(data.createConsumerBankingInternalTransfer.errors!!.first()!!.consumerBankingErrorFields.message)
            ))
        // Success depends only on transactionId being non-null. The id itself is dropped and only
        // true is returned.
        data.createConsumerBankingInternalTransfer?.transaction?.transactionId != null ->
            RequestState.Success(true)
        else -> RequestState.Error(BankingTransferThrowable.DataExpectation(
            propertiesAndValues = mapOf("transactionId" to data.createConsumerBankingInternalTransfer?.transaction?.transactionId))
        )
    }

fun RequestState.Companion.create(data: InitiateInstantTransferMutation.Data):
        RequestState<Boolean, BankingTransferThrowable> =
    when {
        // User errors win over general errors. The message becomes an empty string when the first
        // user error is not the ConsumerBankingUserError variant, and the suggestion may stay
        // null.
        data.initiateInstantTransfer?.userErrors?.firstOrNull() != null ->
            RequestState.Error(
                BankingTransferThrowable.UserThrowable(
                    message = data.initiateInstantTransfer.userErrors!!.first()
                        ?.onConsumerBankingUserError?.consumerBankingUserErrorFields?.message ?: "",
                    recoverySuggestion = data.initiateInstantTransfer.userErrors!!.first()
                        ?.onConsumerBankingUserError?.consumerBankingUserErrorFields?.suggestion
                ))
        data.initiateInstantTransfer?.errors?.firstOrNull() != null ->
            RequestState.Error(BankingTransferThrowable.Unknown(
                cause = Throwable(data.initiateInstantTransfer.errors!!.first()!!.consumerBankingErrorFields.message)
            ))
        data.initiateInstantTransfer?.transactionId != null ->
            RequestState.Success(true)
        else -> RequestState.Error(BankingTransferThrowable.DataExpectation(
            propertiesAndValues = mapOf("transactionId" to data.initiateInstantTransfer?.transactionId))
        )
    }

fun RequestState.Companion.create(data: CreateDepositMutation.Data): RequestState<Boolean, BankingTransferThrowable> =
    when {
        // Unlike the transfer factories, deposit errors become UserThrowable, with no recovery
        // suggestion.
        data.createCashReserveDeposit?.errors?.firstOrNull() != null ->
            RequestState.Error(BankingTransferThrowable.UserThrowable(
                message = data.createCashReserveDeposit.errors!!.first()!!
                    .consumerBankingErrorFields.message,
                recoverySuggestion = null
            ))
        // success is a nullable Boolean. True gives Success and false gives Unknown with an empty
        // Throwable. Null, or a missing createCashReserveDeposit, gives DataExpectation with
        // "success" mapped to null.
        data.createCashReserveDeposit?.success == true ->
            RequestState.Success(true)
        data.createCashReserveDeposit?.success == false ->
            RequestState.Error(BankingTransferThrowable.Unknown(cause = Throwable()))
        else -> RequestState.Error(BankingTransferThrowable.DataExpectation(
            propertiesAndValues = mapOf("success" to data.createCashReserveDeposit?.success))
        )
    }

fun RequestState.Companion.create(data: CreateWithdrawalMutation.Data): RequestState<Boolean, BankingTransferThrowable> =
    when {
        // Withdrawal follows the deposit factory branch for branch.
        data.createCashReserveWithdrawal?.errors?.firstOrNull() != null ->
            RequestState.Error(BankingTransferThrowable.UserThrowable(
                message = data.createCashReserveWithdrawal.errors!!.first()!!
                    .consumerBankingErrorFields.message,
                recoverySuggestion = null
            ))
        data.createCashReserveWithdrawal?.success == true ->
            RequestState.Success(true)
        data.createCashReserveWithdrawal?.success == false ->
            RequestState.Error(BankingTransferThrowable.Unknown(cause = Throwable()))
        else -> RequestState.Error(BankingTransferThrowable.DataExpectation(
            propertiesAndValues = mapOf("success" to data.createCashReserveWithdrawal?.success))
        )
    }
