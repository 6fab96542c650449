package com.telmedor.manifest.nav.domain

import com.telmedor.manifest.api.DeepLinkTarget
import com.telmedor.manifest.api.ManifestDeepLink
import com.telmedor.manifest.model.ResolvedManifest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Resolves a [ManifestDeepLink] into a [DeepLinkTarget] by looking up its `deepLinkId`
 * in the manifest's `deepLinkIdIndex`.
 *
 * Returns `null` if the deepLinkId has no match.
 */
@Singleton
class ManifestDeepLinkResolver @Inject constructor() {
  /**
   * Stateless, so the singleton scope only avoids re-creating it.
   */
  fun resolve(
    pending: ManifestDeepLink,
    manifest: ResolvedManifest,
  ): DeepLinkTarget? {
    // The lookup is exact. Ids submitted through the holder have no leading slash, and params pass
    // through unchecked.
    val sectionId = manifest.deepLinkIdIndex[pending.deepLinkId] ?: return null
    return DeepLinkTarget(
      contentKey = sectionId,
      deepLinkId = pending.deepLinkId,
      params = pending.params,
    )
  }
}
