package com.telmedor.manifest.api

/**
 * The state of a device's capabilities.
 *
 * - [Known] — the device reported its actual capability set; use exactly these
 *   values (possibly empty).
 * - [Optimistic] — no capability set was reported.
 */
sealed interface CapabilityState {
  /** The device reported its actual capability set. */
  data class Known(val values: Set<String>) : CapabilityState

  /** No capability set was reported. */
  data object Optimistic : CapabilityState
}
