package com.telmedor.foundation.comms.view

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ContentType
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope

import javax.inject.Inject

/**
 * [ManifestContent] implementation for the notifications list.
 *
 * Composes [NavHost] with [NotificationsScreen] as the start destination.
 * Manifest-declared WEB channels are navigated to via their item id slug as the route,
 * with one destination per item added when the graph is built.
 */
class NotificationsManifestContent @Inject constructor() : ManifestContent {

  @Composable
  override fun Content(scope: ManifestContentScope) {
    // Any other scope logs an error and draws nothing instead of throwing.
    val notificationsScope = scope as? ManifestContentScope.NotificationsRoot ?: run {
      Log.e(TAG, "Unexpected scope: ${scope::class.simpleName} — expected NotificationsRoot")
      return
    }

    val sectionUis = notificationsScope.sections.map { it.toUi(notificationsScope.resolveTitleKey) }

    // Collect all WEB items that have a web config from all sections.
    val webViewItems = notificationsScope.sections
      .asSequence()
      .flatMap { it.items.asSequence() }
      .filter { it.contentType == ContentType.WEB && it.webConfig != null }
      .toList()

    // Reset NavHost (and back stack) whenever the WEB item list changes.
    val navController = key(remember(webViewItems) { webViewItems.map { it.id }.hashCode() }) {
      // A new key drops the remembered controller, so the back stack restarts at the list and no
      // entry can outlive its item's route. The key hashes the id list, so reordering items also
      // resets it.
      rememberNavController()
    }

    NavHost(
      navController      = navController,
      startDestination   = MANIFEST_NOTIFICATIONS_LIST_ROUTE,
      modifier           = Modifier.fillMaxSize(),
      // Forward push / back-pop slide animation.
      enterTransition    = { slideInHorizontally(initialOffsetX = { it }) },
      exitTransition     = { slideOutHorizontally(targetOffsetX = { -it }) },
      popEnterTransition = { slideInHorizontally(initialOffsetX = { -it }) },
      popExitTransition  = { slideOutHorizontally(targetOffsetX = {  it }) },
    ) {
      // Static start destination: notification list grouped by section.
      composable(route = MANIFEST_NOTIFICATIONS_LIST_ROUTE) {
        NotificationsScreen(
          sections          = sectionUis,
          onItemClick       = { id ->
            val resolved = webViewItems.firstOrNull { it.id == id }
            if (resolved != null) {
              Log.d(TAG, "Navigating to notifications channel '$id' (analyticsPageName=${resolved.analyticsPageName})")
              // Only ids of WEB items with a web config navigate; tapping any other item does
              // nothing. The id is also the route registered below for that item.
              navController.navigate(id)
            }
          },
          showAppTopBar     = true,
          onNavigateBack    = notificationsScope.onBack,
        )
      }

      // One composable per WEB item — route is the item's id slug.
      // The item is captured from the list by reference; no lookup needed.
      webViewItems.forEach { item ->
        composable(route = item.id) {
          val leafContent = notificationsScope.childContent[item.id]
          // With no content registered, the destination stays on the back stack but draws nothing.
          if (leafContent == null) {
            Log.e(TAG, "No ManifestContent registered for notification channel '${item.id}'")
            return@composable
          }
          // The header title falls back to the item id when the item has no title key.
          val destination = item.toContentDestination(notificationsScope.resolveTitleKey)
          // onBack pops one entry; onNavigateToHome pops back to the list route but keeps the list
          // on the stack.
          leafContent.Content(
            ManifestContentScope.NotificationsLeaf(
              destination       = destination,
              item              = item,
              onBack            = { navController.popBackStack() },
              onExitFlow        = { navController.popBackStack(MANIFEST_NOTIFICATIONS_LIST_ROUTE, inclusive = false) },
              resolveWebUrl     = notificationsScope.resolveWebUrl,
            ),
          )
        }
      }
    }
  }
}
