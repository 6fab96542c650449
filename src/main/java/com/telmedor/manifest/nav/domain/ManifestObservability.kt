package com.telmedor.manifest.nav.domain

import com.telmedor.foundation.observability.session.ObservabilityManager
import javax.inject.Inject

/**
 * Thin convenience layer over [ObservabilityManager] for the manifest navigation domain.
 * Owns the "manifest_nav" event tag so call sites don't repeat it.
 *
 * All manifest navigation observability flows through this class so the event catalog
 * stays in one place.
 */
class ManifestObservability @Inject constructor(
  private val observabilityManager: ObservabilityManager,
) {
  /** Emitted when the manifest load pipeline starts for a persona. */
  fun trackLoadStarted(persona: String, roleId: String) {
    // Every event goes out under the shared manifest_nav group, so event names only need to be
    // unique within this class.
    fireEvent(
      name = "manifest_load_started",
      attributes = mapOf("persona" to persona, "roleId" to roleId),
    )
  }

  /** Emitted when the manifest load pipeline completes successfully. */
  fun trackLoadCompleted(
    persona: String,
    tabCount: Int,
    capabilityMode: String,
    durationMs: Long,
  ) {
    // durationMs is sent as a raw Long and tabCount as an Int, so dashboards receive numbers
    // rather than strings.
    fireEvent(
      name = "manifest_load_completed",
      attributes = mapOf(
        "persona" to persona,
        "tabCount" to tabCount,
        "capabilityMode" to capabilityMode,
        "durationMs" to durationMs,
      ),
    )
  }

  /** Emitted when manifest resolution yields a blocked state. */
  fun trackBlocked(persona: String, blockerType: String) {
    fireEvent(
      name = "manifest_blocked",
      attributes = mapOf("persona" to persona, "blockerType" to blockerType),
    )
  }

  /** Emitted when manifest resolution fails with an unexpected error. */
  fun trackLoadFailed(persona: String, durationMs: Long, error: String) {
    fireEvent(
      name = "manifest_load_failed",
      attributes = mapOf("persona" to persona, "durationMs" to durationMs, "error" to error),
    )
  }

  /**
   * Emitted every time the user engages a tab (first arrival or reselection).
   *
   * @param isReselection True if the user re-tapped an already-selected tab, False on the
   *   initial transition into a different tab.
   */
  fun trackTabSelected(persona: String, tabId: String, isReselection: Boolean) {
    fireEvent(
      name = "tab_selected",
      attributes = mapOf("persona" to persona, "tabId" to tabId, "isReselection" to isReselection),
    )
  }

  /**
   * Emitted when a deeplink is dropped instead of navigated to. `reason` is a short
   * tag so dashboards can slice by rejection cause.
   *
   * @param source Origin label so analysts can distinguish drops across entry points.
   */
  fun trackDeeplinkDropped(
    reason: String,
    deepLinkId: String? = null,
    contentKey: String? = null,
    tabId: String? = null,
    source: String? = null,
  ) {
    // Absent optional fields are still sent as null entries, so each drop event carries the same
    // five keys.
    fireEvent(
      name = "manifest_deeplink_dropped",
      attributes = mapOf(
        "reason" to reason,
        "deepLinkId" to deepLinkId,
        "contentKey" to contentKey,
        "tabId" to tabId,
        "source" to source,
      ),
    )
  }

  /**
   * Tracks domain-level errors. Emits a named analytics event, then routes the error
   * to crash reporting / SLO based on [sloFailure].
   *
   * @param name Descriptive event name (e.g., "manifest_load_failed").
   * @param persona Persona for scoping.
   * @param error The throwable to report.
   * @param sloFailure If true, mark as SLO breach.
   *   See [ObservabilityManager.trackErrorEvent] for semantics.
   * @param attributes Additional context included in the analytics event.
   */
  fun trackError(
    name: String,
    persona: String,
    error: Throwable,
    sloFailure: Boolean = false,
    attributes: Map<String, Any> = emptyMap(),
  ) {
    // Fire the analytics event before reporting the error
    fireEvent(
      name = name,
      attributes = mapOf("persona" to persona) + attributes,
    )
    // The message carries the group prefix, e.g. name "manifest_load_failed" becomes
    // "[manifest_nav] manifest_load_failed".
    observabilityManager.trackErrorEvent(
      message = "[$TAG] $name",
      error = error,
      sloFailure = sloFailure,
    )
  }

  /**
   * Attribute values may be null; they are passed through to the manager unchanged.
   */
  private fun fireEvent(name: String, attributes: Map<String, Any?>) {
    observabilityManager.trackCustomEvent(
      tag = TAG,
      name = name,
      attributes = attributes,
    )
  }

  private companion object {
    const val TAG = "manifest_nav"
  }
}
