/*
 * Hosts the earned wage access account management screens in a Fragment by rendering a Compose
 * NavHost inside a ComposeView. onCreateView gets two Hilt view models and a tracking nav
 * controller, wraps them in the theme and scaffold, and builds the graph at NAVIGATION_ROOT with
 * earnedWageAccessAccountOverviewNavGraph. The graph gets callbacks that open statements, tax
 * documents, terms or support activities, plus a close callback that pops the Fragment's own outer
 * back stack. The fragment-scoped scaffoldViewModel goes to both GustoScaffold and the graph, and
 * onResume hides the host toolbar.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.findNavController
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.statements.view.BankingStatementsActivity
import com.telmedor.android.banking.terms.view.BankingTermsActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.overview.viewModel.EarnedWageAccessAccountOverviewViewModel
import com.telmedor.money.banking.earnedWageAccess.transfer.viewModel.RepaymentAccountBalanceTransferViewModel
import com.telmedor.taxdocuments.ui.TaxDocumentsActivity
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks

internal class EarnedWageAccessAccountManagementNavWrapperFragment : Fragment() {

    /**
     * Created lazily by the factory with toolbar state false and a neutral0 bottom drawer; the
     * same instance is passed to GustoScaffold and to the nav graph.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        GustoScaffoldViewModelFactory(
            GustoToolbarState(false),
            GustoBottomDrawerState(sheetColor = neutral0),
        )
    }

    /**
     * The launchers are created as properties when the fragment is constructed, so they already
     * exist before any tap callback in the graph calls launch.
     */
    private val statementsLauncher = registerForActivityCallbacks(BankingStatementsActivity::class.java)

    private val taxLauncher = registerForActivityCallbacks(TaxDocumentsActivity::class.java)

    private val termsLauncher = registerForActivityCallbacks(BankingTermsActivity::class.java)

    /**
     * One analytics instance per fragment instance, handed to the whole nav graph.
     */
    private val earnedWageAccessAnalytics = EarnedWageAccessAnalyticsImpl()

    /**
     * Runs on every resume, so the toolbar is hidden again after returning from any launched
     * activity.
     */
    override fun onResume() {
        super.onResume()
        gustoToolbar()?.gone()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition only when the view tree's lifecycle is destroyed, not merely
        // when the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Requested outside any NavHost destination, so both view models belong to the owner
            // around the ComposeView rather than to a single destination, and all graph screens
            // share them.
            val viewModel: EarnedWageAccessAccountOverviewViewModel = hiltViewModel()
            val transferViewModel: RepaymentAccountBalanceTransferViewModel = hiltViewModel()
            // Remembered across recompositions, so the inner back stack persists while the
            // composition lives.
            val navController = rememberTrackingNavController()

            GustoTheme(palette = Palette.SALT) {
                val statusSnackbars = rememberStatusSnackbars()

                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = statusSnackbars,
                    backgroundColor = neutral0,
                ) {
                    // The start destination and the nested graph's route both use NAVIGATION_ROOT,
                    // so the NavHost opens straight into that graph.
                    NavHost(
                        navController = navController,
                        startDestination = NAVIGATION_ROOT,
                        builder = remember<NavGraphBuilder.() -> Unit>(
                            navController,
                            this@EarnedWageAccessAccountManagementNavWrapperFragment,
                            statusSnackbars,
                            viewModel,
                            transferViewModel,
                            this@apply,
                        ) {
                            {
                                earnedWageAccessAccountOverviewNavGraph(
                                    route = NAVIGATION_ROOT,
                                    navController = navController,
                                    scaffoldViewModel = scaffoldViewModel,
                                    snackbars = statusSnackbars,
                                    viewModel = viewModel,
                                    transferViewModel = transferViewModel,
                                    outerNavigationOnClose = {
                                        this@apply.findNavController().popBackStack()
                                    },
                                    onMonthlyStatementsTapped = {
                                        statementsLauncher.launch(
                                            requireActivity(),
                                            BankingStatementsActivity.createParameterProvider(BankingService.DEBIT),
                                        )
                                    },
                                    onTaxDocumentsTapped = {
                                        taxLauncher.launch()
                                    },
                                    onTermsAndAgreementsTapped = {
                                        termsLauncher.launch(
                                            requireActivity(),
                                            BankingTermsActivity.createParameterProvider(BankingService.DEBIT),
                                        )
                                    },
                                    onContactSupportTapped = {
                                        requireActivity().openSupportActivity()
                                    },
                                    analytics = earnedWageAccessAnalytics,
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Used as both startDestination and the graph route above; the two must stay equal for the
         * NavHost to find its start.
         */
        private const val NAVIGATION_ROOT = "earned_wage_access_account_management"
    }
}
