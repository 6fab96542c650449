package com.telmedor.manifest.nav.domain

/**
 * Resolution state of the capability set.
 *
 * - [Optimistic]: the set isn't known yet.
 * - [Known]: the resolved set; `Known(emptySet())` means no capabilities are
 *   unlocked, which is distinct from [Optimistic].
 */
sealed interface CapabilityState {
  /** The capability set isn't known yet. */
  data object Optimistic : CapabilityState

  /** Capability strings unlocked for this member. */
  data class Known(val values: Set<String>) : CapabilityState
}
