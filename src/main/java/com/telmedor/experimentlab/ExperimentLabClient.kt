package com.telmedor.experimentlab

/**
 * Fetches a variant assignment for an experiment and user.
 * `suspend` is required — this must never be a blocking call.
 * Throws on network failure; [ExperimentLab] catches and applies control.
 */
interface ExperimentLabClient {
    /**
     * A null result is still cached and passed to fromRawValue.
     */
    suspend fun fetchVariant(experimentKey: String, userRoleId: String): String?
}
