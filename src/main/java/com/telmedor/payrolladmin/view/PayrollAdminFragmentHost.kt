/*
 * Builds the employer flow inside a Compose view: an eligibility check, then a blocker picked on
 * the loading screen, then either employer onboarding or the admin screen with a biometrics sheet.
 * The activity-scoped profile view model is shared by every logout path, and its logged-out flag
 * sends the user home. The custom tab service is bound when the view is created and unbound when
 * it is destroyed. A counter keyed around the whole composition lets onboarding completion restart
 * the flow.
 */
package com.telmedor.payrolladmin.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.android.launchers.di.GusBottomSheetActivityContract
import com.telmedor.android.launchers.di.RolePickerActivityContract
import com.telmedor.android.lifecycle.GusBottomSheetActivityArgs
import com.telmedor.android.lifecycle.GusChatConfig
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.navigation.SwitchableContent
import com.telmedor.android.tools.openURL
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.biometrics.view.enrollment.BiometricsEnrollmentSheet
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.foundation.login.view.biometrics.rememberBiometricsEnrollmentAnalytics
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.webview.view.WebViewScaffoldCallbacks
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker
import com.telmedor.payrolladmin.nux.view.PayrollEligibilityLoadingContent
import com.telmedor.payrolladmin.nux.view.PayrollEligibilityLoadingScreen
import com.telmedor.payrolladmin.nux.vm.ErEligibilityState
import com.telmedor.payrolladmin.nux.vm.PayrollEligibilityViewModel
import com.telmedor.payrolladmin.onboarding.view.ErOnboardingScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The employer (payroll-admin) root of the top-level graph (`product_employer`). It checks the
 * company's access to the admin app (eligibility, then payroll blockers, with employer onboarding
 * while the user is still onboarding) and then shows [PayrollAdminScreen]. A deep link for the
 * employer app arrives in the arguments under [KEY_DEEPLINK_STATE].
 */
@AndroidEntryPoint
class PayrollAdminFragment : Hilt_PayrollAdminFragment() {

    /**
     * Both launch contracts share one type and are told apart only by their qualifier annotations;
     * each becomes a launcher in onCreateView.
     */
    @Inject
    @field:RolePickerActivityContract
    internal lateinit var rolePickerActivityContract: SharedActivityContract

    @Inject
    @field:GusBottomSheetActivityContract
    internal lateinit var gusBottomSheetActivityContract: SharedActivityContract

    @Inject
    internal lateinit var gustoNetwork: GustoNetwork

    @Inject
    internal lateinit var customTabHandler: CustomTabHandler

    @Inject
    internal lateinit var biometricsHandler: IBiometricsHandler

    /**
     * Scoped to the host activity, so its logout state is the same one other screens of that
     * activity see.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A result of RESULT_OK moves a host that implements SwitchableContent to its next
        // fragment; any other result, or another kind of host, leaves the screen as it is.
        val rolePicker = registerForActivityResult(rolePickerActivityContract.create(requireActivity())) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                (requireActivity() as? SwitchableContent)?.nextFragment()
            }
        }
        // The bottom sheet's result is ignored; the launcher is only used to open it.
        val gusLauncher = registerForActivityResult(gusBottomSheetActivityContract.create(requireActivity())) {}
        // Paired with the unbind in onDestroyView, so the binding lasts as long as this view.
        customTabHandler.bindService(requireContext())

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED and starts again when it returns
            // there.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only true values pass, so a false emission never triggers navigation.
                profileViewModel.isLoggedOut.filter { it }.collect {
                    // If HOME has no presenter the safe call skips navigation; otherwise the home
                    // screen opens with the didLogout flag set.
                    WalletLaunchableFeature.HOME.presenter
                        ?.invoke(requireActivity(), NavActivity.createBundle(didLogout = true))
                }
            }
        }

        // A missing argument, or one of another type, yields null and the admin screen gets no
        // deep link.
        @Suppress("DEPRECATION")
        val deepLinkState = arguments?.getSerializable(KEY_DEEPLINK_STATE) as? DeepLinkState
        val onRoleSwitch = { rolePicker.launch(null) }
        // The trailing Unit gives the lambda the () -> Unit type the screens take, whatever logOut
        // returns.
        val onLogout = { profileViewModel.logOut(); Unit }
        val onClearData = { profileViewModel.logOut(clearAll = true); Unit }
        // Built once per view and shared by every composition; the entry's entry point and prompt
        // reach the chat sheet unchanged.
        val webViewCallbacks = WebViewScaffoldCallbacks(
            onOpenGus = { entry ->
                gusLauncher.launch(
                    GusBottomSheetActivityArgs.bundle(GusChatConfig(entrypoint = entry.entryPoint, prompt = entry.prompt))
                )
            },
        )

        return ComposeView(inflater.context).apply {
            // Disposal follows the view tree's lifecycle, so the composition ends with the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Restarting composes the whole flow again, from the eligibility check.
                var restarts by remember { mutableIntStateOf(0) }
                // A new restarts value, for example 0 becoming 1 after onboarding completes,
                // discards everything remembered inside, so the blocker returns to null and this
                // content is composed from scratch.
                key(restarts) {
                    // Resolved from the local view model store, which the key does not replace, so
                    // a restart may reuse this instance; onRestart therefore clears its blocker
                    // state itself.
                    val eligibilityViewModel: PayrollEligibilityViewModel = hiltViewModel()
                    val onRestart = remember(eligibilityViewModel) {
                        {
                            // Cleared before the counter changes, so the recomposed flow does not
                            // see the old blocker state.
                            eligibilityViewModel.invalidateBlockerState()
                            restarts++
                            Unit
                        }
                    }
                    LaunchedOnce { eligibilityViewModel.checkErEligibility() }
                    // Collected only while the lifecycle is at least STARTED.
                    val eligibility by eligibilityViewModel.erEligibilityState.collectAsStateWithLifecycle()
                    var blocker by remember { mutableStateOf<PayrollAdminBlocker?>(null) }

                    when (val state = eligibility) {
                        ErEligibilityState.Idle -> PayrollEligibilityLoadingContent()
                        is ErEligibilityState.Error -> ErEligibilityErrorContent(
                            onRefresh = { eligibilityViewModel.checkErEligibility() },
                            onClose = onLogout,
                        )
                        is ErEligibilityState.Ready -> when {
                            // The primary action opens the web login page under the current base
                            // URL; the other actions here log out or switch role.
                            !state.isEligible -> BetaReleaseBlockerContent(
                                onSwitchRole = onRoleSwitch,
                                onLogout = onLogout,
                                onPrimary = { requireActivity().openURL("${gustoNetwork.baseUrl}/login") },
                                onSecondary = onLogout,
                            )
                            // The loading screen shares this view model and stores the blocker it
                            // reports, which moves the flow to a later branch.
                            blocker == null -> PayrollEligibilityLoadingScreen(
                                viewModel = eligibilityViewModel,
                                onContinue = { blocker = it },
                            )
                            // Finishing onboarding restarts the flow from the eligibility check.
                            blocker == PayrollAdminBlocker.USER_STILL_ONBOARDING -> ErOnboardingScreen(
                                onComplete = onRestart,
                                onShowProfile = onRoleSwitch,
                                onForceLogout = onLogout,
                            )
                            else -> {
                                // NO_BLOCKER also lands here but is passed as null, so the screen
                                // receives only a real blocker.
                                PayrollAdminScreen(
                                    viewNamePrefix = VIEW_NAME_PREFIX,
                                    customTabHandler = customTabHandler,
                                    deepLinkState = deepLinkState,
                                    payrollBlocker = blocker?.takeIf { it != PayrollAdminBlocker.NO_BLOCKER },
                                    baseUrl = gustoNetwork.baseUrl,
                                    onRestart = onRestart,
                                    onRoleSwitch = onRoleSwitch,
                                    onLogout = onLogout,
                                    onClearData = onClearData,
                                    webViewCallbacks = webViewCallbacks,
                                )
                                // The gate is open only when the blocker is NO_BLOCKER; with a
                                // real blocker it is false.
                                BiometricsEnrollmentSheet(
                                    gate = blocker == PayrollAdminBlocker.NO_BLOCKER,
                                    handler = biometricsHandler,
                                    analytics = rememberBiometricsEnrollmentAnalytics(VIEW_NAME_PREFIX),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the fragment is still attached, so requireContext
        // does not throw.
        customTabHandler.unbindService(requireContext())
        super.onDestroyView()
    }

    companion object {
        /** The argument NavActivity passes an employer deep link under. */
        const val KEY_DEEPLINK_STATE = "key_deeplink_state"
        private const val VIEW_NAME_PREFIX = "payroll_admin"
    }
}
