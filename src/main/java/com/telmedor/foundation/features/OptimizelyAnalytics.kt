/*
 * Reports an experiment impression by sending the given properties as a legacy custom event
 * through the supplied analytics tracker.
 */
package com.telmedor.foundation.features

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.LegacyCustomEvent

class OptimizelyAnalytics(private val analytics: IGustoAnalytics) {
    fun trackImpression(optProps: Map<String, String>) =
        analytics.trackLegacyCustomEvent(
            LegacyCustomEvent.create("OptimizelyExperimentParticipation","VisitorEvent", props = optProps)
        )
}
