package com.telmedor.manifest.nav.domain

import com.telmedor.manifest.model.ResolvedManifest

/**
 * Where a content key is placed in a [ResolvedManifest]:
 *
 * - [InBottomTabs] — it is a bottom tab.
 * - [InMoreMenu]   — it is an item of the More menu, hosted by the bottom tab
 *   whose `iaConfig.structureRef` is `"moreMenu"`.
 * - [InProfile]    — it is an item of the profile sections.
 */
sealed interface ContentLocation {
  /** The surface is a bottom tab; the tab identified by [tabId] is the destination. */
  data class InBottomTabs(val tabId: String) : ContentLocation

  /**
   * The surface is a More menu item identified by [contentKey]; [hostTabId] is
   * the bottom tab hosting the More menu.
   */
  data class InMoreMenu(val hostTabId: String, val contentKey: String) : ContentLocation

  /** The surface is a profile item identified by [contentKey]. */
  data class InProfile(val contentKey: String) : ContentLocation

  /**
   * Order matters: a key that is both a bottom tab and a menu item resolves to InBottomTabs.
   * Within each locator the first matching item across the flattened sections wins. A More item
   * yields null when no tab has structureRef "moreMenu", so the chain falls through to profile:
   * key "x" in both More and profile, with no host tab, resolves to InProfile("x").
   */
  companion object {
    /**
     * Ordered chain of [ContentLocator]s: bottom tab, else More menu, else
     * profile item.
     */
    internal val locators: List<ContentLocator> = listOf(
      // Direct bottom tab: the tab IS the destination root.
      { manifest, contentKey ->
        manifest.bottomTabs.firstOrNull { it.id == contentKey }
          ?.let { InBottomTabs(tabId = it.id) }
      },
      // Inside the More host, provided the More host tab exists.
      { manifest, contentKey ->
        manifest.moreMenuSections
          .flatMap { it.items }
          .firstOrNull { it.id == contentKey }
          ?.let { item ->
            manifest.bottomTabs.firstOrNull { it.iaConfig?.structureRef == "moreMenu" }
              ?.let { hostTab -> InMoreMenu(hostTabId = hostTab.id, contentKey = item.id) }
          }
      },
      // Inside the profile sections.
      { manifest, contentKey ->
        manifest.profileSections
          .flatMap { it.items }
          .firstOrNull { it.id == contentKey }
          ?.let { InProfile(contentKey = it.id) }
      },
    )
  }
}
