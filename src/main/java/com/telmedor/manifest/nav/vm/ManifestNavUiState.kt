/*
 * Models the manifest navigation screen as one of four states: loading, an error with a message,
 * blocked with a reason, or ready with the resolved manifest, its destinations, the selected one
 * and capabilities. Ready checks its own inputs when built, so an instance whose selection is
 * missing from its destinations cannot be constructed.
 */
package com.telmedor.manifest.nav.vm

import com.telmedor.manifest.api.ManifestDestination
import com.telmedor.manifest.api.ManifestPendingNavigation
import com.telmedor.manifest.model.BlockedReason
import com.telmedor.manifest.model.ResolvedManifest
import com.telmedor.manifest.nav.domain.CapabilityState
import com.telmedor.manifest.nav.model.ManifestDestinationItem

/** UI states for the manifest navigation layer. */
sealed interface ManifestNavUiState {
    data object Loading : ManifestNavUiState

    data class Error(val message: String) : ManifestNavUiState

    data class Ready(
        val manifest: ResolvedManifest,
        val destinations: List<ManifestDestinationItem>,
        val selectedDestination: ManifestDestinationItem,
        val capabilities: CapabilityState,
        val pendingNavigation: ManifestPendingNavigation? = null,
        val overlayDestination: ManifestDestination? = null,
        val feedbackSurveyUserId: String? = null,
    ) : ManifestNavUiState {
        init {
            if (destinations.isEmpty()) {
                throw IllegalArgumentException("Ready state must have at least one destination")
            }
            
            // Membership is tested with equals, so a copy() that swaps in a list lacking the
            // current selection also throws here.
            if (!destinations.contains(selectedDestination)) {
                throw IllegalArgumentException("selectedDestination must be a member of destinations")
            }
        }

        private companion object {
            const val TAG = "ManifestNavUiState"
        }
    }

    data class Blocked(val reason: BlockedReason) : ManifestNavUiState
}
