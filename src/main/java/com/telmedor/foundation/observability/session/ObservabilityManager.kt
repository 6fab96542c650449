/*
 * Declares the calls app code makes for user identity, tracking consent, views, custom events,
 * errors and feature flags; DatadogObservabilityManager forwards them to vendor SDKs, and
 * NoOpObservabilityManager ignores them.
 */
package com.telmedor.foundation.observability.session

/**
 * An interface to abstract away observability and crash reporting services.
 */
interface ObservabilityManager {
    fun identifyUser(id: String? = null)

    fun userConsentTracking(isGranted: Boolean)

    fun trackViewEvent(
        isStart: Boolean,
        key: String,
        name: String,
        attributes: Map<String, Any?> = emptyMap(),
    )

    fun trackCustomEvent(
        tag: String,
        name: String,
        attributes: Map<String, Any?> = emptyMap(),
    )

    /**
     * When sloFailure is true, the Datadog implementation reports the error even if it would
     * otherwise be filtered out.
     */
    fun trackErrorEvent(
        message: String?,
        error: Throwable,
        sloFailure: Boolean = false,
    )

    fun trackFeatureFlagEvent(
        name: String,
        active: Boolean,
    )
}
