package com.telmedor.manifest.nav.domain

import com.telmedor.manifest.model.BlockedReason
import com.telmedor.manifest.model.ResolvedManifest
import com.telmedor.manifest.nav.model.ManifestDestinationItem

/**
 * Sealed type representing the readiness state of the manifest-driven navigation pipeline.
 */
sealed interface NavReadiness {
  /**
   * Access is blocked — the user cannot proceed beyond this state.
   */
  data class Blocked(val reason: BlockedReason) : NavReadiness

  /**
   * Manifest resolution has completed successfully and the shell can render.
   */
  data class Ready(
    val manifest: ResolvedManifest,
    val destinations: List<ManifestDestinationItem>,
    val defaultDestination: ManifestDestinationItem?,
    val capabilities: CapabilityState,
  ) : NavReadiness
}
