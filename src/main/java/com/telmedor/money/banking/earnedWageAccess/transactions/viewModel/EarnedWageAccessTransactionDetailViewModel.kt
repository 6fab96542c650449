/*
 * Loads one transaction through the use case and publishes it on two state flows: a load status
 * and a display model with amounts formatted as USD strings. Each getTransactionDetail call sets
 * the status to loading. It then either fills the model and returns the status to Idle, or logs
 * the error, clears the model and signals failure.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionResult
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionUseCase
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountTransaction
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EarnedWageAccessTransactionDetailViewModel @Inject constructor(
  private val getTransaction: GetTransactionUseCase
) : ViewModel() {
  /**
   * Starts as Idle, and Idle is also the status after a successful load, so the transaction flow
   * tells success apart from the initial state.
   */
  private val _transactionState =
    MutableStateFlow<EarnedWageAccessTransactionDetailsState>(EarnedWageAccessTransactionDetailsState.Idle)
  val transactionState: StateFlow<EarnedWageAccessTransactionDetailsState> =
    _transactionState.asStateFlow()
  private val _transaction = MutableStateFlow<EarnedWageAccessAccountTransaction?>(null)
  val transaction: StateFlow<EarnedWageAccessAccountTransaction?> = _transaction.asStateFlow()

  /**
   * Returns the launched Job so the caller can wait for or cancel this load, since each call
   * starts its own coroutine in the view model scope.
   */
  fun getTransactionDetail(accountId: String, transactionId: String): Job =
    viewModelScope.launch {
      _transactionState.value = EarnedWageAccessTransactionDetailsState.LoadingTransaction

      val result = getTransaction.invoke(accountId, transactionId)

      // Only a non-null complete value counts as success; any other result goes to the failure
      // branch.
      val transactionResult = result.asComplete
      if(transactionResult != null){
        // A success without a transaction stores null here but still ends in Idle, not in the
        // failure state.
        _transaction.value = transactionResult.transaction?.let { transaction ->
          EarnedWageAccessAccountTransaction(
            transactionId = transaction.transactionId,
            description = transaction.description.orEmpty(),
            amount = transaction.amount.currencyUSDString(),
            runningAccountBalance = transaction.runningAccountBalance.currencyUSDString(),
            isCredit = transaction.isCredit,
            transactionStatus = transaction.transactionStatus,
            category = (transaction as? GeneralTransaction)?.category,
            availableDate = transaction.availableDate,
            createdDate = transaction.createdDate,
            voidedDate = transaction.voidedDate,
            settledDate = transaction.settledDate
          )
        }

        _transactionState.value = EarnedWageAccessTransactionDetailsState.Idle
      } else {
        val throwable = result.asError ?: IllegalStateException("Transaction result returned neither error nor success.")
        Log.notifyException(throwable, Log.Severity.ERROR, "Failed to load transaction details.")

        // Clears the model so data from an earlier load is not shown with the failure.
        _transaction.value = null
        _transactionState.value = EarnedWageAccessTransactionDetailsState.TransactionLoadFailure
      }
    }

  companion object{
    val TAG = EarnedWageAccessTransactionDetailViewModel::class.java.simpleName
  }
}
