/*
 * Hosts the savings navigation graph in Compose, starting at the overview and wiring four
 * destinations: overview, account details, a transactions list keyed by an account id path
 * segment, and a transaction detail keyed by a transaction argument. The overview and list screens
 * get click lambdas that navigate forward using routes built by SavingsRoute, and every
 * destination turns the toolbar on through setToolbarVisibility. Account details reuse the
 * overview view model's last completed result instead of loading data. The list and detail view
 * models can be injected; without one, the detail view model is built in place on the shared
 * Apollo service.
 */
package com.telmedor.money.savings.overview.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.data.SavingsTransactionsRepositoryImpl
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.useCase.SavingsTransactionsUseCaseImpl
import com.telmedor.money.banking.transactions.view.screens.detail.ConsumerBankingTransactionDetailScreen
import com.telmedor.money.banking.transactions.view.screens.detail.ConsumerBankingTransactionDetailScreenViewModel
import com.telmedor.money.banking.transactions.view.screens.list.ConsumerBankingTransactionsListScreen
import com.telmedor.money.banking.transactions.view.screens.list.ConsumerBankingTransactionsListScreenViewModel
import com.telmedor.money.savings.overview.TransactionParamType
import com.telmedor.money.savings.overview.model.SavingsOverviewUI
import com.telmedor.money.savings.overview.view.screens.SavingsAccountDetails
import com.telmedor.money.savings.overview.view.screens.SavingsOverviewScreen
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModel

private const val TAG = "SavingsNavHost"

/**
 * The list and detail view models may be null; snackbarQueue defaults to a remembered list and is
 * only handed to the transaction detail screen.
 */
@Composable
fun SavingsNavHost(
    navController: NavHostController,
    overviewViewModel: SavingsOverviewViewModel,
    modifier: Modifier = Modifier,
    transactionsListViewModel: ConsumerBankingTransactionsListScreenViewModel? = null,
    transactionDetailViewModel: ConsumerBankingTransactionDetailScreenViewModel? = null,
    snackbarQueue: MutableList<StatusSnackbarUI> = rememberStatusSnackbars(),
    setToolbarVisibility: (Boolean) -> Unit = {}
) {
    // The NavHost itself always fills the available size, while the modifier parameter is applied
    // to each destination's screen instead.
    NavHost(
        navController = navController,
        startDestination = SavingsRoute.OVERVIEW.route,
        modifier = Modifier.fillMaxSize(),
        builder = remember<NavGraphBuilder.() -> Unit>(
            modifier,
            overviewViewModel,
            navController,
            transactionsListViewModel,
            transactionDetailViewModel,
            snackbarQueue,
            setToolbarVisibility
        ) {
            {
                composable(route = SavingsRoute.OVERVIEW.route) {
                    // This runs during composition, so it is called again on every recomposition
                    // of the destination, not just once on entry.
                    setToolbarVisibility(true)
                    // Remembering against navController keeps the same callback instance across
                    // recompositions, so the screen is not handed a new lambda each time.
                    val onNavigateToTransactions = remember(navController) {
                        { savingsAccountId: String ->
                            navController.navigate(
                                SavingsRoute.TRANSACTIONS_LIST.withSavingsAccountId(savingsAccountId)
                            )
                        }
                    }
                    val onTransactionClick = remember(navController) {
                        { transaction: ConsumerBankingTransaction ->
                            navController.navigate(
                                SavingsRoute.TRANSACTION_DETAILS.withTransaction(transaction)
                            )
                        }
                    }
                    SavingsOverviewScreen(
                        modifier = modifier,
                        viewModel = overviewViewModel,
                        onClickViewAllTransactions = onNavigateToTransactions,
                        onClickTransactionRow = onTransactionClick,
                    )
                }
                composable(route = SavingsRoute.ACCOUNT_DETAILS.route) {
                    setToolbarVisibility(true)
                    // The cast reads the current value once per composition; while the result is
                    // not RepoResult.Complete, the safe cast gives null and both detail sections
                    // receive null.
                    val savingsDetailData =
                        (overviewViewModel.overviewResult.value as? RepoResult.Complete<*>)?.data as SavingsOverviewUI?
                    SavingsAccountDetails(
                        modifier = modifier,
                        viewModel = overviewViewModel,
                        accountDetails = savingsDetailData?.accountDetailsUI,
                        autoSavings = savingsDetailData?.autoSavingsUI,
                    )
                }
                // The account id is a required path segment, so a route of the list route followed
                // by /abc matches and yields "abc" as account_id.
                composable(
                    route = "${SavingsRoute.TRANSACTIONS_LIST.route}/{account_id}",
                    arguments = listOf(
                        navArgument("account_id") {
                            type = NavType.StringType
                        }
                    )
                ) { backStackEntry ->
                    val savingsAccountId = backStackEntry.arguments?.getString(
                        "account_id"
                    ) ?: run {
                        // A missing id is reported at ERROR severity and then rethrown, so
                        // composing this destination fails instead of showing a list with no
                        // account.
                        val message = "Missing savings account id"
                        val exception = IllegalArgumentException(message)
                        Log.notifyException(
                            exception,
                            Log.Severity.ERROR,
                            "Attempted to navigate to transactions list without a savings account id"
                        )
                        throw exception
                    }
                    setToolbarVisibility(true)
                    val onTransactionClick = remember(navController) {
                        { transaction: ConsumerBankingTransaction ->
                            navController.navigate(
                                SavingsRoute.TRANSACTION_DETAILS.withTransaction(transaction)
                            )
                        }
                    }
                    // The possibly null injected list view model is passed through unchanged and
                    // the list screen handles the null case.
                    ConsumerBankingTransactionsListScreen(
                        goalAccountId = savingsAccountId,
                        modifier = modifier,
                        transactionListViewModel = transactionsListViewModel,
                        onClickTransaction = onTransactionClick
                    )
                }
                composable(
                    route = "${SavingsRoute.TRANSACTION_DETAILS.route}/{transaction}",
                    arguments = listOf(
                        navArgument("transaction") {
                            // TransactionParamType defines how the transaction argument is stored
                            // in and read back from the back stack entry.
                            type = TransactionParamType()
                        }
                    )
                ) { backStackEntry ->
                    setToolbarVisibility(true)
                    val context = LocalContext.current
                    // A null transaction is logged at ERROR severity and then thrown, so the
                    // detail screen is never composed without one.
                    val savingsTransaction = SavingsRoute.getTransactionArgument(backStackEntry)
                        ?: run {
                            val message = "Missing savings account id"
                            val exception = IllegalArgumentException(message)
                            Log.notifyException(
                                exception,
                                Log.Severity.ERROR,
                                "Attempted to navigate to transaction details without a transaction"
                            )
                            throw exception
                        }
                    // Keyed on the back stack entry as well, so each detail entry builds its own
                    // view model for its own transaction, while an injected view model is reused
                    // for every entry.
                    val viewModel = remember(transactionDetailViewModel, backStackEntry) {
                        // The fallback chain is the repository over the Apollo service, then the
                        // use case, then the view model with the default dispatchers;
                        // GustoNetwork.require() must return an ApolloService or the cast throws
                        // ClassCastException.
                        transactionDetailViewModel
                        ?: ConsumerBankingTransactionDetailScreenViewModel(
                            transaction = savingsTransaction,
                            dispatchers = DefaultDispatcherProvider,
                            transactionsUseCase = SavingsTransactionsUseCaseImpl(
                                repo = SavingsTransactionsRepositoryImpl(
                                    apolloService = GustoNetwork.require() as ApolloService
                                )
                            )
                        )
                    }
                    // The shared snackbarQueue lets snackbars raised by the detail screen appear
                    // in the queue the caller supplied.
                    ConsumerBankingTransactionDetailScreen(
                        modifier = modifier,
                        viewModel = viewModel,
                        snackbars = snackbarQueue,
                    )
                }
            }
        }
    )
}
