package com.telmedor.experimentlab

/**
 * Observer hooks for [ExperimentLab.getVariant].
 *
 * Behavior:
 * - Cache-miss sequence: [logFetchStarted] → [logFetchSuccess], [logFetchFailure] OR [logFetchCancelled].
 * - Cache-hit: [logCacheHit], or [logFetchCancelled] if the identity changed during the cache read.
 * - [logFetchCancelled]: identity changed; the result was discarded and not cached.
 */
interface ExperimentLabObserver {
    /** Invoked when a variant is served from the cache. */
    fun logCacheHit(experimentKey: String, variant: String?)

    /** Invoked immediately before a network fetch is issued for the experiment. */
    fun logFetchStarted(experimentKey: String)

    /** Invoked once the client returns a variant and it has been cached. */
    fun logFetchSuccess(experimentKey: String, variant: String?)

    /** Invoked when the fetch or the cache write throws, including timeouts and malformed responses. */
    fun logFetchFailure(experimentKey: String, error: Throwable)

    /**
     * Invoked when a result was discarded because [ExperimentLab]'s user identity changed (via
     * [ExperimentLab.setUserAttributes] or [ExperimentLab.clearCache]). Cache was NOT populated.
     *
     * [ExperimentLab] currently passes `"user_changed"` as `reason`.
     */
    fun logFetchCancelled(experimentKey: String, reason: String)
}
