/*
 * Builds the payroll-admin profile area as one Compose navigation host. Its start screen is the
 * profile menu, and it also holds native screens for security, push settings, notifications and
 * help chat, plus one generic web view route. A single UserProfileViewModel, created at graph
 * level, supplies both the menu header and the security screen. Menu clicks go through
 * onProfileItemClick, which picks a native screen, a web path or an action. Callers that open the
 * web view first store a title resource id in activeWebViewTitle, which the web view's toolbar
 * then reads.
 */
package com.telmedor.payrolladmin.view

import android.content.Intent
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.android.R
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.tools.openURL
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.developer.view.DeveloperActivity
import com.telmedor.environment.di.injectApplicationEnvironmentProvider
import com.telmedor.foundation.comms.view.NotificationsScreen
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.experiments.ErNativeGusExperiment
import com.telmedor.foundation.features.experiments.isOnOffOrDefault
import com.telmedor.foundation.mfamanagement.analytics.MfaManagementCatalog
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.isLoading
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.model.js.bridge.DrawerState
import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle
import com.telmedor.foundation.webview.view.GustoWebviewScaffold
import com.telmedor.foundation.webview.view.WebViewScaffoldCallbacks
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.profile.domain.OptionItem
import com.telmedor.profile.domain.ProfileConfig
import com.telmedor.profile.view.ProfileScreen
import com.telmedor.profile.vm.UserProfileViewModel
import com.telmedor.profile.vm.UserProfileViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Opened with openURL for the leave-feedback item rather than inside this graph's web view route.
 */
const val FEEDBACK_FORM_URL = "https://feedback.example/jfe/form/FEEDBACK_FORM_ID"

/**
 * Base for the terms and privacy items only, so those two pages ignore the caller's baseUrl while
 * every other table path is joined to it.
 */
private const val GUSTO_BASE = "https://payroll.example"

/**
 * Payroll Admin profile nav graph.
 *
 * The menu screen lists the backend profile items; settings and support pages open in a
 * web view, and native Gus is reached from the Help entry.
 */
@Composable
fun ProfileNavGraph(
    baseUrl: String,
    customTabHandler: CustomTabHandler,
    onRoleSwitch: () -> Unit,
    onLogout: () -> Unit,
    onClearData: () -> Unit,
    onClose: () -> Unit,
    webViewCallbacks: WebViewScaffoldCallbacks,
    webViewEventCallback: (
        (
            WebView?,
            String?,
            GustoComposeWebViewEvent
        ) -> Boolean
    )? = null,
    exitFlowEvents: Flow<Unit> = emptyFlow()
) {
    // May be null, and each use below checks for that, so without an activity the system colours,
    // app version, developer screen, feedback link and MFA launch are quietly skipped.
    val activity = currentActivity()
    // Created at graph level rather than inside a destination, so every destination below shares
    // one instance; AndroidX uses the factory only when no ViewModel exists yet, so recompositions
    // keep the first one.
    val userProfileViewModel: UserProfileViewModel = viewModel(
        factory = UserProfileViewModelFactory(
            config = ProfileConfig(roleType = RoleType.PAYROLL_ADMIN)
        )
    )
    // asComplete is null until the profile has loaded, so every header field read from
    // profileStateSuccess is null while loading or after a failure.
    val profileState = userProfileViewModel.infoState.collectAsStateWithLifecycle().value
    val profileStateSuccess = profileState?.asComplete
    val navController = rememberNavController()
    // Holds a string resource id that survives configuration changes; null gives the web view
    // toolbar an empty title.
    val activeWebViewTitle = rememberSaveable { mutableStateOf<Int?>(null) }

    // Keyed on the flow and controller, so passing a new flow restarts collection; each emitted
    // Unit pops one back stack entry.
    LaunchedEffect(exitFlowEvents, navController) {
        exitFlowEvents.collect {
            navController.popBackStack()
        }
    }
    // Runs on every recomposition of the graph rather than in an effect, setting both system bars
    // to neutral0 each time.
    activity?.let {
        it.updateSystemColors(
            topBarColor = neutral0.toIntColor(),
            bottomBarColor = neutral0.toIntColor(),
        )
    }

    // Forward moves slide the new screen in from the right by its full width and the old one out
    // to the left; pops reverse both, so on a 1080 px wide screen an entering page starts at x =
    // 1080.
    NavHost(
        navController = navController,
        startDestination = PayrollAdminDestination.WebView.Profile.route,
        enterTransition = { slideInHorizontally(initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(initialOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { it }) },
    ) {
        composable(route = PayrollAdminDestination.WebView.Profile.route) {
            val environmentProvider = activity?.injectApplicationEnvironmentProvider()
            val profileItemsLoadState =
                userProfileViewModel.profileItemsState.collectAsStateWithLifecycle().value
            // Only the profile info state drives this flag, so the spinner ignores whether the
            // menu items are still loading.
            val isLoading = remember { mutableStateOf(false) }

            LaunchedEffect(profileState) {
                isLoading.value = profileState?.isLoading == true
            }

            // The same two requests are wired to onReloading below, so a reload refreshes both the
            // header and the menu list.
            LaunchedOnce {
                fetchProfile(userProfileViewModel)
            }

            // appVersion falls back to an empty string without an activity or provider, and
            // profileItems is an empty list until the items have loaded.
            ProfileScreen(
                isLoading = isLoading.value,
                preferredName = profileStateSuccess?.userName,
                jobLabel = profileStateSuccess?.companyName,
                profilePictureThumbnailUrl = null,
                isPremium = profileStateSuccess?.isPremium == true,
                appVersion = environmentProvider
                    ?.userFacingVersionString()
                    ?: "",
                profileItems = profileItemsLoadState?.asComplete.orEmpty(),
                onReloading = { fetchProfile(userProfileViewModel) },
                onRoleSwitch = if (
                    profileStateSuccess?.hasMultipleRoles == true
                ) {
                    // Only a loaded profile reporting several roles passes the callback on; while
                    // loading or after a failure the condition is false and null is passed
                    // instead.
                    onRoleSwitch
                } else {
                    null
                },
                onClose = onClose,
                onClick = { item ->
                    onProfileItemClick(
                        navController = navController,
                        baseUrl = baseUrl,
                        activeWebViewTitle = activeWebViewTitle,
                        activity = activity,
                        onLogout = onLogout,
                        item = item,
                    )
                },
            )
        }

        // Receives the same profileStateSuccess snapshot that was read at graph level, so it sees
        // null until the profile has loaded.
        composable(route = PayrollAdminDestination.Native.Security.route) {
            SecuritySettingsScreen(
                onClearData = onClearData,
                profileInfo = profileStateSuccess,
                onClose = { navController.popBackStack() },
                onNavigateMfa = {
                    if (activity != null) {
                        // The analytics call happens just before the launch and only when an
                        // activity exists.
                        MfaManagementCatalog.require().tapButtonMFAManagementButtonSecurityProfile()
                        // An explicit intent built from a class-name string inside this package,
                        // so no compile-time reference is needed; if no such activity is declared,
                        // startActivity throws ActivityNotFoundException.
                        activity.startActivity(
                            Intent().setClassName(
                                activity.packageName,
                                "com.telmedor.money.mfa.MfaManagementActivity",
                            ),
                        )
                    }
                },
            )
        }

        composable(route = PayrollAdminDestination.Native.PushNotifications.route) {
            PushNotificationSettingsScreen(onClose = { navController.popBackStack() })
        }

        composable(route = PayrollAdminDestination.Native.Notifications.route) {
            // Item clicks whose id has no channel path are ignored; a found path opens the web
            // view with the title cleared, so a title left over from an earlier menu item is not
            // shown.
            val sections = rememberErNotificationSections()
            NotificationsScreen(
                sections = sections,
                onItemClick = { itemId ->
                    erNotificationChannelPath(itemId)?.let { path ->
                        activeWebViewTitle.value = null
                        navController.navigate(
                            PayrollAdminDestination.ProfileWebView.with(baseUrl, path)
                        )
                    }
                },
                true,
                onNavigateBack = { navController.popBackStack() },
            )
        }

        // Reached from the Help item and also from contact-us when the routing decision is Native.
        composable(route = PayrollAdminDestination.Native.ProfileGusChat.route) {
            ProfileGusChatScaffold(onBack = { navController.popBackStack() }) { paddingValues ->
                GusChatContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    customTabHandler = customTabHandler,
                    baseUrl = baseUrl,
                )
            }
        }

        // The braced argument is what ProfileWebView.extractUrl reads from entry.arguments; when
        // no URL comes back, this destination draws nothing.
        composable(route = "/webview/{webViewUrl}") { entry ->
            val activeTitle = activeWebViewTitle.value?.let { stringResource(it) } ?: ""
            val rawUrl = PayrollAdminDestination.ProfileWebView.extractUrl(entry.arguments)
            if (rawUrl != null) {
                GustoWebviewScaffold(
                    url = rawUrl,
                    appTopBarStyle = GustoWebViewAppTopBarStyle.Custom(
                        customToolbar = { val scope = this
                            if (scope.drawerState == DrawerState.CLOSED) {
                                AppTopBar(
                                    title = activeTitle,
                                    titleContent = { title -> Text(text = title.toString()) },
                                    appTopBarColorsProvider = APP_TOP_BAR_LIGHT_COLORS,
                                    leadingTopBarIcon = BackBarIcon.takeIf { scope.canGoBack },
                                    trailingTopBarIcons = listOf(CloseBarIcon),
                                    onIconClick = { icon ->
                                        when (icon) {
                                            // Close leaves the whole web view destination, while
                                            // the back icon only steps back through the page's own
                                            // history.
                                            CloseBarIcon -> navController.popBackStack()
                                            BackBarIcon -> scope.goBack()
                                        }
                                    },
                                )
                            }
                        },
                        onSystemBackCallback = {
                            navController.popBackStack()
                        },
                    ),
                    callbacks = webViewCallbacks,
                    eventCallback = { webView, url, event ->
                        webViewEventCallback?.invoke(webView, url, event) == true
                    },
                )
            }
        }
    }
}

/** Loads the profile header and the profile menu items. */
private fun fetchProfile(userProfileViewModel: UserProfileViewModel) {
    // Two separate requests: one fills the header state and the other the menu items state.
    userProfileViewModel.profileInfo()
    userProfileViewModel.profileItems()
}

/**
 * Renders the chat scaffold in the payroll-admin palette with a no-op back action and empty
 * content.
 */
@Composable
private fun PreviewProfileGusChatScaffold() {
    GustoTheme(palette = PAYROLL_ADMIN_PALETTE) {
        ProfileGusChatScaffold(onBack = {}) {}
    }
}

/**
 * Tries three steps in order, and the first that applies ends the call: the contact-us routing
 * decision, then the web path table, then the native actions.
 */
private fun onProfileItemClick(
    navController: NavHostController,
    baseUrl: String,
    activeWebViewTitle: MutableState<Int?>,
    activity: ComponentActivity?,
    onLogout: () -> Unit,
    item: OptionItem,
) {
    // The experiment check is passed as a lambda, so it runs only if resolveContactUsRoute calls
    // it; the kill-switch flag is always read.
    val contactUsRoute =
        resolveContactUsRoute(
            item = item,
            erKillSwitch = WalletFeatureFlags.FLAG_ER_NATIVE_GUS_KILL_SWITCH.isActive(),
            isErExperimentOn = {
                ErNativeGusExperiment.isOnOffOrDefault(defaultValue = false)
            },
        ) == ContactUsRouteDecision.Native

    // A Native decision wins over everything below, even for an item that also has a web path.
    if (contactUsRoute) {
        navController.navigate(PayrollAdminDestination.Native.ProfileGusChat.route)
        return
    }

    // The title is stored before navigating, so the web view destination reads it on its first
    // composition.
    val route = PAYROLL_OPTIONS_PATHS[item]
    if (route != null) {
        activeWebViewTitle.value = item.strRes
        navController.navigate(
            PayrollAdminDestination.ProfileWebView.with(
                baseUrl = when (item) {
                    // Example: terms becomes GUSTO_BASE joined with "/legal/terms", whereas
                    // billing is joined to the caller's baseUrl.
                    OptionItem.ADMIN_ITEM_TERMS_OF_SERVICE,
                    OptionItem.ADMIN_ITEM_PRIVACY_POLICY,
                        -> GUSTO_BASE
                    else -> baseUrl
                },
                path = route,
            ),
        )
        return
    }

    // Only items without a table path reach this point; any item not listed falls through to Unit
    // and does nothing.
    when (item) {
        OptionItem.ITEM_DEVELOPER -> {
            if (activity != null) {
                activity.startActivity(
                    Intent(activity, DeveloperActivity::class.java)
                )
            }
        }

        OptionItem.ADMIN_ITEM_LEAVE_FEEDBACK -> {
            if (activity != null) {
                activity.openURL(FEEDBACK_FORM_URL)
            }
        }

        OptionItem.ITEM_LOGOUT -> onLogout()
        OptionItem.ADMIN_ITEM_PUSH_NOTIFICATIONS -> {
            navController.navigate(PayrollAdminDestination.Native.PushNotifications.route)
        }
        OptionItem.ADMIN_ITEM_HELP_NATIVE_GUS -> {
            navController.navigate(PayrollAdminDestination.Native.ProfileGusChat.route)
        }
        OptionItem.ITEM_SECURITY -> {
            navController.navigate(PayrollAdminDestination.Native.Security.route)
        }
        OptionItem.ADMIN_ITEM_NOTIFICATIONS_NATIVE -> {
            navController.navigate(PayrollAdminDestination.Native.Notifications.route)
        }
        else -> Unit
    }
}

/**
 * Only the back icon calls onBack; any other icon click is ignored, and the scaffold's padding is
 * handed to content.
 */
@Composable
private fun ProfileGusChatScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.error_action_get_help),
                appTopBarColorsProvider = APP_TOP_BAR_LIGHT_COLORS,
                onIconClick = { icon ->
                    if (icon == AppTopBarIcon.TopBarIconBack) onBack()
                },
            )
        },
        content = content,
    )
}

/**
 * Items in this table open in the web view route; ITEM_CONTACT_US is looked up here only when the
 * routing decision is not Native, and its path carries its own query string.
 */
private val PAYROLL_OPTIONS_PATHS =
    mapOf(
        OptionItem.ADMIN_ITEM_PROFILE to "/settings/personal",
        OptionItem.ADMIN_ITEM_NOTIFICATIONS to "/settings/notifications",
        OptionItem.ADMIN_ITEM_COMPANY to "/settings/company-details",
        OptionItem.ADMIN_ITEM_CUSTOMIZATION to "/settings/customization",
        OptionItem.ADMIN_ITEM_PERMISSIONS to "/settings/permissions",
        OptionItem.ADMIN_ITEM_BILLING to "/settings/billing",
        OptionItem.ITEM_FAQ to "/wallet/er-faqs",
        OptionItem.ITEM_CONTACT_US to "/support?drawer_page=intent_form&previousURL=gusto_mobile_app_android",
        OptionItem.ADMIN_ITEM_TERMS_OF_SERVICE to "/legal/terms",
        OptionItem.ADMIN_ITEM_PRIVACY_POLICY to "/legal/privacy",
    )
