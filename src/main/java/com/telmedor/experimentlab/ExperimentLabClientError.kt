/*
 * Exceptions the client throws for failed fetches. Each subtype carries the experiment key, and
 * Timeout and FetchFailed wrap the underlying throwable as their cause, so the chain reaches the
 * observer's failure hook intact.
 */
package com.telmedor.experimentlab

/** Typed errors surfaced by [ExperimentLabClientImpl]. */
sealed class ExperimentLabClientError(message: String, cause: Throwable? = null) : Exception(message, cause) {
    class Timeout(val experimentKey: String, override val cause: Throwable) :
        ExperimentLabClientError("Timed out fetching experiment key: $experimentKey", cause)

    /**
     * The message embeds the cause's message, which prints as null when the cause has none.
     */
    class FetchFailed(val experimentKey: String, override val cause: Throwable) :
        ExperimentLabClientError(
            "Fetch failed for experiment key: $experimentKey (${cause.message})",
            cause
        )

    /**
     * Thrown when data arrives but its feature list is empty.
     */
    class EmptyResponse(val experimentKey: String) :
        ExperimentLabClientError("No features returned for experiment key: $experimentKey")

    class NullVariantAssignment(val experimentKey: String) :
        ExperimentLabClientError("Null variant assignment for experiment key: $experimentKey")
}
