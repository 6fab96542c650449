/*
 * Hosts the employee more menu as a Compose screen inside a Fragment, and routes pending deep-link
 * destinations to the matching menu feature. onCreateView collects tab status, profile and
 * referral state and passes them to EmployeeMoreMenuHostViewModel through LaunchedEffects, which
 * rebuild the feature list. onViewCreated observes NavigationViewModel.pendingNavDestination and
 * opens features with the DEEPLINK source. For referral destinations whose data is not loaded yet,
 * that observer requests the data, and a Compose effect finishes the navigation once the result
 * arrives. Menu taps and deep links both go through onMoreItemClicked, which records the click and
 * then navigates.
 */
package com.telmedor.money.moreMenu.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.GustoText
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.R
import com.telmedor.money.moreMenu.catalog.ClickSource
import com.telmedor.money.moreMenu.models.MoreMenuFeatures
import com.telmedor.money.moreMenu.vm.EmployeeMoreMenuHostViewModel
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.profile.view.components.ProfileBarIcon
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import java.security.InvalidParameterException

class EmployeeMoreMenuHostFragment : Fragment() {

    /**
     * Lazy because requireActivity() throws until the fragment is attached, so an eager
     * initializer would fail when the fragment is constructed.
     */
    private val navigationViewModel by lazy { NavigationViewModel.instance(requireActivity()) }
    private val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * Activity-scoped, so the feature list and referral results outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val employeeMoreMenuHostViewModel: EmployeeMoreMenuHostViewModel by activityViewModels()

    /**
     * Builds a fresh ComposeView each time the view is created; the host activity must implement
     * BottomNavigatorProvider or InvalidParameterException is thrown before any content is set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // Return a composable view that implements the compose more menu screen
        val composeView = ComposeView(requireContext())

        // Update the system bar colors for this screen
        activity?.apply {
            // Runs on every view creation, so returning to this screen resets the bar colors that
            // another screen may have changed.
            updateSystemColors(
                Palette.DINO_KALE.topSystemBar.toIntColor(),
                Palette.SALT.bottomSystemBar.toIntColor()
            )
        }

        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed, for example on the back stack, and not only when the window detaches.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        // The host activity must provide the bottom navigator
        val bottomNavProvider = activity as? BottomNavigatorProvider ?: throw InvalidParameterException(
            "Parent activity must implement BottomNavigatorProvider"
        )

        composeView.setContent {

            // Tab status and profile are collected without lifecycle awareness, while the view
            // model flows below stop collecting when the lifecycle falls below STARTED.
            val bottomTabStatus = navigationViewModel.bottomTabStatus.collectAsState()
            val profileUI = profileViewModel.profileManageUI.observeAsState()
            val spendingReferralEligibility by employeeMoreMenuHostViewModel.spendingReferralEligibilityResult.collectAsStateWithLifecycle()
            val referralState by employeeMoreMenuHostViewModel.referralResult.collectAsStateWithLifecycle()
            val combinedReferralState by employeeMoreMenuHostViewModel.combinedReferralResult.collectAsStateWithLifecycle()
            val moreMenuFeatureState by employeeMoreMenuHostViewModel.moreMenuFeatures.collectAsStateWithLifecycle()

            // Remembered copy of the last tab status that was applied; it starts equal to the
            // current value, so the first run refreshes only when the feature list is still empty.
            val previousBottomTabStatus = remember { mutableStateOf(bottomTabStatus.value) }

            // Update the state of employee more menu items when the profile, the bottom tab status,
            // the spending referral eligibility or the referral result changes
            LaunchedEffect(bottomTabStatus.value, profileUI.value, spendingReferralEligibility, referralState, combinedReferralState) {

                // Only refresh with user baseline if:
                // 1. We don't have features yet (initial state), OR
                // 2. The bottom tab status changed since it was last processed
                if (moreMenuFeatureState.isEmpty() || bottomTabStatus.value != previousBottomTabStatus.value) {
                    // moreMenuFeatureState is not a key of this effect, so a feature change alone
                    // never relaunches it. Example: when the tab status changes from A to B, the
                    // effect relaunches, B differs from the stored A, the baseline is rebuilt and
                    // B is stored. A null status skips the rebuild but is still stored.
                    bottomTabStatus.value?.let {
                        employeeMoreMenuHostViewModel.updateMoreMenuFeatureFromTabStatusWithUserBaseline(it)
                    }
                    previousBottomTabStatus.value = bottomTabStatus.value
                }

                // Async update for spending referral eligibility when state loads
                employeeMoreMenuHostViewModel.updateMoreMenuWithAsyncReferralEligibilityCheck(spendingReferralEligibility)

                // Update the features from the profile verification and the referral results
                employeeMoreMenuHostViewModel.updateMoreMenuFeaturesFromProfile(
                    isEmployeeVerified = profileUI.value?.isEmployeeVerified == true,
                    referralResult = referralState,
                    combinedReferralResult = combinedReferralState
                )
            }

            // Completes deep links that the observer in onViewCreated deferred by calling
            // fetchReferralData: when the fetched result lands, this effect relaunches and
            // navigates. Referrals needs getOrNull() to give a value, while ReferrerHub only needs
            // a non-null combined state.
            LaunchedEffect(referralState, combinedReferralState) {
                val resource = referralState?.getOrNull()
                // On UI restoration commit a hub navigation if there is a pending referral destination
                if (navigationViewModel.pendingNavDestination.value?.subDestination is SubLevelNavDestination.Referrals && resource != null) {
                    onMoreItemClicked(
                        MoreMenuFeatures.EmployeeFeature.ReferAndEarn,
                        source = ClickSource.DEEPLINK
                    )
                    // Clearing the pending destination after navigating keeps both the observer
                    // and any later relaunch of this effect from opening the same screen again.
                    navigationViewModel.resetPendingNavDestination()
                }

                if (navigationViewModel.pendingNavDestination.value?.subDestination is SubLevelNavDestination.ReferrerHub && combinedReferralState != null) {
                    onMoreItemClicked(
                        MoreMenuFeatures.EmployeeFeature.ReferAndEarnV2,
                        source = ClickSource.DEEPLINK
                    )
                    navigationViewModel.resetPendingNavDestination()
                }
            }

            val moreTitle = stringResource(R.string.more_menu_title)

            // Render the compose more menu screen via MoreMenuScreen Composable
            MoreMenuScreen(
                topBar = {
                    EmployeeMoreMenuTopBar(moreTitle = moreTitle, navigatorProvider = bottomNavProvider)
                },
                moreMenuFeatures = moreMenuFeatureState,
                onMoreItemClicked = { onMoreItemClicked(it) }
            )
        }

        return composeView
    }

    /**
     * Registers the observer on the view lifecycle, so it is removed with the view and
     * re-registered for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pendingLiveNavDestination = navigationViewModel.pendingNavDestination

        // Route pending navigation destinations to their More Menu features
        pendingLiveNavDestination.observe(viewLifecycleOwner) { destination ->

            val handledDestination: SubLevelNavDestination? = when (destination?.subDestination) {
                // Non-existent destinations, just route employee to the Benefits Hub
                is SubLevelNavDestination.GlicRx,
                is SubLevelNavDestination.Stride,
                is SubLevelNavDestination.PreOpenEnrollment -> {
                    onMoreItemClicked(
                        MoreMenuFeatures.EmployeeFeature.Benefits,
                        source = ClickSource.DEEPLINK
                    )
                    destination.subDestination
                }

                is SubLevelNavDestination.Benefits -> {
                    // Benefits, Referrals, ReferrerHub and Expenses clear the pending destination
                    // once they have navigated.
                    onMoreItemClicked(
                        MoreMenuFeatures.EmployeeFeature.Benefits,
                        source = ClickSource.DEEPLINK
                    )
                    navigationViewModel.resetPendingNavDestination()
                    destination.subDestination
                }
                is SubLevelNavDestination.Referrals -> {
                    // Navigate only once the referral result is available
                    if (employeeMoreMenuHostViewModel.referralResult.value != null) {
                        // Example: with a referral result already cached, navigation happens here;
                        // with no result, the else branch requests data and returns null, and the
                        // LaunchedEffect above navigates once referralState is updated.
                        onMoreItemClicked(
                            MoreMenuFeatures.EmployeeFeature.ReferAndEarn,
                            source = ClickSource.DEEPLINK
                        )
                        navigationViewModel.resetPendingNavDestination()
                        destination.subDestination
                    } else {
                        // Otherwise fetch the referral data first
                        employeeMoreMenuHostViewModel.fetchReferralData()
                        null
                    }
                }

                is SubLevelNavDestination.ReferrerHub -> {
                    // ReferrerHub opens the V2 referral feature and waits on the combined result,
                    // not on the plain referral result.
                    if (employeeMoreMenuHostViewModel.combinedReferralResult.value != null) {
                        onMoreItemClicked(
                            MoreMenuFeatures.EmployeeFeature.ReferAndEarnV2,
                            source = ClickSource.DEEPLINK
                        )
                        navigationViewModel.resetPendingNavDestination()
                        destination.subDestination
                    } else {
                        employeeMoreMenuHostViewModel.fetchReferralData()
                        null
                    }
                }
                is SubLevelNavDestination.Expenses -> {
                    onMoreItemClicked(
                        MoreMenuFeatures.EmployeeFeature.EmployeeExpenses,
                        source = ClickSource.DEEPLINK
                    )
                    // The reset must come after onMoreItemClicked, because the Expenses branch
                    // there reads pendingNavDestination to build its arguments; resetting first
                    // would drop isTeamExpense and expenseId.
                    navigationViewModel.resetPendingNavDestination()
                    destination.subDestination
                }

                else -> null
            }

            // Only destinations handled immediately are logged; deferred referral destinations
            // return null here and are not logged when the effect completes them later.
            handledDestination?.let {
                Log.ddInfoLog(
                    TAG,
                    "Handled Push-Deep-Internal Navigation on the More Menu: $it",
                    mapOf("handleDestination" to it)
                )
            }
        }
    }

    /**
     * Refreshes the page data and sets the toolbar and bottom nav visibility.
     */
    override fun onResume() {
        // Runs on every return to the screen, so the page view is sent and referral and profile
        // data are re-fetched each time, and the new results relaunch the Compose effects.
        super.onResume()

        // one page view event per visit
        employeeMoreMenuHostViewModel.viewPageMoreMenu()

        // refresh the referral data on each visit
        employeeMoreMenuHostViewModel.fetchReferralData()

        // refresh the profile data on each visit
        profileViewModel.requestProfileManageInfo()

        // There is no toolbar on this page, but there may be a toolbar from the app
        // host. Hide it.
        gustoToolbar()?.gone()

        // Notify the activity (app host) it's ok to show the bottom nav
        (requireActivity() as? BottomNavigatorProvider)?.apply { showBottomNav() }
    }

    /**
     * Top bar with the screen title and a single trailing profile icon.
     */
    @Composable
    private fun EmployeeMoreMenuTopBar(
        moreTitle: String,
        navigatorProvider: BottomNavigatorProvider
    ) {
        val profileBarIcons = listOf(ProfileBarIcon)
        // The click handler is remembered per navigatorProvider, so its identity stays stable
        // across recompositions; only ProfileBarIcon triggers an action, which is navigation to
        // the profile.
        AppTopBar(
            titleContent = {
                GustoText(
                    text = moreTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = xxxSmallPadding() + smallPadding()),
                    style = Typeface.size400.withColor(neutral100)
                )
            },
            leadingTopBarIcon = null,
            trailingTopBarIcons = profileBarIcons,
            onIconClick = remember(navigatorProvider) {
                { icon: TopBarIcon ->
                    if (icon == ProfileBarIcon) navigatorProvider.navigateToProfile()
                }
            }
        )
    }

    /**
     * Single entry for menu taps (source MORE_MENU by default) and deep links (DEEPLINK); each
     * handled item is tracked before navigating. args is read only by ReferAndEarn.
     */
    private fun onMoreItemClicked(
        item: MoreMenuFeatures,
        args: Bundle? = null,
        source: ClickSource = ClickSource.MORE_MENU
    ) {
        when {
            item is MoreMenuFeatures.EmployeeFeature.Benefits -> {
                employeeMoreMenuHostViewModel.trackFeatureClick(item, source = source)
                navigateTo(R.id.action_moreOverflow_to_Benefits)
            }

            item is MoreMenuFeatures.EmployeeFeature.Documents -> {
                employeeMoreMenuHostViewModel.trackFeatureClick(item, source = source)
                navigateTo(R.id.action_moreOverflow_to_DocumentScreen)
            }

            // Without explicit args, ReferAndEarn forces the standard referral flow
            item is MoreMenuFeatures.EmployeeFeature.ReferAndEarn -> {
                // No caller in this class passes args, so ReferAndEarn always reaches the referral
                // screen with force_standard set to true.
                employeeMoreMenuHostViewModel.trackFeatureClick(item, source = source)
                navigateTo(
                    R.id.action_moreOverflow_to_ReferralScreen,
                    args ?: Bundle().apply {
                        putBoolean("force_standard", true)
                    }
                )
            }

            item is MoreMenuFeatures.EmployeeFeature.ReferAndEarnV2 -> {
                employeeMoreMenuHostViewModel.trackFeatureClick(item, source = source)
                // Same destination as ReferAndEarn but with no arguments, so force_standard is not
                // set.
                navigateTo(R.id.action_moreOverflow_to_ReferralScreen)
            }

            item is MoreMenuFeatures.EmployeeFeature.EmployeeExpenses -> {
                employeeMoreMenuHostViewModel.trackFeatureClick(item, source = source)
                // Arguments come only from a pending Expenses destination. Example: a deep link
                // carrying isTeamExpenses true and an expenseId yields a bundle with both values,
                // while a plain menu tap yields a null bundle.
                val pendingExpenseDestination = navigationViewModel.pendingNavDestination.value?.subDestination as? SubLevelNavDestination.Expenses
                val bundle =
                    pendingExpenseDestination?.let {
                        Bundle().apply {
                            putBoolean(
                                "isTeamExpense",
                                pendingExpenseDestination.isTeamExpenses
                            )
                            putString(
                                "expenseId",
                                pendingExpenseDestination.expenseId
                            )
                        }
                    }
                navigateTo(R.id.action_moreMenu_to_Expenses, bundle)
            }

            else -> {
                // Items without a branch are logged by id and not tracked or navigated.
                Log.ddInfoLog(TAG, "Unhandled Employee More Menu Item: ${item.id}")
            }
        }
    }

    /**
     * All navigation goes through navigateSafely on this fragment's NavController, passing TAG
     * along with the action and arguments.
     */
    private fun navigateTo(resId: Int, args: Bundle? = null) =
        findNavController().navigateSafely(resId, args, TAG)

    companion object {
        // Shared tag for log entries and navigateSafely calls from this fragment.
        private const val TAG = "EmployeeMoreMenuHostFragment"
    }
}
