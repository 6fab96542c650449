/*
 * Holds the state for one transaction's detail screen and runs its cancel action. The transaction
 * lives in Compose state, so detailItems and the UI see the fields that a cancel brings back.
 * cancelTransaction calls the savings use case on the IO dispatcher. It merges the returned fields
 * into the current transaction and publishes the outcome in transactionCancelResult. detailItems
 * decides which ConsumerBankingTransactionDetailItem rows fit the current transaction's subtype
 * and status.
 */
package com.telmedor.money.banking.transactions.view.screens.detail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.entities.transactions.AtmFeeTransaction
import com.telmedor.money.banking.domain.entities.transactions.CancelTransactionResult
import com.telmedor.money.banking.domain.entities.transactions.CashReserveTransaction
import com.telmedor.money.banking.domain.entities.transactions.CheckDepositTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.errors.DataRepositoryError
import com.telmedor.money.banking.domain.useCase.SavingsTransactionsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsumerBankingTransactionDetailScreenViewModel(
    transaction: ConsumerBankingTransaction,
    private val dispatchers: DispatcherProvider,
    private val transactionsUseCase: SavingsTransactionsUseCase
) : ViewModel() {
    /**
     * updateTransactionFields replaces this value rather than mutating it, so Compose observes the
     * change.
     */
    var transaction = mutableStateOf(transaction)
        private set

    /**
     * Null until the first cancel attempt. It then holds Loading, followed by the mapped Complete
     * or Error result.
     */
    val transactionCancelResult = mutableStateOf<RepoResult<CancelTransactionResult>?>(null)

    fun cancelTransaction() = viewModelScope.launch {
        // Loading is written before the request suspends, so a repeated call while a cancel is in
        // flight returns without sending a second request.
        if (transactionCancelResult.value is RepoResult.Loading) return@launch
        transactionCancelResult.value = RepoResult.Loading
        val transactionId = transaction.value.transactionId
        val result = withContext(dispatchers.io()) { transactionsUseCase.cancelTransaction(transactionId) }

        // A completed cancel can still carry errors; surface them as an error result
        val mappedResult = when (result) {
            is RepoResult.Complete -> {
                // This runs before the errors are checked, so the returned fields are merged even
                // when the result is then reported as an error.
                updateTransactionFields(result.data.transaction)
                // Each error in the response becomes an Unknown repository error that keeps its
                // code and message as debug info.
                val errors = result.data.errors?.map {
                    DataRepositoryError.Unknown(
                        debugInfo = mapOf(
                            "code" to it.code,
                            "message" to it.message
                        )
                    )
                }
                when {
                    // With no errors, the original Complete result is kept. One error becomes a
                    // single Error, and two errors, for example, become one Error wrapping
                    // Multiple with both.
                    errors == null || errors.isEmpty() -> result
                    errors.size == 1 -> RepoResult.Error(errors.first())
                    else -> RepoResult.Error(DataRepositoryError.Multiple(errors))
                }
            }
            else -> result
        }

        (mappedResult as? RepoResult.Error)?.exception?.let {
            // Only error results whose exception is non-null are logged.
            Log.notifyException(it, Log.Severity.ERROR, null)
        }
        // This is written last, so observers see Loading until the mapping and logging have
        // finished.
        transactionCancelResult.value = mappedResult
    }

    /**
     * Row order is fixed, and null marks a row that doesn't apply, which filterNotNull drops. A
     * non-voided CheckDepositTransaction yields every row except CATEGORY and VOIDED_DATE, which
     * is 11 rows. A voided GeneralTransaction yields STATUS, AMOUNT, TRANSACTION_ID, CATEGORY,
     * CREATED_DATE and VOIDED_DATE.
     */
    fun detailItems() = with(transaction.value) {
        val isCheckDeposit = this is CheckDepositTransaction
        val isGeneralTransaction = this is GeneralTransaction
        mutableListOf(
            ConsumerBankingTransactionDetailItem.STATUS,
            if (isCheckDeposit) ConsumerBankingTransactionDetailItem.PAYER_INSTITUTE else null,
            ConsumerBankingTransactionDetailItem.AMOUNT,
            ConsumerBankingTransactionDetailItem.TRANSACTION_ID,
            if (isCheckDeposit) ConsumerBankingTransactionDetailItem.CHECK_NUMBER else null,
            if (isCheckDeposit) ConsumerBankingTransactionDetailItem.ROUTING_NUMBER else null,
            if (isGeneralTransaction) ConsumerBankingTransactionDetailItem.CATEGORY else null,
            ConsumerBankingTransactionDetailItem.CREATED_DATE,
            if (transactionStatus == ConsumerBankingTransactionStatus.VOIDED) {
                // Exactly one date of this pair appears: a voided transaction shows its void date
                // in place of the available date.
                ConsumerBankingTransactionDetailItem.VOIDED_DATE
            } else {
                ConsumerBankingTransactionDetailItem.AVAILABLE_DATE
            },
            if (isCheckDeposit) ConsumerBankingTransactionDetailItem.SETTLED_DATE else null,
            if (isCheckDeposit) ConsumerBankingTransactionDetailItem.CHECK_FRONT else null,
            if (isCheckDeposit) ConsumerBankingTransactionDetailItem.CHECK_BACK else null,
        ).filterNotNull()
    }

    /**
     * Copies the updated common fields onto the current transaction with the data class copy, so
     * its subtype and subtype-only fields are kept. A null argument leaves the transaction
     * unchanged. A transaction of any subtype not matched below is also left as it is.
     */
    private fun updateTransactionFields(updatedFields: CashReserveTransaction?) {
        val it = updatedFields ?: return
        when (val t = transaction.value) {
            is AtmFeeTransaction -> {
                this.transaction.value = t.copy(
                    transactionId = it.transactionId,
                    amount = it.amount,
                    availableDate = it.availableDate,
                    createdDate = it.createdDate,
                    description = it.description,
                    isCredit = it.isCredit,
                    settledDate = it.settledDate,
                    transactionStatus = it.transactionStatus,
                    voidedDate = it.voidedDate
                )
            }
            is CheckDepositTransaction -> {
                this.transaction.value = t.copy(
                    transactionId = it.transactionId,
                    amount = it.amount,
                    availableDate = it.availableDate,
                    createdDate = it.createdDate,
                    description = it.description,
                    isCredit = it.isCredit,
                    settledDate = it.settledDate,
                    transactionStatus = it.transactionStatus,
                    voidedDate = it.voidedDate
                )
            }
            is GeneralTransaction -> {
                this.transaction.value = t.copy(
                    transactionId = it.transactionId,
                    amount = it.amount,
                    availableDate = it.availableDate,
                    createdDate = it.createdDate,
                    description = it.description,
                    isCredit = it.isCredit,
                    settledDate = it.settledDate,
                    transactionStatus = it.transactionStatus,
                    voidedDate = it.voidedDate
                )
            }
        }
    }

    companion object {
        private const val TAG = "SavingsTransactionDetailScreenViewModel"
    }
}
