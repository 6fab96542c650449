/*
 * Holds at most one pending deep link for the activity-retained scope. Submit replaces any earlier
 * link, and consume clears it and reports whether one was there.
 */
package com.telmedor.manifest.nav.di

import com.telmedor.manifest.api.DeepLinkSource
import com.telmedor.manifest.api.ManifestDeepLink
import com.telmedor.manifest.api.ManifestDeepLinkHolder
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ActivityRetainedScoped
class ManifestDeepLinkHolderImpl @Inject constructor() : ManifestDeepLinkHolder {
  /**
   * Null means nothing pending. A second submit before consume overwrites the first.
   */
  private val _pendingDeepLink = MutableStateFlow<ManifestDeepLink?>(null)
  override val pendingDeepLink: StateFlow<ManifestDeepLink?> = _pendingDeepLink.asStateFlow()

  override fun submit(
    deepLinkId: String,
    params: Map<String, String>,
    source: DeepLinkSource,
  ) {
    // Leading slashes are stripped, so "/billing" and "billing" store the same id.
    _pendingDeepLink.value = ManifestDeepLink(
      deepLinkId = deepLinkId.trimStart('/'),
      params = params,
      source = source,
    )
  }

  override fun consume(): Boolean {
    // Read before clearing, so a repeated consume returns false.
    val hadPendingDeepLink = _pendingDeepLink.value != null
    _pendingDeepLink.value = null
    return hadPendingDeepLink
  }
}
