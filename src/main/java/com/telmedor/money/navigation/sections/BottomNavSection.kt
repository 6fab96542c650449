/*
 * Drives the app's bottom navigation from NavigationViewModel's tab and badge flows, through
 * either a classic BottomNavigationView menu or a Compose bar, chosen by a feature flag.
 * Construction subscribes to both flows, and setupSection then styles the bar, registers a
 * destination listener and renders once. Each tab-status emission is reduced to a NavBarState, and
 * only a changed state rebuilds the XML menu or installs the Compose bar. Bar visibility is
 * recomputed on every emission and destination change. Destination changes also update
 * edge-to-edge mode, the in-app message container and, for employees on Home, a scheduled modal.
 * Tab selections funnel through redirectTo, which pops back to home before navigating.
 */
package com.telmedor.money.navigation.sections

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenu
import com.google.android.material.navigation.NavigationBarView
import com.telmedor.android.GustoActivity
import com.telmedor.android.UpdateableSectionView
import com.telmedor.android.navigation.EdgeToEdgeViewModel
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.data.entities.BadgeType
import com.telmedor.android.navigation.data.entities.TabBadge
import com.telmedor.android.navigation.data.entities.UserTabBadgeStatus
import com.telmedor.android.navigation.data.entities.UserTabBarStatus
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.compose.theme.toIntColor
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.flow.observeStateFlow
import com.telmedor.foundation.comms.PushNotificationManager
import com.telmedor.foundation.comms.model.InAppContainerData
import com.telmedor.foundation.comms.model.InAppMessageLocation
import com.telmedor.foundation.comms.model.InAppMessageType
import com.telmedor.foundation.comms.view.InAppMessageContainer
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.view.ScheduledModalHostProvider
import com.telmedor.money.R
import com.telmedor.money.databinding.ActivityNavLayoutBinding
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.navigation.EmployeeDestinationItem
import com.telmedor.money.navigation.EmployeeNavigationBarContent
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.extensions.visible
import java.lang.ref.WeakReference
import java.security.InvalidParameterException

internal class BottomNavSection(
    private val activity: FragmentActivity,
    override val viewBinding: ActivityNavLayoutBinding,
    override val viewModel: GustoHomeViewModel,
    private val navigationViewModel: NavigationViewModel,
    private val edgeToEdgeViewModel: EdgeToEdgeViewModel
) : UpdateableSectionView<ActivityNavLayoutBinding, GustoViewModel> {
    /**
     * Assigned only in updateSection. navigateToTimeSection and navigateToWalletTab read it, so
     * calling them before the first updateSection throws UninitializedPropertyAccessException.
     */
    lateinit var navBarState: NavBarState
        private set
    /**
     * Set to true once by updateComposeNavigation and never reset. NavBarVisibilityState uses it
     * to decide which of the two bars may show.
     */
    var isComposeNavigationSetup: Boolean = false
        private set

    /**
     * Subscribes at construction rather than in setupSection.
     */
    init {
        observeTabStatus()
    }

    /**
     * Resolved on first access and then cached. If the activity is not a GustoActivity, the cast
     * fails. If its controller is still null, the access throws, and because Kotlin's lazy does
     * not cache exceptions, a later access retries.
     */
    val navController: NavController by lazy {
        (activity as GustoActivity).navController
            ?: throw InvalidParameterException("Is the NavController initialized?")
    }

    /**
     * A getter, so the flag is re-read on every updateSection. It only takes effect when
     * NavBarState changes.
     */
    private val useComposeNavigation: Boolean
        get() = WalletFeatureFlags.FLAG_MOBILE_WORKBENCH_TABS.isActive()

    private val bottomNavAnalytics: NavigationAnalytics by lazy {
        NavigationAnalytics(GustoAnalytics.require())
    }

    private val timeTrackingViewModel: TimeTrackingViewModel by lazy {
        TimeTrackingViewModel.instance(activity)
    }

    /**
     * Keyed by destination id. The time-off tab and the clocking screen share TIME_TAB.
     * updateInAppContainer also looks up a destination's parent id here.
     */
    private val inAppContainerData = mapOf(
        R.id.product_home to InAppContainerData(
            type = InAppMessageType.POST_SIGN_IN,
            location = InAppMessageLocation.HOME_TAB
        ),
        R.id.product_pay to InAppContainerData(
            type = InAppMessageType.POST_SIGN_IN,
            location = InAppMessageLocation.PAY_TAB
        ),
        R.id.product_wallet to InAppContainerData(
            type = InAppMessageType.POST_SIGN_IN,
            location = InAppMessageLocation.WALLET_TAB
        ),
        R.id.product_time_off to InAppContainerData(
            type = InAppMessageType.POST_SIGN_IN,
            location = InAppMessageLocation.TIME_TAB
        ),
        R.id.clocking_fragment to InAppContainerData(
            type = InAppMessageType.POST_SIGN_IN,
            location = InAppMessageLocation.TIME_TAB
        ),
        R.id.feature_more_overflow to InAppContainerData(
            type = InAppMessageType.POST_SIGN_IN,
            location = InAppMessageLocation.MORE_MENU
        )
    )

    private fun observeTabStatus() {
        // Visibility is recomputed even when updateSection skips a rebuild, because it depends on
        // the result kind (not yet Complete hides the bar), not only on NavBarState.
        navigationViewModel.bottomTabStatus.observeStateFlow(activity) {
            updateSection()
            determineAndSetBottomNavVisibility()
        }

        navigationViewModel.bottomBadgeStatus.observeStateFlow(activity) {
            // A null badge status falls back to DEFAULT. Badges reach only the XML menu's items.
            updateBadges(it ?: UserTabBadgeStatus.DEFAULT)
        }
    }

    override fun setupSection() {
        val bottomNavView = viewBinding.bnvProducts
        bottomNavView.setBackgroundResource(R.drawable.ic_bottom_nav_background)
        bottomNavView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED

        val view = bottomNavView.context
        val colorStateList = view.getColorStateList(R.color.nav_bar_item_color)

        bottomNavView.itemTextColor = colorStateList
        bottomNavView.itemIconTintList = colorStateList

        // A weak reference, so the NavController's listener does not keep the bar view alive.
        val nvcRef = WeakReference(viewBinding.bnvProducts)

        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                // Once the view is collected, the listener unregisters itself on the next
                // destination change instead of updating a dead view.
                if (nvcRef.get() == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }

                // Both depend on the current destination's hierarchy, so they must be re-evaluated
                // on every destination change.
                determineEdgeToEdgeForDestination(edgeToEdgeViewModel, navController)
                determineAndSetBottomNavVisibility()

                updateInAppContainer(destination)

                val pm = SessionAuthManager.currentAuth
                // Only employees get the modal. Any destination outside the Home item maps to a
                // null location, and nothing is scheduled.
                if (pm.roleType == RoleType.EMPLOYEE) {
                    val location = EmployeeDestinationItem
                        .fromDestinationHierarchy(destination.hierarchy)
                        .takeIf { it == EmployeeDestinationItem.Home }
                        ?.let { ScheduledModalLocation.EMPLOYEE_DASHBOARD }
                    location?.let { productTabModal(it) }
                }
            }
        })

        updateSection()
    }

    /**
     * Precedence matters here: && binds before ||, so the condition reads isEmployer ||
     * isContractor || (isMobileWorkbenchTab && !isOptionsFragmentInStack). Example: with the More
     * host on the back stack and a deeper screen current, the result is Disabled. If that screen
     * is under product_profile instead, the result is Enabled.
     */
    internal fun determineEdgeToEdgeForDestination(
        edgeToEdgeViewModel: EdgeToEdgeViewModel,
        navController: NavController
    ) {
        val isEmployer =
            navController.currentDestination
                ?.hierarchy
                ?.any { it.id == R.id.product_employer } == true

        val isContractor =
            navController.currentDestination
                ?.hierarchy
                ?.any { it.id == R.id.product_contractor } == true

        // getBackStackEntry throws IllegalArgumentException when the More host is not on the back
        // stack, which yields false. Otherwise the result is true whenever the current destination
        // is not that host itself.
        val isMobileWorkbenchTab = try {
            // Check if we're currently in the More Overflow section graph
            val moreOverflowEntry = navController.getBackStackEntry(R.id.featureMoreOverflowHostFragment)
            val currentEntry = navController.currentDestination

            moreOverflowEntry.destination.id != currentEntry?.id
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Does not exist on backstack
            false
        }

        val isOptionsFragmentInStack = isOptionsFragmentInStack()

        val edgeToEdgeStatus = when {
            isEmployer || isContractor || isMobileWorkbenchTab && !isOptionsFragmentInStack -> {
                EdgeToEdgeViewModel.NavActivityEdgeToEdgeStatus.Disabled
            }
            else -> {
                EdgeToEdgeViewModel.NavActivityEdgeToEdgeStatus.Enabled
            }
        }

        edgeToEdgeViewModel.toggleNavActivityEdgeToEdge(edgeToEdgeStatus)
    }

    /**
     * At most one bar can end up visible, because the two flags require opposite values of
     * isComposeNavigationSetup.
     */
    internal fun determineAndSetBottomNavVisibility() {
        val visibilityState = NavBarVisibilityState(
            isComposeNavigationSetup,
            SessionAuthManager.currentAuth.roleType,
            isOptionsFragmentInStack(),
            navigationViewModel.bottomTabStatus.value
        )

        viewBinding.bnvProducts.visible(visibilityState.showLegacyNav)
        viewBinding.cvComposeNavigation.visible(visibilityState.showComposeNav)
    }

    /**
     * The private primary constructor forces construction through the secondary one, so
     * showComposeNav and showLegacyNav are never both true.
     */
    data class NavBarVisibilityState private constructor(
        val showComposeNav: Boolean,
        val showLegacyNav: Boolean
    ) {
        constructor(
            isComposeNavigationSetup: Boolean,
            currentRoleType: RoleType?,
            hasProfileInStack: Boolean,
            tabStatusResult: RepoResult<UserTabBarStatus>?
        ) : this(
            isComposeNavigationSetup && isBottomNavVisible(
                currentRoleType = currentRoleType,
                hasProfileInStack = hasProfileInStack,
                tabStatusResult = tabStatusResult
            ),
            !isComposeNavigationSetup && isBottomNavVisible(
                currentRoleType = currentRoleType,
                hasProfileInStack = hasProfileInStack,
                tabStatusResult = tabStatusResult
            )
        )

        private companion object {
            fun isBottomNavVisible(
                currentRoleType: RoleType?,
                hasProfileInStack: Boolean,
                tabStatusResult: RepoResult<UserTabBarStatus>?
            ): Boolean {
                // Loading, failed or null results give a null tabStatus, which hides the bar.
                val tabStatus = (tabStatusResult as? RepoResult.Complete)?.data

                // Example: an EMPLOYEE outside the profile screen with a Complete VerifiedUser
                // status gives true. The same user under product_profile gives false. A null role
                // passes both role checks.
                return (
                        currentRoleType != RoleType.PAYROLL_ADMIN &&
                        currentRoleType != RoleType.CONTRACTOR &&
                        !hasProfileInStack &&
                        tabStatus != null &&
                        tabStatus !is UserTabBarStatus.UnverifiedUser
                )
            }
        }
    }

    /**
     * The first call always renders because navBarState is uninitialized. Later calls render only
     * when the data-class equality of NavBarState changes, so repeated emissions with the same
     * flags do nothing.
     */
    override fun updateSection() {
        val tabStatus = (navigationViewModel.bottomTabStatus.value as? RepoResult.Complete)?.data
        val badgeStatus = navigationViewModel.bottomBadgeStatus.value

        // A null status builds an all-false state.
        val newState = NavBarState.build(tabStatus)

        if (!::navBarState.isInitialized || newState != navBarState) {
            navBarState = newState

            if (useComposeNavigation) {
                updateComposeNavigation()
            } else {
                updateXMLNavigation(badgeStatus = badgeStatus ?: UserTabBadgeStatus.DEFAULT)
            }
        }
    }

    /**
     * Builds the new menu off-screen from products_menu, prunes tabs and validates the size before
     * touching the live bar. Any exception is reported as BottomNavBarError rather than thrown.
     */
    private fun updateXMLNavigation(badgeStatus: UserTabBadgeStatus) {
        val bnvProducts = viewBinding.bnvProducts

        // Serialises concurrent rebuilds of the same bar instance.
        synchronized(bnvProducts) {
            runCatching {
                val newMenu = MenuBuilder(bnvProducts.context)

                activity.menuInflater.inflate(R.menu.products_menu, newMenu)

                if (!navBarState.isTimeOffAvailable) {
                    newMenu.removeItem(R.id.product_time_off)
                }

                // Example: with time tracking and time off both on, only the time-tracking tab
                // stays. With time tracking off, the time-tracking tab goes and time off stays
                // only if available.
                if (navBarState.isTimeTrackingUser) {
                    newMenu.removeItem(R.id.product_time_off)
                } else {
                    newMenu.removeItem(R.id.product_time_tracking)
                }

                if (!navBarState.isPayTab) {
                    newMenu.removeItem(R.id.product_pay)
                }

                if (!navBarState.isWalletTabAvailable) {
                    newMenu.removeItem(R.id.product_wallet)
                }

                // The limit is checked before clear(), so an oversize menu leaves the live bar's
                // current items untouched.
                if (newMenu.size() > bnvProducts.maxItemCount) {
                    throw IllegalStateException("Menu must not exceed ${bnvProducts.maxItemCount} items.")
                }

                // Items are staged here, then re-added to the live menu with no group and default
                // order. Their position follows their order in the pruned inflated menu.
                val tinted = NavigationBarMenu(
                    bnvProducts.context,
                    bnvProducts.javaClass,
                    bnvProducts.maxItemCount,
                    false
                )
                for (i in 0 until newMenu.size()) {
                    val item = newMenu.getItem(i)
                    tinted
                        .add(item.groupId, item.itemId, item.order, item.title)
                        .setIcon(item.icon)
                        .setEnabled(item.isEnabled)
                }

                // Clearing first prevents tabs removed from the new state from lingering.
                bnvProducts.menu.clear()

                for (i in 0 until tinted.size()) {
                    val item = tinted.getItem(i)
                    bnvProducts.menu
                        .add(Menu.NONE, item.itemId, Menu.NONE, item.title)
                        .setIcon(item.icon)
                        .setEnabled(item.isEnabled)
                        .setVisible(item.isVisible)
                }

                // Every rebuild resets the selection to Home.
                bnvProducts.selectedItemId = R.id.product_home

                // The cleared items lost their badges, so badges are reapplied from the latest
                // badge status.
                updateBadges(badgeStatus)

                // The pending destination is enabled only when the rebuilt menu has more than one
                // item, matching the Compose path's check.
                updateNavigation(shouldRedirectTimeTab = tinted.size() > 1)
            }.onFailure {
                Log.notifyException(
                    throwable = BottomNavBarError(it),
                    severity = Log.Severity.ERROR,
                    message = "An error occurred updating the bottom navigation bar"
                )
            }
        }
    }

    /**
     * Installs the Compose content only once. Later calls are no-ops, because the content collects
     * the flows itself and recomposes. The composition is disposed when the view tree's lifecycle
     * is destroyed.
     */
    fun updateComposeNavigation() {
        if (!isComposeNavigationSetup) {
            viewBinding.cvComposeNavigation.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            viewBinding.cvComposeNavigation.setContent {
                // Read from the flow inside composition, independently of the navBarState field,
                // which still backs navigateToTimeSection and navigateToWalletTab.
                val tabStatus = (navigationViewModel.bottomTabStatus
                    .collectAsState().value as? RepoResult.Complete)?.data

                val navBarState = remember(tabStatus) {
                    NavBarState.build(tabStatus)
                }

                val bottomNavDestinationItems = remember(navBarState) {
                    EmployeeDestinationItem.buildDestinations(
                        isPayTabAvailable = navBarState.isPayTab,
                        isWalletTabAvailable = navBarState.isWalletTabAvailable,
                        isTimeTrackingUser = navBarState.isTimeTrackingUser,
                        isTimeOffAvailable = navBarState.isTimeOffAvailable,
                    )
                }

                // Re-runs whenever the destination list changes. This mirrors
                // shouldRedirectTimeTab in the XML path.
                LaunchedEffect(bottomNavDestinationItems) {
                    if (bottomNavDestinationItems.size > 1) {
                        navigationViewModel.enablePendingNavDestination()
                    }
                }

                // Insets are consumed unless edge-to-edge is explicitly Disabled.
                val isEdgeToEdgeEnabled =
                    edgeToEdgeViewModel.edgeToEdgeNavActivityStatus
                        .collectAsState().value != EdgeToEdgeViewModel.NavActivityEdgeToEdgeStatus.Disabled

                // Selection follows the back stack, so the bar recomposes on every navigation.
                val navBackStackEntry by navController.currentBackStackEntryAsState()

                val selectedItem = EmployeeDestinationItem.fromDestinationHierarchy(
                    destinationHierarchy = navBackStackEntry?.destination?.hierarchy
                )

                // Here this is the section, so the callback reference stays stable across
                // recompositions.
                val onDestinationSelected = remember(this) { ::handleComposeDestinationSelected }

                EmployeeNavigationBarContent(
                    destinationItems = bottomNavDestinationItems,
                    selectedDestination = selectedItem,
                    consumeNavigationBarInsets = isEdgeToEdgeEnabled,
                    onDestinationSelected = onDestinationSelected
                )
            }
            isComposeNavigationSetup = true
        }
    }

    /**
     * Analytics fire before navigation. TimeTracking and TimeOff both call navigateToTimeSection,
     * which picks the destination from navBarState rather than from the tapped item.
     */
    internal fun handleComposeDestinationSelected(item: EmployeeDestinationItem) {
        trackEventsForDestinationItem(item)
        when (item) {
            EmployeeDestinationItem.Home -> navigateToHomeSection()
            EmployeeDestinationItem.Pay -> navigateToPaySection()
            EmployeeDestinationItem.Wallet -> navigateToWalletTab()
            EmployeeDestinationItem.TimeTracking,
            EmployeeDestinationItem.TimeOff -> navigateToTimeSection()
            EmployeeDestinationItem.MoreMenu -> navigateToMoreOverflowSection()
        }
    }

    /**
     * Pops only when the current destination lies outside the Home hierarchy. With no current
     * destination, the comparison with false fails and the method returns false.
     */
    fun handleNavigateBack(): Boolean {
        val shouldPop = navController.currentDestination
            ?.hierarchy
            ?.any { it.id == R.id.product_home } == false

        return when {
            shouldPop -> navController.popBackStack()
            else -> false // Not handled, allow default back behavior
        }
    }

    fun navigateToTimeSection() {
        val timeDestination =
            if (navBarState.isTimeTrackingUser) R.id.product_time_tracking
            else R.id.product_time_off

        redirectTo(navController, timeDestination)
    }

    /**
     * Navigates without redirectTo, so the profile stacks on the current back stack. While it is
     * current, isOptionsFragmentInStack is true and the bar hides.
     */
    fun navigateToProfileSection() {
        navController.navigate(
            resId = R.id.product_profile
        )
    }

    fun navigateToHomeSection() {
        redirectTo(navController, R.id.product_home)
    }

    /**
     * The flag reaches the pay destination under the "showPaystubs" argument key.
     */
    fun navigateToPaySection(launchAllPayStubs: Boolean = false) {
        redirectTo(
            navController,
            R.id.product_pay,
            bundleOf("showPaystubs" to launchAllPayStubs)
        )
    }

    fun navigateToWalletTab() {
        // Does nothing when the wallet tab is unavailable.
        if (navBarState.isWalletTabAvailable) {
            redirectTo(navController, R.id.product_wallet)
        }
    }

    fun navigateToMoreOverflowSection() {
        redirectTo(navController, R.id.feature_more_overflow)
    }

    /**
     * A null destination leaves the container unchanged. Only the immediate parent is checked, not
     * the whole hierarchy. With no match, updateContainer receives null. Example:
     * clocking_fragment resolves to TIME_TAB.
     */
    internal fun updateInAppContainer(destination: NavDestination?) {
        destination?.let {
            // Fall back to the parent graph's container when the destination has none of its own
            val data = inAppContainerData[it.id] ?: inAppContainerData[it.parent?.id]
            PushNotificationManager.updateContainer(
                data?.let { containerData ->
                    object : InAppMessageContainer {
                        override val containerData = InAppContainerData(
                            type = containerData.type,
                            location = containerData.location
                        )
                    }
                }
            )
        }
    }

    /**
     * True only when the current destination is product_profile or nested under it. Entries lower
     * in the back stack are not examined.
     */
    private fun isOptionsFragmentInStack(): Boolean {
        return navController.currentDestination
            ?.hierarchy
            ?.any { it.id == R.id.product_profile } == true
    }

    /**
     * Returns the provider after scheduling when the activity implements
     * ScheduledModalHostProvider, and null otherwise. The destination listener ignores the return
     * value.
     */
    internal fun productTabModal(scheduledLocation: ScheduledModalLocation): ScheduledModalHostProvider? {
        (activity as? ScheduledModalHostProvider)?.let { modalProvider ->
            modalProvider.scheduledModalHost.scheduleModal(
                scheduledLocation,
                modalProvider.presentersByType
            )
            return modalProvider
        }

        return null
    }

    private fun updateNavigation(shouldRedirectTimeTab: Boolean) {
        val bnvProducts = viewBinding.bnvProducts
        // setupWithNavController syncs the checked item with destination changes. The listener set
        // next replaces its tap handling so that taps get custom pre-steps and analytics.
        NavigationUI.setupWithNavController(bnvProducts, navController)
        bnvProducts.setOnItemSelectedListener { item ->
            kotlin.runCatching {
                val currentDestination = navController.currentDestination

                // An authenticated web view on top is popped inclusively before switching tabs, so
                // it is not left on the back stack.
                if (
                    currentDestination != null
                    && currentDestination.id == R.id.authenticated_webView
                ) {
                    navController.popBackStack(
                        R.id.authenticated_webView,
                        true,
                        false
                    )
                }

                val selected = NavigationUI.onNavDestinationSelected(item, navController)
                if (selected) trackEventsForMenuItem(item)

                // Any exception yields false, leaving the tapped item unselected.
                selected
            }.getOrDefault(false)
        }

        if (shouldRedirectTimeTab) {
            navigationViewModel.enablePendingNavDestination()
        }

        updateInAppContainer(navController.currentDestination)
    }

    private fun trackEventsForDestinationItem(item: EmployeeDestinationItem) {
        // Fixed labels are used for Compose taps. Menu taps instead send the menu item's title.
        val itemTitle = when (item) {
            EmployeeDestinationItem.Home -> "Home"
            EmployeeDestinationItem.Pay -> "Pay"
            EmployeeDestinationItem.Wallet -> "Wallet"
            EmployeeDestinationItem.TimeTracking -> "Time"
            EmployeeDestinationItem.TimeOff -> "Time Off"
            EmployeeDestinationItem.MoreMenu -> "More"
        }

        bottomNavAnalytics.trackDestinationTap(itemTitle)

        when (item) {
            is EmployeeDestinationItem.TimeTracking -> {
                timeTrackingViewModel.analytics.viewTimeTab()
            }

            else -> {
                // No Op
            }
        }
    }

    private fun trackEventsForMenuItem(item: MenuItem) {
        val itemTitle = item.title
        bottomNavAnalytics.trackDestinationTap(itemTitle.toString())
        when (item.itemId) {
            R.id.product_time_tracking -> {
                timeTrackingViewModel.analytics.viewTimeTab()
            }
            else -> {
                // No Op
            }
        }
    }

    /**
     * Pops everything above Home while keeping Home and saving the popped state, then navigates.
     * Example: Home → Pay → detail, then Wallet, leaves Home → Wallet. If Home is not on the
     * stack, nothing is popped.
     */
    private fun redirectTo(
        navController: NavController,
        destinationId: Int,
        arguments: Bundle? = null
    ) {
        navController.popBackStack(R.id.product_home, false, true)
        navController.navigate(
            resId = destinationId,
            args = arguments
        )
    }

    private fun updateBadges(tabBadgeStatus: UserTabBadgeStatus) {
        val bnvProducts = viewBinding.bnvProducts
        val menu = bnvProducts.menu

        // Only items present in the current menu get badges. The time-tracking and time-off tabs
        // share timeBadge.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            when (menuItem.itemId) {
                R.id.product_home -> updateBadge(bnvProducts, menuItem, tabBadgeStatus.homeBadge)
                R.id.product_pay -> updateBadge(bnvProducts, menuItem, tabBadgeStatus.payBadge)
                R.id.product_wallet -> updateBadge(bnvProducts, menuItem, tabBadgeStatus.walletBadge)
                R.id.product_time_tracking -> updateBadge(bnvProducts, menuItem, tabBadgeStatus.timeBadge)
                R.id.product_time_off -> updateBadge(bnvProducts, menuItem, tabBadgeStatus.timeBadge)
                R.id.feature_more_overflow -> updateBadge(bnvProducts, menuItem, tabBadgeStatus.moreOverflowBadge)
            }
        }
    }

    private fun updateBadge(
        bottomNav: BottomNavigationView,
        menuItem: MenuItem,
        tabBadge: TabBadge
    ) {
        // Created on first use. None only hides the badge object; it is not removed.
        val bnvBadge = bottomNav.getOrCreateBadge(menuItem.itemId)
        when (val badge = tabBadge.badge) {
            BadgeType.None -> {
                bnvBadge.isVisible = false
            }

            is BadgeType.Dot -> {
                bnvBadge.backgroundColor = badge.backgroundColor.toIntColor()
                bnvBadge.isVisible = true
            }

            is BadgeType.Text -> {
                bnvBadge.backgroundColor = badge.backgroundColor.toIntColor()
                bnvBadge.text = badge.text.getString(bottomNav.context)
                bnvBadge.badgeTextColor = badge.textColor.toIntColor()
                bnvBadge.isVisible = true
            }
        }
    }

    /**
     * Data-class equality on these four flags is what updateSection uses to detect changes.
     */
    data class NavBarState(
        val isTimeTrackingUser: Boolean,
        val isTimeOffAvailable: Boolean,
        val isPayTab: Boolean,
        val isWalletTabAvailable: Boolean
    ) {
        companion object {
            /**
             * Positional order is time tracking, time off, pay, wallet. So UnverifiedBankingUser
             * shows only the wallet, and unverified, null and any other status get all false.
             */
            fun build(tabStatus: UserTabBarStatus?): NavBarState = when (tabStatus) {
                is UserTabBarStatus.VerifiedUser -> NavBarState(
                    tabStatus.showTimeTracking,
                    tabStatus.showTimeOff,
                    tabStatus.showPay,
                    tabStatus.showWallet
                )

                is UserTabBarStatus.UnverifiedBankingUser -> NavBarState(
                    false, false, false, true
                )

                is UserTabBarStatus.UnverifiedUser -> NavBarState(
                    false, false, false, false
                )

                else -> NavBarState(
                    false, false, false, false
                )
            }
        }
    }

    companion object {
        private const val TAG = "BottomNavSection"
    }
}
