/*
 * Hosts the Expenses feature's navigation graph: a list screen, an edit screen pushed from it, and
 * a receipt viewer pushed from the edit screen. The host tells its caller when to go full screen,
 * based on search state and the current destination. The edit and receipt screens share one status
 * snackbar queue, which is drawn at the bottom of the root Box. A route that carries an expense id
 * opens that expense's edit screen once the list has finished its first load.
 */
package com.telmedor.expenses.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.toRoute
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.snackbar.StatusSnackbarHost
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.expenses.view.components.ExpensesTab
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import kotlin.reflect.typeOf

private const val TAG = "ExpensesNavHost"

/**
 * Navigation graph for the Expenses feature.
 *
 * Uses a single [Box] as root, with the status snackbars shown at the bottom.
 *
 * @param consumedWindowInsets Window insets consumed by the navigation host content.
 */
@Composable
fun ExpensesNavHost(
    startRoute: ExpensesRoute,
    onNavigateBack: () -> Unit,
    onFullScreenChanged: (isFullScreen: Boolean) -> Unit,
    consumedWindowInsets: WindowInsets = WindowInsets(0, 0, 0, 0)
) {
    // Every navigate and pop below uses this one controller, and its back stack is what
    // applyBottomNavVisibility reads.
    val navController = rememberTrackingNavController()
    var isSearching by remember { mutableStateOf(false) }
    val currentBackStackEntry by navController.currentBackStackEntryAsState()

    /** Routes whose destinations are shown full screen. */
    val hideBottomNavRoutes =
        remember {
            setOf(
                ExpensesRoute.EditExpense::class.qualifiedName,
                ExpensesRoute.ExpenseReceiptView::class.qualifiedName
            )
        }

    // Full screen while searching or while the current destination is one of the full-screen routes.
    fun applyBottomNavVisibility() {
        val route = navController.currentDestination?.route
        // A type-safe destination's route pattern begins with its class's serial name, which by
        // default is the qualified name, so a substring match finds it whatever arguments follow.
        val isFullScreenRoute = hideBottomNavRoutes.any { route != null && route.contains(it ?: "") }
        onFullScreenChanged(isSearching || isFullScreenRoute)
    }

    // Re-applied on three triggers: a search toggle, a change of back stack entry, and each
    // lifecycle resume. Any of them can run in any order, because the result depends only on
    // current state.
    LaunchedEffect(isSearching) { applyBottomNavVisibility() }
    LaunchedEffect(currentBackStackEntry) { applyBottomNavVisibility() }
    LaunchedOnResume { applyBottomNavVisibility() }

    // One queue serves both the edit and receipt screens, so a message survives moving between
    // them.
    val statusSnackbars = rememberStatusSnackbars()

    Box(modifier = Modifier.fillMaxSize()) {
        // RoutingExpense is not a primitive argument type, so its NavType must be registered here
        // and again on the EditExpense destination to be encoded into and decoded from the route.
        NavHost(
            navController = navController,
            startDestination = startRoute,
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(consumedWindowInsets),
            typeMap = mapOf(typeOf<RoutingExpense>() to RoutingExpense.NavigationType)
        ) {
            /** ExpenseList route entry. */
            composable<ExpensesRoute.ExpensesList> { backStackEntry ->
                val route = backStackEntry.toRoute<ExpensesRoute.ExpensesList>()
                // Keyed on expenseId and saved across recreation, this flag lets the automatic
                // jump to edit happen only once per id. For example, with expenseId "42" the first
                // load navigates and sets the flag. A later onInitialLoadingComplete, such as
                // after popping back from edit, finds it true and does nothing.
                var isNavigatingToEdit by rememberSaveable(route.expenseId) { mutableStateOf(false) }

                TabbedExpensesListScreen(
                    initialTab = route.startTab,
                    searchCallback = { searching ->
                        isSearching = searching
                    },
                    onBack = onNavigateBack,
                    onEditExpense = { expense, isMyExpenses ->
                        navController.navigate(ExpensesRoute.EditExpense(expense, isMyExpenses))
                    },
                    onInitialLoadingComplete = {
                        route.expenseId
                            ?.takeIf { !isNavigatingToEdit }
                            ?.let { expenseId ->
                                isNavigatingToEdit = true
                                // startTab MyExpenses gives true, and any other tab gives false.
                                val isMyExpenses = route.startTab == ExpensesTab.MyExpenses
                                // Pushes the edit screen above the list, so popping from edit
                                // returns to the list.
                                navController.navigate(
                                    ExpensesRoute.EditExpense(
                                        RoutingExpense.Edit(expenseId),
                                        isMyExpenses
                                    )
                                )
                            }
                    }
                )
            }

            /** EditExpense route entry. */
            composable<ExpensesRoute.EditExpense>(typeMap = mapOf(typeOf<RoutingExpense>() to RoutingExpense.NavigationType)) { backStackEntry ->
                val route = backStackEntry.toRoute<ExpensesRoute.EditExpense>()
                EditExpenseScreen(
                    expense = route.routingExpense,
                    isMyExpenses = route.isMyExpenses,
                    statusSnackbars = statusSnackbars,
                    onNavigateBack = { navController.popBackStack() },
                    onViewReceipt = { imageUrls, fallbackUrl ->
                        navController.navigate(ExpensesRoute.ExpenseReceiptView(imageUrls, fallbackUrl))
                    }
                )
            }

            /** ExpenseReceiptView route entry. */
            composable<ExpensesRoute.ExpenseReceiptView> { backStackEntry ->
                val route = backStackEntry.toRoute<ExpensesRoute.ExpenseReceiptView>()
                // Scope ViewModel to EditExpense back stack entry.
                val parentEntry = remember(backStackEntry) {
                    // getBackStackEntry throws if no EditExpense entry is on the back stack. In
                    // this graph the receipt view is only pushed from EditExpense's onViewReceipt,
                    // and remember keeps the lookup per receipt entry. The view model below is
                    // scoped to that edit entry and lives as long as it does.
                    navController.getBackStackEntry<ExpensesRoute.EditExpense>()
                }

                ReceiptViewScreen(
                    imageUrls = route.imageUrls,
                    fallbackUrl = route.fallbackUrl,
                    statusSnackbarQueue = statusSnackbars,
                    viewModel = hiltViewModel(parentEntry),
                    onBack = { navController.popBackStack() }
                )
            }
        }

        // Declared after NavHost, so the Box draws the snackbars above the screen content.
        StatusSnackbarHost(Modifier.align(Alignment.BottomCenter), statusSnackbars)
    }
}
