/*
 * Renders the expenses list screen and picks its body from the listState's state: OCR processing,
 * first load, error, no expenses, or a scrollable list with search and filters.
 * ExpensesListContent keeps only UI state of its own: the title alpha, whether search mode is on,
 * and the typed search term. Every user action goes back to the caller through lambdas, and the
 * caller answers with a new listState. Scrolling links the large list title to the collapsed
 * top-bar title through one shared alpha value. The other functions are previews and a standalone
 * loading row.
 */
package com.telmedor.expenses.view.content

import androidx.compose.foundation.background
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.theme.brand1000
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import com.telmedor.compose.lazy.OnBottomReached
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.expenses.R
import com.telmedor.expenses.model.DomainExpenseStatus
import com.telmedor.expenses.view.components.ContentTitle
import com.telmedor.expenses.view.components.ExpenseButton
import com.telmedor.expenses.view.components.ExpenseItem
import com.telmedor.expenses.view.components.ExpenseText
import com.telmedor.expenses.view.components.ExpensesFilterButton
import com.telmedor.expenses.view.components.ExpensesSearchBar
import com.telmedor.expenses.view.components.ExpensesTheme
import com.telmedor.expenses.view.components.ExpensesTopBar
import com.telmedor.expenses.view.components.LoadingContent
import com.telmedor.expenses.view.components.expenseCollapsedTitleTextStyle
import com.telmedor.expenses.view.components.onVisibilityUpdated
import com.telmedor.expenses.view.model.ExpenseItemUI
import com.telmedor.expenses.view.model.ExpensesListState
import com.telmedor.expenses.view.model.ExpensesState
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * The parameters onRetry, onBack, onCacheSearch and onSearch have no defaults, so every caller
 * must supply them. The other callbacks default to no-ops. The tabRow parameter is optional and,
 * when it is present, is placed under the title in every branch except OCR loading.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpensesListContent(
  listState: ExpensesListState,
  isLoadingOCR: Boolean = false,
  isRefreshing: Boolean = false,
  onRefresh: () -> Unit = {},
  onRetry: () -> Unit,
  onBack: () -> Unit,
  onSearchTap: () -> Unit = {},
  onCacheSearch: (String) -> Unit,
  onSearch: (String) -> Unit,
  onLoadMore: () -> Unit = {},
  onEditExpense: (String?) -> Unit = {},
  onFilterClick: () -> Unit = {},
  tabRow: @Composable (() -> Unit)? = null,
) {
  ExpensesTheme {
    // This alpha is the opacity of the large list title. It starts at 1f, so the top-bar title,
    // which uses 1f - alpha, begins invisible. Only the list branch updates it, through
    // onVisibilityUpdated. Because it is remembered at this level, its last value carries over
    // when the state switches to another branch.
    var alpha by remember { mutableFloatStateOf(1f) }
    Scaffold(
      topBar = {
        ExpensesTopBar(
          onBack,
          {
            ExpenseText(
              Modifier.graphicsLayer {
                // This is the complement of the large title's opacity. For example, if 25% of the
                // title stays visible (alpha 0.25), the top-bar title draws at 0.75, so exactly
                // one of the two reads as dominant while scrolling.
                this.alpha = 1f - alpha
              },
              text = stringResource(id = R.string.expenses_list_title),
              style = expenseCollapsedTitleTextStyle,
              maxLines = 1,
            )
          },
        )
      },
    ) { paddingValues ->
      val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
      // pullRefresh wraps every branch, so a pull gesture reaches onRefresh even on the error or
      // empty screens. The indicator is placed last in this Box so it draws above the content.
      Box(
        modifier =
          Modifier
            .padding(paddingValues)
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
      ) {
        val focusManager = LocalFocusManager.current
        // This flag is true while the search bar is in use. It hides the bottom "new expense"
        // button and its dividers, and it is cleared by a tap on the content, the bar's clear
        // action, or nothing else here.
        var isHeaderDisplayed by remember { mutableStateOf(false) }
        Column(
          modifier =
            Modifier
              .fillMaxSize()
              // clear focus and leave the search mode when the content is tapped
              .pointerInput(Unit) {
                // The gesture detector is keyed on Unit, so it is installed once and not restarted
                // on recomposition. It still writes the current isHeaderDisplayed because it sets
                // state rather than capturing a value.
                detectTapGestures(
                  onTap = {
                    focusManager.clearFocus()
                    isHeaderDisplayed = false
                  },
                )
              },
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // OCR processing takes priority over listState, whatever its state, and shows only the
          // title and a labelled loader, with no tab row.
          if (isLoadingOCR) {
            ContentTitle(
              modifier = Modifier.padding(bottom = SpacingToken.Base.S600.value),
              titleRes = R.string.expenses_list_title,
            )
            LoadingContent(loadingText = stringResource(id = R.string.expenses_edit_processing_ocr))
          } else {
            // Each non-list branch repeats the same title so the header looks the same before and
            // after the list appears.
            when (val expensesState = listState.state) {
              is ExpensesState.InitialLoading -> {
                ContentTitle(
                  modifier = Modifier.padding(bottom = SpacingToken.Base.S600.value),
                  titleRes = R.string.expenses_list_title,
                )
                tabRow?.invoke()
                // While a pull-refresh is running, the PullRefreshIndicator already shows
                // progress, so the full-screen loader is skipped to avoid two spinners.
                if (isRefreshing.not()) {
                  LoadingContent()
                }
              }

              is ExpensesState.Error -> {
                ContentTitle(
                  modifier = Modifier.padding(bottom = SpacingToken.Base.S600.value),
                  titleRes = R.string.expenses_list_title,
                )
                tabRow?.invoke()
                // The error text comes straight from the state, and the retry button only calls
                // onRetry. Showing the list again relies on the caller changing the state.
                ExpensesLoadErrorContent(errorMessage = expensesState.message, onRetry = onRetry)
              }

              is ExpensesState.NoExpenses -> {
                ContentTitle(
                  modifier = Modifier.padding(bottom = SpacingToken.Base.S600.value),
                  titleRes = R.string.expenses_list_title,
                )
                tabRow?.invoke()
                // A null id is passed here, which is the same call the "new expense" button makes,
                // so the empty screen leads into creating an expense.
                NoExpensesContent { onEditExpense(null) }
              }

              is ExpensesState.Idle,
              is ExpensesState.LoadingMore,
              ExpensesState.NoResults,
              -> {
                // The term is seeded from listState only when this branch first composes. Later
                // changes to listState.searchTerm do not overwrite local typing. If the state
                // leaves these three cases and comes back, this remember is recreated and reseeded
                // from listState, which is why every edit is also passed to onCacheSearch.
                var searchTerm by remember { mutableStateOf(listState.searchTerm) }
                val lazyListState = rememberLazyListState()
                // The guard stops a second page request while one is already in flight. A
                // load-more is therefore only requested from Idle or NoResults.
                lazyListState.OnBottomReached {
                    if (listState.state != ExpensesState.LoadingMore) {
                      onLoadMore()
                    }
                }
                // weight(1f) gives the list the height left after the bottom button and dividers,
                // so those stay pinned below the list instead of scrolling with it.
                LazyColumn(
                  modifier = Modifier.weight(1f).fillMaxWidth().background(Neutral0),
                  state = lazyListState,
                ) {
                  item {
                    // The title is a list item, so it scrolls away. onVisibilityUpdated reports
                    // how much of it is on screen into alpha, which fades this title and,
                    // inverted, fades in the top-bar title.
                    ContentTitle(
                      modifier =
                        Modifier
                          .padding(bottom = SpacingToken.Base.S600.value)
                          .onVisibilityUpdated { alpha = it }
                          .graphicsLayer {
                            this.alpha = alpha
                          },
                      titleRes = R.string.expenses_list_title,
                    )
                  }
                  if (tabRow != null) {
                    item {
                      tabRow()
                    }
                  }
                  // The search bar and filter button stay pinned at the top once the title and tab
                  // row have scrolled off.
                  stickyHeader {
                    Row(
                      modifier =
                        Modifier
                          .background(Neutral0)
                          .padding(horizontal = SpacingToken.Base.S500.value)
                          .padding(
                            top = SpacingToken.Base.S200.value,
                            bottom = SpacingToken.Base.S400.value,
                          )
                          .fillMaxWidth(),
                      horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
                    ) {
                      // Typing only updates the local term and onCacheSearch. A query is sent only
                      // when the bar's onSearch fires. Clearing also leaves search mode so the
                      // bottom button comes back.
                      ExpensesSearchBar(
                        modifier = Modifier.weight(1f),
                        value = searchTerm,
                        onSearchTap = {
                          isHeaderDisplayed = true
                          onSearchTap()
                        },
                        onValueChange = {
                          searchTerm = it
                          onCacheSearch(searchTerm)
                        },
                        onClear = {
                          isHeaderDisplayed = false
                          searchTerm = ""
                          onCacheSearch(searchTerm)
                        },
                        onSearch = onSearch,
                      )
                      // The badge count is read from listState on each recomposition, so it
                      // follows the caller's filter state rather than any local copy.
                      ExpensesFilterButton(
                        activeFilterCount = listState.filtersState.activeCount,
                        onClick = onFilterClick,
                      )
                    }
                  }
                  // NoResults replaces the rows with a message built from the local term, not from
                  // listState.searchTerm. Its clear action resets the text and the cache but,
                  // unlike the bar's onClear, leaves isHeaderDisplayed unchanged.
                  if (listState.state == ExpensesState.NoResults) {
                    item {
                      NoSearchResultContent(
                        term = searchTerm,
                        onClearSearch = {
                          searchTerm = ""
                          onCacheSearch(searchTerm)
                        },
                      )
                    }
                  } else {
                    // Items are keyed by expense id so that row state stays with its expense when
                    // the list changes. LazyColumn throws if two items share a key, so ids must be
                    // unique within expenses.
                    itemsIndexed(
                      listState.expenses,
                      key = { _, expense -> expense.id },
                    ) { _, expense ->
                      ExpenseItem(
                        Modifier.clickable { onEditExpense(expense.id) },
                        expense,
                      )
                    }
                    // During LoadingMore, the current rows stay visible and a loader row is
                    // appended after the last one.
                    if (listState.state == ExpensesState.LoadingMore) {
                      item {
                        LoadingContent()
                      }
                    }
                  }
                }
                // The dividers and the new-expense button exist only outside search mode, which
                // gives the keyboard and results more room while searching.
                if (!isHeaderDisplayed) {
                  HorizontalDivider(
                    modifier = Modifier
                      .fillMaxWidth(),
                    color = Neutral300,
                  )
                  ExpenseButton(
                    modifier =
                      Modifier
                        .padding(
                          horizontal = SpacingToken.Base.S500.value,
                          vertical = SpacingToken.Base.S400.value,
                        )
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
                    text = stringResource(id = R.string.expenses_new_expense),
                    onClick = { onEditExpense(null) },
                  )
                  HorizontalDivider(
                    modifier = Modifier
                      .fillMaxWidth(),
                    color = Neutral300,
                  )
                }
              }
            }
          }
        }
        // The indicator is aligned to the top centre of the padded Box, so it appears just below
        // the top bar.
        PullRefreshIndicator(
          refreshing = isRefreshing,
          state = pullRefreshState,
          modifier = Modifier.align(Alignment.TopCenter),
        )
      }
    }
  }
}

/**
 * The following previews wrap the screen in WorkbenchTheme, with the brand flag read when the
 * preview renders. They pass only the required callbacks and leave the rest at their no-op
 * defaults.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ExpensesListContentLoadingPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    // isRefreshing defaults to false here, so the full-screen loader shows under the title.
    ExpensesListContent(
      listState = ExpensesListState.MyExpenses(state = ExpensesState.InitialLoading),
      onRetry = {},
      onBack = {},
      onCacheSearch = {},
      onSearch = {},
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ExpensesListContentEmptyPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    ExpensesListContent(
      listState = ExpensesListState.MyExpenses(state = ExpensesState.NoExpenses),
      onRetry = {},
      onBack = {},
      onCacheSearch = {},
      onSearch = {},
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ExpensesListContentSuccessPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    // The three rows have distinct ids, as the list's item keys require.
    ExpensesListContent(
      listState =
        ExpensesListState.MyExpenses(
          state = ExpensesState.Idle,
          expenses =
            listOf(
              ExpenseItemUI("1", "SF to SJ", "$56.79", "Aug 18", "Aug 20", null, DomainExpenseStatus.NeedsReview(), false),
              ExpenseItemUI("2", "Team lunch", "$120.00", "Aug 21", "Aug 21", null, DomainExpenseStatus.NeedsReview(), false),
              ExpenseItemUI("3", "Office supplies", "$34.50", "Aug 22", "Aug 22", null, DomainExpenseStatus.NeedsReview(), false),
            ),
        ),
      onRetry = {},
      onBack = {},
      onCacheSearch = {},
      onSearch = {},
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ExpensesListContentErrorPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    ExpensesListContent(
      listState = ExpensesListState.MyExpenses(state = ExpensesState.Error(message = "Something went wrong")),
      onRetry = {},
      onBack = {},
      onCacheSearch = {},
      onSearch = {},
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ExpensesListContentNoResultsPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    // The preview state carries "Coffee", which seeds the local term, so the no-result message and
    // the search bar both show it.
    ExpensesListContent(
      listState = ExpensesListState.MyExpenses(state = ExpensesState.NoResults, searchTerm = "Coffee"),
      onRetry = {},
      onBack = {},
      onCacheSearch = {},
      onSearch = {},
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ExpensesItemList() {
  // Shows a single row outside any list or theme wrapper, with a no-op Modifier, so it uses
  // ExpenseItem's own styling.
  ExpenseItem(
    Modifier,
    ExpenseItemUI("1", "SF to SJ", "$56.79", "Aug 18", "Aug 20", null, DomainExpenseStatus.NeedsReview(), false),
  )
}

// List item with a centered progress indicator.
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingToken.Base.S400.value),
        contentAlignment = Alignment.Center
    ) {
        // A fixed 24dp spinner with a 2dp stroke in brand1000. It is typed as a LazyItemScope
        // lambda, so it can be handed directly to a LazyColumn item as its content.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = brand1000,
            strokeWidth = 2.dp
        )
    }
}

@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_InitialLoading() {
    // Unlike the earlier previews, the @Preview functions from here on call the screen without a
    // WorkbenchTheme wrapper and also set onEditExpense and onFilterClick.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            expenses = emptyList(),
            state = ExpensesState.InitialLoading
        ),
        onRetry = {},
        onBack = {},
        onCacheSearch = {},
        onEditExpense = {},
        onSearch = {},
        onFilterClick = {},
    )
}

@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_NoExpenses() {
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            expenses = emptyList(),
            state = ExpensesState.NoExpenses
        ),
        onRetry = {},
        onBack = {},
        onCacheSearch = {},
        onEditExpense = {},
        onSearch = {},
        onFilterClick = {},
    )
}

@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_NoResults() {
    // No searchTerm is passed, so the no-result message gets whatever default MyExpenses gives
    // that field.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            expenses = emptyList(),
            state = ExpensesState.NoResults
        ),
        onRetry = {},
        onBack = {},
        onCacheSearch = {},
        onEditExpense = {},
        onSearch = {},
        onFilterClick = {},
    )
}

@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_Error() {
    // This error text flows unchanged into ExpensesLoadErrorContent, as the state's message does
    // at runtime.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            expenses = emptyList(),
            state = ExpensesState.Error("Failed to load expenses")
        ),
        onRetry = {},
        onBack = {},
        onCacheSearch = {},
        onEditExpense = {},
        onSearch = {},
        onFilterClick = {},
    )
}

/**
 * The ids 1 to 5 are unique, as the list keys require. The rows cover the NeedsReview, Approved,
 * Rejected and Paid statuses.
 */
@Composable
@SuppressLint("ComposePreviewNaming")
@Preview(showBackground = true)
fun ExpensesListContent_Idle_EmployeeView() {
    // The rows mix statuses and include one with a receipt, so several variants render side by
    // side.
    ExpensesListContent(
        listState = ExpensesListState.MyExpenses(
            expenses = listOf(
                ExpenseItemUI(
                    id = "1",
                    displayTitle = "SF to SJ",
                    amount = "$56.79",
                    purchaseDate = "Aug 18",
                    submittedDate = "Aug 20",
                    category = null,
                    status = DomainExpenseStatus.NeedsReview(),
                    hasReceipt = false
                ),
                ExpenseItemUI(
                    id = "2",
                    displayTitle = "Gym Perk",
                    amount = "$74.81",
                    purchaseDate = "Aug 18",
                    submittedDate = "Aug 20",
                    category = null,
                    status = DomainExpenseStatus.NeedsReview(),
                    hasReceipt = false
                ),
                ExpenseItemUI(
                    id = "3",
                    displayTitle = "Project Management Course",
                    amount = "$1,720.89",
                    purchaseDate = "Aug 14",
                    submittedDate = "Aug 20",
                    category = null,
                    status = DomainExpenseStatus.Approved(),
                    hasReceipt = true
                ),
                ExpenseItemUI(
                    id = "4",
                    displayTitle = "Lunch in SJ (Sweetgreen)",
                    amount = "$35.65",
                    purchaseDate = "Aug 18",
                    submittedDate = "Aug 20",
                    category = null,
                    status = DomainExpenseStatus.Rejected(),
                    hasReceipt = false
                ),
                ExpenseItemUI(
                    id = "5",
                    displayTitle = "Printer Paper",
                    amount = "$12.98",
                    purchaseDate = "Aug 14",
                    submittedDate = "Aug 20",
                    category = null,
                    status = DomainExpenseStatus.Paid(),
                    hasReceipt = false
                )
            ),
            state = ExpensesState.Idle
        ),
        onRetry = {},
        onBack = {},
        onCacheSearch = {},
        onEditExpense = {},
        onSearch = {},
        onFilterClick = {},
    )
}
