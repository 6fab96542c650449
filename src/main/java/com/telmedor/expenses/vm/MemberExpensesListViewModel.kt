/*
 * Drives a paged, searchable, filterable list of the member's own expenses and exposes it as one
 * state flow for the UI. Server loads all go through loadExpenses, which keeps cursor and
 * hasNextPage between calls: loadMoreExpenses appends the next page, while loadInitialExpenses,
 * searchExpenses and updateFilterState restart from the first page. expensesJob tracks the running
 * load. A separate path collects cachedSearchTerm and replaces the list with local matches, or
 * reloads from the server when the term becomes blank. Every state write goes through the private
 * copy extension, so the state is always rebuilt as MyExpenses.
 */
package com.telmedor.expenses.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.expenses.catalog.ExpensesCatalog
import com.telmedor.expenses.domain.GetMemberExpensesUseCase
import com.telmedor.expenses.domain.SearchCachedMemberExpensesUseCase
import com.telmedor.expenses.domain.model.toFilterInput
import com.telmedor.expenses.view.components.ExpenseFilterState
import com.telmedor.expenses.view.model.ExpenseItemUI
import com.telmedor.expenses.view.model.ExpensesListState
import com.telmedor.expenses.view.model.ExpensesState
import com.telmedor.expenses.view.model.toExpenseItemUI
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MemberExpensesListViewModel @Inject constructor(
    private val getMemberExpensesUseCase: GetMemberExpensesUseCase,
    private val searchCachedMemberExpensesUseCase: SearchCachedMemberExpensesUseCase,
    private val expensesCatalog: ExpensesCatalog,
) : ViewModel(), ExpensesListViewModel {

    companion object {
        private const val TAG = "MemberExpensesListViewModel"
    }

    /**
     * The running server load, or null once its body finishes; loadExpenses checks it to decide
     * whether to skip a load-more or cancel for a fresh reload.
     */
    private var expensesJob: Job? = null
    /**
     * Paging token from the last successful load; null asks for the first page.
     */
    private var cursor: String? = null

    private val _expensesListState = MutableStateFlow<ExpensesListState>(
        ExpensesListState.MyExpenses(searchTerm = "", expenses = emptyList())
    )
    override val expensesListState: StateFlow<ExpensesListState> = _expensesListState.asStateFlow()
    private val cachedSearchTerm = MutableStateFlow("")
    /**
     * Starts true so the first loadMoreExpenses is not blocked; each successful load overwrites it
     * from the response.
     */
    private var hasNextPage: Boolean = true

    init {
        // Collect the search term with a 1-item drop to skip the initial empty value
        viewModelScope.launch {
            // A StateFlow drops a value equal to the current one, so repeating the same term
            // starts no new search; collectLatest cancels a cached search still running when a
            // newer term arrives.
            cachedSearchTerm
                .drop(1)
                .collectLatest { term ->
                    if (term.isBlank()) {
                        // Reset the search term and reload the full list
                        _expensesListState.update { it.copy(searchTerm = "") }
                        // A blank term, including whitespace only, switches back to the server
                        // path from the first page.
                        loadInitialExpenses()
                    } else {
                        // The old expenses stay visible while the cache is searched; only the term
                        // and loading state change.
                        _expensesListState.emit(
                            _expensesListState.value.copy(
                                searchTerm = term,
                                state = ExpensesState.LoadingMore,
                            )
                        )
                        // Cached matches replace the list rather than append to it, and an empty
                        // match list shows NoResults.
                        searchCachedMemberExpensesUseCase(term)
                            .onSuccess { cachedExpenses ->
                                _expensesListState.emit(
                                    _expensesListState.value.copy(
                                        expenses = cachedExpenses.map { it.toExpenseItemUI() },
                                        state = if (cachedExpenses.isEmpty()) ExpensesState.NoResults else ExpensesState.Idle,
                                    )
                                )
                            }
                            .onFailure { error ->
                                Log.notifyException(
                                    error,
                                    Log.Severity.ERROR,
                                    "Cached member expense search failed",
                                )
                                // On failure the previous expenses are kept and only the state
                                // becomes Error, with a fallback text when the exception has no
                                // message.
                                _expensesListState.emit(
                                    _expensesListState.value.copy(
                                        state = ExpensesState.Error(
                                            error.message ?: "Something went wrong loading the expenses."
                                        ),
                                    )
                                )
                            }
                    }
                }
        }
    }

    override fun loadInitialExpenses() {
        Log.d(TAG, "loadInitialExpenses: called")
        // Paging is reset before loading so a stale cursor or a false hasNextPage from an earlier
        // list cannot leak into the new one.
        cursor = null
        hasNextPage = true
        loadExpenses(fromScratch = true)
    }

    override fun loadMoreExpenses() {
        // Once the server reports no further page, load-more calls do nothing until a reset.
        if (!hasNextPage) return
        Log.d(TAG, "loadMoreExpenses: called, cursor=$cursor")
        loadExpenses(fromScratch = false)
    }

    override fun searchCachedExpenses(term: String) {
        // Only feeds the collector started in init; the server search is not touched.
        cachedSearchTerm.value = term
    }

    override fun searchExpenses(term: String) {
        // The trimmed term is stored first because loadExpenses reads the term from the state when
        // it starts.
        _expensesListState.update { it.copy(searchTerm = term.trim()) }
        loadInitialExpenses()
    }

    override fun updateFilterState(filtersState: ExpenseFilterState) {
        _expensesListState.update { it.copy(filtersState = filtersState) }
        // The cursor is not reset here, but a from-scratch load sends null instead of it.
        loadExpenses(fromScratch = true)
    }

    private fun loadExpenses(fromScratch: Boolean) {
        // A load-more call made while a load is running is ignored; a from-scratch reload after a
        // search or filter change cancels the running load and starts again.
        if (expensesJob?.isActive == true) {
            // A load-more during any running load is dropped, so two requests never use the same
            // cursor.
            if (!fromScratch) {
                Log.d(TAG, "loadExpenses: skipping, already running")
                return
            }
            expensesJob?.cancel()
        }
        this.expensesJob = viewModelScope.launch {
            _expensesListState.emit(
                _expensesListState.value.copy(
                    state = if (fromScratch) ExpensesState.InitialLoading else ExpensesState.LoadingMore,
                )
            )

            // Term and filters are read once at launch, so the request and the empty-state choice
            // below use the same values.
            val currentTerm = _expensesListState.value.searchTerm
            val filtersState = _expensesListState.value.filtersState
            getMemberExpensesUseCase(
                cursor = if (fromScratch) null else cursor,
                searchTerm = currentTerm,
                filters = filtersState.toFilterInput()
            )
                .onSuccess { expenseInfo ->
                    cursor = expenseInfo.nextCursor
                    hasNextPage = expenseInfo.hasNextPage

                    // A reload starts from an empty list; a load-more appends, so 20 shown items
                    // plus a page of 20 give 40.
                    val currentExpenses = if (fromScratch) emptyList() else _expensesListState.value.expenses
                    val dto = expenseInfo.expenses.map { it.toExpenseItemUI() }
                    val newExpenses = currentExpenses + dto

                    _expensesListState.emit(
                        _expensesListState.value.copy(
                            expenses = newExpenses,
                            state = when {
                                // No filters, no term and nothing found gives NoExpenses; a term
                                // with nothing found gives NoResults; active filters with no term
                                // and nothing found fall through to Idle with an empty list.
                                filtersState.activeCount <= 0 && currentTerm.isBlank() && newExpenses.isEmpty() ->
                                    ExpensesState.NoExpenses
                                currentTerm.isNotBlank() && newExpenses.isEmpty() -> ExpensesState.NoResults
                                else -> ExpensesState.Idle
                            },
                        )
                    )
                }
                .onFailure { error ->
                    Log.notifyException(
                        error,
                        Log.Severity.ERROR,
                        "Member expenses load failed",
                    )
                    // As in the cached path, the existing list stays and only the state changes to
                    // Error.
                    _expensesListState.emit(
                        _expensesListState.value.copy(
                            state = ExpensesState.Error(
                                error.message ?: "Something went wrong loading the expenses."
                            ),
                        )
                    )
                }

            // Runs after success or failure.
            expensesJob = null
        }
    }

    /**
     * The tab flag only picks which of two analytics events is sent; no state changes.
     */
    override fun trackTapExpensesTab(isTeamTab: Boolean) {
        if (isTeamTab) {
            expensesCatalog.tapButtonTeamExpensesTabExpensesTabsExpensesFlow()
        } else {
            expensesCatalog.tapButtonYourExpensesTabExpensesTabsExpensesFlow()
        }
    }

    override fun trackExpensesListPageView(isTeamExpenses: Boolean) {
        // These tracking methods only forward their arguments to the catalog and never touch the
        // list state.
        expensesCatalog.viewPageExpensesListExpensesFlow(isTeamExpenses)
    }

    override fun trackExpenseRowTap(expenseStatus: String, isTeamExpenses: Boolean) {
        expensesCatalog.tapButtonExpenseRowExpensesListExpensesFlow(expenseStatus, isTeamExpenses)
    }

    override fun trackAddExpenseButtonTap() {
        expensesCatalog.tapButtonAddExpenseButtonExpensesListExpensesFlow()
    }

    override fun trackTapOnSearch(isTeamExpenses: Boolean) {
        expensesCatalog.tapButtonSearchBarExpensesListExpensesFlow(isTeamExpenses)
    }

    override fun trackSearch(term: String, isTeamExpenses: Boolean) {
        expensesCatalog.customEventSearchSubmittedExpensesListExpensesFlow(term, isTeamExpenses)
    }

    override fun trackSearchResults(term: String, resultCount: Int, isTeamExpenses: Boolean) {
        expensesCatalog.viewPageExpensesSearchResultsExpensesFlow(term, resultCount, isTeamExpenses)
    }

    // Rebuilds the current state as a MyExpenses state, overriding only the given fields
    private fun ExpensesListState.copy(
        searchTerm: String = this.searchTerm,
        filtersState: ExpenseFilterState = this.filtersState,
        expenses: List<ExpenseItemUI> = this.expenses,
        state: ExpensesState = this.state,
    ): ExpensesListState.MyExpenses = ExpensesListState.MyExpenses(searchTerm, filtersState, expenses, state)

}
