/*
 * Sends two ThreatMetrix profiling outcome events, success and failure, as mobile custom analytics
 * events through one shared tracker. require builds that tracker on its first call, under a lock
 * on the companion object, and returns the same tracker afterwards. getInstance returns null until
 * require has run. Each event method puts its arguments into a property map with fixed category,
 * action, location, workflow, identifier, version and product values, merges any caller
 * properties, and hands the map to the inherited mobileCustomEvent.
 */
package com.telmedor.foundation.tmx.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated

@CodeCoverageTreatClassAsGenerated
class TmxCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics) {

    companion object {
        private var instance: TmxCatalog? = null
        fun getInstance(): TmxCatalog? = instance

        /**
         * The default argument is evaluated on every call that omits it, even after the instance
         * exists, and any tracker passed in is ignored once the instance is built.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): TmxCatalog {
            synchronized(this) {
                if (instance == null) {
                    instance = TmxCatalog(analytics)
                }
                // This cannot be null, because the null check and the assignment both happen under
                // the same lock.
                return instance!!
            }
        }
    }

    /**
     * TMX profiling succeeded.
     * Category: Mobile
     * Action: CustomEvent
     * Location: TMXProfiling
     * Workflow: ThreatMetrixSession
     */
    fun customEventProfilingSuccessTMXProfilingThreatMetrixSession(
        status: String,
        valid_session_id: Boolean, // Whether a session ID was received
        elapsed_ms: Int,
        properties: Map<String, Any>? = null
    ) {
        // Caller properties are added last, and Kotlin's map plus keeps the right-hand value when
        // keys clash, so passing "version" to "2" replaces the fixed "1".
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "TMXProfiling",
            mapOf(
                AnalyticsProperty("status").key to status,
                AnalyticsProperty("valid_session_id").key to valid_session_id,
                AnalyticsProperty("elapsed_ms").key to elapsed_ms,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "TMXProfiling",
                AnalyticsProperty("workflow").key to "ThreatMetrixSession",
                AnalyticsProperty("identifier").key to "ProfilingSuccess",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    /**
     * TMX profiling failed.
     * Category: Mobile
     * Action: CustomEvent
     * Location: TMXProfiling
     * Workflow: ThreatMetrixSession
     */
    fun customEventProfilingFailureTMXProfilingThreatMetrixSession(
        status: String,
        valid_session_id: Boolean, // Whether a session ID was received
        elapsed_ms: Int,
        failure_reason: String,
        properties: Map<String, Any>? = null
    ) {
        // It has the same layout as the success event, plus failure_reason and the identifier
        // ProfilingFailure, so both events share category, action, location and workflow.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "TMXProfiling",
            mapOf(
                AnalyticsProperty("status").key to status,
                AnalyticsProperty("valid_session_id").key to valid_session_id,
                AnalyticsProperty("elapsed_ms").key to elapsed_ms,
                AnalyticsProperty("failure_reason").key to failure_reason,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "TMXProfiling",
                AnalyticsProperty("workflow").key to "ThreatMetrixSession",
                AnalyticsProperty("identifier").key to "ProfilingFailure",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }
}
