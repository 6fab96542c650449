/*
 * Drives a screen where the user picks extra transactions to dispute alongside an initial one, up
 * to a limit. requestTransactions loads pages from the repository on a background dispatcher,
 * merges them into transactions sorted newest first and rebuilds the row list. applySelectionFor
 * updates the set of chosen ids and recomputes each row's selected and enabled flags. Both paths
 * rewrite transactions and rebuild rows inside synchronized on this view model, so they share one
 * lock. Rows group transactions into month cards and end with a load-more button while the
 * paginator reports more pages.
 */
package com.telmedor.money.debit.dispute.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.pagination.PageNumberPaginationElement
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.money.debit.dispute.data.hasNextPage
import com.telmedor.money.debit.dispute.data.toDisputableTransactionUI
import com.telmedor.money.debit.dispute.data.transactionDetails
import com.telmedor.money.debit.dispute.model.DisputableTransactionUI
import com.telmedor.money.debit.dispute.model.DisputeQuestionnaireRepository
import com.telmedor.money.debit.dispute.view.adapters.DisputableRowItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DisputeTransactionSelectionViewModel(
    application: Application,
    private val dispatchers: DispatcherProvider,
    private val accountId: String,
    private val initialTransactionId: String,
    private val repo: DisputeQuestionnaireRepository,
    private val maxSelections: Int
) : GustoViewModel(application) {

    private val _isLoadingInitialTransactions = MutableStateFlow(false)
    val isLoadingInitialTransactions: StateFlow<Boolean> = _isLoadingInitialTransactions.asStateFlow()

    private val transactionsPaginator = PageNumberPaginationElement()

    /**
     * The initial transaction counts toward the limit, hence the +1; with maxSelections 3, two
     * additional ids make 2 + 1 == 3 and the limit is reached.
     */
    private val maxSelectionsReached get() = additionalTransactionIds.count() + 1 == maxSelections

    /**
     * Returns a snapshot of the additional ids only; the initial transaction id is never in this
     * set.
     */
    fun selectedTransactions() = additionalTransactionIds.toList()

    private val additionalTransactionIds: MutableSet<String> = mutableSetOf()

    var transactions: List<DisputableTransactionUI> = emptyList()
        private set

    private val _numberOfAdditionalSelections = MutableLiveData(0)
    val numberOfAdditionalSelections: LiveData<Int> = _numberOfAdditionalSelections

    fun applySelectionFor(id: String, isSelecting: Boolean){
        if(isSelecting){
            additionalTransactionIds.add(id)
        } else {
            additionalTransactionIds.remove(id)
        }
        // postValue is used because this count is also reset from requestTransactions.
        _numberOfAdditionalSelections.postValue(additionalTransactionIds.count())
        applySelectableStates()
    }

    /**
     * The initial row is always shown selected and never enabled. Once the limit is reached, only
     * rows already selected stay enabled, so the user can deselect them but not pick new ones.
     */
    private fun applySelectableStates() = synchronized(this) {
        transactions = transactions.map {
            val selected = additionalTransactionIds.contains(it.id)
            val initial = it.id == initialTransactionId
            val eligible = if(maxSelectionsReached) selected && !initial else !initial

            it.copy(
                isSelected = selected || initial,
                isEnabled = eligible
            )
        }
        _transactionItemRows.collect(determineRowItems())
    }

    private val _transactionItemRows = MutableLiveData<List<DisputableRowItem>>()
    val transactionItemRows: LiveData<List<DisputableRowItem>> = _transactionItemRows

    /**
     * Swaps the final row for LoadButton(true) so the list shows a spinner while the next page
     * loads; an empty or unset list is left unchanged.
     */
    private fun applyLoadingRowIfNeeded(){
        _transactionItemRows.value?.let { items ->
            if(items.lastIndex >= 0 ) {
                val mutableItems = items.toMutableList()
                mutableItems[items.lastIndex] = DisputableRowItem.LoadButton(true)
                _transactionItemRows.postValue(mutableItems)
            }
        }
    }

    /**
     * Each change of shortMonthYear closes the previous card and opens a new one. For months Mar,
     * Mar, Feb this gives CardTop(Mar), Transaction(showGroup true), Transaction(false),
     * CardBottom, CardTop(Feb), Transaction(true), CardBottom.
     */
    private fun determineRowItems(): List<DisputableRowItem> {
        val rows = mutableListOf<DisputableRowItem>()
        var lastShortMonthYear: String = ""

        transactions.forEach { item ->
            val grouped = lastShortMonthYear == item.shortMonthYear
            val showGroup = !grouped
            if(!grouped) lastShortMonthYear = item.shortMonthYear

            val first = rows.isEmpty()
            // The last row is found by equality with the final list element, and it closes the
            // final card.
            val last = item == transactions.lastOrNull()

            if(!grouped && first) rows.add(DisputableRowItem.CardTop(lastShortMonthYear))
            else if(!grouped && !first) {
                rows.add(DisputableRowItem.CardBottom)
                rows.add(DisputableRowItem.CardTop(lastShortMonthYear))
            }

            rows.add(DisputableRowItem.Transaction(item, showGroup))
            if(last) rows.add(DisputableRowItem.CardBottom)
        }

        if(transactionsPaginator.hasNextPage){
            // adds a "load more" button which can show a spinner while the next page loads
            rows.add(DisputableRowItem.LoadButton())
        }

        return rows
    }

    fun requestTransactions(refresh: Boolean = false){
        // Increment the page number if the user is requesting another page of transactions
        if(refresh){
            transactions = emptyList()
            additionalTransactionIds.clear()
            _numberOfAdditionalSelections.postValue(0)
            transactionsPaginator.reset()
        } else if(!transactionsPaginator.hasNextPage) return

        viewModelScope.launch(dispatchers.default()) {
            // The pending flag stops a second fetch from starting while one is already in flight.
            if(_isRequestPending.value != true){
                _isRequestPending.postValue(true)
                // Only paging requests advance the page number; a refresh keeps the value set by
                // reset().
                if(!refresh) transactionsPaginator.pageNumber = transactionsPaginator.pageNumber + 1
                // The initial-loading flag is true only for a refresh and goes false as soon as a
                // result arrives.
                _isLoadingInitialTransactions.update { refresh }

                applyLoadingRowIfNeeded()

                val pageSize = transactionsPaginator.pageSize
                val pageNumber = transactionsPaginator.pageNumber
                val scaling = imageAssetScale

                repo.fetchDisputableTransactions(accountId, pageSize, pageNumber, scaling).map { result ->
                    _isLoadingInitialTransactions.update { false }

                    val data = result.handleResource()
                    data?.hasNextPage?.let { transactionsPaginator.hasNextPage = it }

                    data?.transactionDetails?.map { details ->
                        val isInitial = details.transactionId == initialTransactionId
                        // Each new row is enabled only if it is not the initial transaction and
                        // the selection limit has not been reached at mapping time.
                        details.toDisputableTransactionUI(isInitial, !isInitial && !maxSelectionsReached)
                    } ?: listOf()
                }.collect {
                    synchronized(this@DisputeTransactionSelectionViewModel) {
                        // New rows are appended and the whole list is re-sorted by createdDate
                        // descending, so month grouping in determineRowItems sees the months in
                        // order.
                        transactions = (transactions + it).sortedByDescending { d -> d.createdDate }
                        _transactionItemRows.collect(determineRowItems())
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "DisputeTransactionSelectionViewModel"

        /**
         * Scopes the view model to the activity through the factory, so fragments of that activity
         * get the same instance.
         */
        fun instance(activity: FragmentActivity, accountId: String, originalTransactionId: String, maxSelections: Int) = ViewModelProvider(
            activity,
            DisputeTransactionSelectionViewModelFactory(activity, accountId, originalTransactionId, maxSelections)
        ).get(DisputeTransactionSelectionViewModel::class.java)
    }
}
