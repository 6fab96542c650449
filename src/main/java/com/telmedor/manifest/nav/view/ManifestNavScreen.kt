/*
 * Builds the manifest-driven main screen by combining the navigation view model's UI state with
 * the login view model's logout state. Navigation callbacks, the navigator, any pending navigation
 * and a consumed callback are handed to descendants through composition locals. Each tab's body is
 * chosen in this order: a registered content lookup by route, then the More Menu host, then a
 * placeholder. Three pieces of screen state sit above the tabs and drive them: `rootKey` resets
 * the More Menu, `selectedMoreMenuItem` presents a menu item in a container, and
 * `showProfileSheet` shows the full-screen profile overlay. An overlay destination from the view
 * model sets that flag and is then acknowledged with `onOverlayDismissed`, so the view model can
 * clear it.
 */
package com.telmedor.manifest.nav.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.tools.openURL
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.biometrics.view.enrollment.BiometricsEnrollmentSheet
import com.telmedor.foundation.login.view.biometrics.rememberBiometricsEnrollmentAnalytics
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.manifest.api.ContentDestination
import com.telmedor.manifest.api.ContentType
import com.telmedor.manifest.api.LocalManifestNavigation
import com.telmedor.manifest.api.LocalManifestNavigator
import com.telmedor.manifest.api.LocalManifestPendingNavigation
import com.telmedor.manifest.api.LocalOnNavigationConsumed
import com.telmedor.manifest.api.ManifestContentScope
import com.telmedor.manifest.api.ManifestDestination
import com.telmedor.manifest.api.ManifestNavTopBar
import com.telmedor.manifest.api.ManifestNavigation
import com.telmedor.manifest.api.MoreMenuItem
import com.telmedor.manifest.api.PresentationStyle
import com.telmedor.manifest.api.TabDestination
import com.telmedor.manifest.nav.domain.CapabilityState
import com.telmedor.manifest.nav.model.ManifestDestinationItem
import com.telmedor.manifest.nav.resolver.ManifestTitleKeyResolver
import com.telmedor.manifest.nav.vm.ManifestNavUiState
import com.telmedor.manifest.nav.vm.ManifestNavViewModel
import com.telmedor.manifest.nav.vm.ManifestNavigatorImpl

/**
 * Root of the manifest navigation: it owns the overlay and sheet state, and it leaves logout, role
 * switching and login navigation to the caller through the lambdas. The biometrics sheet is
 * mounted only when a handler is passed.
 */
@Composable
fun ManifestNavScreen(
    onNavigateToLogin: () -> Unit,
    onSwitchRole: () -> Unit,
    onProfile: () -> Unit,
    onDevOptions: () -> Unit = {},
    biometricsHandler: IBiometricsHandler? = null,
) {
    val viewModel: ManifestNavViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val loginViewModel: LoginViewModel = hiltViewModel()
    val logoutState by loginViewModel.logoutState.collectAsStateWithLifecycle()

    // Runs for each new logout state value. When the value is non-null, `invalidateLogoutState` is
    // called before `onNavigateToLogin`, so the view model is told the value was handled before
    // the screen leaves.
    LaunchedEffect(logoutState) {
        if (logoutState != null) {
            loginViewModel.invalidateLogoutState()
            onNavigateToLogin()
        }
    }

    // Stable lambda, avoids recreation on every recomposition
    val onLogout = remember(loginViewModel) { { loginViewModel.logout() } }
    val context = LocalContext.current
    val hasMultipleRoles = viewModel.hasMultipleRoles
    // With a single role the callback becomes null, and `PlaceholderTabContent` then leaves out
    // its Switch role button.
    val switchRole = if (hasMultipleRoles) onSwitchRole else null
    val contentMap = viewModel.contentMap
    // Remembered with no keys, so one navigator lives for the screen's lifetime, and every
    // destination it receives is forwarded to `handleNavigation`.
    val navigator = remember { ManifestNavigatorImpl { viewModel.handleNavigation(it) } }

    // Counter for resetting the More Menu NavHost to its root destination. Incremented
    // when the user re-taps the More tab.
    var rootKey by remember { mutableIntStateOf(0) }

    // Sheet-selected More Menu item. Holds the `MoreMenuItem` so the render helper
    // reads `presentationStyle` directly, no list lookup or sentinel id needed.
    var selectedMoreMenuItem by remember { mutableStateOf<MoreMenuItem?>(null) }

    // Null for every state other than Ready. The feedback id, pending navigation, profile sections
    // and notifications sections then fall back to null or empty values.
    val readyState = uiState as? ManifestNavUiState.Ready
    trackComposable(
        "manifest_nav_screen",
        "com.telmedor.manifest.nav.ManifestNavScreen",
    )

    // Screen-level signal that the profile overlay should render. The avatar tap goes
    // through `handleNavigation`, which emits an `overlayDestination`; this saveable
    // flag picks it up.
    var showProfileSheet by rememberSaveable { mutableStateOf(false) }
    // The effect is keyed on the overlay value, so each new overlay runs it once. Only the
    // "profile" route opens the sheet, other routes are just logged, and in both cases
    // `onOverlayDismissed` is called afterwards.
    readyState?.overlayDestination?.let { overlay ->
        LaunchedEffect(overlay) {
            when (overlay.route) {
                "profile" -> showProfileSheet = true
                else -> Log.d("Unknown overlay route: ${overlay.route}")
            }
            viewModel.onOverlayDismissed()
        }
    }
    val onNavigationConsumed = remember(viewModel) { { viewModel.onNavigationConsumed() } }

    // Descendants read these locals in place of taking parameters. `onProfile` does not open the
    // sheet directly: it goes navigator → `handleNavigation` → `overlayDestination` →
    // `showProfileSheet`.
    CompositionLocalProvider(
        LocalManifestNavigation provides ManifestNavigation(
            onProfile = { navigator.navigate(ManifestDestination("profile")) },
            onLogout = onLogout,
            onSwitchRole = switchRole,
            onProfileButtonTapped = viewModel::onProfileButtonTapped,
            feedbackSurveyUserId = readyState?.feedbackSurveyUserId,
            onNotificationsRowTapped = viewModel::onNotificationsItemTapped,
        ),
        LocalManifestNavigator provides navigator,
        LocalManifestPendingNavigation provides readyState?.pendingNavigation,
        LocalOnNavigationConsumed provides onNavigationConsumed,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            ManifestNavContent(
                uiState = uiState,
                onTabSelected = remember(uiState, viewModel) {
                    { destinationItem: ManifestDestinationItem ->
                        // Flip the rootKey ONLY on re-tap of the More tab. Read the current
                        // tab from the Ready snapshot inside the lambda so the closure
                        // stays current.
                        val currentTabId = (uiState as? ManifestNavUiState.Ready)
                            ?.selectedDestination?.id
                        // Worked example: on tab "more", whose structureRef is "moreMenu", tapping
                        // "more" again returns true, so `rootKey` goes from 0 to 1 and the More
                        // Menu host gets the new `resetToRootKey`. Tapping "home" from "more"
                        // returns false and leaves the key unchanged.
                        if (shouldResetMoreMenuToRoot(destinationItem.id, destinationItem.structureRef, currentTabId)) {
                            rootKey++
                        }

                        // Tab change dismisses any open More Menu sheet.
                        selectedMoreMenuItem = null
                        // The tab switch is requested only after the reset check, because the
                        // check compares against the tab that is still selected.
                        viewModel.selectTab(destinationItem.id)
                    }
                },
                onContinueOnWeb = remember(context, viewModel) {
                    { context.openURL(viewModel.loginUrl) }
                },
                onRefresh = viewModel::load,
                onRetry = viewModel::load,
                onLogout = onLogout,
                onSwitchRole = switchRole,
                tabContent = { destinationItem, manifest, capabilities ->
                    val content = contentMap[destinationItem.route]
                    when {
                        // A registered entry for the route always wins, even over a tab whose
                        // structureRef is "moreMenu". When capabilities are null they are passed
                        // as Optimistic.
                        content != null -> content.Content(
                            ManifestContentScope.Tab(
                                destination = destinationItem.toContentDestination(),
                                capabilities = (capabilities ?: CapabilityState.Optimistic).toApiCapabilityState(),
                            ),
                        )

                        // Menu items chosen for modal presentation come back through
                        // `onPresentModal` and are rendered further down, above the tab content
                        // inside the Box.
                        destinationItem.structureRef == "moreMenu" -> {
                            ManifestMoreMenuHost(
                                sections = manifest.moreMenuSections,
                                contentMap = contentMap,
                                resolveWebUrl = viewModel::resolveWebUrl,
                                onPresentModal = { item -> selectedMoreMenuItem = item },
                                onMoreMenuViewed = viewModel::onMoreMenuViewed,
                                onMoreMenuItemTapped = viewModel::onMoreMenuItemTapped,
                                resetToRootKey = rootKey,
                            )
                        }

                        // WEB tabs show the placeholder without logging, because a missing content
                        // entry is expected for them.
                        destinationItem.contentType == ContentType.WEB -> {
                            PlaceholderTabContent(
                                title = destinationItem.toTabDestination().label,
                                destination = destinationItem,
                                showDevOptions = false,
                                onDevOptions = onDevOptions,
                                onLogout = onLogout,
                                onSwitchRole = switchRole,
                            )
                        }

                        else -> {
                            // Only NATIVE tabs log the missing route together with the registered
                            // keys, to help find a registry mismatch.
                            if (destinationItem.contentType == ContentType.NATIVE) {
                                Log.d(
                                    "No ManifestContent for route='${destinationItem.route}'. " +
                                        "Registered keys: ${contentMap.keys}"
                                )
                            }
                            PlaceholderTabContent(
                                title = destinationItem.toTabDestination().label,
                                destination = destinationItem,
                                showDevOptions = false,
                                onDevOptions = onDevOptions,
                                onLogout = onLogout,
                                onSwitchRole = switchRole,
                            )
                        }
                    }
                },
            )

            // More Menu item selected for overlay presentation. `MoreMenuItem.presentationStyle`
            // decides which container is used.
            selectedMoreMenuItem?.let { item ->
                val content = contentMap[item.id]
                // Menu items are looked up by `item.id`, whereas tabs are looked up by `route`, so
                // registry keys have to match each of them.
                if (content != null) {
                    ManifestPresentationContainer(
                        style = item.presentationStyle,
                        onDismiss = { selectedMoreMenuItem = null },
                    ) { requestDismiss ->
                        content.Content(
                            ManifestContentScope.MenuItem(
                                item.toContentDestination(),
                                requestDismiss,
                                item.presentationStyle,
                            ),
                        )
                    }
                } else {
                    // Keyed on the item id, so the log line and the clearing run once for each
                    // missing item. Setting the selection to null removes this branch from
                    // composition.
                    LaunchedEffect(item.id) {
                        // Defensive — a null lookup here means the resolver and
                        // ContentRegistry are out of sync.
                        Log.d(
                            "No MoreMenuContent for id='${item.id}'. Registered keys: ${contentMap.keys}"
                        )
                        selectedMoreMenuItem = null
                    }
                }
            }
            // Profile overlay, mounted at the screen level and independent of the
            // active tab so it covers the whole app (including the bottom nav).
            if (showProfileSheet) {
                // Keyed on Unit, so the viewed event fires each time the sheet enters composition,
                // not on every recomposition.
                LaunchedEffect(Unit) { viewModel.onProfileMenuViewed() }
                ManifestPresentationContainer(
                    style = PresentationStyle.FullScreenModal,
                    onDismiss = { showProfileSheet = false },
                ) { requestDismiss ->
                    val profileContent = contentMap["profile"]
                    if (profileContent != null) {
                        // Falls back to an empty list when the state is not Ready, so the resolver
                        // below then has no keys and returns each key unchanged.
                        val notificationsSections = readyState?.manifest?.notificationsSections ?: emptyList()
                        val notificationsTitleResolver = rememberNotificationsTitleResolver(notificationsSections)
                        profileContent.Content(
                            ManifestContentScope.ProfileRoot(
                                destination = ContentDestination(
                                    id = "profile",
                                    route = "profile",
                                    label = "profile",
                                    contentType = ContentType.NATIVE
                                ),
                                onBack = requestDismiss,
                                sections = readyState?.manifest?.profileSections ?: emptyList(),
                                notificationsSections = notificationsSections,
                                resolveNotificationsTitleKey = notificationsTitleResolver,
                                onLogOutRequested = remember(loginViewModel, requestDismiss) { { logOut ->
                                    requestDismiss()
                                    // The sheet is asked to dismiss before logout starts. The
                                    // logout state effect above then handles navigation to login.
                                    loginViewModel.logout(logOut)
                                }},
                                analyticsPageName = readyState?.manifest?.profileAnalyticsPageName,
                            ),
                        )
                    } else {
                        // Defensive — a null lookup means the manifest's profile
                        // destination and ContentRegistry are out of sync.
                        LaunchedEffect(Unit) {
                            Log.d(
                                "No ManifestContent for route='profile'. Registered keys: ${contentMap.keys}"
                            )
                            // Closes the container when no profile content is registered, so an
                            // empty full-screen modal does not stay on screen.
                            requestDismiss()
                        }
                    }
                }
            }
        }

        // Biometrics enrollment sheet, gated on the manifest having resolved.
        if (biometricsHandler != null) {
            val biometricsEnrollmentAnalytics =
                rememberBiometricsEnrollmentAnalytics("contractor_bottom_sheet")
            // The sheet is gated on a resolved manifest: while the state is not Ready, `gate` is
            // false.
            BiometricsEnrollmentSheet(
                gate = readyState != null,
                handler = biometricsHandler,
                analytics = biometricsEnrollmentAnalytics,
            )
        }
    }
}

/**
 * Fallback tab body that shows the destination's id, route and content type, with Log out and an
 * optional Switch role button. The dev-options block appears only when `showDevOptions` is true,
 * and both call sites in this file pass false.
 */
@Composable
fun PlaceholderTabContent(
    title: String,
    destination: ManifestDestinationItem,
    modifier: Modifier = Modifier,
    showDevOptions: Boolean = false,
    onDevOptions: () -> Unit = {},
    onLogout: () -> Unit = {},
    onSwitchRole: (() -> Unit)? = null,
) {
    ManifestNavTopBar(title = StringData.RawValue(title), modifier = modifier) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(SpacingToken.Base.S600),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Shows the raw destination fields so a maintainer can see which manifest entry had no
            // registered content.
            GustoText(
                text = "id=${destination.id}  route=${destination.route}  type=${destination.contentType}",
                style = workmateTypography.smallMedium,
            )
            VerticalSpacer(height = SpacingToken.Base.S600)
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
            VerticalSpacer(height = SpacingToken.Base.S600)
            // The button appears only when a switch callback exists, which in this screen means
            // the user has more than one role.
            if (onSwitchRole != null) {
                OutlinedButton(onClick = onSwitchRole) { Text("Switch role") }
            }
            VerticalSpacer(height = SpacingToken.Base.S600)
            OutlinedButton(onClick = onLogout) { Text("Log out") }
            if (showDevOptions) {
                VerticalSpacer(height = SpacingToken.Base.S600)
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
                VerticalSpacer(height = SpacingToken.Base.S600)
                OutlinedButton(onClick = onDevOptions) { Text("Dev options") }
            }
        }
    }
}

// Conversion helpers.
@Composable
private fun ManifestDestinationItem.toTabDestination(): TabDestination =
    TabDestination(id = id, route = route, label = label.asString(), contentType = contentType)

/**
 * Copies id, route and contentType unchanged and resolves the label to a String for the API-facing
 * destination type.
 */
@Composable
private fun ManifestDestinationItem.toContentDestination(): ContentDestination =
    ContentDestination(id = id, route = route, label = label.asString(), contentType = contentType)

/**
 * Maps the domain capability state onto the API type of the same name. The `when` covers Known,
 * keeping its values, and Optimistic.
 */
private fun CapabilityState.toApiCapabilityState(): com.telmedor.manifest.api.CapabilityState =
    when (this) {
        is CapabilityState.Known -> com.telmedor.manifest.api.CapabilityState.Known(this.values)
        is CapabilityState.Optimistic -> com.telmedor.manifest.api.CapabilityState.Optimistic
    }

/**
 * Pure decision function for the More Menu `rootKey` reset.
 *
 * Fires a reset when the user taps the tab they are already on, and that tab is the More
 * Menu tab (identified by its `structureRef`).
 */
fun shouldResetMoreMenuToRoot(
    tappedId: String,
    tappedStructureRef: String?,
    currentId: String?,
): Boolean = tappedId == currentId && tappedStructureRef == "moreMenu"

/**
 * Returns a lookup from title key to display label for the notifications sections, and any key it
 * does not know is returned as it is.
 */
@Composable
private fun rememberNotificationsTitleResolver(
    sections: List<com.telmedor.manifest.api.ResolvedNotificationsSection>,
): (String) -> String {
    // Unique title keys are remembered per `sections`; labels are resolved in
    // composition because `stringResource` can't be called inside `remember`.
    val uniqueKeys = remember(sections) {
        // Collects each section's titleKey, plus each item's titleKey and id, then removes
        // duplicates. For example, a section "a" with items {titleKey "b", id "c"} and {titleKey
        // null, id "b"} yields ["a", "b", "c"].
        sections.flatMap { section ->
            buildList {
                section.titleKey?.let(::add)
                section.items.forEach { item ->
                    item.titleKey?.let(::add)
                    add(item.id)
                }
            }
        }.distinct()
    }
    // Resolved on every composition: keys the resolver recognizes become string resources, and any
    // other key is used as its own label.
    val labels = uniqueKeys.map { key ->
        ManifestTitleKeyResolver.resolve(key)?.let { stringResource(it) } ?: key
    }
    // Keyed on both lists, so the map is rebuilt only when the keys or their resolved labels
    // change, for example after a locale change.
    return remember(uniqueKeys, labels) {
        val map = uniqueKeys.zip(labels).toMap()
        // A key outside the map, such as one missing from the sections, comes back unchanged and
        // is never null.
        val resolve: (String) -> String = { key -> map[key] ?: key }
        resolve
    }
}
