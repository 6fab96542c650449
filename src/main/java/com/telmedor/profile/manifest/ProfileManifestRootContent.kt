/*
 * Shows the profile area as its own navigation stack, with the profile list as the start route and
 * one route per profile item, keyed by the item's id. Content accepts only a ProfileRoot scope and
 * hands its fields to RenderProfile. RenderProfile builds the NavHost graph and picks a renderer
 * for each item route through resolveItemRoute: native content, a web view, the notifications IA
 * root, or a log-and-pop fallback. Row taps travel as actions from the shared view model into
 * ProfileItemActionDispatcher, which resolves each one and either navigates to that item's id
 * route or opens an external URL. ProfileRootList pushes the sections into the same view model on
 * each composition, so the list and the dispatcher work from one instance.
 */
package com.telmedor.profile.manifest

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.tools.openURL
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.developer.developerOptions
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.model.GustoUrl
import com.telmedor.manifest.api.ItemRouteResult
import com.telmedor.manifest.api.LocalManifestNavigation
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import com.telmedor.manifest.api.ManifestRowState
import com.telmedor.manifest.api.ManifestWebContent
import com.telmedor.manifest.api.ResolvedNotificationsSection
import com.telmedor.manifest.api.ResolvedProfileSection
import com.telmedor.manifest.api.TitleKeyResolver
import com.telmedor.manifest.api.resolveItemRoute
import com.telmedor.profile.manifest.vm.ProfileManifestViewModel
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.manifest.api.ContentDestination
import com.telmedor.manifest.api.ProfileItem
import com.telmedor.profile.R
import com.telmedor.profile.manifest.domain.ProfileItemAction
import com.telmedor.profile.manifest.domain.ProfileItemActionResult
import com.telmedor.profile.manifest.domain.ProfileManifestServiceErrorThrowable
import com.telmedor.profile.manifest.domain.ProfileManifestWiringThrowable
import com.telmedor.profile.manifest.resolver.resolveProfileItemAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Renderer for [ManifestContentScope.ProfileRoot]: hosts the profile NavHost with
 * the profile root list and one destination per profile item. Web items render
 * [ManifestWebContent], native items delegate to their registered content and the
 * notifications IA item renders [ManifestContentScope.NotificationsRoot].
 */
class ProfileManifestRootContent @Inject constructor(
  private val contentMapLazy: Lazy<Map<String, @JvmSuppressWildcards ManifestContent>>,
  private val gustoNetwork: GustoNetwork,
  private val titleKeyResolver: TitleKeyResolver
) : ManifestContent {

  /**
   * Delegates to the ManifestContent default, so this content supplies no row state of its own.
   */
  override fun rowStateFlow(): Flow<ManifestRowState?>? = super.rowStateFlow()

  @Composable
  override fun Content(scope: ManifestContentScope) {
    // Any other scope composes nothing here.
    if (scope !is ManifestContentScope.ProfileRoot) return
    // The theme variant depends on whether the brand refresh flag is active when this composes.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
      RenderProfile(
        sections = scope.sections,
        analyticsPageName = scope.analyticsPageName,
        notificationsSections = scope.notificationsSections,
        resolveNotificationsTitleKey = scope.resolveNotificationsTitleKey,
        onDismiss = scope.onBack,
        onLogOutRequested = scope.onLogOutRequested
      )
    }
  }

  @Composable
  private fun RenderProfile(
    sections: List<ResolvedProfileSection>,
    analyticsPageName: String?,
    notificationsSections: List<ResolvedNotificationsSection>,
    resolveNotificationsTitleKey: (String) -> String,
    onDismiss: () -> Unit,
    onLogOutRequested: (skipAnalytics: Boolean) -> Unit
  ) {
    // Host navigation (feedback survey user id, logout) comes from the
    // composition local rather than the scope.
    val navBridge = LocalManifestNavigation.current
    // The context is the remember key for the developer options and for the URL-opening lambdas,
    // so those are rebuilt when the context changes.
    val ctx = LocalContext.current
    // Host activity for launching the developer activity; null when the
    // context is not backed by an Activity. The lambda below guards
    // accordingly.
    val currentActivity = currentActivity()
    // The developer options are looked up once per context instead of on every recomposition.
    val developerOptions = remember(ctx) {
      ctx.developerOptions()
    }
    // This remember has no key, so the injected map is resolved on first composition and reused
    // after that.
    val contentMap = remember { contentMapLazy.get() }
    // Flatten items for the per-item NavHost destinations and the action
    // dispatcher lookup, so the destination builder doesn't re-flatten.
    val allItems = remember(sections) { sections.flatMap { it.items } }
    // associateBy keeps the last item for a repeated id, so two sections that both hold id "a"
    // leave only the second item in this map.
    val resolvedItemsById = remember(allItems) { allItems.associateBy { it.id } }

    // Keyed on the item id list so a changed item set gets a fresh
    // NavController instead of an old graph with no matching route.
    val allItemIdsHash = remember(allItems) { allItems.map { it.id }.hashCode() }
    // When the id list changes, key() drops the remembered controller and creates a new one that
    // starts at the root. For example, going from ids [a, b] to [a, b, c] gives a new hash, so no
    // back stack remains that points at a route the graph no longer has.
    val navController = key(allItemIdsHash) {
      rememberNavController()
    }

    // The base URL is read on each recomposition, but combineUrlFn is rebuilt only when this value
    // changes.
    val baseUrl = gustoNetwork.baseUrl
    val combineUrlFn: (String) -> String = remember(baseUrl) {
      { path -> GustoUrl.combineUrl(baseUrl, path) }
    }

    // One view model instance feeds both the root list, which writes the sections, and the
    // dispatcher, which collects the actions.
    val viewModel: ProfileManifestViewModel = hiltViewModel()
    val actionEvents = viewModel.actions

    // This is keyed on the controller, so after a reset through key() the navigate calls go to the
    // new controller and not the discarded one.
    val onNavigate = remember(navController) {
      { route: String -> navController.navigate(route) }
    }
    val onOpenUrl: (String) -> Unit = remember(ctx) { { url: String -> ctx.openURL(url) } }

    // The items map and the graph routes both come from allItems, so each item id the dispatcher
    // navigates to has a matching composable route below.
    ProfileItemActionDispatcher(
      actionsFlow = actionEvents,
      itemsById = resolvedItemsById,
      contentKeys = contentMap.keys,
      feedbackUserId = navBridge.feedbackSurveyUserId,
      onNavigate = onNavigate,
      onOpenUrl = onOpenUrl
    )

    // Forward navigation slides the new screen in from the right edge by its full width, and the
    // old one leaves to the left.
    val enterForward: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = remember {
      { slideInHorizontally { it } }
    }
    val exitForward: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = remember {
      { slideOutHorizontally { -it } }
    }
    // Back navigation mirrors the forward slides: the revealed screen comes in from the left and
    // the popped one leaves to the right.
    val enterBack: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = remember {
      { slideInHorizontally { -it } }
    }
    val exitBack: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = remember {
      { slideOutHorizontally { it } }
    }

    // The builder is rebuilt whenever any listed key changes, such as new sections, a new
    // controller or a new context. NavHost then gets a fresh graph that captures the current
    // values, not stale ones.
    val graphBuilder: NavGraphBuilder.() -> Unit =
      remember(viewModel, sections, analyticsPageName, onDismiss, onLogOutRequested, developerOptions, currentActivity, allItems, contentMap, this@ProfileManifestRootContent, navController, combineUrlFn, navBridge, ctx, notificationsSections, resolveNotificationsTitleKey) {
      {
      // This literal has to match startDestination and the popBackStack target in the web branch.
      composable("manifestProfileRoot") {
        // This is read again on each composition of the root route, so a change to the developer
        // setting shows up on the next recomposition.
        val shouldShowDeveloperFeatures = developerOptions.shouldShowDeveloperFeatures
        val onLaunchDevActivity: () -> Unit = remember(currentActivity, developerOptions) {
          {
            // A null activity only writes a warning, so tapping developer options outside an
            // Activity does nothing visible.
            currentActivity?.let { activity ->
              developerOptions.launchDevActivity(activity)
            } ?: Log.w(
              tag = "ProfileManifestRoot",
              message = "Cannot launch dev activity from non-Activity context"
            )
            // Both the let branch and the Log branch give non-Unit values, so this trailing Unit
            // makes the lambda match () -> Unit.
            Unit
          }
        }
        // The root list also hands sections and page name to the view model, and the actions it
        // causes come back through the dispatcher above.
        ProfileRootList(
          viewModel = viewModel,
          sections = sections,
          analyticsPageName = analyticsPageName,
          onDismiss = onDismiss,
          onLogOutRequested = onLogOutRequested,
          showInternalSection = shouldShowDeveloperFeatures,
          onDeveloperOptionsClick = onLaunchDevActivity
        )
      }

      // Per-item destinations. Web items get a WebView host, native items
      // delegate to their registered content, IA items to their structure.
      for (item in allItems) {
        // The route is the raw item id, which is the same string the dispatcher passes to
        // navigate().
        composable(item.id) {
          // This is null when the item id has no registered content; resolveItemRoute takes that
          // into account when choosing the route kind.
          val content = contentMap[item.id]
          // The route kind comes from the item's content type, any registered content and any IA
          // structure ref.
          val route = resolveItemRoute(
            itemId = item.id,
            contentType = item.contentType,
            registeredContent = content,
            iaStructureRef = item.iaConfig?.structureRef
          )
          when (route) {
            is ItemRouteResult.Native -> {
              // The destination's label is the localized title, or the item id when no title
              // resolves.
              val destination = toProfileContentDestination(item, titleKeyResolver)
              // Popping one entry returns to the previous screen, which is normally the profile
              // list.
              val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
              route.content.Content(
                ManifestContentScope.ProfileRoot(
                  destination = destination,
                  onBack = onBack,
                  onLogOutRequested = onLogOutRequested
                )
              )
            }
            is ItemRouteResult.Web -> {
              // A web route whose item has no webConfig composes an empty body for that
              // destination.
              val webConfig = item.webConfig ?: return@composable
              val fullUrl = combineUrlFn(webConfig.path)
              // Item-level rules win unless they are empty. For example, empty effective rules and
              // webConfig rules [r1] give [r1]. Download MIME types follow the same rule.
              val rules = item.effectiveWebRules.ifEmpty { webConfig.rules }
              val downloadMimeTypes = item.effectiveDownloadMimeTypes.ifEmpty {
                webConfig.downloadMimeTypes
              }
              // A forced logout from the web view goes through the host bridge, not through
              // onLogOutRequested.
              val onLogout = remember(navBridge) { { navBridge.onLogout() } }
              val onNavigateUrl: (String) -> Unit = remember(ctx) {
                { url -> ctx.openURL(url) }
              }
              val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
              // inclusive = false pops everything above the root but keeps the root itself, so
              // leaving the flow lands on the profile list.
              val onPopToRoot: () -> Unit = remember(navController) {
                { navController.popBackStack("manifestProfileRoot", inclusive = false) }
              }
              ManifestWebContent(
                url = fullUrl,
                effectiveWebRules = rules,
                onForceLogOut = onLogout,
                onNavigateExternal = onNavigateUrl,
                onBack = onBack,
                onExitFlow = onPopToRoot,
                effectiveDownloadMimeTypes = downloadMimeTypes
              )
            }
            is ItemRouteResult.IA -> {
              // Only notifications has an IA renderer; other structure refs
              // are logged and popped.
              if (route.structureRef == "notifications") {
                // Narrow the content map to the notifications item ids.
                val notificationsItemIds = remember(notificationsSections) {
                  notificationsSections
                    .asSequence()
                    .flatMap { it.items.asSequence() }
                    .map { it.id }
                    .toSet()
                }
                // The notifications root receives only content for its own item ids. For example,
                // keys {a, n1, n2} with notification ids {n1, n2} give {n1, n2} and leave out a.
                val scopedContentMap = remember(contentMap, notificationsItemIds) {
                  contentMap.filterKeys { it in notificationsItemIds }
                }
                // The same destination builder as the native branch is used, so the label follows
                // the same title fallback.
                val destination = toProfileContentDestination(item, titleKeyResolver)
                val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
                // The arguments are positional, so their order must follow the NotificationsRoot
                // parameter order.
                route.content.Content(
                  ManifestContentScope.NotificationsRoot(
                    destination,
                    notificationsSections,
                    onBack,
                    scopedContentMap,
                    combineUrlFn,
                    resolveNotificationsTitleKey
                  )
                )
              } else {
                // The error is logged on each composition of this destination, while the pop below
                // runs only once.
                Log.e(
                  tag = "ProfileManifestRoot",
                  message = "Profile IA route not yet wired: structureRef='${route.structureRef}'"
                )
                // Popping from a LaunchedEffect keyed on Unit runs once when the destination
                // enters composition, not during composition itself and not on every
                // recomposition.
                LaunchedEffect(Unit) {
                  navController.popBackStack()
                }
              }
            }
            is ItemRouteResult.Unhandled -> {
              // The item id and content type are logged so the missing mapping can be identified.
              Log.e(
                tag = "ProfileManifestRoot",
                message = "Unhandled profile item id='${item.id}' contentType=${item.contentType}"
              )
              // Pop back so the user doesn't get stuck on a blank body.
              LaunchedEffect(Unit) {
                // As in the IA fallback, the pop runs once after this destination enters
                // composition.
                navController.popBackStack()
              }
            }
          }
        }
      }
      }
    }

    // The NavHost always starts at the profile list; item routes are reached only through the
    // dispatcher's navigate calls.
    NavHost(
      navController = navController,
      startDestination = "manifestProfileRoot",
      modifier = Modifier.fillMaxSize(),
      enterTransition = enterForward,
      exitTransition = exitForward,
      popEnterTransition = enterBack,
      popExitTransition = exitBack,
      builder = graphBuilder
    )
  }
}

/**
 * Holds the same value as the "manifestProfileRoot" literals used in RenderProfile.
 */
private const val PROFILE_ROOT_ROUTE = "manifestProfileRoot"

private const val TAG = "ProfileManifestRootContent"

/**
 * Wraps the profile screen in a scaffold whose close action calls onDismiss. The logout click
 * always calls onLogOutRequested with false.
 */
@Composable
internal fun ProfileRootList(
    viewModel: ProfileManifestViewModel,
    sections: List<ResolvedProfileSection>,
    analyticsPageName: String?,
    onDismiss: () -> Unit,
    onLogOutRequested: (promptForImmediateEnablement: Boolean) -> Unit,
    showInternalSection: Boolean,
    onDeveloperOptionsClick: () -> Unit,
) {
    // SideEffect runs after every successful composition, so the view model gets the sections and
    // page name on each recomposition, not only when they change.
    SideEffect { viewModel.setSections(sections, analyticsPageName) }

    WorkbenchScaffold(
        topBarConfig =
            TopBarConfig.InlineTitle(
                title = StringData.Resource(R.string.profile_title),
                primaryAction =
                    TopBarAction.Icon(
                        icon = ActionIcons.CLOSE,
                        contentDescription = StringData.Resource(R.string.profile_close_content_description),
                        onClick = onDismiss,
                    ),
            ),
        modifier = Modifier.fillMaxSize(),
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The Box applies the scaffold's inner padding so the screen content stays clear of
            // the top bar.
            ProfileManifestScreen(
                viewModel = viewModel,
                onLogOutClick = { onLogOutRequested(false) },
                showInternalSection = showInternalSection,
                onDeveloperOptionsClick = onDeveloperOptionsClick,
            )
        }
    }
}

/**
 * Build a [ContentDestination] from a [ProfileItem]. `routeId` matches the item id. The
 * `titleKey` is resolved through [resolver] and passed through `stringResource` so the
 * destination title is localized; without a resolvable key the item id is used as the title.
 */
@Composable
internal fun toProfileContentDestination(
    item: ProfileItem,
    resolver: TitleKeyResolver,
): ContentDestination {
    // A null titleKey, or a key that resolves to nothing, falls back to the id. For example, an
    // item "docs" with no titleKey gets the label "docs".
    val resolvedTitle =
        item.titleKey
            ?.let { resolver.resolve(it) }
            ?.let { stringResource(it) }
            ?: item.id
    // The route is set to the item id so that it matches the composable(item.id) destinations in
    // RenderProfile.
    return ContentDestination(
        id = item.id,
        route = item.id,
        label = resolvedTitle,
        contentType = item.contentType,
    )
}

/**
 * Collects [ProfileItemAction] events from [actionsFlow], resolves each one through
 * [resolveProfileItemAction] and dispatches to [onNavigate] (native, web and notifications)
 * or [onOpenUrl] (external). Service and developer errors are reported through [Log].
 * The arguments are read through [rememberUpdatedState], so every emission sees the latest
 * values while the subscription only restarts when [actionsFlow] changes.
 */
@Composable
fun ProfileItemActionDispatcher(
    actionsFlow: SharedFlow<ProfileItemAction>,
    itemsById: Map<String, ProfileItem>,
    contentKeys: Set<String>,
    feedbackUserId: String?,
    onNavigate: (routeId: String) -> Unit,
    onOpenUrl: (url: String) -> Unit,
) {
    val currentItemsById = rememberUpdatedState(newValue = itemsById)
    val currentContentKeys = rememberUpdatedState(newValue = contentKeys)
    val currentFeedbackUserId = rememberUpdatedState(newValue = feedbackUserId)
    val currentOnNavigate = rememberUpdatedState(newValue = onNavigate)
    val currentOnOpenUrl = rememberUpdatedState(newValue = onOpenUrl)

    val collector =
        remember {
            // The collector is created once. Because it reads only the State holders when emit
            // runs, each action is resolved against the newest items, keys and callbacks.
            object : FlowCollector<ProfileItemAction> {
                override suspend fun emit(value: ProfileItemAction) {
                    // All three navigate results go by item id, which is also the route name
                    // registered in the graph, so native, web and notifications targets share one
                    // navigate path.
                    when (
                        val result =
                            resolveProfileItemAction(
                                action = value,
                                itemsById = currentItemsById.value,
                                contentKeys = currentContentKeys.value,
                                feedbackUserId = currentFeedbackUserId.value,
                            )
                    ) {
                        is ProfileItemActionResult.NavigateNative -> currentOnNavigate.value(result.itemId)

                        is ProfileItemActionResult.NavigateWeb -> currentOnNavigate.value(result.itemId)

                        is ProfileItemActionResult.NavigateNotifications -> currentOnNavigate.value(result.itemId)

                        is ProfileItemActionResult.OpenExternalUrl -> currentOnOpenUrl.value(result.url)

                        is ProfileItemActionResult.ServiceError ->
                            Log.notifyException(
                                throwable =
                                    ProfileManifestServiceErrorThrowable(
                                        message = result.message,
                                    ),
                                severity = Log.Severity.ERROR,
                                message = result.message,
                            )

                        is ProfileItemActionResult.DeveloperError ->
                            Log.notifyException(
                                throwable =
                                    ProfileManifestWiringThrowable(
                                        message = result.message,
                                    ),
                                severity = Log.Severity.ERROR,
                                message = result.message,
                            )
                    }
                }
            }
        }
    // When actionsFlow changes, the previous collection is cancelled and a new one starts.
    // Emissions made while nothing is collecting reach this collector only if the SharedFlow
    // replays them.
    LaunchedEffect(actionsFlow) {
        actionsFlow.collect(collector)
    }
}
