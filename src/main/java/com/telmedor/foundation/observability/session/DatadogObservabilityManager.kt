/*
 * Starts the Datadog SDK with crash reporting, logs, tracing and RUM on construction, then maps
 * each ObservabilityManager call onto the global RUM monitor; user identity is also set in Sentry.
 * Consent starts as pending, so collected data waits until userConsentTracking grants or refuses
 * it. Errors are filtered before reporting: plain coroutine cancellations become a custom action,
 * non-notify GustoErrors are dropped, and any error with an SLO failure signal skips both filters.
 */
package com.telmedor.foundation.observability.session

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.trace.DatadogTracing
import com.datadog.android.trace.GlobalDatadogTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.telmedor.foundation.observability.logging.GustoError
import com.telmedor.foundation.observability.logging.SloBreachInfo
import io.sentry.Sentry
import io.sentry.protocol.User
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Implementation of [ObservabilityManager] with the Datadog SDK.
 *
 * @param applicationContext The application context.
 * @param applicationId The service name used for tracing.
 * @param datadogApiKey The Datadog client token.
 * @param environmentKey The Datadog environment.
 * @param buildFlavor The build variant reported to Datadog.
 */
class DatadogObservabilityManager(
    applicationContext: Context,
    applicationId: String,
    datadogApiKey: String,
    environmentKey: String,
    buildFlavor: String,
) : ObservabilityManager {
    companion object {
        /**
         * Threshold in milliseconds above which a main-thread task is reported as a long task.
         */
        private const val LONG_TASK_DURATION = 1000L
        private const val APPLICATION_ID = "YOUR_RUM_APPLICATION_ID"
        /**
         * kotlinx.coroutines.CancellationException is a typealias of the JVM class, so both names
         * refer to one class, and the filtered action reports the Kotlin name.
         */
        private const val JVM_CANCELLATION_CLASS_NAME = "java.util.concurrent.CancellationException"
        private const val KOTLIN_CANCELLATION_CLASS_NAME = "kotlinx.coroutines.CancellationException"
        private const val ACTION_FILTERED_BENIGN_CANCELLATION = "filtered_benign_cancellation"
        private const val ATTR_THROWABLE_TYPE = "throwable.type"
        private const val ATTR_SLO_FAILURE = "slo.failure"
    }

    init {
        // The enable calls below attach their features to the SDK instance created here, so this
        // call has to come first.
        Datadog.initialize(
            applicationContext,
            Configuration.Builder(
                clientToken = datadogApiKey,
                env = environmentKey,
                variant = buildFlavor,
            ).useSite(DatadogSite.US1)
                .setCrashReportsEnabled(true)
                .build(),
            trackingConsent = TrackingConsent.PENDING,
        )

        Logs.enable(LogsConfiguration.Builder().build())

        Trace.enable(TraceConfiguration.Builder().build())
        // Keeps any tracer already registered globally, so this tracer, with applicationId as its
        // service name, is used only if none exists yet.
        GlobalDatadogTracer.registerIfAbsent(
            DatadogTracing.newTracerBuilder()
                .withServiceName(applicationId)
                .build(),
        )

        // ComponentFragmentPredicate keeps NavHostFragment containers from being reported as
        // views, and trackExtras = false leaves extras off the view attributes.
        Rum.enable(
            RumConfiguration.Builder(APPLICATION_ID)
                .trackLongTasks(LONG_TASK_DURATION)
                .trackUserInteractions()
                .useViewTrackingStrategy(
                    MixedViewTrackingStrategy(
                        trackExtras = false,
                        supportFragmentComponentPredicate = ComponentFragmentPredicate(),
                    ),
                )
                .build(),
        )
    }

    /**
     * A non-null id sets the user in both Datadog and Sentry, and null clears it in both, which is
     * what the interface default does.
     */
    override fun identifyUser(id: String?) {
        if (id != null) {
            Datadog.setUserInfo(id)
            val user =
                User().apply {
                    this.id = id
                }
            Sentry.setUser(user)
        } else {
            Datadog.clearUserInfo()
            Sentry.setUser(null)
        }
    }

    override fun userConsentTracking(isGranted: Boolean) {
        // Moves consent out of PENDING: GRANTED lets buffered and new data upload, and NOT_GRANTED
        // discards it.
        Datadog.setTrackingConsent(
            if (isGranted) TrackingConsent.GRANTED else TrackingConsent.NOT_GRANTED,
        )
    }

    override fun trackCustomEvent(
        tag: String,
        name: String,
        attributes: Map<String, Any?>,
    ) {
        // The action name joins tag and name, so tag "Checkout" and name "submit" give "[Checkout]
        // submit".
        GlobalRumMonitor.get().addAction(
            RumActionType.CUSTOM,
            "[$tag] $name",
            attributes,
        )
    }

    override fun trackViewEvent(
        isStart: Boolean,
        key: String,
        name: String,
        attributes: Map<String, Any?>,
    ) {
        // A stop must pass the same key as its start so that the monitor closes that view, and
        // name is used only on start.
        val rumMonitor = GlobalRumMonitor.get()
        if (isStart) {
            rumMonitor.startView(key, name, attributes)
        } else {
            rumMonitor.stopView(key, attributes)
        }
    }

    override fun trackErrorEvent(
        message: String?,
        error: Throwable,
        sloFailure: Boolean,
    ) {
        // Either source of SLO signal exempts the error from both filters below.
        val hasSloFailureSignal = error is SloBreachInfo || sloFailure

        // Benign coroutine cancellation should not be reported as error issues.
        // Timeout cancellations and signal-backed SLO failures should still flow normally.
        if (!hasSloFailureSignal && isBenignCancellation(error)) {
            // A plain CancellationException has the JVM class name and is labelled with the Kotlin
            // name; subclasses keep their own qualified name, or "unknown" when they have none.
            val throwableType =
                if (error.javaClass.name == JVM_CANCELLATION_CLASS_NAME) {
                    KOTLIN_CANCELLATION_CLASS_NAME
                } else {
                    error::class.qualifiedName ?: "unknown"
                }
            GlobalRumMonitor.get().addAction(
                type = RumActionType.CUSTOM,
                name = ACTION_FILTERED_BENIGN_CANCELLATION,
                attributes = mapOf(ATTR_THROWABLE_TYPE to throwableType),
            )
            return
        }

        // Non-notify GustoErrors should not create error issues in the observability vendor.
        if (!hasSloFailureSignal && error is GustoError && !error.shouldNotify()) {
            return
        }

        // debugInfo is attached only for notify GustoErrors, so a non-notify GustoError let
        // through by an SLO signal carries only slo.failure.
        val extras = if (error is GustoError && error.shouldNotify()) error.debugInfo else emptyMap()
        val attributes =
            if (hasSloFailureSignal) {
                extras + (ATTR_SLO_FAILURE to true)
            } else {
                extras
            }

        // A null message is sent as an empty string.
        GlobalRumMonitor.get().addError(message.orEmpty(), RumErrorSource.SOURCE, error, attributes)
    }

    override fun trackFeatureFlagEvent(
        name: String,
        active: Boolean,
    ) {
        GlobalRumMonitor.get().addFeatureFlagEvaluation(name, active)
    }

    /**
     * A cancellation that wraps a cause returns false and is reported as an error, as does a
     * TimeoutCancellationException, which subclasses CancellationException.
     */
    private fun isBenignCancellation(error: Throwable): Boolean =
        error is CancellationException &&
            error !is TimeoutCancellationException &&
            error.cause == null
}
