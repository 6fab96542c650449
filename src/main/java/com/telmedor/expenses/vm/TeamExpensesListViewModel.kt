/*
 * Drives the team expenses list screen through a single StateFlow of list state that the view
 * observes. Remote pages arrive through GetTeamExpensesUseCase in one tracked job, with a cursor
 * and a next-page flag carried between loads; a load from scratch replaces the list, while loading
 * more appends to it. Cached searches go through a term StateFlow collected with collectLatest, so
 * a newer term cancels the older search, and a blank term falls back to a fresh remote load. The
 * tracking methods pass analytics events through to the catalog.
 */
package com.telmedor.expenses.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.expenses.catalog.ExpensesCatalog
import com.telmedor.expenses.domain.GetTeamExpensesUseCase
import com.telmedor.expenses.domain.SearchCachedTeamExpensesUseCase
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
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class TeamExpensesListViewModel @Inject constructor(
    private val getTeamExpensesUseCase: GetTeamExpensesUseCase,
    private val searchCachedTeamExpensesUseCase: SearchCachedTeamExpensesUseCase,
    private val expensesCatalog: ExpensesCatalog
) : ViewModel(), ExpensesListViewModel {

    /**
     * The value is always a TeamExpenses variant, because copyState rebuilds every update as one;
     * it starts with an empty term and an empty list.
     */
    private val _expensesListState = MutableStateFlow<ExpensesListState>(
        ExpensesListState.TeamExpenses(searchTerm = "", expenses = emptyList())
    )
    override val expensesListState: StateFlow<ExpensesListState> =
        _expensesListState.asStateFlow()

    /**
     * expensesJob is the one remote load being tracked; cursor and hasNextPage carry paging from
     * one successful load to the next.
     */
    private var expensesJob: Job? = null
    private var cursor: String? = null
    private var hasNextPage: Boolean = true

    /**
     * Being a StateFlow, setting the same term again emits nothing, so repeating a term does not
     * rerun the cached search.
     */
    private val cachedSearchTerm = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // Skip the initial empty term; only react to terms set later.
            cachedSearchTerm
                .drop(1)
                .collectLatest { term ->
                    if (term.isBlank()) {
                        // The empty term is written to state before loadInitialExpenses, because
                        // loadExpenses reads the search term from state rather than taking it as
                        // an argument.
                        _expensesListState.update { currentState ->
                            currentState.copyState(searchTerm = "")
                        }
                        loadInitialExpenses()
                        return@collectLatest
                    }
                    // Only the term and the load state change here; the current expenses stay in
                    // state until the cached results replace them.
                    _expensesListState.emit(
                        _expensesListState.value.copyState(
                            searchTerm = term,
                            expensesState = ExpensesState.LoadingMore
                        )
                    )
                    // Cached results replace the list rather than append to it, and an empty
                    // result maps to NoResults; the remote cursor and hasNextPage are not changed
                    // by this search.
                    searchCachedTeamExpensesUseCase(term)
                        .onSuccess { localResults ->
                            val expenses = localResults.map { it.toExpenseItemUI() }
                            _expensesListState.emit(
                                _expensesListState.value.copyState(
                                    expenses = expenses,
                                    expensesState = if (expenses.isEmpty()) ExpensesState.NoResults else ExpensesState.Idle
                                )
                            )
                        }
                        .onFailure { throwable ->
                            Log.notifyException(
                                throwable,
                                severity = Log.Severity.ERROR,
                                message = "Cached team expense search failed"
                            )
                            _expensesListState.emit(
                                _expensesListState.value.copyState(
                                    expensesState = ExpensesState.Error(
                                        message = throwable.message ?: "Something went wrong loading the expenses."
                                    )
                                )
                            )
                        }

                }
        }
    }

    /**
     * Resetting hasNextPage re-enables loadMoreExpenses after an earlier load reported the last
     * page.
     */
    override fun loadInitialExpenses() {
        this.cursor = null
        hasNextPage = true
        loadExpenses(fromScratch = true)
    }

    override fun loadMoreExpenses() {
        // Once a page reports no next page, further calls do nothing until loadInitialExpenses
        // resets the flag.
        if (!hasNextPage) return
        return loadExpenses(fromScratch = false)
    }

    override fun searchCachedExpenses(term: String) {
        cachedSearchTerm.update { term }
    }

    /**
     * The trimmed term is stored first so the load that follows reads it from state; for example,
     * "  taxi " is searched as "taxi".
     */
    override fun searchExpenses(term: String) {
        val trimmed = term.trim()
        _expensesListState.update { currentState -> currentState.copyState(searchTerm = trimmed) }
        loadInitialExpenses()
    }

    /**
     * This is a load from scratch, so the cursor argument is null; cursor and hasNextPage are then
     * overwritten when the load succeeds.
     */
    override fun updateFilterState(filtersState: ExpenseFilterState) {
        _expensesListState.update { currentState ->
            currentState.copyState(filtersState = filtersState)
        }
        loadExpenses(fromScratch = true)
    }

    private fun loadExpenses(fromScratch: Boolean) {
        // A load from scratch cancels one in flight; otherwise a running load is left to finish.
        if (fromScratch) expensesJob?.cancel()
        // A cancelled job no longer counts as active, so a load from scratch always starts a new
        // job, while a load-more call made during any active load is dropped.
        if (expensesJob?.isActive != true) {
            expensesJob = viewModelScope.launch {
                _expensesListState.emit(
                    _expensesListState.value.copyState(
                        expensesState = if (fromScratch) ExpensesState.InitialLoading else ExpensesState.LoadingMore
                    )
                )

                // The term and filters are read from state after the loading emit, so callers must
                // write them into state before starting the load.
                val searchTerm = _expensesListState.value.searchTerm

                val filtersState = _expensesListState.value.filtersState
                val cursorArgument = if (fromScratch) null else cursor
                // ensureActive throws if a newer load from scratch cancelled this job while the
                // call ran, so stale results never overwrite the cursor, the next-page flag or the
                // list.
                getTeamExpensesUseCase(
                    cursorArgument,
                    searchTerm,
                    filtersState.toFilterInput()
                ).also { ensureActive() }.onSuccess { expensesInfo ->
                    cursor = expensesInfo.nextCursor
                    hasNextPage = expensesInfo.hasNextPage
                    // For example, with 20 items listed and a page of 10, loading more yields 30,
                    // while a load from scratch yields just the 10.
                    val updatedExpenses = (if (fromScratch) emptyList() else _expensesListState.value.expenses) + expensesInfo.expenses.map { it.toExpenseItemUI() }
                    val isSearching = searchTerm.isNotBlank()
                    val hasFilters = filtersState.activeCount > 0
                    // Worked cases: with no filters, no term and nothing returned, the state is
                    // NoExpenses; with the term "taxi" and nothing returned, it is NoResults; with
                    // a filter active, no term and nothing returned, it falls through to Idle.
                    val currentState = when {
                        !hasFilters && !isSearching && updatedExpenses.isEmpty() -> ExpensesState.NoExpenses
                        isSearching && updatedExpenses.isEmpty() -> ExpensesState.NoResults
                        else -> ExpensesState.Idle
                    }
                    _expensesListState.emit(
                        _expensesListState.value.copyState(
                            expenses = updatedExpenses,
                            expensesState = currentState
                        )
                    )
                }.onFailure { throwable ->
                    Log.notifyException(
                        throwable,
                        severity = Log.Severity.ERROR,
                        message = "Team expenses load failed"
                    )
                    // On failure only the load state changes, so the expenses already listed stay
                    // in state beside the error.
                    _expensesListState.emit(
                        _expensesListState.value.copyState(
                            expensesState = ExpensesState.Error(
                                message = throwable.message ?: "Something went wrong loading the expenses."
                            )
                        )
                    )
                }

                // The identity check clears the field only while this job is still the tracked
                // one, so a newer job's reference is never dropped.
                if (expensesJob === coroutineContext[Job]) expensesJob = null
            }
        }
    }

    /**
     * Rebuilds the state as TeamExpenses, with each argument defaulting to the current value;
     * expensesState takes its default from state.
     */
    private fun ExpensesListState.copyState(
        searchTerm: String = this.searchTerm,
        filtersState: ExpenseFilterState = this.filtersState,
        expenses: List<ExpenseItemUI> = this.expenses,
        expensesState: ExpensesState = this.state
    ) = ExpensesListState.TeamExpenses(
        searchTerm,
        filtersState,
        expenses,
        expensesState
    )

    /**
     * Each tracking method returns whatever its catalog call returns, choosing the event from the
     * flag.
     */
    override fun trackTapExpensesTab(isTeamTab: Boolean) =
        if (isTeamTab) {
            expensesCatalog.tapButtonTeamExpensesTabExpensesTabsExpensesFlow()
        } else {
            expensesCatalog.tapButtonYourExpensesTabExpensesTabsExpensesFlow()
        }

    override fun trackExpensesListPageView(isTeamExpenses: Boolean) =
        expensesCatalog.viewPageExpensesListExpensesFlow(is_team_expenses = isTeamExpenses)

    /**
     * The expense status is passed on as given, together with whether the row is in the team list.
     */
    override fun trackExpenseRowTap(expenseStatus: String, isTeamExpenses: Boolean) =
        expensesCatalog.tapButtonExpenseRowExpensesListExpensesFlow(
            expense_status = expenseStatus,
            is_team_expenses = isTeamExpenses
        )

    override fun trackAddExpenseButtonTap() =
        expensesCatalog.tapButtonAddExpenseButtonExpensesListExpensesFlow()

    override fun trackTapOnSearch(isTeamExpenses: Boolean) =
        expensesCatalog.tapButtonSearchBarExpensesListExpensesFlow(isTeamExpenses)

    /**
     * The term is sent to the catalog as given, and the result count is sent unchanged.
     */
    override fun trackSearch(
        term: String,
        isTeamExpenses: Boolean
    ) = expensesCatalog.customEventSearchSubmittedExpensesListExpensesFlow(
        search_term = term,
        is_team_expenses = isTeamExpenses
    )

    override fun trackSearchResults(
        term: String,
        resultCount: Int,
        isTeamExpenses: Boolean
    ) = expensesCatalog.viewPageExpensesSearchResultsExpensesFlow(
        search_term = term,
        result_count = resultCount,
        is_team_expenses = isTeamExpenses
    )

    companion object {
        private const val TAG = "TeamExpensesListViewModel"
    }
}
