/*
 * Hosts the earned wage access onboarding flow, built in Compose, inside a fragment. onCreateView
 * returns a ComposeView that sets up a tracking nav controller, the theme, status snackbars and a
 * scaffold. Inside the scaffold, a NavHost starts at EwaOnboardingGraphRoute and builds the
 * onboarding graph there. The fragment's view models are created lazily by viewModels and handed
 * to that graph, so its screens share their state. The exit wired here is onOnboardingDismissed,
 * which finishes the host activity with RESULT_OK.
 */
package com.telmedor.money.debitCard.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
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
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModelImpl
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.earnedWageAccessOnboardingNavGraph
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.Serializable

/**
 * The annotation and the generated Hilt_ base class go together, and Hilt injection for this
 * fragment needs both.
 */
@AndroidEntryPoint
class EarnedWageAccessNavGraphWrapperFragment : Hilt_EarnedWageAccessNavGraphWrapperFragment() {
    // Scaffold
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels(factoryProducer = ::scaffoldViewModelFactory)

    /**
     * Passed as a function reference to viewModels, so it runs only when scaffoldViewModel is
     * first read. Its factory is used only when the fragment's ViewModelStore has no scaffold view
     * model yet, so new toolbar and drawer states are built at most once per store.
     */
    private fun scaffoldViewModelFactory(): ViewModelProvider.Factory {
        val toolbarState = GustoToolbarState(false)
        // The drawer sheet uses neutral0, the same color the NavHost paints as its background
        // below.
        val drawerState = GustoBottomDrawerState(sheetColor = neutral0)
        return GustoScaffoldViewModelFactory(toolbarState, drawerState)
    }

    // Analytics
    private val earnedWageAccessAnalytics = EarnedWageAccessAnalyticsImpl()

    // ViewModels
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel by viewModels()
    /**
     * The implementation class is created, but it is exposed through its interface type. The
     * onboarding graph therefore receives only the interface.
     */
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel by viewModels<SpendingOnboardingFlowViewModelImpl>()

    // ViewModels
    private val addressConfirmationViewModel: ConsumerBankingMailingAddressValidationViewModel by viewModels<ConsumerBankingMailingAddressValidationViewModelImpl>()

    @Serializable
    internal data object EwaOnboardingGraphRoute

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built entirely in code and nothing is inflated, so the inflater and
        // container go unused.
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not the
            // fragment's own lifecycle. Remembered state is dropped with the view, while the
            // fragment-scoped view models outlive it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Created outside GustoTheme and remembered, so the same controller survives
                // recomposition. It is shared by the NavHost and by the graph's own navigation.
                val navController = rememberTrackingNavController()
                GustoTheme(palette = Palette.WHITE, applySystemTheme = false) {
                    val snackbarHostState = rememberStatusSnackbars()

                    // Always enabled, so system back never leaves this screen through the host
                    // activity. The exit shown here is onOnboardingDismissed, which finishes the activity
                    // with RESULT_OK.
                    BackHandler(enabled = true) {
                        // Back press is consumed and ignored
                    }

                    // The scaffold's paddingValues are not applied to the NavHost. They go to the
                    // graph's screens through Modifier.padding, so the neutral0 background fills
                    // the whole area while the content stays inset.
                    GustoScaffold(
                        scaffoldViewModel = scaffoldViewModel,
                        snackbarQueue = snackbarHostState
                    ) { paddingValues ->
                        NavHost(
                            navController = navController,
                            startDestination = EwaOnboardingGraphRoute,
                            modifier = Modifier
                                .background(color = neutral0)
                                .fillMaxSize()
                        ) {
                            // onDone does nothing, so reaching the end of the flow does not
                            // close the activity by itself. onStart only records the
                            // STANDALONE_SPENDING_ONBOARDING entry point with ClairHelper.
                            earnedWageAccessOnboardingNavGraph<EwaOnboardingGraphRoute>(
                                modifier = Modifier.padding(paddingValues),
                                navController = navController,
                                scaffoldViewModel = scaffoldViewModel,
                                viewModel = ewaOnboardingViewModel,
                                earnedWageAccessAnalytics = earnedWageAccessAnalytics as EarnedWageAccessAnalytics,
                                odpOnboardingType = OdpOnboardingType.CONDENSED,
                                spendingOnboardingViewModel = spendingOnboardingViewModel,
                                addressConfirmationViewModel = addressConfirmationViewModel,
                                onDone = { },
                                onStart = {
                                    ClairHelper.entryPoint = ClairEntryPoint.STANDALONE_SPENDING_ONBOARDING
                                },
                                onOnboardingDismissed = {
                                    requireActivity().finishWithTransitionAndResult(Activity.RESULT_OK)
                                    true
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
