package com.telmedor.money.home.view

import android.content.Intent
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.NavigationFragment
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.navigation.model.WalletFeature
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.embeddedMessages.EmbeddedMessagePlacementIds
import com.telmedor.foundation.deeplink.DeepLinkResolverViewModel
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.home.databinding.FragmentHomeScreenBinding
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.view.LifeAfterGustoDirectDepositActivity
import com.telmedor.money.banking.lifeaftergusto.view.banner.LifeAfterGustoBannerCard
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.home.HomeEmbeddedMessageHandler
import com.telmedor.money.home.domain.RoleVerificationState
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.navigation.NavActivityClassProvider
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import timber.log.Timber

@AndroidEntryPoint
class HomeScreenFragment : Fragment(), NavigationFragment {

    private var timeTrackingViewModel: TimeTrackingViewModel? = null

    private lateinit var viewBinding: FragmentHomeScreenBinding

    lateinit var viewModel: GustoHomeViewModel

    /**
     * Handler that renders the Iterable embedded message within the view.
     */
    private val homeEmbeddedMessageHandler = HomeEmbeddedMessageHandler()

    override fun onResume() {
        super.onResume()
        // This reads the current value once, so a state change while the screen stays resumed is
        // not reacted to here.
        val roleVerificationState = viewModel.roleVerificationState.value
        when (roleVerificationState) {
            RoleVerificationState.NotVerified -> {
                // Return to the start destination of the graph
                val navController = findNavController()
                // Passing false keeps the start destination itself on the stack and removes
                // everything above it.
                navController.popBackStack(
                    navController.graph.startDestinationId,
                    false
                )
            }

            RoleVerificationState.Verified -> {
                // forceRefresh keeps its default of true here, so all three load groups in
                // fetchHomeData run on every verified resume.
                fetchHomeData(isResuming = true)
                viewModel.homeAnalytics.pageLandHome()
                gustoToolbar()?.apply {
                    applyStyle(ToolbarStyle.DINO_KALE)
                    visible(false)
                }
            }

            else -> {}
        }
        // This also covers states that fall into the else branch, not only Verified.
        if (roleVerificationState != RoleVerificationState.NotVerified) {
            triggerBiometricsSheetAttempt()
            triggerLifeAfterGustoSplashAttempt()
        }

        // Started on every resume and stopped in onPause, so the handler is only active while the
        // fragment is resumed.
        homeEmbeddedMessageHandler.start(
            viewBinding.iterableEmbeddedCard,
            EmbeddedMessagePlacementIds
                .getIds(requireContext())
                .homeEmbeddedMessagePlacementId,
            { deepLink ->
                Timber.d("deepLink: $deepLink")
                // Falls back to the current activity's class when the host does not provide a
                // navigation activity.
                val intent =
                    Intent(
                        requireContext(),
                        (activity as? NavActivityClassProvider)?.navActivityClass
                            ?: requireActivity().javaClass,
                    )
                // The cast throws if the deep link is not Serializable.
                intent.putExtra("DEEP_LINK_DATA", deepLink as Serializable)
                // If the fragment has detached by the time of the callback, the intent is dropped.
                activity?.let { DeepLinkResolverViewModel.instance(it).submitNewIntent(intent) }
            },
            { /* no-op */ },
        )
    }

    override fun onPause() {
        super.onPause()
        homeEmbeddedMessageHandler.stop()
    }

    // Home info and perks load unless this is a plain resume; insights and time tracking
    // load on resume or when forced; todos only when forced.
    private fun fetchHomeData(forceRefresh: Boolean = true, isResuming: Boolean = false) {
        if (forceRefresh || !isResuming) {
            viewModel.requestHomeInfo(forced = forceRefresh)
            perksViewModel.queryPerkRecommendation(
                RecommendationSource.MOBILE_EMPLOYEE_DASHBOARD
            )
            perksViewModel.getPerks()
        }
        if (forceRefresh || isResuming) {
            insightsViewModel.requestHomeInsights()
            insightsViewModel.refreshMarketingEligibility()
            timeTrackingViewModel?.fetchForHomeScreen()
        }
        if (forceRefresh) {
            todoViewModel.refresh()
        }
    }

    private fun navigateToOdpOnboarding(
        startODPExternalAccount: Boolean,
        hasSpending: Boolean,
        clairEntryPoint: ClairEntryPoint,
    ) {
        // The entry point is set even when the host is not a BottomNavigatorProvider and no flow
        // is shown.
        ClairHelper.setEntryPoint(clairEntryPoint)
        val onDemandPayFlow =
            WalletFeature.getOnDemandPayOnboardingFlow(startODPExternalAccount, hasSpending)
        (activity as? BottomNavigatorProvider)?.apply {
            showWalletFeature(walletFeature = onDemandPayFlow)
            hideBottomNav()
        }
    }

    private fun renderLifeAfterGustoBanner(isEligible: Boolean) {
        viewBinding.lifeAfterGustoComposeView.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed with the
            // fragment view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            visibility = if (isEligible) View.VISIBLE else View.GONE

            if (isEligible) {
                // When not eligible, no content is set; any earlier content is only hidden.
                setContent {
                    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                        // Keyed on Unit, so the shown event fires once per composition, not on
                        // recomposition.
                        LaunchedEffect(Unit) { viewModel.onLifeAfterGustoSurfaceShown() }
                        // Remembered per fragment so recompositions keep passing the same click
                        // lambda.
                        val onLifeAfterGustoTapped: () -> Unit =
                            remember(this@HomeScreenFragment) {
                                {
                                    viewModel.onLifeAfterGustoSurfaceTapped()
                                    startActivity(
                                        LifeAfterGustoDirectDepositActivity.intent(
                                            requireContext(),
                                            source = LifeAfterGustoSurfaceSource.HOME_BANNER,
                                        ),
                                    )
                                }
                            }

                        LifeAfterGustoBannerCard(
                            testId = "life_after_gusto_home_banner",
                            onClick = onLifeAfterGustoTapped,
                        )
                    }
                }
            }
        }
    }

    companion object
}
