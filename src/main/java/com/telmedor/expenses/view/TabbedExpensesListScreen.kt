/*
 * Shows one expenses list at a time, either the member's own or the team's, and routes every
 * action to whichever list view model the selected tab makes active. Capability state gates all of
 * this: until it arrives, no load, tracking or search report is made. List states flow in from
 * both view models, and effects turn state changes into refresh, paging and analytics calls. OCR
 * events come back through a long-lived collector, and at most one bottom sheet is held in local
 * state and cleared when it completes or is dismissed.
 */
package com.telmedor.expenses.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.expenses.R
import com.telmedor.expenses.model.ExpensesCapability
import com.telmedor.expenses.view.components.ExpenseBottomSheet
import com.telmedor.expenses.view.components.ExpenseBottomSheetState
import com.telmedor.expenses.view.components.ExpensesTab
import com.telmedor.expenses.view.components.ExpensesTabRow
import com.telmedor.expenses.view.content.ExpensesListContent
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.expenses.vm.ExpensesListViewModel
import com.telmedor.expenses.vm.MemberExpensesListViewModel
import com.telmedor.expenses.vm.OCRUIEvent
import com.telmedor.expenses.vm.OCRViewModel
import com.telmedor.expenses.vm.TabbedExpensesListViewModel
import com.telmedor.expenses.vm.TeamExpensesListViewModel

private const val TAG = "TabbedExpensesListScreen"

@Composable
internal fun TabbedExpensesListScreen(
    memberViewModel: MemberExpensesListViewModel = hiltViewModel(),
    teamViewModel: TeamExpensesListViewModel = hiltViewModel(),
    tabbedViewModel: TabbedExpensesListViewModel = hiltViewModel(),
    ocrViewModel: OCRViewModel = hiltViewModel(),
    initialTab: ExpensesTab = ExpensesTab.MyExpenses,
    searchCallback: (Boolean) -> Unit = {},
    onBack: () -> Unit,
    onEditExpense: (RoutingExpense, Boolean) -> Unit = { _, _ -> },
    onInitialLoadingComplete: () -> Unit = {}
) {
    // Saveable, so the chosen tab survives recreation; initialTab only seeds the first
    // composition.
    var selectedTab by rememberSaveable { mutableStateOf(initialTab) }
    val capabilityState by tabbedViewModel.capability.collectAsStateWithLifecycle()
    val memberExpensesState by memberViewModel.expensesListState.collectAsStateWithLifecycle()
    val teamExpensesState by teamViewModel.expensesListState.collectAsStateWithLifecycle()

    // A null capability means it has not loaded yet; the effects below check this flag before
    // doing any work.
    val isCapabilityLoadReady = capabilityState != null
    // The default instance only stands in for rendering until the real capability arrives.
    val capability = capabilityState ?: ExpensesCapability()
    val isMyExpensesSelected = selectedTab == ExpensesTab.MyExpenses

    // Switching tabs swaps the target of every callback below, so calls always reach the list that
    // is shown.
    val activeViewModel: ExpensesListViewModel =
        if (isMyExpensesSelected) memberViewModel else teamViewModel
    val activeState = if (isMyExpensesSelected) memberExpensesState else teamExpensesState

    // Null means no sheet is shown; it holds either the receipt-choice sheet or the filter sheet.
    var bottomSheetState by remember { mutableStateOf<ExpenseBottomSheetState<*>?>(null) }
    var isRefreshing by remember { mutableStateOf(false) }
    // Saveable, so onInitialLoadingComplete fires at most once, even if the screen is recreated.
    var hasCompletedInitialLoad by rememberSaveable { mutableStateOf(false) }
    var isLoadingOCR by remember { mutableStateOf(false) }

    // Reruns whenever the active list's load state changes. When the list is loading and then
    // becomes terminal, the refresh indicator is cleared, and only the first terminal state
    // reports the initial load as complete.
    LaunchedEffect(activeState.state, isCapabilityLoadReady) {
        if (isCapabilityLoadReady) {
            if (activeState.state.isTerminal()) {
                isRefreshing = false
                if (!hasCompletedInitialLoad) {
                    hasCompletedInitialLoad = true
                    onInitialLoadingComplete()
                }
            }
        }
    }

    // Runs again on each tab switch and once the capability becomes ready. The flag is negated, so
    // it is true for the team tab.
    LaunchedEffect(selectedTab, isCapabilityLoadReady) {
        if (isCapabilityLoadReady) {
            activeViewModel.trackExpensesListPageView(!isMyExpensesSelected)
            activeViewModel.loadInitialExpenses()
        }
    }

    val shouldCallLoadMoreExpenses = activeState.expenses.isNotEmpty()
    // shouldCallLoadMoreExpenses is a key, so a list that goes from empty to non-empty while
    // resumed restarts this effect and loads the next page. The pause side has nothing to undo.
    LifecycleResumeEffect(activeViewModel, isCapabilityLoadReady, shouldCallLoadMoreExpenses) {
        if (isCapabilityLoadReady && shouldCallLoadMoreExpenses) {
            activeViewModel.loadMoreExpenses()
        }
        onPauseOrDispose { }
    }

    // Keyed on the whole list state, so new results or filters re-report. Result counts are
    // tracked only for a non-blank term, but the searching flag is always passed to the caller.
    LaunchedEffect(activeState, isCapabilityLoadReady) {
        if (isCapabilityLoadReady) {
            val isSearching = activeState.searchTerm.isNotBlank()
            if (isSearching) {
                activeViewModel.trackSearchResults(
                    activeState.searchTerm,
                    activeState.expenses.size,
                    !isMyExpensesSelected
                )
            }

            searchCallback(isSearching)
        }
    }

    // The collector below starts once, so it reads the tab shown now through this state.
    val currentIsMyExpensesSelected by rememberUpdatedState(isMyExpensesSelected)
    // Opens the editor with the OCR result once receipt processing completes
    LaunchedOnce {
        ocrViewModel.ocrUIEvent.collect {
            isLoadingOCR = it is OCRUIEvent.Loading || it is OCRUIEvent.DownloadingReceipt
            val ocrExpense = ocrViewModel.ocrExpense.value
            if (ocrExpense != null && it is OCRUIEvent.Complete) {
                onEditExpense(ocrExpense, currentIsMyExpensesSelected)
            }
        }
    }

    // Clears OCR view model state when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            ocrViewModel.invalidate()
        }
    }

    // Forwards receipt download progress into the OCR view model.
    ReceiptDownloadListener { event, src, size ->
        ocrViewModel.onDownloadEvent(event, src, size)
    }

    // An id with no match in the loaded list, including the empty string that a null id becomes,
    // is treated as adding a new expense. For example, a null id becomes "", matches nothing, is
    // tracked as an add tap, and then opens the receipt choice or a blank editor.
    val handleExpenseTap: (String) -> Unit = { expenseId ->
        val expenseUi = activeState.expenses.find { it.id == expenseId }
        if (expenseUi != null) {
            activeViewModel.trackExpenseRowTap(expenseUi.status.value, !isMyExpensesSelected)
        } else {
            activeViewModel.trackAddExpenseButtonTap()
        }
        if (expenseUi != null) {
            onEditExpense(RoutingExpense.Edit(expenseUi.id), isMyExpensesSelected)
        } else {
            // Choosing AutofillFromReceipt starts OCR, and the collector above opens the editor
            // once Complete arrives. Any other choice opens a blank new expense.
            if (ocrViewModel.useOcr()) {
                bottomSheetState = ExpenseBottomSheetState.ReceiptInputMode(
                    titleRes = R.string.expenses_edit_expense_new,
                    onComplete = { option ->
                        bottomSheetState = null
                        if (option == ExpenseBottomSheetState.ReceiptInputType.AutofillFromReceipt) {
                            ocrViewModel.startOCRFlow()
                        } else {
                            onEditExpense(RoutingExpense.New, isMyExpensesSelected)
                        }
                    }
                )
            } else {
                onEditExpense(RoutingExpense.New, isMyExpensesSelected)
            }
        }
    }

    // Categories come only from expenses already loaded: nulls are dropped, duplicates by id keep
    // the first, and the rest are sorted by name. A null filter result leaves the current filter
    // unchanged.
    val handleFilterTap: () -> Unit = {
        val expenseCategories = activeState.expenses
            .mapNotNull { it.category }
            .distinctBy { backendCategory -> backendCategory.id }
            .sortedBy { backendCategory -> backendCategory.name }
        bottomSheetState =
            ExpenseBottomSheetState.Filter(
                initialFilterState = activeState.filtersState,
                categories = expenseCategories,
                onComplete = { newFilter ->
                    newFilter?.let(activeViewModel::updateFilterState)
                    bottomSheetState = null
                }
            )
    }

    // Only supervisors get tabs. Tracking runs before selectedTab changes, so the tap is logged
    // through the view model of the tab being left.
    val tabRow: (@Composable () -> Unit)? = if (capability.canSupervise()) {
        {
            ExpensesTabRow(
                selectedTab = selectedTab,
                onTabSelected = { tab ->
                    activeViewModel.trackTapExpensesTab(tab == ExpensesTab.TeamExpenses)
                    selectedTab = tab
                }
            )
        }
    } else {
        null
    }

    // Retry also reloads the capability, since a failed capability load otherwise leaves every
    // effect gated. Pull-to-refresh only reloads the list.
    ExpensesListContent(
        listState = activeState,
        isLoadingOCR = isLoadingOCR,
        isRefreshing = isRefreshing,
        onRetry = {
            isRefreshing = true
            tabbedViewModel.loadCapability()
            activeViewModel.loadInitialExpenses()
        },
        onRefresh = {
            activeViewModel.loadInitialExpenses()
        },
        onBack = onBack,
        onSearchTap = {
            activeViewModel.trackTapOnSearch(!isMyExpensesSelected)
        },
        onCacheSearch = { searchTerm ->
            activeViewModel.searchCachedExpenses(searchTerm)
        },
        onSearch = { searchTerm ->
            activeViewModel.searchExpenses(searchTerm)
            activeViewModel.trackSearch(searchTerm, !isMyExpensesSelected)
        },
        onLoadMore = {
            activeViewModel.loadMoreExpenses()
        },
        onEditExpense = { handleExpenseTap(it.orEmpty()) },
        onFilterClick = handleFilterTap,
        tabRow = tabRow
    )

    // The sheet is composed only while a state is held; dismissing it clears that state.
    bottomSheetState?.let { state ->
        ExpenseBottomSheet(
            sheetState = state,
            onDismiss = { bottomSheetState = null }
        )
    }
}
