/*
 * Hosts the top-level navigation graph and chooses which root destination the user lands on: home,
 * employer, contractor or the verification blocker. The graph always starts at the loading
 * destination, and nextFragment swaps the graph's start to the next root, after which
 * onNewFragment runs that root's one-time setup. Launch and new intents go to the deep-link
 * resolver, whose state is observed and run by handleDeepLinkNavigation only once the user is past
 * loading and fully authenticated. Internal destinations from Clair broadcasts and other callers
 * flow through the navigation view model's pending destination into handleInternalNav. Most tab
 * moves are delegated to BottomNavSection, and many lazy members read viewBinding, so onCreate
 * must inflate the layout before anything touches them.
 */
package com.telmedor.money.navigation

import com.telmedor.android.launchers.di.RolePickerActivityContract
import com.telmedor.android.launchers.di.NeoActivityContract
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import com.dallenex.broadcast.ClairEvent
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import com.fullstory.FS
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmedor.android.GustoActivity
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.authwebview.GustoWebViewParams
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.android.lifecycle.DebitActivationArgs
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.navigation.EdgeToEdgeViewModel
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.SwitchableContent
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.android.navigation.model.WalletFeature
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.android.tools.setGraphWithDestination
import com.telmedor.compose.button.close.CircularCloseButton
import com.telmedor.compose.button.close.CircularCloseButtonStyle
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.async.flow.observeStateFlow
import com.telmedor.foundation.biometrics.vm.NavBiometricsViewModel
import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.comms.getPushNotificationData
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.comms.listener.RiskPushNotificationListener
import com.telmedor.foundation.comms.vm.PushNotificationViewModel
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.deeplink.DeepLinkResolverViewModel
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.foundation.deeplink.DeeplinkAnalytics
import com.telmedor.foundation.deeplink.prettyString
import com.telmedor.foundation.deeplink.isContractorPath
import com.telmedor.foundation.deeplink.isEmployeePath
import com.telmedor.foundation.deeplink.isEmployerPath
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.login.view.neo.model.NEOResult
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.roleswitcher.domain.FindRoleUseCase
import com.telmedor.foundation.roleswitcher.domain.SwitchRoleUseCase
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.util.extensions.timeUnitHasElapsedSince
import com.telmedor.guschat.view.GusNavigationCallback
import com.telmedor.manifest.api.DeepLinkSource
import com.telmedor.manifest.api.ManifestDeepLinkHolder
import com.telmedor.modals.model.ScheduledModalType
import com.telmedor.modals.view.ScheduledModalHost
import com.telmedor.modals.view.ScheduledModalHostProvider
import com.telmedor.modals.view.ScheduledModalPresenter
import com.telmedor.modals.vm.ScheduledModalsViewModel
import com.telmedor.modals.vm.ScheduledModalsViewModelFactory
import com.telmedor.money.R
import com.telmedor.money.banking.earnedWageAccess.utility.fromClair
import com.telmedor.money.banking.premium.view.PremiumWelcomeModalPresenter
import com.telmedor.money.banking.referral.vm.SpendingReferralViewModel
import com.telmedor.money.banking.roundUpSavings.view.DashboardSetupModal
import com.telmedor.money.databinding.ActivityNavLayoutBinding
import com.telmedor.money.debit.view.overview.GustoDebitOverviewActivity
import com.telmedor.money.home.model.DashboardModal
import com.telmedor.money.home.model.HomeUI
import com.telmedor.money.home.navigation.HomeFragmentDestination
import com.telmedor.money.home.navigation.fromNavId
import com.telmedor.money.home.navigation.toFragmentId
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.navigation.sections.BottomNavSection
import com.telmedor.money.navigation.vm.RoleNavViewModel
import com.telmedor.money.pay.first.view.FirstPaydayScheduledModalPresenter
import com.telmedor.money.service.analytics.GlobalAnalyticsImpl
import com.telmedor.money.timetracking.broadcast.TimeTrackingEventReceiver
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.GustoDialog
import com.telmedor.ui.TransitionType
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.removeFromParent
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.transition
import com.telmedor.ui.extensions.show
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.ErrorView
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Activity hosting the top-level navigation graph and the bottom navigation bar.
 */
@AndroidEntryPoint
class NavActivity : Hilt_NavActivity(), NavDataProvider, BottomNavigatorProvider, ScheduledModalHostProvider,
    SwitchableContent, GusNavigationCallback {

    /**
     * Static helpers, so callers can start this activity, build its launch bundle and route deep
     * links by role without holding an instance.
     */
    companion object {
        private const val DEEPLINK_ROLEID_KEY = "roleId"
        /**
         * Property key for the user role id in the map that initActivityCreated passes to
         * FS.identify.
         */
        private const val USER_ROLE_ID = "user_role_id"
        /**
         * NEW_TASK together with CLEAR_TASK makes the started NavActivity replace the caller's
         * whole task, so pressing back from it does not return to the screen that presented it.
         */
        private const val LAUNCHER_FLAGS: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        /**
         * The launch intent carries the MAIN action and the DEFAULT category, in addition to the
         * explicit component.
         */
        private const val ACTIVITY_ACTION = Intent.ACTION_MAIN
        private const val ACTIVITY_CATEGORY = Intent.CATEGORY_DEFAULT

        /**
         * Starts [NavActivity] with the given extras and an optional data URI.
         */
        fun present(activity: Activity, bundle: Bundle?, dataUri: Uri? = null) {
            // prettyString keeps the logged extras readable; a null bundle logs as null.
            Log.i(TAG, "NavActivity present: bundle=${bundle?.prettyString()}")
            with(Intent(activity, NavActivity::class.java)) {
                action = ACTIVITY_ACTION
                addCategory(ACTIVITY_CATEGORY)
                flags = LAUNCHER_FLAGS
                // Tags the intent with the PRESENT transition type through the ui extension
                // property.
                transition = TransitionType.PRESENT
                // Extras are copied only when a bundle is given; with null, onCreate passes null
                // intent extras to setGraph as the start arguments.
                bundle?.let { nonNullBundle ->
                    this.putExtras(nonNullBundle)
                }
                // A data URI set here is what onCreate checks before handing the launch intent to
                // navController.handleDeepLink.
                dataUri?.let { data ->
                    this.data = data
                }
                activity.startActivity(this)
            }
        }

        /**
         * Constructs a bundle intended to be used for NavActivity#present. The bundle carries the flag telling
         * the app whether to skip biometrics.
         *
         * @param originalBundle An optional existing bundle that you would like to be merged into the resulting bundle.
         * @param didLogout Whether the user logged out; stored as the skip-biometrics flag. Defaults to false.
         */
        fun createBundle(
            originalBundle: Bundle? = null,
            didLogout: Boolean = false
        ): Bundle =
            originalBundle?.also {
                // When a bundle is passed it is changed in place and returned, overwriting any
                // existing skipBiometrics value; otherwise a new bundle is made. Example:
                // createBundle(b, true) returns b itself with skipBiometrics=true, while
                // createBundle() returns a fresh bundle holding false.
                it.putBoolean("skipBiometrics", didLogout)
            } ?: bundleOf(
                "skipBiometrics" to didLogout
            )

        /**
         * Performs deep linking.
         *
         * Contractor and employee paths are handled for contractors, employee paths for employees and
         * employer paths for users who are neither.
         *
         * @param deepLink - The deep link with the corresponding page and params.
         * @param isUserAnEmployee - whether the currently authed user has an EE role.
         * @param isUserAContractor - whether the currently authed user is a contractor.
         * @param onEEDeepLink - a callback which delegates the handling of EE deep link resolution for navigating.
         * @param onERDeepLink - a callback which delegated the handling of ER (employers) deep link resolution for
         * navigating.
         * @param onContractorDeepLink - a callback which delegates the handling of contractor deep links.
         * @return boolean value if the deep link was consumed
         */
        fun handleDeepLink(
            deepLink: DeepLink,
            isUserAnEmployee: Boolean,
            isUserAContractor: Boolean = false,
            onEEDeepLink: (deepLink: DeepLink) -> Unit,
            onERDeepLink: (deepLink: DeepLink) -> Unit,
            onContractorDeepLink: ((deepLink: DeepLink) -> Unit)? = null
        ): Boolean {
            // The contractor check runs first and also claims employee paths. A user who is both a
            // contractor and an employee therefore never reaches onEEDeepLink for an employee
            // path.
            if (isUserAContractor &&
                (deepLink.path.isContractorPath() || deepLink.path.isEmployeePath())
            ) {
                onContractorDeepLink?.invoke(deepLink)
                // Consumed only when a contractor callback was supplied; with a null callback the
                // link is dropped, false is returned, and no failure analytics are recorded
                // because the role-mismatch branch is never reached.
                return onContractorDeepLink != null
            }
            // An employee path is routed only for an employee role, and the callback runs without
            // the navigation analytics that the employer branch sends.
            return if (deepLink.path.isEmployeePath() && isUserAnEmployee) {
                Log.ddInfoLog("DeepLink", "Handling EE deep link ...")
                onEEDeepLink(deepLink)
                true
            } else if (deepLink.path.isEmployerPath() && !isUserAnEmployee && !isUserAContractor) {
                // Reached only for employer paths when the user is neither an employee nor a
                // contractor, which the contractor branch above has already ruled out.
                Log.ddInfoLog("DeepLink", "Handling ER deep link ...")
                // Plaid hosted-link return paths are not routed; they are recorded as skipped.
                when (deepLink.path) {
                    // These two paths still count as consumed, because the branch falls through to
                    // return true even though only a skipped failure is recorded.
                    DeepLinkPath.ER.PLAID_HOSTED_LINK_COMPLETE, DeepLinkPath.ER.PLAID_HOSTED_LINK_REDIRECT -> {
                        Log.ddInfoLog("WebViewBridge", "OnLinkOpenedEventDeepLinkCallback", mapOf(
                            "path" to deepLink.path.path
                        ))
                        DeeplinkAnalytics.onFailed(
                            reason = "skipped",
                            path = deepLink.path.path,
                            source = "url"
                        )
                    }
                    else -> {
                        // Navigation runs before the analytics call, and latency is read from the
                        // resolver's companion at that moment.
                        onERDeepLink(deepLink)
                        DeeplinkAnalytics.onNavigated(
                            source = "url",
                            path = deepLink.path.path,
                            destination = "er",
                            latencyMs = DeepLinkResolverViewModel.deeplinkLatencyMs()
                        )
                    }
                }
                // Both employer outcomes, routed or skipped, report the link as consumed.
                true
            } else {
                // Role mismatch: deep link doesn't match the user's role.
                DeeplinkAnalytics.onFailed(
                    reason = "role_mismatch",
                    path = deepLink.path.path,
                    source = "url",
                    extras = mapOf(
                        "isEmployee" to isUserAnEmployee.toString()
                    )
                )
                // Also reached for any path that is in none of the three role categories, and for
                // an employee path when the user is not an employee.
                false
            }
        }

        private const val TAG = "NavActivity"
    }

    /**
     * Field-injected through the Hilt base class. The lazy deepLinkNavigator reads this value, so
     * that navigator must not be built before injection has run.
     */
    @Inject
    lateinit var inAppMessenger: InAppMessenger

    /**
     * The qualifier picks the NEO contract, which onCreate turns into neoLauncher and updateHome
     * uses to build the onboarding argument bundle.
     */
    @Inject
    @field:NeoActivityContract
    internal lateinit var neoActivityContract: SharedActivityContract

    /**
     * The qualifier picks the role-picker contract that backs rolePickerLauncher.
     */
    @Inject
    @field:RolePickerActivityContract
    internal lateinit var rolePickerActivityContract: SharedActivityContract

    @Inject
    lateinit var switchRoleUseCase: SwitchRoleUseCase

    @Inject
    lateinit var findRoleUseCase: FindRoleUseCase

    /**
     * routeToContractor submits normalized deep links here before it moves to the contractor
     * destination.
     */
    @Inject
    lateinit var manifestDeepLinkHolder: ManifestDeepLinkHolder

    /**
     * Assigned at the start of onCreate. The lazy toolbar, bottomNavigationView, bottomNavSection
     * and scheduledModalHost all read it, so touching any of them before inflation throws.
     */
    private lateinit var viewBinding: ActivityNavLayoutBinding

    /**
     * Clair events are handled via broadcast, so we have to manually register this broadcast.
     */
    private var clairNavigationReceiver: ClairEventBroadcastReceiver? = null
    /**
     * Holds the last dashboard modal that checkDashboardModals acted on, so a repeated homeInfo
     * emission with the same modal does not open its drawer again. It starts null, so the first
     * non-null modal always counts as a change.
     */
    private var lastDashboardModal: DashboardModal? = null

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the STARTED state. The callback tells the biometrics and push view
     * models the outcome, then enrolls with the granted flag.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isPermissionGranted ->
        navBiometricsViewModel.onPostNotificationPermissionResolved()
        pushNotificationViewModel.onRequestPushPermissionReturn(isPermissionGranted)
        // Enrollment runs for both outcomes; a denied permission enrolls with false, which
        // autoEnrollEnabled records as not enabled.
        enrollInPushes(isPermissionGranted)
    }

    /**
     * The viewModels() delegates are scoped to this activity's ViewModelStore; the lazy
     * instance(this) ones are obtained through each class's own factory on first access.
     */
    private val spendingReferralViewModel: SpendingReferralViewModel by viewModels()
    /**
     * Lazy, so the home view model is not resolved until first use, which happens after
     * construction.
     */
    internal val viewModel: GustoHomeViewModel by lazy { GustoHomeViewModel.instance(this) }
    private val pushNotificationViewModel: PushNotificationViewModel by viewModels()
    private val navBiometricsViewModel: NavBiometricsViewModel by viewModels()
    internal val roleNavViewModel: RoleNavViewModel by viewModels()
    internal val loginViewModel: LoginViewModel by viewModels()
    private val edgeToEdgeViewModel: EdgeToEdgeViewModel by viewModels()
    private val timeTrackingViewModel: TimeTrackingViewModel by lazy { TimeTrackingViewModel.instance(this) }
    private val navigationViewModel: NavigationViewModel by lazy { NavigationViewModel.instance(this) }

    /**
     * The launchers receive a lambda instead of the view model itself, so building them at
     * construction does not force the lazy home view model early.
     */
    override val launchers: HomeLaunchers = HomeLaunchers(this) { viewModel }

    override val toolbar: GustoToolbar by lazy { viewBinding.gtbToolbar }
    override val bottomNavigationView: BottomNavigationView by lazy { viewBinding.bnvProducts }

    override val navActivityClass: Class<out Activity> = NavActivity::class.java

    /**
     * Built on first access from the activity's launchers and view models. Its
     * deepLinkResolverViewModel is declared below, which works only because both properties are
     * lazy.
     */
    internal val deepLinkNavigator: DeepLinkNavigator by lazy {
        DeepLinkNavigator(
            activity = this,
            launchers = launchers,
            viewModel = viewModel,
            navigationViewModel = navigationViewModel,
            inAppMessenger = inAppMessenger,
            spendingReferralViewModel = spendingReferralViewModel,
            loginViewModel = loginViewModel,
            deepLinkResolverViewModel = deepLinkResolverViewModel
        )
    }
    val deepLinkResolverViewModel: DeepLinkResolverViewModel by lazy { DeepLinkResolverViewModel.instance(this) }

    /**
     * Shares viewBinding and view models with this activity; onCreate creates it through
     * setupSection once the layout is inflated.
     */
    private val bottomNavSection: BottomNavSection by lazy {
        BottomNavSection(
            activity = this,
            viewBinding = viewBinding,
            viewModel = viewModel,
            navigationViewModel = navigationViewModel,
            edgeToEdgeViewModel = edgeToEdgeViewModel
        )
    }

    /**
     * Registered at construction, before STARTED, and shared by the premium welcome modal's
     * help-center link and by onInternalLink.
     */
    private val helpCenterWebLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)

    /**
     * Assigned in onCreate, after the contract has been injected. Launching it before onCreate has
     * run would throw for an uninitialized lateinit.
     */
    private lateinit var neoLauncher: ActivityResultLauncher<Bundle>

    private lateinit var rolePickerLauncher: ActivityResultLauncher<Bundle>

    /**
     * A full-screen error overlay raised by the loading elevation so it draws above the content.
     * handleEmptyStateError adds and removes it, and its retry re-requests home info with the true
     * flag.
     */
    private val errorView: ErrorView by lazy {
        ErrorView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            this.elevation = resources.getDimension(R.dimen.loading_elevation)

            retryCallback = {
                viewModel.requestHomeInfo(true)
            }
        }
    }

    /**
     * Created directly from the factory instead of through a ViewModelProvider, so it is a plain
     * object owned by this activity instance. It is shared by scheduledModalHost and by
     * handleInternalNav's forced modal.
     */
    private val scheduledModalViewModal: ScheduledModalsViewModel by lazy {
        ScheduledModalsViewModelFactory().create(ScheduledModalsViewModel::class.java)
    }

    /**
     * The host keeps only a weak reference to the scheduled-modal compose view, so it does not
     * keep that view alive on its own.
     */
    override val scheduledModalHost: ScheduledModalHost by lazy {
        ScheduledModalHost(
            scheduledModalViewModal,
            WeakReference(viewBinding.cvScheduledModal)
        )
    }

    /**
     * Maps each scheduled modal type shown here to the presenter that renders it. The premium
     * presenter fetches the help-center URL on init and opens it in the authenticated web view.
     */
    override val presentersByType: Map<ScheduledModalType, ScheduledModalPresenter> by lazy {
        mapOf(
            ScheduledModalType.WELCOME_TO_WALLET_PREMIUM to
                PremiumWelcomeModalPresenter(
                    onInit = {
                        viewModel.getPremiumHelpCenterUrl()
                    },
                    helpCenterUrlFlow = viewModel.premiumHelpCenterUrl,
                    onHelpCenterClick = { url: String ->
                        helpCenterWebLauncher.launch(
                            this@NavActivity,
                            AuthenticatedWebviewActivity.createParameterProvider(
                                entryPath = url
                            )
                        )
                    },
                    onCtaClick = {
                        navigateToWallet()
                    }
                ),
            ScheduledModalType.FIRST_PAYDAY_EDUCATION to
                FirstPaydayScheduledModalPresenter(
                    isPaidByCheck = { viewModel.homeInfo.value?.isPaidByCheck ?: false },
                    onLaunchPaycheckSplitter = {
                        launchers.paycheckSplitterLauncher.launch()
                    }
                )
        )
    }

    /**
     * The controller for the top-level host fragment. It is separate from
     * bottomNavSection.navController, which onExitPressed uses.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.top_level_nav_host_fragment)
    }

    /**
     * Lazy, so one Observer instance is reused; updateHome registers it once, guarded by
     * isHomeObserved. Each emission, including null, is handed to handlePendingNavDest in a new
     * coroutine.
     */
    private val pendingNavDestObserver: Observer<TopLevelNavDestination?> by lazy {
        Observer { pendingNavDest ->
            Log.i(TAG, "Pending nav destination: $pendingNavDest")
            lifecycleScope.launch {
                handlePendingNavDest(pendingNavDest)
            }
        }
    }

    internal var queriedAuthChallenge: Boolean = false

    /**
     * Makes sure updateHome registers its home observers and collectors only once per activity
     * instance, even if home is entered again.
     */
    private var isHomeObserved: Boolean = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the geofencing request code is handled; results for any other code are passed to
        // super and otherwise ignored.
        when (requestCode) {
            // Geofencing permission request
            99 -> {
                // An empty grant array means the request ended without an answer, so the tracker
                // setting is left unchanged.
                if (grantResults.isNotEmpty()) {
                    // Only the first result is checked, since the geofencing request is read as a
                    // single permission.
                    val isGeofencingEnabled =
                        grantResults.firstOrNull()?.equals(PackageManager.PERMISSION_GRANTED) ?: false
                    val trackerUUID = timeTrackingViewModel.trackerSettings.value?.trackerUUID ?: ""
                    timeTrackingViewModel.setGeofencingEnabledForTracker(trackerUUID, isGeofencingEnabled)
                }
            }
        }
    }

    /**
     * Toolbar visibility is saved only when the base class exposes a toolbar; onCreate restores it
     * after the toolbar is configured.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        gustoToolbar?.let { gustoToolbar ->
            NavActivitySaveState(
                toolbarVisibility = gustoToolbar.visibility
            ).saveState(outState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // Accepts a null bundle on a first launch, in which case the restored toolbarVisibility is
        // null and nothing is reapplied.
        val navActivitySaveState = NavActivitySaveState.restoreSaveState(savedInstanceState)

        Log.i(TAG, "NavActivity onCreate: intent=${intent.prettyString()}")
        Log.ddInfoLog("DeepLink", "NavActivity onCreate, new intent")

        // Must be the first view work in onCreate, because the lazy members built in the following
        // steps all read viewBinding.
        viewBinding = ActivityNavLayoutBinding.inflate(layoutInflater)
        // Observers are attached before the content is set, so the first edge-to-edge status is
        // applied to the root as soon as the layout is attached.
        setupEdgeToEdgeObservers()
        setContentView(viewBinding.root)
        configureGustoToolbar(toolbar = toolbar)

        // Wire deep-link resolution before the nav graph handles the launch intent.
        setupDeepLinkResolution()

        // The first access to bottomNavSection happens here, after the binding exists.
        bottomNavSection.setupSection()

        // The start destination is forced to the loading screen, and the launch extras become the
        // graph's start arguments. handleDeepLinkNavigation skips work while the current
        // destination is this loading screen.
        navController.navInflater.inflate(R.navigation.nav_top_level)
            .also { nav ->
                nav.setStartDestination(R.id.loading_home)
                navController.setGraph(nav, intent?.extras)
            }

        // Only intents carrying data are offered to the nav graph's own deep-link matching,
        // alongside the resolver submission done in setupDeepLinkResolution.
        if (intent?.data != null) {
            navController.handleDeepLink(intent)
        }

        // Turns Navigate events into a pending top-level destination. Other event types, and
        // Navigate events that fromClair cannot map, are ignored. onDestroy unregisters this
        // receiver.
        clairNavigationReceiver = ClairEventBroadcastReceiver.register(this) { clairEvent ->
            val navDest = (clairEvent as? ClairEvent.Navigate)
                ?.let { TopLevelNavDestination.fromClair(it) }
            if (navDest != null) {
                navigationViewModel.setPendingNavDestination(navDest)
            }
        }

        // Registered inside onCreate, which is still before STARTED. The result code is all the
        // home view model uses to resolve the role switch.
        rolePickerLauncher = registerForActivityResult(rolePickerActivityContract.create(this)) { resData ->
            viewModel.resolveRoleSwitcher(resData.resultCode)
        }

        // resolveNEOResult maps the returned result to the next step; Login needs no further
        // action from this activity.
        neoLauncher = registerForActivityResult(neoActivityContract.create(this)) { result ->
            Log.i(TAG, "Returning from NEO with ${result.resultCode} result code.")
            val nextState = viewModel.resolveNEOResult(result)

            when (nextState) {
                is NEOResult.Login -> Unit // do nothing.
                is NEOResult.ShowRoleSwitcher -> {
                    // A role switcher result chains straight into the role picker, whose result
                    // then goes to resolveRoleSwitcher.
                    rolePickerLauncher.launch(this)
                }
                is NEOResult.EndSession -> viewModel.requestOnboardingStatus(true)
                is NEOResult.Logout -> {
                    loginViewModel.logout()
                }
            }
        }

        // Applied after configureGustoToolbar, so the restored visibility is not overwritten by
        // the toolbar setup.
        navActivitySaveState.toolbarVisibility?.let { gustoToolbar?.visibility = it }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A collect with no action keeps clockingSectionUI subscribed only while the
                // activity is at least STARTED.
                timeTrackingViewModel.clockingSectionUI.collect()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Started as a child coroutine so it runs alongside collectNavigationState, which
                // runs directly in the repeat block.
                launch { collectRoleVerificationState() }
                // The role's command moves a contractor (and a role switch) off the current root.
                collectNavigationState()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels any earlier handling still in progress when a newer value
                // arrives; only true values open the role picker.
                roleNavViewModel.showRoleUpSell.collectLatest { shouldShow ->
                    Log.ddInfoLog(tag = TAG, name = "Show roleUpSell: $shouldShow")
                    if (shouldShow) {
                        showRoleSwitchUpSellDrawer()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null statuses are skipped. Each real status, which onNewFragment requests for
                // home and the verification blocker, refreshes the bottom section.
                navigationViewModel.bottomTabStatus
                    .filterNotNull()
                    .collectLatest {
                        bottomNavSection.updateSection()
                    }
            }
        }
    }

    /**
     * The bottom section gets the first chance to handle back; the activity's navigation finishes
     * only when it reports that nothing was handled.
     */
    override fun onNavigateBack() {
        if (!bottomNavSection.handleNavigateBack()) {
            finishNavigation()
        }
    }

    /**
     * Acts only when the bottom section's current destination lies inside the profile graph.
     * Otherwise, or when there is no current destination, nothing happens.
     */
    override fun onExitPressed() {
        // Only exit profile
        val navController = bottomNavSection.navController
        val currentDestination = navController.currentDestination ?: return
        if (currentDestination.hierarchy.any { it.id == R.id.product_profile }) {
            // Pops inclusive, so the profile destination itself leaves the back stack, and the
            // toolbar it used is then hidden.
            navController.popBackStack(R.id.product_profile, true)
            toolbar.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so while the outage flag is active the drawer shows again each
        // time the activity returns to the foreground.
        if (WalletFeatureFlags.FLAG_BANKING_OUTAGE.isActive) {
            showDrawer(R.layout.view_home_alert_drawer) { drawer: GustoDrawer, event: GustoDrawerEvent ->
                if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                    GlobalAnalyticsImpl.require()
                        .pageViewOutageDrawer()
                    // The continue button is wired only when the drawer reports it is showing,
                    // since its content view is read at that point.
                    drawer.contentView.findViewById<Button>(R.id.alertContinueButton)
                        ?.setOnClickListener { drawer.dismiss() }
                }
            }
        }
        // Verification state is refreshed only for an employee role with a valid session; other
        // roles skip the request.
        if (SessionAuthManager.checkCurrentRole(RoleType.EMPLOYEE) && SessionAuthManager.hasValidSession()) {
            viewModel.getUserVerificationState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same receiver instance that onCreate registered, if registration
        // produced one.
        clairNavigationReceiver?.let { unregisterReceiver(it) }
        // The flag is read at destroy time, so unsubscribing depends on the flag's current value
        // and not on its value at creation.
        if (WalletFeatureFlags.FLAG_EVERYDAY_PAY_UX.isActive) {
            TimeTrackingEventReceiver.instance(this).unsubscribe(tag = TAG)
        }
    }

    /**
     * Maps each edge-to-edge status to how the root handles window insets; observeStateFlow ties
     * the observation to this activity's lifecycle.
     */
    private fun setupEdgeToEdgeObservers() {
        edgeToEdgeViewModel.edgeToEdgeNavActivityStatus
            .observeStateFlow(this) { status ->
                when (status) {
                    EdgeToEdgeViewModel.NavActivityEdgeToEdgeStatus.Disabled -> {
                        // Remove the inset listener and reset the root padding
                        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, null)
                        viewBinding.root.setPadding(0, 0, 0, 0)
                    }
                    EdgeToEdgeViewModel.NavActivityEdgeToEdgeStatus.Enabled -> {
                        viewBinding.root
                            .setupEdgeToEdgeHandling(
                                locations = listOf(
                                    EdgeToEdgeLayoutPosition.TOP,
                                    EdgeToEdgeLayoutPosition.LEFT,
                                    EdgeToEdgeLayoutPosition.RIGHT,
                                    EdgeToEdgeLayoutPosition.BOTTOM
                                ),
                            )

                        // Unlike Default, Enabled also zeroes the toolbar's and bottom bar's own
                        // padding after the root takes all four insets.
                        viewBinding.gtbToolbar.setPadding(0, 0, 0, 0)
                        viewBinding.bnvProducts.setPadding(0, 0, 0, 0)
                    }
                    EdgeToEdgeViewModel.NavActivityEdgeToEdgeStatus.Default -> {
                        viewBinding.root
                            .setupEdgeToEdgeHandling(
                                locations = listOf(
                                    EdgeToEdgeLayoutPosition.TOP,
                                    EdgeToEdgeLayoutPosition.LEFT,
                                    EdgeToEdgeLayoutPosition.RIGHT,
                                    EdgeToEdgeLayoutPosition.BOTTOM
                                ),
                            )
                    }
                }
            }
    }

    /**
     * Sends every intent to the resolver and runs each resolved state. Auth-challenge pushes are
     * handed to the application when it implements the risk listener.
     */
    private fun setupDeepLinkResolution() {
        Log.i(TAG, "NavActivity setupDeepLinkResolution: intent.data=${intent?.data}")

        // Submit intent to resolver
        deepLinkResolverViewModel.submitNewIntent(intent)

        addOnNewIntentListener { newIntent ->
            Log.i(TAG, "NavActivity onNewIntent: newIntent.data=${newIntent.data}")
            Log.i(TAG, "NavActivity onNewIntent: intent=${newIntent.prettyString()}")
            Log.ddInfoLog("DeepLink", "NavActivity onNewIntent")

            // Replacing intent makes later reads of intent in this activity see the newest intent
            // instead of the launch one.
            intent = newIntent // Track NavActivity's intent
            deepLinkResolverViewModel.submitNewIntent(newIntent)
            // Tap analytics run only for intents that carry push data; a missing category is
            // reported as an empty string.
            newIntent.getPushNotificationData()?.let { pushNotificationData ->
                Log.ddInfoLog("PushNotification", "NavActivity onNewIntent")
                PushNotificationsCatalog.require().tapPushNotification(
                    deepLinkPath = pushNotificationData.serverValue,
                    resolvedDeepLinkPath = pushNotificationData.path.destination,
                    roleId = pushNotificationData.roleId,
                    pushCategory = pushNotificationData.category.orEmpty()
                )
            }

            // The nav graph matches the intent itself only when the resolver's current state shows
            // no deep link.
            if (deepLinkResolverViewModel.deepLinkState.value is DeepLinkState.NoDeepLink) {
                navController.handleDeepLink(newIntent)
            }
        }

        // For the auth-challenge push the application listener is notified and the resolver state
        // is cleared. handleDeepLinkNavigation still receives the original state object captured
        // by this lambda.
        deepLinkResolverViewModel.deepLinkState.observeStateFlow(this) { state ->
            (state as? DeepLinkState.ResolvedPushNotification)
                ?.takeIf { resolvedPushNotificationState ->
                    resolvedPushNotificationState.pushNotification.path == PushNotificationPath.EE.MOBILE_PUSH_AUTH_CHALLENGE
                }
                ?.also {
                    (applicationContext as? RiskPushNotificationListener)?.onAuthChallengeEvent()
                }
                ?.also {
                    deepLinkResolverViewModel.clearDeepLinkState()
                }
            handleDeepLinkNavigation(state)
        }

        lifecycleScope.launch {
            // Runs from CREATED, so a clear request is still handled while the activity is
            // stopped. The repeat block sits in the CREATED scope alongside the logged-out NEMO
            // collector.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { collectLoggedOutNemoDeepLink() }
                deepLinkResolverViewModel.clearDeepLinkResolution.collectLatest {
                    // With no argument, the resolver's current state at that moment is re-run.
                    handleDeepLinkNavigation()
                }
            }
        }
    }

    /**
     * The view model proposes the next root from the current one. The predicate accepts a
     * candidate only when it has a fragment id that is not already on the top back stack;
     * candidates without an id are rejected. It returns null when the view model's choice has no
     * fragment id.
     */
    override fun nextFragmentId(switchRole: Boolean): Int? {
        return viewModel.resolveNextFragment(
            HomeFragmentDestination.fromNavId(navController.currentDestination?.id),
            switchRole
        ) { candidate ->
            candidate.toFragmentId()?.let { candidateId ->
                navController.currentBackStack.value.none { backstackEntry ->
                    backstackEntry.destination.id == candidateId
                }
            } ?: false
        }.toFragmentId()
    }

    override fun nextFragment(switchRole: Boolean) {
        nextFragmentId(switchRole)?.let { nextId ->
            val currentId = navController.currentDestination?.id
            // The graph is rebuilt with the new start destination only when it differs, so staying
            // on the same root does not rerun onNewFragment.
            if (nextId != currentId) {
                navController.setGraphWithDestination(R.navigation.nav_top_level, nextId)
                onNewFragment(nextId)
            }
            // Leaving the loading screen, or a role switch, re-runs deep-link handling, since any
            // link that arrived while loading was skipped. Example: a cold start with a link moves
            // from loading_home to product_home, and the pending link is then run.
            if (currentId == R.id.loading_home || switchRole) { // same fragment - nav again for deep linking
                handleDeepLinkNavigation()
            }
        }
    }

    override fun onNewFragment(navDestination: Int) {
        // Employer and contractor roots share the same setup; any other destination id gets no
        // extra setup here.
        when (navDestination) {
            R.id.product_home -> updateHome()
            R.id.product_employer -> updateOwnNav()
            R.id.product_contractor -> updateOwnNav()
            R.id.verification_blocker -> updateBlocker()
        }

        // Bottom tab status is requested only for destinations that show the bottom bar, and the
        // onCreate collector refreshes the bar when it arrives.
        if (navDestination == R.id.product_home || navDestination == R.id.verification_blocker) {
            navigationViewModel.getBottomTabStatus()
        }
    }

    private fun updateHome() {
        // On later visits to home, observers already exist, so only identification, push
        // enrollment and hiding the toolbar repeat.
        if (isHomeObserved) {
            initActivityCreated()
            toolbar.gone()
            return
        }
        isHomeObserved = true
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The home flows are collected only while the activity is STARTED and are
                // restarted on each return to STARTED.
                viewModel.updateHomeFlows(this@NavActivity)
            }
        }

        with(viewModel) {
            isRequestPending.observe(this@NavActivity) { isPending ->
                if (errorView.parent != null) errorView.isEnabled = isPending != true
                if (!isStateEmpty()) handleEmptyStateError(false)
            }

            error.observe(this@NavActivity) { error ->
                if (error is Throwable) {
                    // An error raises the full-screen error view only when no home info has ever
                    // loaded; with stale data present it is only reported to the log.
                    if (isStateEmpty()) {
                        handleEmptyStateError(true)
                    }
                    Log.notifyException(error, Log.Severity.ERROR, "An error occurred at Home. ${error.message}")
                }
            }

            // Every homeInfo emission is checked, but checkDashboardModals acts only when the
            // modal has changed.
            homeInfo.observe(this@NavActivity) { homeInfo ->
                checkDashboardModals(homeInfo)
            }

            navToOnboarding.observe(this@NavActivity) { shouldLaunch: Boolean? ->
                shouldLaunch ?: return@observe

                if (shouldLaunch) {
                    val isReferralFlagActive = WalletFeatureFlags.FLAG_EE_SPENDING_REFERRALS.isActive
                    Log.i(TAG, "Feature flag FLAG_EE_SPENDING_REFERRALS=$isReferralFlagActive")
                    // Read referral code from deep link resolver
                    val referralCode = if (isReferralFlagActive) {
                        // A referral code held by the resolver wins; otherwise the code is read
                        // from the current deep-link state. With the flag off, no code is sent.
                        deepLinkResolverViewModel.pendingReferralCode
                            ?: deepLinkResolverViewModel.deepLinkState.value.referralCode()
                    } else {
                        null
                    }
                    Log.i(TAG, "Referral code for onboarding: $referralCode")
                    if (referralCode != null) {
                        Log.ddInfoLog(
                            "SpendingReferral",
                            "Spending Referral Event: Referee Deep Link Resolved",
                            mapOf(
                                "onboarding_status" to "onboarding",
                                "flag" to true
                            )
                        )
                    }
                    // NEO opens at the checklist entry point with the multiple-roles flag and the
                    // referral code, which may be null.
                    neoLauncher.launch(
                        neoActivityContract.argBundle(
                            mapOf(
                                "neoEntryPoint" to "checklist",
                                "neoMultipleRoles" to SessionAuthManager.getCurrentAuth().hasMultipleSelectableRoles,
                                "referralCode" to referralCode
                            )
                        )
                    )
                    // The pending code is cleared after launch, so a later onboarding launch does
                    // not reuse it.
                    deepLinkResolverViewModel.clearPendingReferralCode()
                }
            }
        }

        // Internal nav destination (set by GusChat or push notifications)
        navigationViewModel.pendingNavDestination.observe(this@NavActivity, pendingNavDestObserver)

        // Runs on the first home visit after every observer is attached.
        initActivityCreated()

        toolbar.gone()
    }

    /**
     * Employer and contractor roots use their own navigation, so both the toolbar and this
     * activity's bottom bar are hidden.
     */
    private fun updateOwnNav() {
        initActivityCreated()
        toolbar.gone()
        hideBottomNav()
    }

    private fun updateBlocker() {
        toolbar.gone()
    }

    /**
     * Identification runs only when both the user id and the role id are known; push enrollment is
     * considered either way.
     */
    private fun initActivityCreated() {
        val userId = viewModel.getUserId()
        val userRoleId = viewModel.getUserRoleId()
        if (userId != null && userRoleId != null) {
            FS.identify(
                userId,
                mapOf(
                    USER_ROLE_ID to userRoleId
                )
            )
        }

        handlePushNotificationEnrollIfNeeded()
    }

    /**
     * Decides whether to prompt for notification permission, based on stored enrollment flags, a
     * seven-day gap since the last prompt, and full authentication.
     */
    private fun handlePushNotificationEnrollIfNeeded() {
        val prefs = GustoApplicationPreferences.require()
        val isAutoSignedTimbers = prefs.arePushNotificationsEnabled()
        val isAutoSignedPreviously = prefs.isAutoSignedForPushNotifications()

        val isSendingPushNotificationsToIterable = prefs.isAutoSignedForIterable()
        val lastNotificationRequest = prefs.lastPushNotificationPrompt()

        // Example: if both flags are false, the popup is wanted. If the first flag is true but the
        // auto-signed flag for Iterable is false, it is also wanted. Any other mix skips the
        // prompt.
        val hideOrSkipRequest = isAutoSignedTimbers || isAutoSignedPreviously
        val shouldShowPushPopup = when {
            hideOrSkipRequest.not() -> true
            (isAutoSignedTimbers && isSendingPushNotificationsToIterable.not()) -> true
            else -> false
        }
        // The prompt time is saved before any branch below runs, so even an already-granted
        // permission resets the seven-day gap.
        if (shouldShowPushPopup && lastNotificationRequest.timeUnitHasElapsedSince(TimeUnit.DAYS, 7) &&
            SessionAuthManager.isFullyAuthenticated()
        ) {
            // Record the prompt time before asking
            prefs.setLastPushNotificationSetupPrompt(Calendar.getInstance().timeInMillis)

            // Granted means enroll at once. If a rationale is due, the dialog lets the user
            // choose. Otherwise the system prompt is shown directly.
            when {
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED -> {
                    enrollInPushes(isPermissionGranted = true)
                }
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    // Show a rationale dialog before asking again
                    pushNotificationViewModel.onViewedPushPermissionRationale(lastNotificationRequest)

                    GustoDialog.show(
                        activity = this,
                        DialogConfig(
                            title = R.string.push_notification_permission_title,
                            message = R.string.push_notification_permission_desc,
                            positiveButton = R.string.push_notification_permission_enable,
                            negativeButton = R.string.common_not_now,
                            positiveCallback = {
                                pushNotificationViewModel.onTapPushPermissionRationale(enable = true)
                                requestPushPermission()
                            },
                            negativeCallback = {
                                pushNotificationViewModel.onTapPushPermissionRationale(enable = false)
                                enrollInPushes(isPermissionGranted = false)
                            }
                        )
                    )
                }
                else -> {
                    requestPushPermission()
                }
            }
        }
    }

    private fun requestPushPermission() {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Enables push notifications and records the auto-enrollment once the update completes.
     */
    private fun enrollInPushes(isPermissionGranted: Boolean) {
        // Stores the result and inverts it into the auto-signed flags. Example: enable=true turns
        // push on and clears both auto-signed flags; enable=false turns it off and sets both
        // flags.
        fun autoEnrollEnabled(enable: Boolean) {
            val prefs = GustoApplicationPreferences.require()
            prefs.enablePushNotifications(enable)
            prefs.setAutoSignedForPushNotifications(!enable)
            prefs.setAutoSignedForIterable(!enable)
        }

        // A new LiveData and observer are made for each call. The observer removes itself after
        // the first error or completion, while null or still-pending values keep it attached.
        val updateStateLiveData = pushNotificationViewModel.updateState.asLiveData()
        updateStateLiveData.observe(
            this,
            Observer {
                val error = it?.asError
                if (error != null) {
                    Log.notifyException(error, Log.Severity.ERROR, "An error occurred enrolling to push notifications, ${error.message}")
                    updateStateLiveData.removeObservers(this)
                } else {
                    it?.asComplete?.also { isEnabled ->
                        autoEnrollEnabled(enable = isEnabled)
                        updateStateLiveData.removeObservers(this)
                    }
                }
            }
        )
        // The observer is attached before enabling starts, so it is in place when the update state
        // changes.
        pushNotificationViewModel.enablePushNotifications(isPermissionGranted)
    }

    internal fun routeToContractor(
        deepLinkId: String,
        params: Map<String, String>,
        source: DeepLinkSource
    ) {
        // The normalized id is what the holder receives and what analytics report as the path.
        val normalizedDeepLinkId = normalizeManifestDeepLinkId(deepLinkId)
        manifestDeepLinkHolder.submit(normalizedDeepLinkId, params, source)
        // Navigation happens only when the current destination is outside the contractor graph, so
        // a link arriving while already there reuses the current screen.
        if (!isInContractorGraph(navController.currentDestination)) {
            navController.navigate(R.id.product_contractor)
        }
        DeeplinkAnalytics.onNavigated(
            source = source.name.lowercase(),
            path = normalizedDeepLinkId,
            destination = "contractor",
            latencyMs = DeepLinkResolverViewModel.deeplinkLatencyMs()
        )
    }

    internal fun handleDeepLinkNavigation(
        state: DeepLinkState? = deepLinkResolverViewModel.deepLinkState.value
    ) {
        val startDestinationId = R.id.loading_home
        val currentDestination = navController.currentDestination?.id == startDestinationId
        val authenticated = SessionAuthManager.isFullyAuthenticated()
        Log.ddInfoLog(
            "DeepLink",
            "Is at start destination? $currentDestination; Is User authenticated? $authenticated"
        )
        // Both conditions must hold; on the loading screen or in a partly authenticated session
        // the state is left for a later call such as the one in nextFragment.
        if (!currentDestination && authenticated) {
            lifecycleScope.launch {
                // A null state does nothing, and each run happens in its own coroutine on the
                // lifecycle scope.
                state?.let { runDeepLinkState(it) }
            }
        } else {
            Log.ddInfoLog(TAG, "Loading screen shown, skipping deepLinkHandling")
        }
    }

    /**
     * The pending destination is cleared once it has been handled, unless a sub-destination
     * remains for later handling. Time and Wallet move only when the bar state allows them;
     * otherwise the pending value stays in place.
     */
    internal fun handleInternalNav(pendingNavDest: TopLevelNavDestination?, clearOnFailure: Boolean = false) {
        Log.i(TAG, "handleInternalNav: $pendingNavDest")
        val navBarState = bottomNavSection.navBarState
        val destination = pendingNavDest?.let {
            // The override may change the top-level destination, and the branches below switch on
            // the overridden value.
            TopLevelNavDestination.run { it.overrideTopNavDestinationToUseMoreTopNav() }
        }
        when (destination) {
            is TopLevelNavDestination.Profile -> navigateToProfile()
            is TopLevelNavDestination.Pay -> {
                navigateToPay()
                if (destination.subDestination == null) {
                    navigationViewModel.resetPendingNavDestination()
                }
            }
            is TopLevelNavDestination.Time -> {
                if (navBarState.isTimeTrackingUser || navBarState.isTimeOffAvailable) {
                    navigateToTime()
                    if (destination.subDestination == null) {
                        navigationViewModel.resetPendingNavDestination()
                    }
                }
            }
            is TopLevelNavDestination.Home -> {
                navigateToHome()
                // The first-payday check reads the original pending destination's sub-destination,
                // not the overridden one, and forces that scheduled modal.
                if (pendingNavDest?.subDestination is SubLevelNavDestination.FirstPaydayEducationFlow) {
                    scheduledModalViewModal.forceScheduledModal(ScheduledModalType.FIRST_PAYDAY_EDUCATION)
                }
                // Home always clears the pending destination, whatever its sub-destination.
                navigationViewModel.resetPendingNavDestination()
            }
            is TopLevelNavDestination.Wallet -> {
                if (navBarState.isWalletTabAvailable) {
                    navigateToWallet()
                    if (destination.subDestination == null) {
                        navigationViewModel.resetPendingNavDestination()
                    }
                }
            }
            is TopLevelNavDestination.More -> {
                navigateToMoreOverflow()
                if (destination.subDestination == null) {
                    navigationViewModel.resetPendingNavDestination()
                }
            }
            else -> {
                // An unmatched destination is cleared only on request, and a null destination is
                // never cleared here.
                if (destination != null && clearOnFailure) {
                    navigationViewModel.resetPendingNavDestination()
                }
            }
        }
    }

    /** The role-switch upsell offers the role picker. */
    private fun showRoleSwitchUpSellDrawer() {
        rolePickerLauncher.launch(this)
    }

    /**
     * Adding and removing are both guarded by the view's parent, so repeated calls with the same
     * flag do nothing.
     */
    private fun handleEmptyStateError(showError: Boolean) {
        when {
            showError && errorView.parent == null -> viewBinding.clNavContainer.addView(errorView)
            !showError && errorView.parent != null -> errorView.removeFromParent()
        }
    }

    /**
     * Only the round-up savings modal has compose content here; other modals still log an
     * analytics show event but render no content.
     */
    private fun openNotificationDrawerComposable(modal: DashboardModal) {
        viewModel.homeAnalytics.showModal(modal)

        showDrawer(
            contentLayout = R.layout.drawer_compose_view
        ) { drawer, event ->
            when (event) {
                GustoDrawerEvent.DRAWER_SHOWING -> {
                    // The compose host is looked up only once the drawer reports it is showing.
                    val composeView = drawer.contentView.findViewById<ComposeView>(R.id.cv_content_wrapper)

                    when (modal) {
                        DashboardModal.ROUND_UP_SAVINGS_UPSELL -> {
                            viewModel.viewEmployeeDashboardModal(modal)
                            composeView.setContent {
                                // Keyed on Unit, so the upsell is tracked once each time this
                                // content enters composition, not on every recomposition.
                                LaunchedEffect(Unit) {
                                    trackDashboardUpsellModal()
                                }
                                // The call to action opens the debit overview with round-up setup
                                // only when an internal debit account id exists, and dismisses the
                                // drawer either way.
                                DashboardSetupModal(
                                    modifier = Modifier.padding(horizontal = mediumPadding()),
                                    onClickCta = {
                                        viewModel.roundUpAnalytics.tapDashboardUpsellModalLearnMore()
                                        viewModel.internalDebitAccountId?.let { accountId ->
                                            launchers.debitOverviewLauncher.launch(this@NavActivity, GustoDebitOverviewActivity.createParameterProvider(accountId, startRoundUpSetup = true))
                                        }
                                        drawer.dismiss()
                                    }
                                )
                            }
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }
    /**
     * Fills the shared call-to-action drawer from the modal's resources and hides any optional
     * part the modal does not define.
     */
    private fun openNotificationDrawer(modal: DashboardModal) {
        viewModel.homeAnalytics.showModal(modal)
        showDrawer(
            contentLayout = R.layout.drawer_cta_layout
        ) { drawer, event ->
            when (event) {
                GustoDrawerEvent.DRAWER_SHOWING -> {
                    // Display large icon or small icon
                    if (modal.isLargeIcon) {
                        // Large-icon modals hide the small icon's wrapper and show the large
                        // image; small-icon modals use the default layout.
                        drawer.contentView.findViewById<View>(R.id.icon_wrapper).gone()
                        drawer.contentView.findViewById<ImageView>(R.id.iv_card_icon_large)?.let { icon ->
                            icon.setImageResource(modal.iconRes)
                        }
                        drawer.contentView.findViewById<View>(R.id.iv_card_icon_large).show()
                    } else {
                        drawer.contentView.findViewById<ImageView>(R.id.iv_card_icon)?.let { icon ->
                            icon.setImageResource(modal.iconRes)
                        }
                    }

                    // Title
                    modal.titleRes?.let { titleRes ->
                        drawer.contentView.findViewById<TextView>(R.id.tv_card_title)?.let { titleView ->
                            titleView.setText(titleRes)
                        }
                    }

                    // Message
                    modal.messageRes?.let { messageRes ->
                        drawer.contentView.findViewById<TextView>(R.id.tv_card_message)?.let { messageView ->
                            messageView.text = messageView.resources.getString(messageRes)
                        }
                    }

                    // Primary CTA Button
                    val buttonDisplayed = modal.primaryCTARes?.let { primaryCTARes ->
                        drawer.contentView.findViewById<GustoButton>(R.id.gb_card_action)?.let { button ->
                            button.setText(primaryCTARes)
                            // Every primary tap is tracked first. Only two modal types act on the
                            // tap, and only card activation dismisses the drawer.
                            button.setOnClickListener {
                                viewModel.homeAnalytics.tapModalPrimaryCTA(modal)
                                when (modal) {
                                    DashboardModal.SPENDING_ACCOUNT_AUTO_FUND_UPSELL -> {
                                        launchers.paycheckSplitterLauncher.launch(
                                            button.context,
                                            PaycheckSplitterActivity.createParameterProvider(
                                                showEdit = true
                                            )
                                        )
                                    }
                                    DashboardModal.CARD_ACTIVATION -> {
                                        // Card activation launches only when home info carries
                                        // activation details.
                                        viewModel.homeInfo.value?.cardActivationInfo?.let { cardInfo ->
                                            launchers.debitActivationLauncher.launch(
                                            this@NavActivity,
                                            DebitActivationArgs(
                                                accountId = cardInfo.accountId,
                                                cardId = cardInfo.cardId
                                            )
                                        )
                                        }
                                        drawer.dismiss()
                                    }
                                    else -> Unit
                                }
                            }
                        }
                        // True whenever the modal has a primary label, even if the button view was
                        // not found.
                        true
                    } ?: false

                    if (!buttonDisplayed) {
                        drawer.contentView.findViewById<GustoButton>(R.id.gb_card_action)?.gone()
                    }

                    // Secondary cta button
                    val secondCtaDisplayed = modal.secondaryCTARes?.let { primaryCTARes ->
                        drawer.contentView.findViewById<GustoButton>(R.id.gb_card_action_secondary)?.let { button ->
                            button.setText(primaryCTARes)
                        }
                        // The secondary button gets only its label here; no click listener is
                        // attached.
                        true
                    } ?: false

                    if (!secondCtaDisplayed) {
                        drawer.contentView.findViewById<GustoButton>(R.id.gb_card_action_secondary)?.gone()
                    }

                    // Render Close Button
                    drawer.contentView.findViewById<ComposeView>(R.id.cv_drawer_close_button)?.let { composeContainer ->
                        composeContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        composeContainer.setContent {
                            CircularCloseButton(style = CircularCloseButtonStyle.SALT) {
                                drawer.dismiss()
                            }
                        }
                    }
                }
                else -> when (modal) {
                    // Every non-showing drawer event for the auto-fund upsell reports a dismissal
                    // to the view model.
                    DashboardModal.SPENDING_ACCOUNT_AUTO_FUND_UPSELL -> viewModel.dismissSpendingAutofundModal()
                    else -> Unit
                }
            }
        }
    }

    private fun checkDashboardModals(homeInfo: HomeUI) {
        homeInfo.dashboardModal.let { currentModal ->
            if (lastDashboardModal != currentModal) {
                this.lastDashboardModal = currentModal
                when (currentModal) {
                    DashboardModal.ROUND_UP_SAVINGS_UPSELL -> {
                        openNotificationDrawerComposable(
                            modal = currentModal,
                        )
                    }
                    DashboardModal.SPENDING_ACCOUNT_AUTO_FUND_UPSELL -> {
                        openNotificationDrawer(
                            modal = currentModal,
                        )
                    }
                    DashboardModal.CARD_ACTIVATION -> {
                        val prefs = GustoApplicationPreferences.require()
                        // The timestamp is read before the counter check, so the one-day gap is
                        // measured from the previous allowed showing.
                        val lastTimeShown = prefs.getTimestamp("cardActivationTimestamp")
                        // Shown at most three times in total, and at least a day apart. Example:
                        // if the last showing was 20 hours ago, nothing opens, even when the count
                        // is below three.
                        prefs.checkAndIncrementCountForKey(
                            key = "cardActivationTimesShown",
                            maxTimes = 3,
                            additionalConditions = { lastTimeShown.timeUnitHasElapsedSince(TimeUnit.DAYS, 1) },
                            onAllowed = {
                                prefs.setTimestampForKey("cardActivationTimestamp")
                                openNotificationDrawer(currentModal)
                            }
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Empty means no home info has loaded yet, which decides whether errors raise the full-screen
     * error view.
     */
    private fun isStateEmpty(): Boolean = viewModel.homeInfo.value == null

    // Navigation entry points; most forward to [BottomNavSection].
    override fun navigateToTime() = bottomNavSection.navigateToTimeSection()
    override fun navigateToProfile() = bottomNavSection.navigateToProfileSection()
    /**
     * Web views and wallet features open in the top-level graph instead of through the bottom
     * section.
     */
    override fun navigateToWebView(params: GustoWebViewParams) {
        navController.navigate(R.id.authenticated_webView, bundleOf("params" to params))
    }
    override fun navigateToPay(launchAllPayStubs: Boolean) = bottomNavSection.navigateToPaySection(launchAllPayStubs)
    override fun navigateToWallet() = bottomNavSection.navigateToWalletTab()
    override fun showWalletFeature(feature: WalletFeature) {
        navController.navigate(R.id.wallet_features, feature.navigationBundle())
    }
    override fun navigateToMoreOverflow() = bottomNavSection.navigateToMoreOverflowSection()
    override fun navigateToHome() = bottomNavSection.navigateToHomeSection()
    override fun hideBottomNav() {
        // When compose navigation is set up, only the compose bar is hidden and the classic view
        // is left untouched.
        if (bottomNavSection.isComposeNavigationSetup) {
            viewBinding.cvComposeNavigation.gone()
            return
        }
        bottomNavigationView.gone()
    }
    override fun showBottomNav() {
        // Mirrors hideBottomNav: the compose bar wins whenever it is set up.
        if (bottomNavSection.isComposeNavigationSetup) {
            viewBinding.cvComposeNavigation.show()
            return
        }
        bottomNavigationView.show()
    }

    override fun onNativeDeepLink(deepLink: DeepLink) {
        Log.i(TAG, "GusChat: native deeplink ${deepLink.path}")
        // Chat deep links go through the resolver, so the state observer in
        // setupDeepLinkResolution applies the same role and authentication rules to them.
        deepLinkResolverViewModel.resolveDeepLink(deepLink)
    }

    override fun onInternalLink(url: String) {
        Log.i(TAG, "GusChat: opening webview for $url")
        // Internal links open in the authenticated web view through the launcher shared with the
        // premium help-center link.
        helpCenterWebLauncher.launch(
            this,
            AuthenticatedWebviewActivity.createParameterProvider(
                entryPath = url
            )
        )
    }
}
