/*
 * Discards every ObservabilityManager call: each method ignores its arguments and returns Unit, so
 * nothing is sent to Datadog or Sentry and no SDK has to be initialized.
 */
package com.telmedor.foundation.observability.session

/**
 * An [ObservabilityManager] that does nothing.
 */
class NoOpObservabilityManager : ObservabilityManager {
    override fun identifyUser(id: String?) = Unit

    override fun userConsentTracking(isGranted: Boolean) = Unit

    override fun trackCustomEvent(
        tag: String,
        name: String,
        attributes: Map<String, Any?>,
    ) = Unit

    override fun trackViewEvent(
        isStart: Boolean,
        key: String,
        name: String,
        attributes: Map<String, Any?>,
    ) = Unit

    override fun trackErrorEvent(
        message: String?,
        error: Throwable,
        sloFailure: Boolean,
    ) = Unit

    override fun trackFeatureFlagEvent(
        name: String,
        active: Boolean,
    ) = Unit
}
