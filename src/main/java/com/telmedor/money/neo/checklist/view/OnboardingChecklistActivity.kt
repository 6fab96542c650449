/*
 * Hosts the onboarding checklist: it builds the toolbar menu, sets the checklist navigation graph
 * on its fragment container and hands a result back to its caller when the flow ends. The flow
 * ends through finishNEO or through the back callback. finishNEO is called from the toolbar menu
 * or when the checklist view model reports completion. The back callback clears session auth,
 * network caches and the chapter repository before cancelling. The onboarding status view model is
 * re-queried on every resume and can swap the graph to an admin-setup blocker. The checklist view
 * model takes the launch referral code and can request a KYC launch. Both flows are collected only
 * while the activity is started.
 */
package com.telmedor.money.neo.checklist.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telmedor.android.lifecycle.EntryPoint
import com.telmedor.android.lifecycle.NEOResult
import com.telmedor.android.tools.DevCatalogNavigation
import com.telmedor.android.tools.setGraphWithDestination
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.login.model.EmployeeOnboardingStatus
import com.telmedor.foundation.login.vm.OnboardingStatusUiState
import com.telmedor.foundation.login.vm.OnboardingStatusViewModel
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.KYCDocVActivity
import com.telmedor.money.banking.kyc.KYCLauncherProvider
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepositoryProvider
import com.telmedor.money.neo.checklist.vm.OnboardingChecklistViewModel
import com.telmedor.money.neo.checklist.vm.ReferralKycState
import com.telmedor.money.neo.databinding.ActivityOnboardingChecklistBinding
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarMenuOption
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The activity that contains the onboarding checklist fragments of the NEO flow.
 */
@AndroidEntryPoint
class OnboardingChecklistActivity :
    Hilt_OnboardingChecklistActivity(),
    GustoToolbarDelegate,
    NEOFlowHandler,
    KYCLauncherProvider {

    /**
     * Provided through viewModels(); its uiState drives observeOnboardingStatus and is refreshed
     * from onResume.
     */
    private val onboardingStatusViewModel: OnboardingStatusViewModel by viewModels()

    /**
     * Obtained from the view model's own instance factory rather than viewModels(); being lazy, it
     * is first created when observeReferralKycState runs in onCreate.
     */
    private val checklistViewModel: OnboardingChecklistViewModel by lazy {
        OnboardingChecklistViewModel.instance(this)
    }

    /**
     * Launcher for the KYC flow.
     */
    override val kycLauncher = registerForActivityCallbacks(
        KYCDocVActivity::class.java,
    ) { _, _ -> }

    /**
     * Launch keys, result keys and menu ids shared with callers; the two menu ids are compared in
     * toolbarDidPressMenuItemWithId to derive the finishNEO flags.
     */
    companion object {
        const val HAS_MULTIPLE_ROLES_KEY = "hasMultipleRolesKey"
        const val REFERRAL_CODE_KEY = "referralCodeKey"
        const val SWITCH_ACCOUNT_ID = 0
        const val ARG_NEO_RESULT_LOGOUT = "neoResultLogout"
        const val ARG_NEO_RESULT_SHOW_ROLE_SWITCHER = "neoResultShowRoleSwitcher"
        const val SIGN_OUT_ID = 1

        /**
         * Creates a [LauncherParameterProvider] provider for this activity so it can be launched without
         * launching functions here knowing the contract explicitly.
         *
         * @param referralCode Optional referral code for attribution.
         */
        fun createParameterProvider(
            hasMultipleRoles: Boolean,
            referralCode: String? = null
        ) = object : LauncherParameterProvider {
            // Packs the role flag and the optional referral code into the launch extras; onCreate
            // reads REFERRAL_CODE_KEY back from the intent, with null meaning no code was given.
            override fun launcherBundle(): Bundle {
                return bundleOf(
                    HAS_MULTIPLE_ROLES_KEY to hasMultipleRoles,
                    REFERRAL_CODE_KEY to referralCode,
                )
            }
        }
    }

    /**
     * Assigned in onCreate before the toolbar is configured; reading it earlier throws.
     */
    private lateinit var viewBinding: ActivityOnboardingChecklistBinding

    /**
     * Lazy because getString needs the activity's resources, which are not available while the
     * activity is being constructed.
     */
    private val menuOptionsSignOut: List<GustoToolbarMenuOption> by lazy {
        listOf(
            GustoToolbarMenuOption(
                title = getString(com.telmedor.money.neo.R.string.menu_option_logout),
                id = SIGN_OUT_ID,
            )
        )
    }

    /**
     * Puts the switch option ahead of the sign-out list, so the menu ids come out in the order [0,
     * 1].
     */
    private val menuOptionsMultipleRoles: List<GustoToolbarMenuOption> by lazy {
        listOf(
            GustoToolbarMenuOption(
                title = getString(com.telmedor.money.neo.R.string.menu_option_switch),
                id = SWITCH_ACCOUNT_ID,
            ),
        ) + menuOptionsSignOut
    }

    /**
     * Resolved from the fragment container on first use, which is the graph setup after
     * setContentView.
     */
    override val navController by lazy { fragmentContainerController(R.id.fcv_onboard_checklist) }

    /**
     * Read once at construction from the current session rather than from the launch bundle; it
     * selects which menu list the toolbar shows.
     */
    private val hasMultipleRoles = SessionAuthManager.currentAuth.hasMultipleSelectableRoles

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is edge-to-edge before any state is restored.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        observeReferralKycState()

        // Passes null when there are no extras or no code; the view model decides whether
        // referralKycState moves to LaunchKyc.
        checklistViewModel.setReferralAttributionAndCheckStatus(intent?.extras?.getString(REFERRAL_CODE_KEY))

        // Back leaves the whole flow instead of popping fragments. It clears auth, network caches
        // and the chapter repository, then finishes with RESULT_CANCELED and no result data.
        onBackPressedDispatcher.addCallback {
            SessionAuthManager.clearAuth()
            GustoNetwork.require().clearCaches()
            (application as? OnboardingChapterRepositoryProvider)?.destroyOnboardingChapterRepositoryInstance()
            finishWithTransitionAndResult(RESULT_CANCELED)
        }

        val isNEOFinished = OnboardingChecklistViewModel.instance(this).isOnboardingComplete

        // The emitted value is ignored: each emission destroys the chapter repository and finishes
        // with RESULT_OK, with both flags false.
        isNEOFinished.observe(this) {
            (application as? OnboardingChapterRepositoryProvider)?.destroyOnboardingChapterRepositoryInstance()
            finishNEO(logout = false, showRoleSwitcher = false)
        }

        viewBinding = ActivityOnboardingChecklistBinding.inflate(layoutInflater)
        updateSystemColors(palette = Palette.SALT)

        // The toolbar is configured and given its menu before setContentView; gustoToolbar is
        // accessed null-safely.
        configureGustoToolbar(viewBinding.gtbToolbar)
        viewBinding.gtbToolbar.setIcon(
            iconRes = com.telmedor.money.neo.R.drawable.gusto_logo,
            colorFilter = R.color.reserved600,
            height = 25
        )
        // Assigns copies of the lazy lists, so the menu never holds the cached list instances.
        gustoToolbar?.toolbarMenu =
            if (hasMultipleRoles) {
                menuOptionsMultipleRoles.toList()
            } else {
                menuOptionsSignOut.toList()
            }

        setContentView(viewBinding.root)

        // Pads the root for system bars, display cutout and the keyboard, so content is not drawn
        // under them.
        viewBinding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime(),
        )

        // Uses a start destination carried in the intent when one is present, otherwise the
        // welcome fragment.
        val startDestination = DevCatalogNavigation.getDevCatalogFragmentStartDestination(
            intent,
            R.id.welcomeToTheTeamFragment
        )

        navController.setGraphWithDestination(R.navigation.onboard_checklist_graph, startDestination)

        observeOnboardingStatus()
    }

    override fun onResume() {
        super.onResume()
        // Re-requests status on each resume, so returning to the activity can move the user to the
        // admin-setup blocker.
        onboardingStatusViewModel.requestOnboardingStatus()
    }

    private fun observeOnboardingStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a Success with ADMIN_SETUP acts, and each such emission resets the graph to
                // the blocker, replacing the back stack; every other state is ignored.
                onboardingStatusViewModel.uiState.collect { state ->
                    if (state is OnboardingStatusUiState.Success &&
                        state.status == EmployeeOnboardingStatus.ADMIN_SETUP
                    ) {
                        navController.setGraphWithDestination(
                            R.navigation.onboard_checklist_graph,
                            R.id.adminSetupBlocker
                        )
                    }
                }
            }
        }
    }

    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, menuId: Int): Boolean {
        // Id 1 gives logout=true with no switcher, id 0 gives logout=false with the switcher, and
        // any other id finishes with both false; the press is always reported as handled.
        finishNEO(logout = (menuId == SIGN_OUT_ID), showRoleSwitcher = (menuId == SWITCH_ACCOUNT_ID))
        return true
    }

    override fun finishNEO(logout: Boolean, showRoleSwitcher: Boolean) {
        val resultIntent = Intent().apply {
            // The same two flags travel both inside the NEOResult parcel, tagged with the
            // checklist entry point, and as separate boolean extras.
            putExtra("keyNEOResult", NEOResult(EntryPoint.CHECKLIST, logout, showRoleSwitcher))
            putExtra(ARG_NEO_RESULT_LOGOUT, logout)
            putExtra(ARG_NEO_RESULT_SHOW_ROLE_SWITCHER, showRoleSwitcher)
        }

        finishWithTransitionAndResult(RESULT_OK, resultIntent)
    }

    /**
     * Observes the referral KYC state and launches the KYC flow when it is requested.
     */
    private fun observeReferralKycState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                checklistViewModel.referralKycState.collect { state ->
                    when (state) {
                        is ReferralKycState.LaunchKyc -> {
                            // Always launches with the NEMO entry point and the SPENDING product,
                            // with no savings amount or mailing address; the registered callback
                            // ignores the KYC result.
                            kycLauncher.launch(
                                context = this@OnboardingChecklistActivity,
                                provider = KYCBankingConfigBuilder.createParameterProvider(
                                    entryPoint = KycBankingEntryPoint.NEMO,
                                    kycProduct = KYCProduct.SPENDING,
                                    savingsAmount = null,
                                    mailingAddress = null,
                                ),
                            )
                            // Resets the state after launching so that collection resuming on the
                            // next STARTED does not launch KYC a second time.
                            checklistViewModel.resetReferralKycState()
                        }
                        is ReferralKycState.NotNeeded,
                        is ReferralKycState.Idle -> { /* No action needed */ }
                    }
                }
            }
        }
    }
}
