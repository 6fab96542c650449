/*
 * Loads an account's transaction history by month and exposes it as StateFlows for the UI to
 * observe. getFiltersAndThenTransactions fetches the available month/year filters and picks the
 * newest one. Picking a filter, either there or through applyDateFilterSelection, runs
 * getTransactionsInRange. That load maps the results into display models and moves historyState
 * between LoadingTransactions, Idle and TransactionLoadFailure. Only the most recent load is kept:
 * transactionsJob is cancelled before each new one starts, so a slower earlier request cannot
 * overwrite a later month's list.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.entities.transactions.TransactionMonthYearFilter
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionFiltersUseCase
import com.telmedor.money.banking.domain.useCase.transactions.GetTransactionsForMonthUseCase
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountTransaction

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

internal class EarnedWageAccessTransactionHistoryViewModel @AssistedInject constructor(
    @Assisted private val accountId: String,
    private val getTransactions: GetTransactionsForMonthUseCase,
    private val getFilters: GetTransactionFiltersUseCase,
) : ViewModel() {
    companion object {
        private val TAG = "EarnedWageAccessTransactionHistoryViewModel"
    }

    /**
     * Starts as Idle, so nothing shows as loading until a fetch is started.
     */
    private val _historyState =
        MutableStateFlow<EarnedWageAccessTransactionHistoryState>(EarnedWageAccessTransactionHistoryState.Idle)
    val historyState: StateFlow<EarnedWageAccessTransactionHistoryState> = _historyState.asStateFlow()

    private val _filteredTransactions = MutableStateFlow<List<EarnedWageAccessAccountTransaction>>(emptyList())
    val filteredTransactions: StateFlow<List<EarnedWageAccessAccountTransaction>> = _filteredTransactions.asStateFlow()

    private val _availableDateFilters = MutableStateFlow<List<TransactionMonthYearFilter>>(emptyList())
    val availableDateFilters: StateFlow<List<TransactionMonthYearFilter>> = _availableDateFilters.asStateFlow()

    /**
     * Stays null until a filter is picked, either by the user or as the newest filter after the
     * filter fetch.
     */
    private val _appliedDateFilter = MutableStateFlow<TransactionMonthYearFilter?>(null)
    val appliedDateFilter: StateFlow<TransactionMonthYearFilter?> = _appliedDateFilter.asStateFlow()

    /**
     * Holds the current month load so the next selection can cancel it.
     */
    private var transactionsJob: Job? = null

    /**
     * Each call launches a new load; an earlier load still in progress is cancelled.
     */
    fun applyDateFilterSelection(filter: TransactionMonthYearFilter) {
        _appliedDateFilter.value = filter
        transactionsJob?.cancel()
        transactionsJob = getTransactionsInRange(month = filter.month, year = filter.year)
    }

    /**
     * The returned Job covers the filter fetch only; the transaction load it starts runs as a
     * separate job in transactionsJob.
     */
    fun getFiltersAndThenTransactions(clientDate: LocalDate): Job = viewModelScope.launch {
        _historyState.value = EarnedWageAccessTransactionHistoryState.LoadingTransactions

        // Fetch the transactions filters for the account, newest first.
        val filtersResult = getFilters(accountId = accountId, clientDate = clientDate)
        // Both sorts are stable, so the year sort keeps the month order inside each year. For
        // example, 3/2023, 11/2022 and 12/2023 sort by month to 12/2023, 11/2022, 3/2023, then by
        // year to 12/2023, 3/2023, 11/2022.
        val filters = filtersResult
            .asComplete
            ?.dates
            ?.sortedByDescending { it.month }
            ?.sortedByDescending { it.year }
            .orEmpty()

        // Get the latest date filter, if there is one.
        filters.firstOrNull()?.let { latestDateFilter ->
            _appliedDateFilter.value = latestDateFilter
            transactionsJob?.cancel()
            transactionsJob = getTransactionsInRange(month = latestDateFilter.month, year = latestDateFilter.year)
        } ?: run {
            // With no filters, a Complete result means the account simply has no months to show,
            // so the state goes back to Idle instead of failure.
            _historyState.value = if (filtersResult is RepoResult.Complete) {
                EarnedWageAccessTransactionHistoryState.Idle
            } else {
                EarnedWageAccessTransactionHistoryState.TransactionLoadFailure
            }
        }

        // Update the list of available date filters.
        _availableDateFilters.value = filters
    }

    /**
     * Helper method that fetches transactions for the given month and year.
     * @param month the month to get transactions for.
     * @param year the year to get transactions for.
     */
    private fun getTransactionsInRange(month: Int, year: Int): Job = viewModelScope.launch {
        _historyState.value = EarnedWageAccessTransactionHistoryState.LoadingTransactions

        // Fetch the transactions for the given month and year.
        val result = getTransactions(accountId = accountId, month = month, year = year)
        // A non-Complete result gives an empty list. Category is filled only for
        // GeneralTransaction; other types get null.
        val transactions = result.asComplete?.transactions?.map {
            EarnedWageAccessAccountTransaction(
                transactionId = it.transactionId,
                description = it.description.orEmpty(),
                amount = it.amount.currencyUSDString(),
                runningAccountBalance = it.runningAccountBalance.currencyUSDString(),
                isCredit = it.isCredit,
                transactionStatus = it.transactionStatus,
                category = (it as? GeneralTransaction)?.category,
                availableDate = it.availableDate,
                createdDate = it.createdDate,
                voidedDate = it.voidedDate,
                settledDate = it.settledDate,
            )
        }.orEmpty()
        // Assigned even on failure, so the previous month's rows are cleared rather than shown
        // under the new filter.
        _filteredTransactions.value = transactions

        if (result is RepoResult.Complete) {
            _historyState.value = EarnedWageAccessTransactionHistoryState.Idle
        } else {
            _historyState.value = EarnedWageAccessTransactionHistoryState.TransactionLoadFailure

            // Used when the result is neither Complete nor an error, so something is still logged.
            val exception = result.asError
                ?: IllegalStateException("Transactions result returned neither error nor success.")
            Log.notifyException(
                throwable = exception,
                severity = Log.Severity.ERROR,
                message = "Failed to load transactions for month."
            )
        }
    }

    /**
     * Hilt cannot know accountId, so the factory takes it at creation while the use cases are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(accountId: String): EarnedWageAccessTransactionHistoryViewModel
    }
}
