@file:JvmName("NotificationsManifestContentKt")

package com.telmedor.foundation.comms.view

import com.telmedor.foundation.comms.vm.NotificationsItemUi
import com.telmedor.foundation.comms.vm.NotificationsSectionUi
import com.telmedor.manifest.api.ContentDestination
import com.telmedor.manifest.api.NotificationsItem
import com.telmedor.manifest.api.ResolvedNotificationsSection

/**
 * Log tag for the notifications NavHost; it is top-level and internal, so any file in the module
 * can use it.
 */
internal const val TAG = "NotificationsManifestContent"
/**
 * Item ids are used as routes in the same graph, so an item whose id equals this string would
 * clash with the start destination.
 */
internal const val MANIFEST_NOTIFICATIONS_LIST_ROUTE = "manifestNotificationsList"

// ─── Mappers ──────────────────────────────────────────────────────────────────

/** Maps a [ResolvedNotificationsSection] (manifest layer) to [NotificationsSectionUi] (UI layer). */
internal fun ResolvedNotificationsSection.toUi(
  resolveTitleKey: (String) -> String,
): NotificationsSectionUi = NotificationsSectionUi(
  id    = id,
  title = titleKey?.let(resolveTitleKey),
  items = items.map { it.toUi(resolveTitleKey) },
)

/** Maps a [NotificationsItem] (manifest layer) to [NotificationsItemUi] (UI layer). */
internal fun NotificationsItem.toUi(
  resolveTitleKey: (String) -> String,
): NotificationsItemUi = NotificationsItemUi(
  id      = id,
  title   = resolveTitleKey(titleKey ?: id),
  analyticsPageName = analyticsPageName,
)

// ─── Navigation helpers ───────────────────────────────────────────────────────

/**
 * Maps a [NotificationsItem] to a [ContentDestination] for use in the leaf scope.
 * Accesses manifest layer fields directly — no UI layer involvement.
 */
internal fun NotificationsItem.toContentDestination(
  resolveTitleKey: (String) -> String,
): ContentDestination = ContentDestination(
  id              = id,
  route           = id,
  label           = resolveTitleKey(titleKey ?: id),
  contentType     = contentType,
)
