/*
 * Builds a nested navigation graph for the more menu: a start destination showing the sectioned
 * list, plus one route per item whose route string is the item id. List taps and requests from
 * ManifestItemsNavigationEffect both go through navigateToItem. That function either stores the
 * item's query params in a shared state map and pushes the item route, or hands the item to the
 * modal callback. Each item destination reads its stored params, then shows native content or web
 * content, or pops straight back, depending on the resolved route. Row states collected from each
 * item's content flow fill a shared map that the list renders.
 */
package com.telmedor.manifest.nav.view

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.telmedor.android.tools.openURL
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ContentDestination
import com.telmedor.manifest.api.IconResolver
import com.telmedor.manifest.api.ItemRouteResult
import com.telmedor.manifest.api.LocalManifestNavigation
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import com.telmedor.manifest.api.ManifestItemsNavigationEffect
import com.telmedor.manifest.api.ManifestRowState
import com.telmedor.manifest.api.ManifestWebContent
import com.telmedor.manifest.api.MoreMenuItem
import com.telmedor.manifest.api.PresentationStyle
import com.telmedor.manifest.api.ResolvedMoreMenuSection
import com.telmedor.manifest.api.resolveItemRoute
import com.telmedor.manifest.nav.resolver.ManifestIconResolver
import com.telmedor.manifest.nav.ui.resolveTitleOrFallback

import kotlinx.coroutines.launch

private const val TAG = "ManifestMoreMenuHost"

/**
 * Sub-NavHost for the more menu.
 *
 * Hosts the categorized More Menu list as the start destination, with a child
 * composable per item.
 */
@Composable
fun ManifestMoreMenuHost(
    sections: List<ResolvedMoreMenuSection>,
    contentMap: Map<String, ManifestContent>,
    resolveWebUrl: (path: String) -> String,
    onPresentModal: (MoreMenuItem) -> Unit,
    onMoreMenuViewed: () -> Unit,
    onMoreMenuItemTapped: (item: MoreMenuItem, sectionId: String) -> Unit,
    modifier: Modifier = Modifier,
    iconResolver: IconResolver = ManifestIconResolver,
    resetToRootKey: Int = 0,
) {
    val platformContext = LocalContext.current
    val manifestNavigation = LocalManifestNavigation.current
    // Recomputed only when a different sections list is passed, so the per-item routes and
    // collectors below follow that list.
    val allItems = remember(sections) { sections.flatMap { it.items } }

    // The key is derived from the ids in order, so adding, removing or reordering items normally
    // yields a new key.
    val navHostKey = remember(allItems) {
        allItems.map { it.id }.hashCode()
    }
    // Wrapping in key makes a new key create a fresh controller with an empty back stack, instead
    // of reusing one built for the old item set.
    val navController = key(navHostKey) { rememberNavController() }

    // Filled by the collectors launched below and read by the list to draw per-row state; entries
    // are keyed by item id.
    val rowStates = remember { mutableStateMapOf<String, ManifestRowState>() }
    // Written just before a push and read by the pushed destination; an entry is overwritten on
    // each push of that item and never removed here.
    val itemParams = remember { mutableStateMapOf<String, Map<String, String>>() }
    ManifestItemsNavigationEffect(allItems, { it.id }) { item, params ->
        navigateToItem(itemParams, navController, onPresentModal, item, params)
    }
    // Relaunches whenever resetToRootKey changes. The default 0 is skipped so the first
    // composition does not pop, while any later positive value such as 1, then 2, pops back to the
    // list and keeps the list itself.
    LaunchedEffect(resetToRootKey) {
        if (resetToRootKey > 0) navController.popBackStack(MORE_MENU_LIST_ROUTE, inclusive = false)
    }
    // Child coroutines run in this effect's scope, so a changed item list cancels the old
    // collectors before new ones start. Items without content or without a row state flow are
    // skipped. A null state removes the row's entry.
    LaunchedEffect(allItems) {
        allItems.forEach { item ->
            val content = contentMap[item.id] ?: return@forEach
            launch {
                content.rowStateFlow()?.collect { state -> if (state != null) rowStates[item.id] = state else rowStates.remove(item.id) }
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = MORE_MENU_LIST_ROUTE,
        modifier = modifier.fillMaxSize(),
        // Slide transitions between the categorized list and the detail screens.
        enterTransition = { slideInHorizontally(initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(initialOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { it }) },
    ) {
        composable(MORE_MENU_LIST_ROUTE) {
            ManifestMoreMenuList(
                sections = sections,
                iconResolver = iconResolver,
                rowStates = rowStates,
                onItemClick = { item ->
                    // Attribute the tap to the section the item belongs to.
                    val sectionId = sections
                        .firstOrNull { section -> section.items.any { it.id == item.id } }
                        ?.id
                        ?: "unknown"
                    onMoreMenuItemTapped(item, sectionId)
                    // No query params from a list tap.
                    navigateToItem(itemParams, navController, onPresentModal, item)
                },
                onMoreMenuViewed = onMoreMenuViewed,
            )
        }

        // One destination per item, registered from the same flattened list that feeds the
        // navigation effect and the list screen.
        allItems.forEach { item ->
            composable(route = item.id) {
                // Falls back to no params when this route was reached without navigateToItem
                // storing any.
                val params = itemParams[item.id] ?: emptyMap()
                // Chooses native, web, IA or unhandled handling from the item's content type, its
                // registered content and its structure reference.
                val route = resolveItemRoute(
                    item.id,
                    item.contentType,
                    contentMap[item.id],
                    item.iaConfig?.structureRef,
                )
                when (route) {
                    is ItemRouteResult.Native -> {
                        // The native content gets a push-style scope whose back action pops only
                        // this item.
                        route.content.Content(
                            ManifestContentScope.MenuItem(
                                destination = item.toContentDestination(params),
                                onBack = { navController.popBackStack() },
                                presentationStyle = PresentationStyle.Push,
                            ),
                        )
                    }
                    is ItemRouteResult.Web -> {
                        val webConfig = item.webConfig
                        // A web route whose item has no web config renders nothing and stays on
                        // the back stack.
                        if (webConfig != null) {
                            // Item-level web rules and download MIME types are used unless empty,
                            // in which case the config's own values apply. Exiting the flow pops
                            // back to the list rather than one step.
                            ManifestWebContent(
                                url = appendQueryParams(resolveWebUrl(webConfig.path), params),
                                effectiveWebRules = item.effectiveWebRules.ifEmpty { webConfig.rules },
                                onForceLogOut = { manifestNavigation.onLogout() },
                                onNavigateExternal = { url -> platformContext.openURL(url) },
                                onBack = { navController.popBackStack() },
                                onExitFlow = {
                                    navController.popBackStack(MORE_MENU_LIST_ROUTE, inclusive = false)
                                },
                                effectiveDownloadMimeTypes = item.effectiveDownloadMimeTypes.ifEmpty { webConfig.downloadMimeTypes },
                            )
                        }
                    }
                    is ItemRouteResult.IA -> {
                        Log.w(
                            TAG,
                            "More Menu IA route not yet wired: id='${route.itemId}' structureRef='${route.structureRef}'",
                        )
                        // Runs once when this entry first composes, so the user is returned to the
                        // previous screen right after the warning.
                        LaunchedEffect(Unit) { navController.popBackStack() }
                    }
                    is ItemRouteResult.Unhandled -> {
                        Log.w(
                            TAG,
                            "Unhandled more menu item id='${item.id}' contentType=${item.contentType}",
                        )
                        // Same immediate pop as the IA case, after logging the item's content
                        // type.
                        LaunchedEffect(Unit) { navController.popBackStack() }
                    }
                }
            }
        }
    }
}

/**
 * Params are stored before navigate so the destination finds them on its first composition. A list
 * tap passes an empty map, which replaces params left by an earlier request. Non-push items ignore
 * params and go to onPresentModal.
 */
private fun navigateToItem(
    itemParams: SnapshotStateMap<String, Map<String, String>>,
    navController: NavHostController,
    onPresentModal: (MoreMenuItem) -> Unit,
    item: MoreMenuItem,
    params: Map<String, String> = emptyMap(),
) {
    if (item.presentationStyle == PresentationStyle.Push) {
        itemParams[item.id] = params
        navController.navigate(item.id)
    } else {
        onPresentModal(item)
    }
}

/**
 * Uses the item id as both id and route, and uses the id as the title key when titleKey is null.
 * Marked composable because the title resolution is called here.
 */
@Composable
fun MoreMenuItem.toContentDestination(params: Map<String, String> = emptyMap()): ContentDestination =
    ContentDestination(
        id = id,
        route = id,
        label = resolveTitleOrFallback(titleKey ?: id),
        contentType = contentType,
        params = params,
    )

/**
 * Start destination route; the reset effect and the web exit flow pop back to it.
 */
private const val MORE_MENU_LIST_ROUTE = "manifestMoreMenuList"
