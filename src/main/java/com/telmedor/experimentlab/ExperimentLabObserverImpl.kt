/*
 * Turns each experiment-fetch lifecycle event into one INFO log entry through Log.ddInfoLog. Every
 * entry carries the ExperimentLab tag and an experiment_key attribute, plus attributes specific to
 * that event. The class keeps no state, so its methods may be called in any order or repeatedly.
 */
package com.telmedor.experimentlab

import com.telmedor.foundation.observability.logging.Log

/**
 * Production implementation of [ExperimentLabObserver] that routes to [Log.ddInfoLog].
 *
 * All events are logged as INFO under the `ExperimentLab` tag, with messages prefixed
 * by `experiment_lab.`. Failures are logged at INFO level as well, never as WARN or ERROR.
 */
class ExperimentLabObserverImpl() : ExperimentLabObserver {
    private companion object {
        /**
         * Still used as the tag by all five methods despite the deprecation, so renaming or
         * removing it changes the tag on every entry.
         */
        @Deprecated("Use Log.ddInfoLog TAG parameter instead")
        const val TAG = "ExperimentLab"
    }

    override fun logFetchStarted(experimentKey: String) {
        Log.ddInfoLog(
            tag = TAG,
            name = "experiment_lab.fetch_started",
            attributes = mapOf(
                "experiment_key" to experimentKey,
            ),
        )
    }

    /**
     * variant may be null, in which case the attribute map carries a null variant value.
     */
    override fun logFetchSuccess(experimentKey: String, variant: String?) {
        Log.ddInfoLog(
            tag = TAG,
            name = "experiment_lab.fetch_success",
            attributes = mapOf(
                "experiment_key" to experimentKey,
                "variant" to variant,
            ),
        )
    }

    /**
     * simpleName is null for anonymous classes, which gives error_type Unknown, and a null message
     * gives No description.
     */
    override fun logFetchFailure(experimentKey: String, error: Throwable) {
        Log.ddInfoLog(
            tag = TAG,
            name = "experiment_lab.fetch_failure",
            attributes = mapOf(
                "experiment_key" to experimentKey,
                "error_type" to (error::class.simpleName ?: "Unknown"),
                "error_description" to (error.message ?: "No description"),
            ),
        )
    }

    /**
     * Has the same attributes as fetch_success, so only the event name marks a result served from
     * cache.
     */
    override fun logCacheHit(experimentKey: String, variant: String?) {
        Log.ddInfoLog(
            tag = TAG,
            name = "experiment_lab.cache_hit",
            attributes = mapOf(
                "experiment_key" to experimentKey,
                "variant" to variant,
            ),
        )
    }

    override fun logFetchCancelled(experimentKey: String, reason: String) {
        Log.ddInfoLog(
            tag = TAG,
            name = "experiment_lab.fetch_cancelled",
            attributes = mapOf(
                "experiment_key" to experimentKey,
                "reason" to reason,
            ),
        )
    }
}
