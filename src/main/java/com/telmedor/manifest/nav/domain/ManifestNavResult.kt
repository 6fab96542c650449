package com.telmedor.manifest.nav.domain

import com.telmedor.manifest.model.ResolvedManifest
import com.telmedor.manifest.nav.model.ManifestDestinationItem

/**
 * Result of manifest resolution for navigation.
 *
 * @property manifest The fully-resolved manifest with condition-evaluated bottom tabs.
 * @property destinations Navigation chrome items derived from the resolved manifest.
 * @property defaultDestination Default destination item matching the resolved default tab.
 */
data class ManifestNavResult(
    val manifest: ResolvedManifest,
    val destinations: List<ManifestDestinationItem>,
    val defaultDestination: ManifestDestinationItem?,
)
